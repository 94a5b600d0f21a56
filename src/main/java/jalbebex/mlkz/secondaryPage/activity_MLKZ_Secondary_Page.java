/*
 * Forum board screen with a thread list, three head-bar tabs and post buttons. sectionState keeps
 * the opened sections as a stack of SectionRecords. openSection pushes or replaces a section and
 * loads its page 1, loadNextPage appends the following page, and onPageLoaded merges each parsed
 * TopicGroup into its record and redraws if that record is still current. Back returns to the
 * previous section before leaving the screen. The tabs build popups from the current record's last
 * parsed page: the section tree, the topics or the sort options.
 */
package jalbebex.mlkz.secondaryPage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import cjj.ecust.helper.R;
import jalbebex.mlkz.LoginClient;
import lib.clsUtils.RequestManager;
import myWidget.BaseToolbarActivity;
import myWidget.HorizontalFabMenu;

/**
 * 版块页：帖子列表、版块/主题/排序三个标签和发帖按钮
 */
public class activity_MLKZ_Secondary_Page extends BaseToolbarActivity
        implements OnTagClickListener, AdapterView.OnItemClickListener {
    /**
     * Set to the head bar's popup each time a tab opens one, so onItemClick can dismiss it after a
     * sort option is chosen.
     */
    PopupWindow catalogPopup;
    final SectionState sectionState = new SectionState();
    private final ThreadListAdapter adapter = new ThreadListAdapter();
    private HeadBar headBar;
    /**
     * True from a request until its onPageLoaded, so loadNextPage does not start a second page
     * while one is pending.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlkz_secondary_page);
        initToolbar(this);
        setTitle(getIntent().getStringExtra("title"));
        headBar = (HeadBar) findViewById(R.id.mlkz_secondary_page_headbar);
        headBar.addTab("版块").addTab("主题").addTab("排序");
        headBar.setOnTagClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mlkz_secondary_page_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        headBar.attachToRecyclerView(recyclerView);
        ((HorizontalFabMenu) findViewById(R.id.mlkz_secondary_page_fab)).attachTo(recyclerView);
        recyclerView.addOnScrollListener(new PageScrollListener(this));
        PostButtonClickListener postListener = new PostButtonClickListener(this);
        findViewById(R.id.mlkz_secondary_page_post_content).setOnClickListener(postListener);
        findViewById(R.id.mlkz_secondary_page_post_vote).setOnClickListener(postListener);
        findViewById(R.id.mlkz_secondary_page_post_bounty).setOnClickListener(postListener);
        // The first section comes from the "url" extra; with the stack still empty, the keep
        // argument has no effect.
        openSection(getIntent().getStringExtra("url"), true);
    }

    /**
     * Loads page 1 of a section with the saved login cookie; with record the section before is
     * kept for back, otherwise the new one takes its place.
     */
    public void openSection(String url, boolean record) {
        SectionRecord section = new SectionRecord(url);
        // With record false the current section is replaced, so back skips over it.
        sectionState.open(section, record);
        // Shown before the load, so the list empties at once and the title stays until page 1 is
        // parsed.
        showCurrent();
        load(section, 1);
    }

    /**
     * Appends the next page of the current section, until its last page.
     */
    public void loadNextPage() {
        SectionRecord current = sectionState.getCurrent();
        // A new record has page 0 and pageCount 1, so only page 1 can be asked for until a page is
        // parsed; after page 12 of 12 this stops.
        if (!loading && current.page < current.pageCount) {
            load(current, current.page + 1);
        }
    }

    private void load(SectionRecord section, int number) {
        loading = true;
        // Each page request carries the cookie saved by the forum login.
        String cookie = new LoginClient(this).getLoginInfo().getCookie();
        // Page 1 uses the section url as it is; page 3 asks for the section url plus "&page=3".
        RequestManager.getInstance().request(number == 1 ? section.url : section.url + "&page=" + number,
                cookie, new SectionPageLoader(this, section, number));
    }

    void onPageLoaded(SectionRecord section, int number, TopicGroup group) {
        loading = false;
        // A failed page leaves the record's page and pageCount unchanged, so the next call asks
        // for the same page again.
        if (group == null) {
            return;
        }
        // topicSource always holds the latest parsed page, whose data the tab popups use.
        section.topicSource = group;
        section.page = number;
        section.pageCount = group.pageCount;
        for (Object item : group.items) {
            // contains uses ThreadItem's equals, so a thread present on two loaded pages is listed
            // once.
            if (!section.items.contains(item)) {
                section.items.add(item);
            }
        }
        // A reply for a section that was since left or replaced is still merged into its record,
        // but the list is not redrawn.
        if (section == sectionState.getCurrent()) {
            showCurrent();
        }
    }

    private void showCurrent() {
        SectionRecord current = sectionState.getCurrent();
        if (current.topicSource != null) {
            PageTitle title = current.topicSource.info.getTitle();
            // Prefers the third breadcrumb level and falls back to the second when the page has
            // only two levels.
            setTitle(title.getLevel3Title() != null ? title.getLevel3Title() : title.getLevel2Title());
        }
        // The adapter shares the record's list, so later merges into it show after the next
        // notifyDataSetChanged.
        adapter.items = current.items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // back() refuses to drop the first section, so the activity then closes as usual.
        if (sectionState.back()) {
            showCurrent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTagClick(int tagIndex, HeadBarPopup popup) {
        TopicGroup group = sectionState.getCurrent().topicSource;
        // Before the current section's first page is parsed there is no data, so the popup is
        // shown with null content.
        if (group == null) {
            popup.show(null);
            return;
        }
        View content;
        // Tab 0 is the section tree, 1 the topics and 2 the sort options, in the order onCreate
        // added the tabs.
        if (tagIndex == 0) {
            catalogListView catalog = new catalogListView(this);
            catalog.setData(group.info);
            catalog.setOnChildSectionSelectedListener(new ChildSectionSelectionHandler(this));
            content = catalog;
        } else {
            ListView list = new ListView(this);
            if (tagIndex == 1) {
                list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, group.getTopicData().names));
                list.setOnItemClickListener(new ListItemClickListener(this));
            } else {
                // Shows the sort option names; onItemClick reads values at the same position, so
                // the two lists must line up by index.
                list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, group.info.getExtraInfo().names));
                list.setOnItemClickListener(this);
            }
            list.setOnTouchListener(new ListTouchListener(this));
            content = list;
        }
        popup.show(content);
        // Read after show, so it refers to the popup now open.
        catalogPopup = headBar.popup;
    }

    /**
     * A sort option chosen: opens the board in that order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's position indexes values to get the url matching the name shown; the sorted
        // board is pushed as a new section, so back returns to the unsorted one.
        openSection((String) sectionState.getCurrent().topicSource.info.getExtraInfo().values.get(position), true);
        catalogPopup.dismiss();
    }

    /**
     * Turns parsed text into what a page shows: no-break spaces become spaces, blanks around line
     * ends and runs of empty lines go; singleLine joins the lines with spaces.
     */
    public static String processContent(String content, boolean singleLine) {
        if (content == null) {
            return null;
        }
        // For example "a \n\n\n\n b" becomes "a\n\nb": blanks around line ends are removed, the
        // four breaks shrink to two, and the ends are trimmed.
        String text = content.replace('\u00a0', ' ').replaceAll("[ \\t]*\\n[ \\t]*", "\n").replaceAll("\\n{3,}", "\n\n").trim();
        // In single-line mode "a\n\nb" becomes "a b".
        return singleLine ? text.replaceAll("\\s*\\n\\s*", " ") : text;
    }
}
