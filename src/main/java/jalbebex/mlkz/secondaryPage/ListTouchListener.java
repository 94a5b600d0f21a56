/*
 * Turns raw touches on a ListView into item clicks: a press and a release over the same row fire
 * performItemClick, and most other endings close the catalog popup.
 */
package jalbebex.mlkz.secondaryPage;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

class ListTouchListener implements View.OnTouchListener {
	int lastDownPosition;
	final activity_MLKZ_Secondary_Page page;

	ListTouchListener(activity_MLKZ_Secondary_Page page) {
		this.page=page;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motion) {
		ListView list = (ListView) view;
		int position;
		switch (motion.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.lastDownPosition = list.pointToPosition((int) motion.getX(),
					(int) motion.getY());
			break;
		case MotionEvent.ACTION_UP:
			position = list.pointToPosition((int) motion.getX(),
					(int) motion.getY());
			// pointToPosition returns -1 off any row; a release there, or over a different row
			// than the press, dismisses instead of clicking.
			if ((position != this.lastDownPosition) || (position == -1)) {
				this.page.catalogPopup.dismiss();
				break;
			}
			list.performItemClick(list, position, 0);
			return false;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
			this.page.catalogPopup.dismiss();
			break;
		default:
			return false;
		}

		// Down, move, cancel and dismissed releases are consumed here.
		return true;
	}
}
