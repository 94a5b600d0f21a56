/*
 * Serves the middle catalog column straight from catalogView.categories at index selectedCategory
 * and keeps no copy, so its count and rows change whenever the category selection changes and the
 * adapter is notified. Each row shows an item's category text. Drawing the selected row also
 * refills the third column for that item.
 */
package jalbebex.mlkz.secondaryPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class SubCategoryListAdapter extends BaseAdapter implements View.OnClickListener {
	final catalogListView catalogView;

	SubCategoryListAdapter(catalogListView catalogView) {
		this.catalogView=catalogView;
	}
	
	public CategoryItem getSubCategory(int position) {
		return (CategoryItem) ((BoardSection) catalogView.categories
				.get(catalogView.selectedCategory)).getItems().get(position);
	}

	@Override
	public int getCount() {
		return ((BoardSection) catalogView.categories
				.get(catalogView.selectedCategory)).getItems().size();
	}

	@Override
	public Object getItem(int position) {
		return getSubCategory(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(catalogView
					.getContext());
			convertView = inflater.inflate(
					android.R.layout.simple_list_item_1, null);
			convertView.setOnClickListener(this);
			textView = catalogView.applyTextStyle((TextView) convertView);
		} else {
			textView = (TextView) convertView;
		}
		CategoryItem subcat = getSubCategory(position);
		textView.setText(subcat.getCategory());
		textView.setTag(position);
		if (position == catalogView.selectedSubCategory) { // 选中第二层的板块
			textView.setBackgroundColor(catalogView.thirdBackgroundColor);
			textView.setTextColor(catalogView.selectedTextColor);
			// The section list is rebuilt as a side effect of drawing the selected row, so a
			// change to selectedSubCategory reaches the third column only after this row is laid
			// out again.
			catalogView.sectionAdapter.populateSections(getSubCategory(position));
		} else {
			textView.setBackgroundColor(catalogView.secondBackgroundColor);
			textView.setTextColor(catalogView.normalTextColor);
		}
		return convertView;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		// Notifies only on an actual change; the redraw then marks the new row and repopulates the
		// sections.
		if (catalogView.selectedSubCategory != position) {
			catalogView.selectedSubCategory = position;
			catalogView.subCategoryAdapter.notifyDataSetChanged();
		}
	}

}
