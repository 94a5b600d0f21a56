/*
 * Checks the lecture screens against the test site. The catalog test loads the list, reads its
 * first rows, scrolls to the end to load more and opens a detail. The detail tests fetch a
 * lecture, then stop the site and expect the same fields from the stored table, and check that an
 * empty remark is hidden. The last test covers item sorting, item equality and saving a detail
 * twice.
 */
package jalbebex.lecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cjj.ecust.helper.R;
import jalbebex.main.act_MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import lib.clsApplication;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.SiteTest;

public class LectureTest extends SiteTest {
    /**
     * Builds an item with only the key and date set, which is enough for the sorting and equality
     * checks.
     */
    private static LectureItem item(String key, String date) {
        LectureItem item = new LectureItem();
        item.key = key;
        item.date = date;
        return item;
    }

    @Test
    public void catalogListsNewestFirstLoadsAheadAndStopsAtTheOldest() {
        act_Lecture_Catalog catalog = Robolectric.buildActivity(act_Lecture_Catalog.class).setup().get();
        // Waits until the first page has finished loading.
        waitFor(() -> catalog.lastPage >= 1 && !catalog.loading);
        ListView list = (ListView) catalog.findViewById(R.id.lecture_catalog_listview);
        // Runs pending main-thread work so the list lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> first = texts(list.getChildAt(0));
        assertEquals("学术讲座第42场", first.get(0));
        assertTrue(first.get(1).startsWith("2099-03-01  "));
        // A future lecture reads 未开讲. A past one, as in row 3, reads 已过期, and the date text starts
        // with the date followed by two spaces.
        assertEquals("未开讲", first.get(2));
        assertEquals("已过期", texts(list.getChildAt(3)).get(2));
        assertEquals(42, catalog.items.size());
        // A lastPage below Integer.MAX_VALUE means the end of the list has not been reached yet.
        assertTrue(catalog.lastPage < Integer.MAX_VALUE);

        // Selecting the last row should trigger loading ahead. Afterwards lastPage equals
        // Integer.MAX_VALUE, marking the oldest lecture as reached, and position 41 holds lecture
        // 1.
        list.setSelection(41);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !catalog.loading);
        assertEquals(Integer.MAX_VALUE, catalog.lastPage);
        assertEquals("学术讲座第1场", ((LectureItem) catalog.items.get(41)).title);

        // Clicking position 41 should open the detail screen with that lecture's URL as the url
        // extra.
        list.performItemClick(null, 41, 41);
        Intent detail = shadowOf(catalog).getNextStartedActivity();
        assertEquals(act_Lecture_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://www.jalbebex.edu.cn/lecture/detail.php?id=1", detail.getStringExtra("url"));
        catalog.onBackPressed();
        assertEquals(act_MainActivity.class.getName(), shadowOf(catalog).getNextStartedActivity().getComponent().getClassName());
    }

    private static act_Lecture_Detail open(String id) {
        Intent intent = new Intent().putExtra("url", "http://www.jalbebex.edu.cn/lecture/detail.php?id=" + id);
        return Robolectric.buildActivity(act_Lecture_Detail.class, intent).setup().get();
    }

    private static String text(act_Lecture_Detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailIsFetchedStoredAndThenReadFromTheTable() {
        act_Lecture_Detail fetched = open("41");
        waitFor(() -> text(fetched, R.id.news_detail_report_title).length() > 0);
        assertEquals("学术讲座第41场", text(fetched, R.id.news_detail_report_title));
        assertEquals("2026-12-20 14:00", text(fetched, R.id.news_detail_report_starttime));
        assertEquals("图书馆报告厅2", text(fetched, R.id.news_detail_report_address));
        assertEquals("讲者41", text(fetched, R.id.news_detail_report_reporter));
        assertEquals("研究生院", text(fetched, R.id.news_detail_report_organization));
        assertEquals("欢迎参加第41场", text(fetched, R.id.news_detail_report_remark));

        // With the site stopped, the second screen can show only data saved by the first, and it
        // shows it at once without waiting.
        site.stop();
        act_Lecture_Detail stored = open("41");
        assertEquals("学术讲座第41场", text(stored, R.id.news_detail_report_title));
        assertEquals("2026-12-20 14:00", text(stored, R.id.news_detail_report_starttime));
    }

    @Test
    public void emptyRemarkHidesItsRow() {
        act_Lecture_Detail detail = open("40");
        waitFor(() -> text(detail, R.id.news_detail_report_title).length() > 0);
        // Both the remark heading and the remark text are hidden, not just left empty.
        assertEquals(View.GONE, detail.findViewById(R.id.news_detail_report_remark_title).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.news_detail_report_remark).getVisibility());
    }

    @Test
    public void itemOrderEqualityAndReplaceKeepingOneRow() {
        List<LectureItem> items = new ArrayList<>(List.of(item("a", "2010-01-02"), item("b", "2020-05-06"), item("c", "2015-03-04")));
        // Sorts newest date first: dates 2020, 2015 and 2010 give keys b, c and a.
        Collections.sort((List) items);
        assertEquals(List.of("b", "c", "a"), List.of(items.get(0).key, items.get(1).key, items.get(2).key));
        // Equality depends on the key alone: the same key with different dates is equal, and
        // different keys with the same date are not.
        assertEquals(item("a", "2010-01-02"), item("a", "1999-09-09"));
        assertFalse(item("a", "2010-01-02").equals(item("b", "2010-01-02")));

        DatabaseHelper helper = new DatabaseHelper(clsApplication.getAppContext());
        DetailDao dao = new DetailDao(helper);
        LectureDetail detail = new LectureDetail();
        detail.url = "u";
        detail.title = "old";
        // Saving the same url twice replaces the row, so the title becomes new and the count stays
        // 1.
        dao.save(detail);
        detail.title = "new";
        dao.save(detail);
        assertEquals("new", dao.findByUrl("u").title);
        // An unknown url yields a detail with an empty title rather than null.
        assertEquals("", dao.findByUrl("missing").title);
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM detail", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
    }
}
