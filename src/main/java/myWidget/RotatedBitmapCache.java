/*
 * LruCache of rotated icon drawables keyed by angle bucket, holding at most the entry count passed
 * in (15 from FabToggleListener). Values are SoftReferences, so a hit can still yield null once
 * the drawable is reclaimed; callers then rebuild it with rotate and store it with putCached.
 */
package myWidget;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.lang.ref.SoftReference;

class RotatedBitmapCache extends LruCache {
    final FabToggleListener owner;

    public RotatedBitmapCache(FabToggleListener owner, int size) {
        super(size);
        this.owner = owner;
        this.step = 10;
    }

    final int step;

    /**
     * Buckets an angle into 10-degree steps by truncation, keeping exactly 0 and 135 as their own
     * keys. For example, 47.8 gives 40, while 5.3 truncates to 0 and is bumped to 10, so it shares
     * a key with 10..19.99.
     */
    private int toKey(float angle) {
        int key;
        if (angle == 0 || angle == 135)
            key = (int) angle;
        else {
            key = ((int) angle) / this.step * this.step;
            if (key == 0 || key == 135)
                key += angle > 0 ? this.step : -this.step;
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public BitmapDrawable getCached(float angle) {
        SoftReference<BitmapDrawable> ref = (SoftReference<BitmapDrawable>) this.get(this.toKey(angle));
        return ref == null ? null : ref.get();
    }

    public BitmapDrawable rotate(Bitmap icon, float angle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        // Filtering is on, and the output bitmap is sized to hold the rotated bounds.
        Bitmap rotated = Bitmap.createBitmap(icon, 0, 0,
                icon.getWidth(), icon.getHeight(),
                matrix, true);

        return new BitmapDrawable(this.owner.menu.getResources(), rotated);
    }

    public void putCached(float angle, BitmapDrawable drawable) {
        this.put(this.toKey(angle), new SoftReference<BitmapDrawable>(drawable));
    }
}
