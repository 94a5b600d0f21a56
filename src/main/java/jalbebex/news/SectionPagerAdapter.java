/*
 * Supplies the news catalog's pager: the page count and fragments come from the catalog's fragment
 * list, and tab titles come from the section-name string array at the same index.
 */
package jalbebex.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cjj.ecust.helper.R;

class SectionPagerAdapter extends FragmentPagerAdapter {
	@Override
	public Fragment getItem(int position) {
		return (Fragment) this.catalog.fragments.get(position);
	}

	@Override
	public int getCount() {
		return catalog.fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Needs the array in the same order as the fragments with at least as many entries; a
		// shorter array throws ArrayIndexOutOfBoundsException.
		return this.catalog.getResources().getStringArray(R.array.news_section_name)[position];
	}

	final act_News_Catalog catalog;

	SectionPagerAdapter(act_News_Catalog catalog, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.catalog = catalog;
	}
}
