/*
 * Holds three image addresses (plain, thumbnail and large), each passed through
 * ParseUtils.normalize when set; the protected constructor limits creation to this package and
 * subclasses.
 */
package jalbebex.mlkz.secondaryPage;

public class PhotoInfo {
    private String url, thumbUrl, bigUrl;

    protected PhotoInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = ParseUtils.normalize(url);
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = ParseUtils.normalize(thumbUrl);
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = ParseUtils.normalize(bigUrl);
    }
}
