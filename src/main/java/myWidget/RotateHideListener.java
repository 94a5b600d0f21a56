/*
 * Update listener for the expand animation. It maps the fraction 0..1 to 0..135 degrees and
 * fetches the rotated fab_add drawable from the owner's cache, building and storing one on a miss,
 * then sets it on the fab.
 */
package myWidget;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;

class RotateHideListener implements ValueAnimator.AnimatorUpdateListener {
    final FabToggleListener owner;

    RotateHideListener(FabToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float p = (float) animation.getAnimatedValue();
        float angle = 135f * p;

        BitmapDrawable drawable = this.owner.bitmapCache.getCached(angle);
        if (drawable == null) {
            drawable = this.owner.bitmapCache.rotate(this.owner.icon, angle);
            this.owner.bitmapCache.putCached(angle, drawable);
        }

        this.owner.menu.fab.setImageDrawable(drawable);
    }
}
