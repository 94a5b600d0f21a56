/*
 * Slides a HeadBar out when a RecyclerView scrolls toward later content and back in on the
 * reverse, switching visibility together with the animation; HeadBar.attachToRecyclerView
 * registers it.
 */
package jalbebex.mlkz.secondaryPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cjj.ecust.helper.R;

// Hides the head bar when scrolling down and shows it again when scrolling up
class HeadBarScrollListener extends RecyclerView.OnScrollListener {
    final HeadBar headBar;
    final int lastState;
    Animation showAnimation;
    Animation hideAnimation;

    HeadBarScrollListener(HeadBar headBar) {
        this.headBar = headBar;
        this.lastState = RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int dR = Math.abs(dy);
        // Purely horizontal scrolls, where dy is 0, change nothing.
        if(dR > 0) {
            // Both animations are loaded together on the first vertical scroll and reused after
            // that.
            if (showAnimation == null || hideAnimation == null) {
                showAnimation = AnimationUtils.loadAnimation(headBar.getContext(), R.anim.headbar_show);
                hideAnimation = AnimationUtils.loadAnimation(headBar.getContext(), R.anim.headbar_hide);
            }

            // Each direction acts only when visibility must change, so continued scrolling the
            // same way does not restart the animation. The opposite animation is cancelled before
            // the new one starts.
            boolean menuVisible = headBar.getVisibility() == View.VISIBLE;
            if (dy > 0) {
                if (menuVisible) {
                    showAnimation.cancel();
                    headBar.startAnimation(hideAnimation);
                    headBar.setVisibility(View.GONE);
                }
            } else {
                if (!menuVisible) {
                    hideAnimation.cancel();
                    headBar.startAnimation(showAnimation);
                    headBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
