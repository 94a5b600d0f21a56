/*
 * Opens the section named by the selected KeyValue's value, then closes the catalog popup.
 */
package jalbebex.mlkz.secondaryPage;

class ChildSectionSelectionHandler implements ChildSectionSelectedListener {
	final activity_MLKZ_Secondary_Page page;

	ChildSectionSelectionHandler(activity_MLKZ_Secondary_Page page) {
		this.page=page;
	}

	@Override
	public void onChildSectionSelected(KeyValue section) {
		this.page.openSection(section.getValue(), true);
		this.page.catalogPopup.dismiss();
	}
}
