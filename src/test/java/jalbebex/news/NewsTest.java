/*
 * Checks the news catalog: a ViewPager of three section fragments that each load a list and its
 * images from CampusSite and keep them in a SQLite database, so the catalog shows the same list
 * after the server stops. Also checks BitmapHolder's size notices. Native graphics mode gives real
 * bitmaps whose byte sizes the tests count.
 */
package jalbebex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import cjj.ecust.helper.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import testsupport.SiteTest;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsTest extends SiteTest {
    private static NewsListAdapter adapter(act_News_Catalog catalog, int section) {
        return (NewsListAdapter) ((ListView) ((NewsSectionFragment) catalog.fragments.get(section)).getView()).getAdapter();
    }

    private static List<String> titles(act_News_Catalog catalog, int section) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter(catalog, section).items) {
            titles.add(((NewsItem) item).title);
        }
        return titles;
    }

    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void eachSectionListsItsNewsWithImagesAndKeepsThem() {
        act_News_Catalog catalog = Robolectric.buildActivity(act_News_Catalog.class).setup().get();
        ViewPager pager = (ViewPager) catalog.findViewById(R.id.news_catalog_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("学术动态", pager.getAdapter().getPageTitle(1));
        NewsSectionFragment first = (NewsSectionFragment) catalog.fragments.get(0);
        // 3 × 64 × 48 × 4 = 36864: three 64 by 48 pictures from CampusSite at 4 bytes a pixel.
        waitFor(() -> first.imageBytes == 3 * 64 * 48 * 4);
        assertEquals(List.of("综合新闻第1条", "综合新闻第2条", "综合新闻第3条"), titles(catalog, 0));
        ListView list = (ListView) first.getView();
        assertEquals(List.of("综合新闻第1条", "2026-12-10"), texts(list.getChildAt(0)));
        NewsItem item = (NewsItem) adapter(catalog, 0).items.get(0);
        assertNotNull(item.image.getBitmap());

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> titles(catalog, 2).size() == 3);
        assertEquals("校园文化第1条", titles(catalog, 2).get(0));

        // With the server stopped and no waitFor, the titles can only come from the database the
        // first catalog filled.
        site.stop();
        act_News_Catalog again = Robolectric.buildActivity(act_News_Catalog.class).setup().get();
        assertEquals(List.of("综合新闻第1条", "综合新闻第2条", "综合新闻第3条"), titles(again, 0));
        SQLiteDatabase db = new NewsDbHelper("综合新闻").getReadableDatabase();
        assertEquals(3, count(db, "SELECT COUNT(*) FROM \"综合新闻\""));
        // One table per section name, named after the section.
        assertEquals(3, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN ('综合新闻', '学术动态', '校园文化')"));
    }

    @Test
    public void bitmapSizeChangesReachTheObserver() {
        BitmapHolder holder = new BitmapHolder();
        List<Object> changes = new ArrayList<>();
        holder.addObserver((observable, change) -> changes.add(change));
        holder.setBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        holder.setBitmap(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        holder.setBitmap(null);
        // Each notice is the byte difference: 10×10×4 = 400, then 20×10×4 − 400 = 400, then
        // clearing gives −800.
        assertEquals(List.of(400, 400, -800), changes);
    }
}
