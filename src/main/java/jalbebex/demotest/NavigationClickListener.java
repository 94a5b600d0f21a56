/*
 * Handles taps on the toolbar's navigation icon by showing a fixed toast message.
 */
package jalbebex.demotest;

import android.view.View;

import lib.log.Logger;

class NavigationClickListener implements View.OnClickListener {
    final testDemoActivity activity;

    NavigationClickListener(testDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger.showToast("abcdefg");
    }
}
