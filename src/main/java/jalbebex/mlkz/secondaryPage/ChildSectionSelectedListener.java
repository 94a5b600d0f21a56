package jalbebex.mlkz.secondaryPage;

/**
 * This interface would be implemented by an object that would like to know when a
 * sub-section/sub-topic is selected at the catalog view.
 * 
 * 
 */
public interface ChildSectionSelectedListener {

	/**
	 * Invoked when the selected sub-section or sub-topic changes.
	 * 
	 * @param keyValue
	 *            the selected section
	 */
	void onChildSectionSelected(KeyValue keyValue);
	
}
