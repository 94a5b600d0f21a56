/*
 * Shows the text of a tapped list row as a toast. It casts the row view to TextView, which matches
 * rows from the activity's simple_list_item_1 adapter.
 */
package jalbebex.demotest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import lib.log.Logger;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final testDemoActivity activity;

    ListItemClickListener(testDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        TextView v = (TextView) view;
        Logger.showToast(v.getText().toString());
    }
}
