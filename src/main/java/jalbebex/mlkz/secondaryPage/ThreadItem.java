/*
 * Models one thread row. Text fields start empty, and the author and flags objects are created
 * with the item so callers fill them through getAuthor and getFlags. Identity rests only on id.
 */
package jalbebex.mlkz.secondaryPage;

public class ThreadItem {

    private String title = "", id = "", time = "", summary = "", lastPoster = "";
    private ThreadAuthor author = new ThreadAuthor();
    private int replyCount = 0, viewCount = 0, status = 0;
    private ThreadFlags flags = new ThreadFlags();

    protected ThreadItem() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        // Unescapes only &amp;; a null title throws here.
        this.title = title.replace("&amp;", "&");
    }

    public ThreadFlags getFlags() {
        return flags;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Stored through ParseUtils.normalize, and equals and hashCode compare that stored form.
     */
    public void setId(String id) {
        this.id = ParseUtils.normalize(id);
    }

    public String getTitle() {
        return title;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Time and lastPoster are stored raw, unlike id.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setSummary(String summary) {
        // Replaces only &nbsp; with a space; a null summary throws here.
        this.summary = summary.replace("&nbsp;", " ");
    }

    public ThreadAuthor getAuthor() {
        return author;
    }

    public void setLastPoster(String lastPoster) {
        this.lastPoster = lastPoster;
    }

    public String getTime() {
        return time;
    }

    public String getSummary() {
        return summary;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getLastPoster() {
        return lastPoster;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThreadItem that = (ThreadItem) o;

        // Two items with the same id are equal whatever their titles or counts, and two null ids
        // also count as equal.
        return !(id != null ? !id.equals(that.id) : that.id != null);

    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null id hashes to 0, so hash-based sets treat items with the same
        // id as one entry.
        return id != null ? id.hashCode() : 0;
    }
}
