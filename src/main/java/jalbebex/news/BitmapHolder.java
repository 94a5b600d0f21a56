/*
 * Keeps a view's bitmap with its load-state flags and reports each size change to observers.
 */
package jalbebex.news;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Observable;

class BitmapHolder extends Observable {
	private Bitmap bitmap;
	String imageUrl;
	ImageView imageView;
	final int priority = 3;
	int state = 0;
	boolean loading = false;
	boolean loaded = false;
	boolean failed = false;

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		int sizeOld = (this.bitmap == null) ? 0 : this.bitmap.getByteCount();
		int sizeNew = (bitmap == null) ? 0 : bitmap.getByteCount();
		super.setChanged();
		// Sends the byte difference before the field changes, e.g. replacing a 4000-byte bitmap
		// with null sends -4000.
		super.notifyObservers(Integer.valueOf(sizeNew - sizeOld));
		this.bitmap = bitmap;
	}

}
