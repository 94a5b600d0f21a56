package jalbebex.mlkz.secondaryPage;

import android.view.View;

import cjj.ecust.helper.R;

import lib.log.TaggedLogger;

class PostButtonClickListener implements View.OnClickListener {
	final activity_MLKZ_Secondary_Page page;

	PostButtonClickListener(activity_MLKZ_Secondary_Page activity_MLKZ_Secondary_Page) {
		this.page=activity_MLKZ_Secondary_Page;
	}

	@Override
	public void onClick(View v) {
		// Each post button only logs its choice; an unknown id logs a fallback message.
		switch (v.getId()) {
		case R.id.mlkz_secondary_page_post_content:
			TaggedLogger.log("发帖");
			break;
		case R.id.mlkz_secondary_page_post_vote:
			TaggedLogger.log("投票");
			break;
		case R.id.mlkz_secondary_page_post_bounty:
			TaggedLogger.log("发悬赏");
			break;
		default:
			TaggedLogger.log("what");
		}
	}
}
