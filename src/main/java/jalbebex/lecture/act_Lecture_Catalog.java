/*
 * Shows the lecture list and opens a lecture's detail screen when a row is tapped. items, lastPage
 * and loading are shared with LectureCatalogLoader, which fills items and advances lastPage, and
 * with the adapter that displays them. onCreate wires the list view and starts LoadCatalogTask;
 * loadMore asks the loader for the page after lastPage.
 */
package jalbebex.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cjj.ecust.helper.R;
import jalbebex.main.act_MainActivity;
import java.util.ArrayList;
import java.util.List;
import myWidget.BaseToolbarActivity;

/**
 * 讲座列表：最新的在前，滚动时提前加载后面的页
 */
public class act_Lecture_Catalog extends BaseToolbarActivity implements AdapterView.OnItemClickListener {
    /**
     * Raw list holding LectureItem entries; onItemClick casts each one back.
     */
    final List items = new ArrayList();
    int lastPage = 0;
    boolean loading = false;
    LectureCatalogAdapter adapter;
    final LectureCatalogLoader catalogLoader = new LectureCatalogLoader(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lecture_catalog);
        initToolbar(this);
        setTitle("讲座");
        adapter = new LectureCatalogAdapter(this, this);
        ListView listView = (ListView) findViewById(R.id.lecture_catalog_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        new LoadCatalogTask(this).execute();
    }

    /**
     * Loads the page after the last one loaded.
     */
    void loadMore() {
        // With lastPage at 2, this requests page 3.
        catalogLoader.load(lastPage + 1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LectureItem item = (LectureItem) items.get(position);
        // The detail screen reads the lecture's address from the "url" extra, which here is the
        // item's key.
        startActivity(new Intent(this, act_Lecture_Detail.class).putExtra("url", item.key));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this screen, the main activity is started
        // explicitly.
        startActivity(new Intent(this, act_MainActivity.class));
    }
}
