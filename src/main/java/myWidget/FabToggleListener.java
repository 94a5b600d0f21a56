/*
 * Click handler for the menu's fab that toggles between collapsed and expanded. Each click starts
 * one 200 ms ValueAnimator per child. The fab gets a rotate listener that swaps in a rotated
 * fab_add bitmap from the shared RotatedBitmapCache. Every other child gets a translate listener
 * that slides it between the fab's position and its own laid-out spot while fading it. The
 * expanded flag flips after the animations start.
 */
package myWidget;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import cjj.ecust.helper.R;

class FabToggleListener implements View.OnClickListener {

    /**
     * False at construction, matching the children that HorizontalFabMenu hides on first measure.
     */
    private boolean expanded;
    final HorizontalFabMenu menu;

    public FabToggleListener(HorizontalFabMenu menu) {
        this.menu = menu;
        this.expanded = false;

        // The cast assumes fab_add is a bitmap resource; icon holds the unrotated source that
        // every rotation starts from.
        BitmapDrawable icon = ((BitmapDrawable) menu.getResources().getDrawable(R.drawable.fab_add));

        if (icon != null)
            this.icon = icon.getBitmap();

        // Holds up to 15 rotated drawables and is shared by both rotate listeners.
        this.bitmapCache = new RotatedBitmapCache(this, 15);
    }


    Bitmap icon;
    RotatedBitmapCache bitmapCache;

    private void collapse() {
        for (int i = 0; i < this.menu.getChildCount(); ++i) {
            View view = this.menu.getChildAt(i);
            // Horizontal distance from the child back to the fab, positive for children laid out
            // left of it; for example, fab left 244 and child left 188 give 56.
            int deltaX = this.menu.fab.getLeft() - view.getLeft();

            ValueAnimator animator;
            if (view == this.menu.fab) {
                // Runs from 1 to 0, so the fab turns from 135 back to 0 degrees.
                animator = ValueAnimator.ofFloat(1f, 0f);
                animator.addUpdateListener(new RotateShowListener(this));
            } else {
                // Children move toward the fab by deltaX and fade to alpha 0; their visibility is
                // not changed here.
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(new TranslateShowListener(this, view, deltaX));
                animator.setInterpolator(new OvershootInterpolator());
            }

            animator.setDuration(200).start();
        }
    }

    private void expand() {
        for (int i = 0; i < this.menu.getChildCount(); ++i) {
            View view = this.menu.getChildAt(i);
            int deltaX = this.menu.fab.getLeft() - view.getLeft();

            ValueAnimator animator;
            if (view == this.menu.fab) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(new RotateHideListener(this));
            } else {
                // Must be visible before animating, because HorizontalFabMenu hid it on first
                // measure.
                view.setVisibility(View.VISIBLE);

                // With TranslateHideListener the child starts over the fab, transparent, and ends
                // at its own place with alpha 1; the overshoot interpolator carries it briefly
                // past the end.
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(new TranslateHideListener(this, view, deltaX));
                animator.setInterpolator(new OvershootInterpolator());
            }

            animator.setDuration(200).start();
        }
    }

    @Override
    public void onClick(View v) {
        if (this.expanded)
            this.collapse();
        else this.expand();
        this.expanded = !this.expanded;
    }
}
