/*
 * Shows one news section. onCreateView opens the section's NewsDbHelper, shows the stored rows at
 * once and requests the section's list from the site. onStringResponse inserts each scraped entry
 * under a class-wide lock and reads the rows back into fresh; afterStringResponse shows them if
 * the fragment is still added. show keeps the already shown NewsItem for each url, so image
 * holders survive a refresh, and observes each holder to total imageBytes.
 */
package jalbebex.news;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cjj.ecust.helper.R;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import lib.clsUtils.RequestListener;
import lib.clsUtils.RequestManager;
import lib.log.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * A news section: its stored rows at once, then the site's list, stored and shown newest first.
 */
public class NewsSectionFragment extends Fragment implements RequestListener, Observer {
    private final NewsListAdapter adapter = new NewsListAdapter();
    private NewsDbHelper dbHelper;
    /**
     * Set only by a successful response, before afterStringResponse reads it.
     */
    private List fresh;
    /**
     * The bytes of the section's images now held, as setBitmap reports them.
     */
    int imageBytes = 0;

    /**
     * The section name travels in the arguments bundle, which the system keeps when it recreates
     * the fragment.
     */
    static NewsSectionFragment newInstance(String section) {
        NewsSectionFragment fragment = new NewsSectionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("section", section);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String section = getArguments().getString("section");
        dbHelper = new NewsDbHelper(section);
        ListView listView = (ListView) inflater.inflate(R.layout.news_section, container, false);
        listView.setAdapter(adapter);
        // Stored rows appear before the network reply, so the list is filled while the request
        // runs.
        show(readRows());
        RequestManager.getInstance().request("http://news.jalbebex.edu.cn/list.php?section="
                + URLEncoder.encode(section, StandardCharsets.UTF_8), null, this);
        return listView;
    }

    private List readRows() {
        List rows = new ArrayList();
        // the sections share one database file, so one of them opens, reads or writes at a time
        synchronized (NewsDbHelper.class) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Row order comes from getSelectSql; columns are read by index as url, title, date and
            // image url.
            Cursor cursor = db.rawQuery(dbHelper.sqlBuilder.getSelectSql(), null);
            while (cursor.moveToNext()) {
                NewsItem item = new NewsItem();
                item.url = cursor.getString(0);
                item.title = cursor.getString(1);
                item.date = cursor.getString(2);
                item.image.imageUrl = cursor.getString(3);
                rows.add(item);
            }
            // Closed before the lock is released.
            cursor.close();
        }
        return rows;
    }

    /**
     * Shows the rows, keeping the image holders of the items already shown.
     */
    private void show(List rows) {
        for (int i = 0; i < rows.size(); i++) {
            NewsItem row = (NewsItem) rows.get(i);
            for (Object shown : adapter.items) {
                // A fresh row whose url is already shown is replaced by the shown item, so its
                // image holder, bitmap and load state carry over; its title and date stay as first
                // shown.
                if (((NewsItem) shown).url.equals(row.url)) {
                    rows.set(i, shown);
                }
            }
            ((NewsItem) rows.get(i)).image.addObserver(this);
        }
        adapter.items = rows;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStringResponse(String url, String desc, boolean success, String content) {
        if (!success) {
            // On failure fresh stays null, and afterStringResponse logs desc.
            return;
        }
        synchronized (NewsDbHelper.class) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            for (Element li : Jsoup.parse(content).select(".newslist li")) {
                // The four values go in as bind arguments rather than being spliced into the SQL;
                // the link is made absolute by prefixing the news site's base.
                db.execSQL(dbHelper.sqlBuilder.getInsertSql(), new Object[]{
                        "http://news.jalbebex.edu.cn/" + li.select("a").attr("href"),
                        li.select("a").text(),
                        li.select(".date").text(),
                        li.select("img").attr("src")});
            }
        }
        // Read back after writing, so fresh holds the table's full, ordered set, including older
        // stored rows.
        fresh = readRows();
    }

    @Override
    public void afterStringResponse(String url, String desc, boolean success, String content) {
        if (fresh == null) {
            Logger.logError(this, desc);
        } else if (isAdded()) {
            show(fresh);
        }
    }

    @Override
    public void update(Observable holder, Object sizeChange) {
        // The Integer a holder passes with its notification is added to the running total, so
        // holders report changes in size, not absolute sizes.
        imageBytes += (Integer) sizeChange;
    }

    @Override
    public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
    }

    @Override
    public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
    }
}
