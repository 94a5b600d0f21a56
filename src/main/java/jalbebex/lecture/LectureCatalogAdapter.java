/*
 * Binds the activity's shared lecture list to catalog rows and starts loading more pages as the
 * user scrolls. getView reuses row views through CatalogViewHolder, works out each item's
 * relative-date status once and caches it on the item, and labels the row by that status. While
 * rendering, it reads and writes the activity's loading and lastPage fields, so it decides when
 * the activity's loadMore is called.
 */
package jalbebex.lecture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cjj.ecust.helper.R;

import lib.clsApplication;
import lib.clsUtils.RelativeDateFormatter;

class LectureCatalogAdapter extends BaseAdapter {
    final act_Lecture_Catalog catalogActivity;
    private Context context;

    public LectureCatalogAdapter(act_Lecture_Catalog catalogActivity, Context context) {
        this.catalogActivity = catalogActivity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return catalogActivity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return catalogActivity.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CatalogViewHolder catalogViewHolder;
        // Inflate and look up the views only for a new row; a recycled row carries its holder as
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lecture_catalog_item, null);
            catalogViewHolder = new CatalogViewHolder(this);
            catalogViewHolder.titleView = (TextView) convertView.findViewById(R.id.lecture_catalog_item_title);
            catalogViewHolder.dateView = (TextView) convertView.findViewById(R.id.lecture_catalog_item_date);
            catalogViewHolder.stateView = (TextView) convertView.findViewById(R.id.lecture_catalog_item_state);
            convertView.setTag(catalogViewHolder);
        } else {
            catalogViewHolder = (CatalogViewHolder) convertView.getTag();
        }
        final LectureItem item = (LectureItem) catalogActivity.items.get(position);
        catalogViewHolder.titleView.setText(item.title);
        String status;
        // The formatted relative date is stored back on the item, so RelativeDateFormatter runs at
        // most once per item.
        if (item.status != null) {
            status = item.status;
        } else {
            status = RelativeDateFormatter.format(item.date);
            item.status = status;
        }
        catalogViewHolder.dateView.setText(item.date + "  " + status);
        // An empty status leaves stateView as it is. A status containing "前" or equal to "昨天" is
        // labelled "已过期"; any other status is labelled "未开讲".
        if (!status.equals("")) {
            if (status.contains("前") || status.equals("昨天")) {
                catalogViewHolder.stateView.setText("已过期");
            } else {
                catalogViewHolder.stateView.setText("未开讲");
            }
        }
        // An item whose date contains this exact string sets lastPage to Integer.MAX_VALUE, which
        // turns off the load-more check below for good.
        if (item.date.contains("2004-12-09"))
            catalogActivity.lastPage = Integer.MAX_VALUE;

        // 接近已加载列表末尾时加载下一页
        if (!catalogActivity.loading
                && catalogActivity.lastPage != Integer.MAX_VALUE
                && clsApplication.networkMonitor.isConnected()
                && position > catalogActivity.lastPage * 20 - 100) {
            // Runs only when no load is in progress, the network is connected, and the position
            // passes lastPage * 20 - 100. For example, with lastPage 6 the threshold is 20, so
            // drawing row 21 triggers loading.
            catalogActivity.loadMore();
        }
        return convertView;
    }

}
