/*
 * Builds a three-column catalog panel of top-level categories, their sub-category items, and the
 * sections of the selected item. setData must run before the lists show anything: it stores the
 * category list, reads the section table from a raw resource, resolves the page title into
 * selection indexes and attaches one adapter per column. The adapters share state through this
 * view's package-level fields, reading categories, sectionsByCategory, the selection indexes,
 * colors and title directly. They refresh one another by calling notifyDataSetChanged.
 */
package jalbebex.mlkz.secondaryPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cjj.ecust.helper.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.IdentityHashMap;
import java.util.List;

import lib.log.Logger;

/**
 * An interactive explorer for the three-level section structure.
 * 
 */
public class catalogListView extends LinearLayout {
	/**
	 * Receives the KeyValue of a tapped third-column row; when it is null, taps do nothing.
	 */
	ChildSectionSelectedListener childSectionSelectedListener;

	private Context context;

	int firstBackgroundColor;
	int secondBackgroundColor;
	int thirdBackgroundColor;
	int selectedTextColor;
	int normalTextColor;

	// Category structure
	List categories;
	IdentityHashMap sectionsByCategory; // (category name -> KeyValue)

	// Category states
	int selectedCategory;
	/**
	 * Index into the items of categories[selectedCategory]; it is reset to 0 whenever the category
	 * changes.
	 */
	int selectedSubCategory;
	private int selectedSection;

	// ListView references
	ListView categoryListView;
	private ListView subCategoryListView;
	private ListView sectionListView;

	// List adapters
	CategoryListAdapter categoryAdapter;
	SubCategoryListAdapter subCategoryAdapter;
	SectionListAdapter sectionAdapter;

	// Current content selection
	PageTitle selection;

	/**
	 * Creates a new empty Catalog List View
	 * 
	 * @param context
	 *            Context
	 */
	@SuppressLint("InflateParams")
	public catalogListView(Context context) {
		super(context);
		initColors();

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.mlkz_secondary_headbar_left_section, null);

		addView(view);
		setBackgroundColor(Color.WHITE);
		this.context = context;

		categoryListView = (ListView) this.findViewById(R.id.mlkz_secondary_headbar_listview1);
		subCategoryListView = (ListView) this.findViewById(R.id.mlkz_secondary_headbar_listview2);
		sectionListView = (ListView) this.findViewById(R.id.mlkz_secondary_headbar_listview3);

		// The columns get progressively darker grays, and a selected row takes the next column's
		// background so it blends into that column.
		categoryListView.setBackgroundColor(firstBackgroundColor);
		subCategoryListView.setBackgroundColor(secondBackgroundColor);
		sectionListView.setBackgroundColor(thirdBackgroundColor);
	}

	private void initColors() {
		firstBackgroundColor = Color.rgb(255, 255, 255);
		secondBackgroundColor = Color.rgb(240, 240, 240);
		thirdBackgroundColor = Color.rgb(224, 224, 224);
		selectedTextColor = getResources().getColor(
				android.R.color.holo_red_light);
		// The default text color is read from a freshly created TextView rather than a fixed
		// value.
		normalTextColor = new TextView(getContext()).getCurrentTextColor();
	}

	private void loadSections() {
		InputStream inputStream = getResources().openRawResource(
				R.raw.mlkz_tertiary_section_struct);
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(inputStream));
		try {
			this.sectionsByCategory = new IdentityHashMap();
			KeyValue section;

			String line;
			while ((line = reader.readLine()) != null) {
				// Each line has the form category|key|value, and the pipe is escaped because split
				// takes a regex. A line with fewer than three fields throws, is logged by the
				// catch below, and stops reading of the remaining lines.
				String[] items = line.split("\\|");
				section = new KeyValue(items[1], items[2]);
				// Identity keys keep one entry per line even when lines repeat a category name; an
				// equals-keyed map would keep only the last.
				sectionsByCategory.put(items[0], section);
			}
		} catch (Exception e) {
			Logger.logError(this, e.toString());
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				Logger.logError(this, e.toString());
			}
		}
	}

	private void setupCategoryAdapter() {
		this.categoryAdapter = new CategoryListAdapter(this, context,
				android.R.layout.simple_list_item_1, this.categories);
		this.categoryListView.setAdapter(this.categoryAdapter);
	}

	private void setupSubCategoryAdapter() {
		this.subCategoryAdapter = new SubCategoryListAdapter(this);
		this.subCategoryListView.setAdapter(this.subCategoryAdapter);
	}

	private void setupSectionAdapter() {
		this.sectionAdapter = new SectionListAdapter(this);
		this.sectionListView.setAdapter(this.sectionAdapter);
	}

	public void applySelection(PageTitle selection) {
		// Every index falls back to 0 when a title is not found, so an unmatched level-1 title
		// selects the first category.
		this.selectedCategory = 0;
		this.selectedSubCategory = 0;
		this.selectedSection = 0;

		for (int i = 0; i < this.categories.size(); ++i) {
			BoardSection cat = (BoardSection) this.categories.get(i);
			if (!cat.getName().equals(selection.getLevel1Title())) {
				continue;
			}
			this.selectedCategory = i;
			for (int j = 0; j < cat.getItems().size(); ++j) {
				CategoryItem subcat = (CategoryItem) cat.getItems().get(j);
				if (subcat.getCategory().equals(selection.getLevel2Title())) {
					this.selectedSubCategory = j;
					// Items without entries stop after the level-2 match, leaving selectedSection
					// at 0.
					if (subcat.getEntries() == null) {
						return;
					}
					for (int k = 0; k < subcat.getEntries().size(); ++k) {
						KeyValue section = (KeyValue) subcat.getEntries()
								.get(k);
						if (section.getKey().equals(selection.getLevel3Title())) {
							this.selectedSection = k;
							return;
						}
					}
					return;
				}
			}
		}
	}

	public void setData(PageContent content) {
		this.categories = content.getSections();
		loadSections();
		this.selection = content.getTitle();
		applySelection(this.selection);

		setupCategoryAdapter();
		setupSubCategoryAdapter();
		setupSectionAdapter();
	}

	protected void setOnChildSectionSelectedListener(
			ChildSectionSelectedListener listener) {
		this.childSectionSelectedListener = listener;
	}

	TextView applyTextStyle(TextView textView) {
		textView.setGravity(Gravity.CENTER);
		final int textSize = 14;
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize); // in
																		// density-independent
																		// pixels
		return textView;
	}
}
