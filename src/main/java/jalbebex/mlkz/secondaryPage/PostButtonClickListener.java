/*
 * Routes clicks from the three post buttons by view id; each known branch only writes an info log
 * line naming the action, and an unknown id logs a fallback message.
 */
package jalbebex.mlkz.secondaryPage;

import android.view.View;

import cjj.ecust.helper.R;

import lib.log.Logger;

class PostButtonClickListener implements View.OnClickListener {
	final activity_MLKZ_Secondary_Page page;

	PostButtonClickListener(activity_MLKZ_Secondary_Page page) {
		this.page=page;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mlkz_secondary_page_post_content:
			Logger.logInfo(this, "发帖");
			break;
		case R.id.mlkz_secondary_page_post_vote:
			Logger.logInfo(this, "投票");
			break;
		case R.id.mlkz_secondary_page_post_bounty:
			Logger.logInfo(this, "发悬赏");
			break;
		default:
			Logger.logInfo(this, "what");
		}
	}
}
