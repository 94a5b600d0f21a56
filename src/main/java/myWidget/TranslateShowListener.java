/*
 * Collapse-animation listener for one menu child. As p goes from 0 to 1, the child slides offsetX
 * pixels right toward the fab and fades from alpha 1 to 0; offsetX 56 at p 0.5 gives translation
 * 28 and alpha 0.5.
 */
package myWidget;

import android.animation.ValueAnimator;
import android.view.View;

class TranslateShowListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;
    final FabToggleListener owner;
    final int offsetX;

    TranslateShowListener(FabToggleListener owner, View view, int offsetX) {
        this.owner = owner;
        this.view = view;
        this.offsetX = offsetX;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float p = (float) animation.getAnimatedValue();
        this.view.setTranslationX(this.offsetX * p);
        this.view.setAlpha(1f - p);
    }
}
