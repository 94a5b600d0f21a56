package jalbebex.mlkz.secondaryPage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PageScrollListener extends RecyclerView.OnScrollListener {
	private LinearLayoutManager layoutManager;
	final activity_MLKZ_Secondary_Page page;

	PageScrollListener(
			activity_MLKZ_Secondary_Page page) {
		this.page=page;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (this.layoutManager == null) {
			this.layoutManager = (LinearLayoutManager) recyclerView
					.getLayoutManager();
		}
		// Both calls go through the layout manager; it is fetched once on the first scroll event
		// and then reused.
		int lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();

		int totalItemCount = this.layoutManager.getItemCount();

		// Loads the next page only once scrolling stops with the last item in view; an empty list
		// never triggers a load.
		if (newState == RecyclerView.SCROLL_STATE_IDLE
				&& ((lastVisibleItem >= (totalItemCount - 1)))
				&& (totalItemCount != 0)) {
			this.page.loadNextPage();
		}
	}
}
