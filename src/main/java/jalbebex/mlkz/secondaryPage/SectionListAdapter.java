/*
 * Holds the third catalog column as a private list of KeyValue pairs, which populateSections
 * rebuilds whenever the middle column draws its selected row. The first entry is always a "全部"
 * pair whose value is the sub-category's name, and the rest come from
 * catalogView.sectionsByCategory. A tap passes the row's KeyValue to the catalog's
 * ChildSectionSelectedListener.
 */
package jalbebex.mlkz.secondaryPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SectionListAdapter extends BaseAdapter implements View.OnClickListener {
	final catalogListView catalogView;
	private List sections;

	SectionListAdapter(catalogListView catalogView) {
		this.catalogView = catalogView;
		sections = new ArrayList();
	}

	public KeyValue getSection(int position) {
		return (KeyValue) sections.get(position);
	}

	public void populateSections(CategoryItem subcat) {
		sections.clear();

		sections.add(new KeyValue("全部", subcat.getName()));

		// sectionsByCategory is an IdentityHashMap whose keys are distinct string objects, so
		// several entries can share the same category text; a full scan with equals gathers all of
		// them, in the map's iteration order.
		for (Object element : catalogView.sectionsByCategory.entrySet()) {
			Map.Entry entry = (Map.Entry) element;
			if (subcat.getCategory().equals(entry.getKey())) {
				sections.add(entry.getValue());
			}
		}
		catalogView.sectionAdapter.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public Object getItem(int position) {
		return getSection(position);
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
			convertView.setBackgroundColor(catalogView.thirdBackgroundColor);
			textView = catalogView.applyTextStyle((TextView) convertView);
		} else {
			textView = (TextView) convertView;
		}
		String section = getSection(position).getKey();
		textView.setText(section);
		textView.setTag(position);
		// Highlighting follows the page's current selection, not taps: with no level-3 title the
		// "全部" row is marked, otherwise the row whose key equals that title.
		if (catalogView.selection.getLevel3Title() == null) {
			if ("全部".equals(section)) {
				textView.setTextColor(catalogView.selectedTextColor);
			} else {
				textView.setTextColor(catalogView.normalTextColor);
			}
		} else if (section.equals(catalogView.selection.getLevel3Title())) {
			textView.setTextColor(catalogView.selectedTextColor);
		} else {
			textView.setTextColor(catalogView.normalTextColor);
		}
		return convertView;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		if (this.catalogView.childSectionSelectedListener != null) {// 把目标选中的三级板块的键值对返回
			this.catalogView.childSectionSelectedListener
					.onChildSectionSelected(getSection(position));
		}
	}

}
