/*
 * Holds boolean traits of a forum thread, sets two of them from a status icon path, and turns the
 * set flags into a space-separated label string.
 */
package jalbebex.mlkz.secondaryPage;

import lib.log.Logger;

public class ThreadFlags {
    public boolean hot, bounty, featured, hasImage, rated, sticky, locked, poll;

    protected ThreadFlags() {
        hot = featured = hasImage = rated = sticky = locked = poll = bounty = false;
    }

    /**
     * Paths must match exactly: pollsmall sets poll, folder_lock sets locked, folder_new and pin_1
     * are accepted without change, and any other path logs a warning. A null url throws.
     */
    protected void applyFlagIcon(String url) {
        switch (url) {
            case "template/eis_012/img/pollsmall.gif":
                this.poll = true;
                break;
            case "template/eis_012/img/folder_lock.gif":
                this.locked = true;
                break;
            case "template/eis_012/img/folder_new.gif":
            case "template/eis_012/img/pin_1.gif":
                break;
            default:
                Logger.logWarn(this, "[未知贴子类型]" + url);
                break;
        }
    }

    protected String describeFlags() {
        StringBuffer description = new StringBuffer();
        if (sticky) description.append("置顶贴 ");
        if (locked) description.append("锁贴 ");
        if (poll) description.append("投票贴 ");
        if (bounty) description.append("悬赏贴 ");
        if (hot) description.append("热门 ");
        if (featured) description.append("精品 ");
        if (hasImage) description.append("含图 ");
        if (rated) description.append("贴子被评分 ");
        // Each label keeps a trailing space, so sticky plus poll gives "置顶贴 投票贴 "; with no flag
        // set the result is 无特性.
        if (description.length() <= 0) {
            description.append("无特性");
        }
        return new String(description);
    }
}
