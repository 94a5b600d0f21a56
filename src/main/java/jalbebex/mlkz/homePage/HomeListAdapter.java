/*
 * Turns the section list into a fixed list of prebuilt row views: one header row per section, one
 * row per pair of boards, then one invisible trailing row. setSections must be called to rebuild
 * both the row count and the views; getView only returns the stored view and ignores convertView.
 * The adapter is also the touch listener of every board cell, and when the finger is lifted it
 * opens the secondary page for the board stored in that cell's tag.
 */
package jalbebex.mlkz.homePage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cjj.ecust.helper.R;

import jalbebex.mlkz.secondaryPage.activity_MLKZ_Secondary_Page;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class HomeListAdapter extends BaseAdapter implements View.OnTouchListener {
    private final int viewTypeCount = 2;
    private Context context;
    private List sections;
    /**
     * Row count reported to the list. It stays 0 until setSections runs, even if the constructor
     * was given a non-empty list.
     */
    private int count = 0;
    /**
     * Prebuilt row views, in display order; the list is as long as count.
     */
    private List itemViews;

    public HomeListAdapter(Context context, List sections) {
        this.context = context;
        this.sections = sections;
    }

    public View createSectionView(struct_MLKZ_Home_Section section) {
        View view = LayoutInflater.from(context).inflate(R.layout.mlkz_home_page_fragment_listview_item_section, null);
        ((TextView) view.findViewById(R.id.mlkz_home_page_sectionname)).setText(section.getTitle());
        return view;
    }

    /**
     * The left cell is required, and a null one throws. A null right cell hides the right half
     * with GONE, which happens on the last row of a section with an odd number of boards. Each
     * shown cell keeps its board as the tag that onTouch reads.
     */
    public View createSubSectionView(struct_MLKZ_Home_SubSection subSectionLeft, struct_MLKZ_Home_SubSection subSectionRight) {
        View view = LayoutInflater.from(context).inflate(R.layout.mlkz_home_page_fragment_listview_item_subsection, null);
        ViewGroup viewgroupLeft = (ViewGroup) view.findViewById(R.id.mlkz_home_page_viewgroup_left);
        TextView subsectionTitleLeft = (TextView) view.findViewById(R.id.mlkz_home_page_subsectionname_left);
        TextView subsectionMsgLeft = (TextView) view.findViewById(R.id.mlkz_home_page_subsection_new_message_left);
        ViewGroup viewgroupRight = (ViewGroup) view.findViewById(R.id.mlkz_home_page_viewgroup_right);
        TextView subsectionTitleRight = (TextView) view.findViewById(R.id.mlkz_home_page_subsectionname_right);
        TextView subsectionMsgRight = (TextView) view.findViewById(R.id.mlkz_home_page_subsection_new_message_right);

        if (subSectionLeft == null)
            throw new NullPointerException();

        viewgroupLeft.setTag(subSectionLeft);
        viewgroupLeft.setOnTouchListener(this);
        viewgroupLeft.setBackgroundResource(R.color.grey240);
        subsectionTitleLeft.setText(subSectionLeft.getTitle());
        subsectionMsgLeft.setText(subSectionLeft.getMessageCount());

        if (subSectionRight != null) {
            viewgroupRight.setTag(subSectionRight);
            viewgroupRight.setOnTouchListener(this);
            viewgroupRight.setBackgroundResource(R.color.grey240);
            subsectionTitleRight.setText(subSectionRight.getTitle());
            subsectionMsgRight.setText(subSectionRight.getMessageCount());
        } else {
            viewgroupRight.setVisibility(View.GONE);
        }

        return view;
    }

    public List buildItems() {
        List itemViewList = new ArrayList(30);

        for (Iterator iterSection = this.sections.iterator(); iterSection.hasNext(); ) {
            struct_MLKZ_Home_Section section = (struct_MLKZ_Home_Section) iterSection.next();
            itemViewList.add(createSectionView(section));

            struct_MLKZ_Home_SubSection subsectionLeft = null;
            struct_MLKZ_Home_SubSection subsectionRight = null;

            // Takes boards two at a time: with boards A, B and C this yields the rows (A, B) and
            // (C, null).
            for (Iterator iterSubSection = section.getSubSections().iterator(); iterSubSection.hasNext(); ) {
                subsectionLeft = (struct_MLKZ_Home_SubSection) iterSubSection.next();
                if (iterSubSection.hasNext())
                    subsectionRight = (struct_MLKZ_Home_SubSection) iterSubSection.next();
                else
                    subsectionRight = null;
                itemViewList.add(createSubSectionView(subsectionLeft, subsectionRight));
            }
        }

        // invisible trailing row at the end of the list
        if (this.sections != null && this.sections.size() > 0) {
            // A copy of the first header made invisible, so it takes up space at the end of the
            // list without showing. It is only added when there is at least one section.
            View trailingView = createSectionView((struct_MLKZ_Home_Section) this.sections.get(0));
            trailingView.setVisibility(View.INVISIBLE);
            itemViewList.add(trailingView);
        }

        return itemViewList;
    }

    public void setSections(List sections) {
        this.sections = sections;
        // sections must not be null. The extra 1 is the trailing row built by buildItems, so count
        // equals the size of itemViews.
        this.count = this.countRows(sections) + (sections.isEmpty() ? 0 : 1);
        this.itemViews = buildItems();
    }

    /**
     * Counts one header per section plus one row for each started pair of boards, that is ceil(n /
     * 2). For a section with 5 boards, iSub runs from 0 to 4 and counts on 0, 2 and 4, giving 1 +
     * 3 = 4 rows.
     */
    public int countRows(List sections) {
        int count = 0;
        for (Iterator iterSection = sections.iterator(); iterSection.hasNext(); ) {
            struct_MLKZ_Home_Section section = (struct_MLKZ_Home_Section) iterSection.next();
            count++;

            int iSub = 0;
            for (Iterator iterSubSection = section.getSubSections().iterator(); iterSubSection.hasNext(); ) {
                struct_MLKZ_Home_SubSection subSection = (struct_MLKZ_Home_SubSection) iterSubSection.next();
                // initial value: 0
                // even:0 odd:1
                if (iSub++ % 2 == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed; boards are reached through view tags instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position is below count, which matches the size of itemViews.
        return (View) this.itemViews.get(position);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressed shade while the finger is down; CANCEL and UP restore the normal shade.
                v.setBackgroundResource(R.color.grey230);
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setBackgroundResource(R.color.grey240);
                break;
            case MotionEvent.ACTION_UP:
                // Header rows get no touch listener, and a cell only gets one after a board is set
                // as its tag, so the tag here is always a board.
                struct_MLKZ_Home_SubSection subsection = (struct_MLKZ_Home_SubSection) v.getTag();
                if (subsection != null) {
                    Intent intent = new Intent(this.context, activity_MLKZ_Secondary_Page.class);
                    // The secondary page receives the board's title and full url as the extras
                    // "title" and "url".
                    intent.putExtra("title", subsection.getTitle()).putExtra("url", subsection.getUrl());
                    this.context.startActivity(intent);
                }
                v.setBackgroundResource(R.color.grey240);
                break;
            default:
                break;
        }
        // true: this consumes list item's onclick event
        return true;
    }
}
