/*
 * Hides the fab menu while a RecyclerView scrolls down and shows it again on scroll up, using the
 * fab_hide_to_bottom and fab_show_from_bottom animations.
 */
package myWidget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cjj.ecust.helper.R;

class HideOnScrollListener extends RecyclerView.OnScrollListener {
    final HorizontalFabMenu menu;

    HideOnScrollListener(HorizontalFabMenu menu) {
        this.menu = menu;
    }

    private Animation showAnimation;
    private Animation hideAnimation;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Both animations are loaded on the first scroll callback and reused afterwards.
        if (this.showAnimation == null)
            this.showAnimation = AnimationUtils.loadAnimation(this.menu.getContext(), R.anim.fab_show_from_bottom);
        if (this.hideAnimation == null)
            this.hideAnimation = AnimationUtils.loadAnimation(this.menu.getContext(), R.anim.fab_hide_to_bottom);

        // Positive dy means scrolling toward later content; a dy of 0 leaves the menu as it is.
        if (dy > 0) {
            // The visibility check keeps the hide from restarting on every scroll step, and
            // cancelling the show first stops it from running alongside the hide.
            if (this.menu.getVisibility() == View.VISIBLE) {
                this.showAnimation.cancel();
                menu.startAnimation(this.hideAnimation);
                menu.setVisibility(View.INVISIBLE);
            }
        } else if (dy < 0) {
            if (menu.getVisibility() != View.VISIBLE) {
                this.hideAnimation.cancel();
                menu.startAnimation(this.showAnimation);
                menu.setVisibility(View.VISIBLE);
            }
        }
    }
}
