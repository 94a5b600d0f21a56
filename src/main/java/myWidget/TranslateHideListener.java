/*
 * Expand-animation listener for one menu child. As p goes from 0 to 1, the child moves from
 * offsetX pixels right, over the fab, back to translation 0 while its alpha rises from 0 to 1.
 */
package myWidget;

import android.animation.ValueAnimator;
import android.view.View;

class TranslateHideListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;
    final FabToggleListener owner;
    final int offsetX;

    TranslateHideListener(FabToggleListener owner, View view, int offsetX) {
        this.owner = owner;
        this.view = view;
        this.offsetX = offsetX;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float p = (float) animation.getAnimatedValue();
        this.view.setTranslationX(this.offsetX * (1f - p));
        this.view.setAlpha(p);
    }
}
