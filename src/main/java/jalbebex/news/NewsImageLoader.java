/*
 * Loads one news image for a BitmapHolder. load marks the holder as loading and requests the
 * bytes. onBytesResponse decodes them into bitmap on the response thread. afterBytesResponse
 * clears loading, then marks the holder failed, or marks it loaded, stores the bitmap and puts it
 * into the holder's image view if that view still shows this holder.
 */
package jalbebex.news;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import lib.clsUtils.RequestListener;
import lib.clsUtils.RequestManager;

/**
 * Fetches an image, decodes it on the worker thread and hands it to its holder and view.
 */
class NewsImageLoader implements RequestListener {
    final BitmapHolder holder;
    private Bitmap bitmap;

    NewsImageLoader(BitmapHolder holder) {
        this.holder = holder;
    }

    void load() {
        holder.loading = true;
        RequestManager.getInstance().requestBytes(holder.imageUrl, null, this);
    }

    @Override
    public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
        if (success) {
            // decodeByteArray returns null for bytes it cannot decode, which afterBytesResponse
            // then treats as a failure.
            bitmap = BitmapFactory.decodeByteArray(content, 0, content.length);
        }
    }

    @Override
    public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
        holder.loading = false;
        if (bitmap == null) {
            // failed stays set, so the adapter does not request this image again.
            holder.failed = true;
            return;
        }
        holder.loaded = true;
        holder.setBitmap(bitmap);
        // Rows are recycled, and the view's tag names the holder it currently shows, so a bitmap
        // that arrives after the row was reused for another item is not drawn over it.
        if (holder.imageView != null && holder.imageView.getTag() == holder) {
            holder.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onStringResponse(String url, String desc, boolean success, String content) {
    }

    @Override
    public void afterStringResponse(String url, String desc, boolean success, String content) {
    }
}
