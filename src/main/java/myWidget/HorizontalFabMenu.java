/*
 * Horizontal menu that pins a FloatingActionButton to its bottom-right corner and lines its other
 * children up to the left of it. On first measure it creates the fab, adds it as the last child
 * and hides every other child. Clicking the fab runs FabToggleListener to fan the children out or
 * pull them back. attachTo lets a RecyclerView's scrolling hide and show the whole menu.
 */
package myWidget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cjj.ecust.helper.R;

import com.github.clans.fab.FloatingActionButton;

import lib.DisplayUtils;

public class HorizontalFabMenu extends LinearLayout {
    /**
     * An 8 dp gap, in pixels, placed left of each non-fab child.
     */
    private int margin = DisplayUtils.dpToPx(getContext(), 8.0F);

    FloatingActionButton fab;


    public HorizontalFabMenu(Context context) {
        super(context);

    }

    public HorizontalFabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalFabMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Leaves only the fab visible; FabToggleListener.expand makes the others visible again.
     */
    private void hideChildren() {
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (getChildAt(i) != this.fab)
                getChildAt(i).setVisibility(INVISIBLE);
        }
    }

    private void createFab() {
        this.fab = new FloatingActionButton(getContext());
        this.fab.setImageResource(R.drawable.fab_add);
        this.fab.setOnClickListener(new FabToggleListener(this));

        this.addView(this.fab);
    }


    /**
     * Each RecyclerView passed in gets its own HideOnScrollListener that acts on this menu.
     */
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new HideOnScrollListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are walked from last to first, so the fab, added last, is placed first at the
        // bottom-right. Each earlier child goes margin pixels further left. For example, with
        // width 300, a fab 56 wide, margin 16 and a child 40 wide, the fab spans 244..300 and the
        // child 188..228. All children are bottom-aligned.
        int left = this.getWidth();
        for (int i = this.getChildCount() - 1; i >= 0; --i) {
            View child = this.getChildAt(i);
            if (child == this.fab) {
                child.layout(this.getWidth() - child.getMeasuredWidth(),
                        this.getHeight() - child.getMeasuredHeight(),
                        this.getWidth(),
                        this.getHeight());

                left -= child.getMeasuredWidth();
            } else {
                left -= this.margin + child.getMeasuredWidth();
                child.layout(left,
                        this.getHeight() - child.getMeasuredHeight(),
                        left + child.getMeasuredWidth(),
                        this.getHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs once, since later passes see a non-null fab; children inflated from XML are already
        // added by now, so the fab ends up as the last child.
        if (this.fab == null) {
            this.createFab();
            this.hideChildren();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
