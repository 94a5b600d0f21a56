/*
 * Fetches the lecture list one page at a time into the catalog activity's items, lastPage and
 * loading fields, which the activity and its adapter share. load sets loading and requests listUrl
 * plus the page number. afterStringResponse scrapes each list entry into a LectureItem, adds the
 * ones not yet present, re-sorts, records the page just loaded and refreshes the adapter. reload
 * empties the list and starts over from page 1.
 */
package jalbebex.lecture;

import java.util.Collections;

import lib.clsUtils.RequestListener;
import lib.clsUtils.RequestManager;
import lib.log.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Loads the lecture list a page at a time, 20 lectures a page.
 */
class LectureCatalogLoader implements RequestListener {
    static final String listUrl = "http://www.jalbebex.edu.cn/lecture/list.php?page=";
    final act_Lecture_Catalog catalogActivity;

    LectureCatalogLoader(act_Lecture_Catalog catalogActivity) {
        this.catalogActivity = catalogActivity;
    }

    /**
     * Starts again from page 1.
     */
    public void reload() {
        catalogActivity.items.clear();
        // Reset so that, until page 1 arrives and sets lastPage to 1, a loadMore call asks for
        // page 1 again rather than a later page.
        catalogActivity.lastPage = 0;
        load(1);
    }

    void load(int page) {
        catalogActivity.loading = true;
        RequestManager.getInstance().request(listUrl + page, null, this);
    }

    @Override
    public void afterStringResponse(String url, String desc, boolean success, String content) {
        // Cleared before the success check, so a failed page does not leave loading set.
        catalogActivity.loading = false;
        if (!success) {
            Logger.logError(this, desc);
            return;
        }
        for (Element li : Jsoup.parse(content).select(".lecturelist li")) {
            LectureItem item = new LectureItem();
            item.title = li.select("a").text();
            item.date = li.select(".date").text();
            item.key = "http://www.jalbebex.edu.cn/lecture/" + li.select("a").attr("href");
            // The duplicate check uses LectureItem's equals, so an entry that appears on two
            // loaded pages is added once.
            if (!catalogActivity.items.contains(item)) {
                catalogActivity.items.add(item);
            }
        }
        // Uses LectureItem's natural ordering, so the list keeps one order whichever page arrived
        // last.
        Collections.sort(catalogActivity.items);
        if (catalogActivity.lastPage != Integer.MAX_VALUE) {
            // The page number is read back from the request url: for listUrl + "3" the part after
            // listUrl is "3", so lastPage becomes 3.
            catalogActivity.lastPage = Integer.parseInt(url.substring(listUrl.length()));
        }
        catalogActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStringResponse(String url, String desc, boolean success, String content) {
    }

    @Override
    public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
    }

    @Override
    public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
    }
}
