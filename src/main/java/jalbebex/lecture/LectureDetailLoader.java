/*
 * Loads one lecture's details for a LectureDetailViewBinder. load first looks the url up in the
 * detail table through DetailDao and binds a stored row at once; otherwise it requests the page.
 * onStringResponse parses the fields on the response thread, saves them and keeps the result in
 * fetched. afterStringResponse then hands fetched to the binder, or shows a failure toast when
 * nothing was parsed.
 */
package jalbebex.lecture;

import lib.clsUtils.RequestListener;
import lib.clsUtils.RequestManager;
import lib.log.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Loads a lecture by its url: from the detail table, or else from the site, then stores it.
 */
class LectureDetailLoader implements RequestListener {
    final LectureDetailViewBinder binder;
    private DetailDao dao;
    private LectureDetail fetched;

    LectureDetailLoader(LectureDetailViewBinder binder) {
        this.binder = binder;
    }

    public void load(String url) {
        // The helper uses the binder's activity as context; dao is kept in a field because
        // onStringResponse saves through it later.
        dao = new DetailDao(new DatabaseHelper(binder.detailActivity));
        LectureDetail stored = dao.findByUrl(url);
        // A row counts as found only when its url is filled in; otherwise the page is fetched from
        // the site.
        if (!stored.url.equals("")) {
            binder.report = stored;
            binder.bindReport();
        } else {
            RequestManager.getInstance().request(url, null, this);
        }
    }

    @Override
    public void onStringResponse(String url, String desc, boolean success, String content) {
        if (success) {
            Document document = Jsoup.parse(content);
            LectureDetail detail = new LectureDetail();
            detail.title = document.select(".title").text();
            detail.time = document.select(".time").text();
            detail.address = document.select(".address").text();
            detail.reporter = document.select(".reporter").text();
            detail.organization = document.select(".organization").text();
            detail.remark = document.select(".remark").text();
            detail.url = url;
            // Saving before afterStringResponse runs means the next load of this url is served
            // from the table without a request.
            dao.save(detail);
            fetched = detail;
        }
    }

    @Override
    public void afterStringResponse(String url, String desc, boolean success, String content) {
        // fetched is set only after a successful parse, so null here means the request failed;
        // desc carries the reason into the toast.
        if (fetched == null) {
            Logger.showToast("加载失败：" + desc);
            return;
        }
        binder.report = fetched;
        binder.bindReport();
    }

    @Override
    public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
    }

    @Override
    public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
    }
}
