/*
 * Holds a thread author's name, avatar address and home page address, all starting as empty
 * strings; the name is stored as given and both addresses go through ParseUtils.normalize.
 */
package jalbebex.mlkz.secondaryPage;

public class ThreadAuthor {
    private String name = "";
    private String avatarUrl = "";
    private String homeUrl = "";

    protected ThreadAuthor() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = ParseUtils.normalize(avatarUrl);
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = ParseUtils.normalize(homeUrl);
    }
}
