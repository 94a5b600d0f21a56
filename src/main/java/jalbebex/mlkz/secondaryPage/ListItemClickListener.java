/*
 * Maps a tapped list position to the topic string at that index in the current section's topic
 * data, opens that topic and closes the catalog popup.
 */
package jalbebex.mlkz.secondaryPage;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final activity_MLKZ_Secondary_Page page;

	ListItemClickListener(activity_MLKZ_Secondary_Page page) {
		this.page=page;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		String topic = (String) this.page.sectionState.getCurrent().topicSource.getTopicData().topics.get(position);
		this.page.openSection(topic, true);
		this.page.catalogPopup.dismiss();
	}

}
