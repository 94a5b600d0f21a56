/*
 * Receives a tapped HeadBar tab's index and a popup to show content in.
 */
package jalbebex.mlkz.secondaryPage;

public interface OnTagClickListener {
    void onTagClick(int tagIndex, HeadBarPopup popup);
}
