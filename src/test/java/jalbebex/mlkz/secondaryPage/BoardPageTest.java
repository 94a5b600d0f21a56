/*
 * Exercises the forum board activity and its parsers against CampusSite: the thread list and its
 * paging on scroll, the head bar and FAB that hide while scrolling down, the three head-bar
 * popups, and the back stack of sections kept in sectionState. Helpers reach package-private
 * fields such as sectionState and catalogPopup, and read the current state's items rather than
 * views. The parser tests fetch pages with HttpHelper and feed BoardPageParser directly, with no
 * activity.
 */
package jalbebex.mlkz.secondaryPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cjj.ecust.helper.R;
import java.util.List;
import java.util.Set;
import lib.clsUtils.HttpHelper;
import myWidget.HorizontalFabMenu;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import testsupport.SiteTest;

public class BoardPageTest extends SiteTest {
    /**
     * The assertions expect 25 threads in this board: a first page of 20 (CampusSite's PAGE_SIZE),
     * a second of 5, so a page count of 2.
     */
    static final String BOARD = "http://bbs.jalbebex.edu.cn/forum.php?mod=forumdisplay&fid=2&mobile=yes";

    private static RecyclerView threads(activity_MLKZ_Secondary_Page page) {
        return (RecyclerView) page.findViewById(R.id.mlkz_secondary_page_recyclerview);
    }

    private static int threadCount(activity_MLKZ_Secondary_Page page) {
        return threads(page).getAdapter().getItemCount();
    }

    private static String firstTitle(activity_MLKZ_Secondary_Page page) {
        // Empty items give "" so waitFor conditions can be polled before the load finishes.
        List items = page.sectionState.getCurrent().items;
        return items.isEmpty() ? "" : ((ThreadItem) items.get(0)).getTitle();
    }

    /**
     * Drags the list by dy pixels, slowly enough that it does not fling.
     */
    private static void drag(RecyclerView list, int dy) {
        // Ten MOVE events 1000 ms apart, each a tenth of dy further, then an UP 2000 ms after the
        // last, keep the release velocity near zero; for dy = 3000 the finger goes from y = 200 to
        // -2800 in 300 px steps, scrolling toward the list's end.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 1000, MotionEvent.ACTION_MOVE, 100, 200 - dy * step / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 12000, MotionEvent.ACTION_UP, 100, 200 - dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Child 0 opens the catalog, 1 the thread types, 2 the sort order.
     */
    private static void tab(activity_MLKZ_Secondary_Page page, int index) {
        ViewGroup headBar = (ViewGroup) page.findViewById(R.id.mlkz_secondary_page_headbar);
        headBar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popupContent(activity_MLKZ_Secondary_Page page) {
        return ((ViewGroup) page.catalogPopup.getContentView()).getChildAt(0);
    }

    @Test
    public void boardListsPagesAndOpensSectionsFromItsTabs() {
        Intent intent = new Intent().putExtra("title", "考研天地").putExtra("url", BOARD);
        activity_MLKZ_Secondary_Page page = Robolectric.buildActivity(activity_MLKZ_Secondary_Page.class, intent).setup().get();
        waitFor(() -> threadCount(page) == 20);
        assertEquals("考研天地", page.getSupportActionBar().getTitle());
        RecyclerView list = threads(page);
        List<String> row = texts(list.getChildAt(0));
        // "回复 0 / 查看 5" joins the reply and view counts, and "置顶贴 " keeps the space describeFlags
        // puts after each flag.
        assertEquals(List.of("考研经验第1帖", "bob", "2026-11-28", "回复 0 / 查看 5", "置顶贴 "), row);

        View headBar = page.findViewById(R.id.mlkz_secondary_page_headbar);
        HorizontalFabMenu fab = (HorizontalFabMenu) page.findViewById(R.id.mlkz_secondary_page_fab);
        // Reaching the end loads page 2, giving 25; scrolling down also hides the head bar (GONE)
        // and the FAB (INVISIBLE).
        drag(list, 3000);
        waitFor(() -> threadCount(page) == 25);
        assertEquals(View.GONE, headBar.getVisibility());
        assertEquals(View.INVISIBLE, fab.getVisibility());
        drag(list, -300);
        assertEquals(View.VISIBLE, headBar.getVisibility());
        assertEquals(View.VISIBLE, fab.getVisibility());
        // With both pages loaded, reaching the end again must add no rows.
        drag(list, 3000);
        assertEquals(25, threadCount(page));

        tab(page, 0);
        catalogListView catalog = (catalogListView) popupContent(page);
        assertEquals(0, catalog.selectedCategory);
        ListView sections = (ListView) catalog.findViewById(R.id.mlkz_secondary_headbar_listview3);
        // The search starts at 1 because row 0 of sectionAdapter is the "全部" row that links back
        // to the whole board.
        int math = 1;
        while (!catalog.sectionAdapter.getSection(math).getKey().equals("数学")) {
            math++;
        }
        sections.getAdapter().getView(math, null, sections).performClick();
        waitFor(() -> "数学".equals(page.getSupportActionBar().getTitle()));
        assertEquals("高数复习提纲", firstTitle(page));
        assertFalse(page.catalogPopup.isShowing());

        tab(page, 1);
        ListView topics = (ListView) popupContent(page);
        // CampusSite lists thread types only for the exact fid requested, and the subsection has
        // none, so the popup is empty.
        assertEquals(0, topics.getAdapter().getCount());
        page.catalogPopup.dismiss();
        page.onBackPressed();
        // Checked without waitFor: going back restores the board's kept state with both pages
        // instead of fetching it again.
        assertEquals(25, threadCount(page));
        assertEquals("考研天地", page.getSupportActionBar().getTitle());

        tab(page, 1);
        topics = (ListView) popupContent(page);
        assertEquals("资料求助", topics.getAdapter().getItem(1));
        topics.performItemClick(null, 1, 1);
        waitFor(() -> threadCount(page) == 12);
        assertEquals("考研经验第2帖", firstTitle(page));

        tab(page, 2);
        ListView sorts = (ListView) popupContent(page);
        assertEquals("默认排序", sorts.getAdapter().getItem(0));
        assertEquals("回复最多", sorts.getAdapter().getItem(2));
        sorts.performItemClick(null, 2, 2);
        waitFor(() -> "考研经验第25帖".equals(firstTitle(page)));

        // Each selection pushed a state: two backs undo the sort and the type filter, returning to
        // the full board, and a third back finishes.
        page.onBackPressed();
        page.onBackPressed();
        assertEquals(25, threadCount(page));
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fabOpensThePostButtons() {
        Intent intent = new Intent().putExtra("title", "考研天地").putExtra("url", BOARD);
        activity_MLKZ_Secondary_Page page = Robolectric.buildActivity(activity_MLKZ_Secondary_Page.class, intent).setup().get();
        View post = page.findViewById(R.id.mlkz_secondary_page_post_content);
        assertEquals(View.INVISIBLE, post.getVisibility());
        HorizontalFabMenu fab = (HorizontalFabMenu) page.findViewById(R.id.mlkz_secondary_page_fab);
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        assertEquals(View.VISIBLE, post.getVisibility());
        post.performClick();
        assertEquals("发帖", ShadowLog.getLogsForTag("PostButtonClickListener").get(0).msg);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void headBarTabsKeepTheirTextSizeOnDenseScreens() {
        Intent intent = new Intent().putExtra("title", "考研天地").putExtra("url", BOARD);
        activity_MLKZ_Secondary_Page page = Robolectric.buildActivity(activity_MLKZ_Secondary_Page.class, intent).setup().get();
        ViewGroup headBar = (ViewGroup) page.findViewById(R.id.mlkz_secondary_page_headbar);
        TextView tab = (TextView) ((ViewGroup) headBar.getChildAt(0)).getChildAt(0);
        // At xhdpi the density is 2, so 14 sp is 28 px at font scale 1; a size converted twice or
        // left unconverted misses by far more than the 1 px tolerance.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, page.getResources().getDisplayMetrics()),
                tab.getTextSize(), 1f);
    }

    private static TopicGroup parse(String url) throws Exception {
        return BoardPageParser.parse(new HttpHelper().getHtml(url, null, 0, 0));
    }

    @Test
    public void boardPageParsing() throws Exception {
        TopicGroup group = parse(BOARD);
        // The count comes from the "1 / 2 页" pager CampusSite writes after the thread list.
        assertEquals(2, group.pageCount);
        assertEquals("一级标题=学习交流  二级标题=考研天地  三级标题=null", group.info.getTitle().toString());
        assertEquals("考研经验与资料\n请勿灌水", group.info.getContent());
        ThreadItem third = (ThreadItem) group.items.get(2);
        assertEquals("102", third.getId());
        assertEquals("第3帖的摘要 & 说明", third.getSummary());
        // The relative author link gains the forum host, as board links do.
        assertEquals("http://bbs.jalbebex.edu.cn/home.php?mod=space&uid=1&mobile=yes", third.getAuthor().getHomeUrl());
        assertEquals("投票贴 ", third.getFlags().describeFlags());
        assertEquals("锁贴 含图 贴子被评分 ", ((ThreadItem) group.items.get(3)).getFlags().describeFlags());
        assertEquals("无特性", ((ThreadItem) group.items.get(5)).getFlags().describeFlags());

        // fid 9 is a member board; without a cookie CampusSite returns only a message page, which
        // parses to no items and no titles.
        TopicGroup members = parse("http://bbs.jalbebex.edu.cn/forum.php?mod=forumdisplay&fid=9&mobile=yes");
        assertTrue(members.items.isEmpty());
        assertNull(members.info.getTitle().getLevel1Title());
    }

    @Test
    public void catalogSelectionAndItsAllRow() throws Exception {
        TopicGroup group = parse("http://bbs.jalbebex.edu.cn/forum.php?mod=forumdisplay&fid=5&mobile=yes");
        assertEquals("新生报到", group.info.getTitle().getLevel2Title());
        catalogListView catalog = new catalogListView(org.robolectric.RuntimeEnvironment.getApplication());
        catalog.setData(group.info);
        // setData picks the catalog position from the page title: category 1 is the section,
        // sub-category 1 the board inside it.
        assertEquals(1, catalog.selectedCategory);
        assertEquals(1, catalog.selectedSubCategory);

        CategoryItem board = (CategoryItem) ((BoardSection) catalog.categories.get(0)).getItems().get(0);
        catalog.sectionAdapter.populateSections(board);
        // Three rows: "全部" pointing at the whole board, plus its two subsections, whose order is
        // not asserted.
        assertEquals(3, catalog.sectionAdapter.getCount());
        assertEquals("全部", catalog.sectionAdapter.getSection(0).getKey());
        assertEquals(BOARD, catalog.sectionAdapter.getSection(0).getValue());
        assertEquals(Set.of("数学", "专业课"), Set.of(catalog.sectionAdapter.getSection(1).getKey(),
                catalog.sectionAdapter.getSection(2).getKey()));

        PageTitle missing = new PageTitle();
        missing.setLevel1Title("校园生活");
        missing.setLevel2Title("没有的版块");
        catalog.applySelection(missing);
        // An unknown board keeps the category found by the level 1 title and falls back to
        // sub-category 0.
        assertEquals(1, catalog.selectedCategory);
        assertEquals(0, catalog.selectedSubCategory);
    }

    @Test
    public void sortOptionsFlagsAndNormalizing() {
        SortOptions options = new SortOptions();
        options.addOption("最新发表", "a");
        options.addOption("默认排序", "b");
        options.addOption("空", "  ");
        // "默认排序" moves to the front whatever order it was added in, and a blank value drops its
        // option; names and values stay parallel.
        assertEquals(List.of("默认排序", "最新发表"), options.names);
        assertEquals(List.of("b", "a"), options.values);

        ThreadFlags flags = new ThreadFlags();
        flags.applyFlagIcon("template/eis_012/img/unknown.gif");
        flags.applyFlagIcon("template/eis_012/img/pin_1.gif");
        // Neither icon sets a flag through applyFlagIcon, so the description falls back to "无特性".
        assertEquals("无特性", flags.describeFlags());
        flags.applyFlagIcon("template/eis_012/img/folder_lock.gif");
        flags.sticky = true;
        // The sticky flag prints before the lock flag, whichever was set first.
        assertEquals("置顶贴 锁贴 ", flags.describeFlags());

        assertNull(ParseUtils.normalize(" \n"));
        assertEquals("a&b <c>", ParseUtils.normalize(" a&amp;b &lt;c&gt; "));
        // "&para=1" is kept as typed, not read as an entity.
        assertEquals("forum.php?fid=2&page=3&para=1", ParseUtils.normalize("forum.php?fid=2&page=3&para=1"));
        // format turns paragraphs and &nbsp; into plain text; processContent with false collapses
        // blank lines to one newline, and with true joins all lines with single spaces.
        assertEquals("a b\nc", activity_MLKZ_Secondary_Page.processContent(ContentFormatter.format("<p>a&nbsp;b</p>\n\n\n<p>c</p>"), false));
        assertEquals("a b c", activity_MLKZ_Secondary_Page.processContent("a\n b\n\nc", true));
    }
}
