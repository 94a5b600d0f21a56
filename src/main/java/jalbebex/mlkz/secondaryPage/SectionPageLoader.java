/*
 * Handles one page request of a section for the board activity. onStringResponse parses the HTML
 * into group on the response thread. afterStringResponse shows a toast on failure and always
 * reports the record, page number and group, which is null on failure, to onPageLoaded; that call
 * also clears the activity's loading flag.
 */
package jalbebex.mlkz.secondaryPage;

import lib.clsUtils.RequestListener;
import lib.log.Logger;

/**
 * Loads one page of a section: parsed on the worker thread, shown on the main thread.
 */
class SectionPageLoader implements RequestListener {
    final activity_MLKZ_Secondary_Page page;
    final SectionRecord record;
    final int number;
    private TopicGroup group;

    SectionPageLoader(activity_MLKZ_Secondary_Page page, SectionRecord record, int number) {
        this.page = page;
        this.record = record;
        this.number = number;
    }

    @Override
    public void onStringResponse(String url, String desc, boolean success, String content) {
        if (success) {
            group = BoardPageParser.parse(content);
        }
    }

    @Override
    public void afterStringResponse(String url, String desc, boolean success, String content) {
        // group is set only by a successful parse, so null here covers both a failed request and
        // an unsuccessful response.
        if (group == null) {
            Logger.showToast("加载失败：" + desc);
        }
        // Called even when group is null, so the activity's loading flag is cleared and a later
        // page can be requested.
        page.onPageLoaded(record, number, group);
    }

    @Override
    public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
    }

    @Override
    public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
    }
}
