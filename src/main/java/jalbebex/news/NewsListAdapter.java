/*
 * Binds NewsItems to recycled list rows. getView reuses or inflates a row and sets the title and
 * date. It ties the row's ImageView to the item's BitmapHolder through the holder's imageView
 * field and the view's tag, shows whatever bitmap the holder has, and starts a NewsImageLoader
 * when the holder has an image url and is not loading, loaded or failed.
 */
package jalbebex.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cjj.ecust.helper.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A section's news: title, date and image; an image is fetched when its row first shows.
 */
class NewsListAdapter extends BaseAdapter {
    List items = new ArrayList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_section_item, parent, false);
        }
        NewsItem item = (NewsItem) items.get(position);
        ((TextView) convertView.findViewById(R.id.news_section_item_title)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.news_section_item_date)).setText(item.date);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.news_section_item_image);
        BitmapHolder holder = item.image;
        // Overwritten on every bind, so it refers to the view that last showed this item; the tag
        // lets NewsImageLoader check that the view still shows it.
        holder.imageView = imageView;
        imageView.setTag(holder);
        // Set on every bind, so a recycled row shows this item's bitmap and not the previous
        // item's.
        imageView.setImageBitmap(holder.getBitmap());
        // Each holder starts at most one load: loading covers a request in flight, while loaded
        // and failed cover finished ones.
        if (!holder.loading && !holder.loaded && !holder.failed && holder.imageUrl != null) {
            new NewsImageLoader(holder).load();
        }
        return convertView;
    }
}
