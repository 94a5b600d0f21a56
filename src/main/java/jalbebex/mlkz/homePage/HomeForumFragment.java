/*
 * Shows the forum's list of sections and boards. When the view is created it first shows any
 * section list cached on disk, then requests the mobile forum index with the saved login cookie.
 * When that request succeeds, onStringResponse parses the page into sections with jsoup and writes
 * them to the cache, and afterStringResponse then pushes them into the adapter. The sections field
 * is shared by these steps and reaches the adapter only through refreshList.
 */
package jalbebex.mlkz.homePage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cjj.ecust.helper.R;

import jalbebex.mlkz.LoginClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lib.clsUtils.ObjectCache;
import lib.clsUtils.RequestListener;
import lib.clsUtils.RequestManager;
import lib.clsUtils.pathFactory;
import lib.log.Logger;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class HomeForumFragment extends Fragment implements RequestListener {
    private HomeListAdapter adapter;
    private ListView listView;
    private TextView emptyView;
    /**
     * File location for the serialized section list: it is read when the view is created and
     * rewritten after each successful download.
     */
    private final String cachePath = pathFactory.getPath(pathFactory.PathType.MLKZ_HOMEPAGE_SERIAL_OBJECT);
    private List sections = new ArrayList();

    /**
     * The adapter rebuilds every row view from this list. Until this runs, the adapter's row count
     * stays 0, so the list shows the empty view.
     */
    public void refreshList() {
        this.adapter.setSections(this.sections);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mlkz_home_page_fragment, container, false);

        adapter = new HomeListAdapter(getActivity(), sections);
        emptyView = (TextView) view.findViewById(R.id.mlkz_home_page_emptyview);
        listView = (ListView) view.findViewById(R.id.mlkz_home_page_listview);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);

        // The cached value is the List written by onStringResponse. A null result leaves the list
        // empty until the download answers.
        List items = (List) ObjectCache.read(cachePath);
        if (items != null) {
            this.sections = items;
            logSections(items);
            refreshList();
        }

        // load forum cache and then wait for new web data to refresh
        loadForum(new LoginClient(getActivity()).getLoginInfo().getCookie());

        return view;
    }

    public void loadForum(String cookie) {
        RequestManager.getInstance().request("http://bbs.jalbebex.edu.cn/forum.php?mobile=yes", cookie, this);
    }

    @Override
    public void onStringResponse(String url, String desc, boolean success, String content) {
        // On failure the current sections and the cache are left unchanged.
        if (success) {
            this.sections =  parseSections(content);
            logSections(sections);
            ObjectCache.write(cachePath, this.sections);
        }
    }

    @Override
    public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
    }

    public void logSections(List sections) {
        for (Iterator iterSection = sections.iterator(); iterSection.hasNext(); ) {
            struct_MLKZ_Home_Section section = (struct_MLKZ_Home_Section) iterSection.next();
            Logger.logDebug(this, "====" + section.getTitle() + "====");

            for (Iterator iterSubSection = section.getSubSections().iterator(); iterSubSection.hasNext(); ) {
                struct_MLKZ_Home_SubSection subSection = (struct_MLKZ_Home_SubSection) iterSubSection.next();
                Logger.logDebug(this, subSection.getTitle() + "  " + subSection.getUrl() + "  "
                        + subSection.getMessageCount());
            }
        }
    }

    /**
     * Each element with class "fl" becomes one section, and its HTML is parsed again by the
     * section for its title and boards, so the result keeps page order.
     */
    public List parseSections(String forumPageHtml) {
        List sections = new ArrayList();

        org.jsoup.nodes.Document document = Jsoup.parse(forumPageHtml);
        for (Element fl : document.getElementsByClass("fl")) {
            struct_MLKZ_Home_Section section = new struct_MLKZ_Home_Section();
            section.parseTitle(fl.toString());
            section.parseSubSections(fl.toString());
            sections.add(section);
        }

        return sections;
    }

    @Override
    public void afterStringResponse(String url, String desc, boolean success, String content) {
        // Refreshes only after onStringResponse has replaced the sections.
        if (success) {
            refreshList();
        }
    }

    @Override
    public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
    }
}
