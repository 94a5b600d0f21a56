/*
 * Feeds the first catalog column from the catalogListView's category list and turns a tap on a row
 * into a new category selection. The selection lives in catalogView.selectedCategory, not in this
 * adapter. A click updates it, then refreshes both the category and sub-category adapters so the
 * middle column re-reads the newly chosen category.
 */
package jalbebex.mlkz.secondaryPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class CategoryListAdapter extends ArrayAdapter implements View.OnClickListener {
	final catalogListView catalogView;

	public CategoryListAdapter(catalogListView catalogView, Context context,
			int resource, List objects) {
		super(context, resource, objects);
		this.catalogView=catalogView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(
					android.R.layout.simple_list_item_1, null);
			// Listener and text style are applied only when a row is inflated; recycled rows keep
			// both and get only new text, tag and colors below.
			convertView.setOnClickListener(this);
			textView = catalogView.applyTextStyle((TextView) convertView);
		} else {
			textView = (TextView) convertView;
		}
		BoardSection category = (BoardSection) getItem(position);
		textView.setText(category.getName());
		textView.setTag(category);
		
		if (position == catalogView.selectedCategory) { // 选中最外层的板块
			textView.setBackgroundColor(catalogView.secondBackgroundColor);
			textView.setTextColor(catalogView.selectedTextColor);
		} else {
			textView.setBackgroundColor(catalogView.firstBackgroundColor);
			textView.setTextColor(catalogView.normalTextColor);
		}
		return convertView;
	}

	@Override
	public void onClick(View view) {
		BoardSection category = (BoardSection) view.getTag();
		// The second-level index is reset to 0 only on a real change, so it stays valid for the
		// new category's item list; re-tapping the current category keeps it.
		if (catalogView.selectedCategory != getPosition(category)) {
			catalogView.selectedCategory = getPosition(category);
			catalogView.selectedSubCategory = 0;
		}
		catalogView.categoryAdapter.notifyDataSetChanged();
		catalogView.subCategoryAdapter.notifyDataSetChanged();
		ViewGroup.LayoutParams params = catalogView.getLayoutParams();
		params.height=catalogView.categoryListView.getLayoutParams().height;
	}
}
