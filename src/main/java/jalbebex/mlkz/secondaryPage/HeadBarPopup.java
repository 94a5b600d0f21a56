/*
 * Opens the dropdown for a HeadBar tab: the caller's view sits on top and a half-transparent dark
 * area fills the space below it. Both go in a full-screen PopupWindow shown under the bar, with
 * the bar as dismiss listener.
 */
package jalbebex.mlkz.secondaryPage;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import lib.clsUtils.ScreenSize;

public class HeadBarPopup {

    final HeadBar headBar;

    public HeadBarPopup(HeadBar headBar) {
        this.headBar = headBar;
    }

    public void show(View contentView) {
        if(contentView == null) {
            headBar.dismissPopup();
        } else {
            // Width is measured unspecified and height is capped at 70% of the screen, for example
            // 1400 px on a 2000 px screen. The measured height is then fixed in the layout params
            // so the dim view takes the rest.
            contentView.measure(0, View.MeasureSpec.makeMeasureSpec(
                    (int) (0.7f * ScreenSize.getScreenHeight(headBar.getContext())), View.MeasureSpec.AT_MOST));
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight()));
            View empty = new View(headBar.getContext());
            empty.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
            // Tag -1 sends taps to HeadBar.onClick's dismiss branch.
            empty.setTag(-1);
            empty.setOnClickListener(headBar);
            LinearLayout layout = new LinearLayout(headBar.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(contentView);
            layout.addView(empty);
            headBar.popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            headBar.popup.setOnDismissListener(headBar);
            headBar.popup.showAsDropDown(headBar);
        }
    }
}
