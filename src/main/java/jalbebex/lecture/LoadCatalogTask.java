/*
 * Waits 700 ms on a background thread, then on the UI thread reloads the activity's catalog and
 * tells the adapter its data changed.
 */
package jalbebex.lecture;

import android.os.AsyncTask;

import lib.log.Logger;

class LoadCatalogTask extends AsyncTask<Void, Void, Void> {
    final act_Lecture_Catalog catalogActivity;

    LoadCatalogTask(act_Lecture_Catalog catalogActivity) {
        this.catalogActivity = catalogActivity;
    }

    protected Void waitBeforeRefresh(Void... params) {
        try {
            // If the sleep is interrupted, the error is logged and the refresh still runs
            // afterwards.
            Thread.sleep(700);
        } catch (Exception ex) {
            Logger.logError(this, ex.toString());
            ex.printStackTrace();
        }
        return null;
    }

    protected void refreshCatalog(Void unused) {
        // Reload comes before notifyDataSetChanged, so the adapter redraws from the new data.
        catalogActivity.catalogLoader.reload();
        catalogActivity.adapter.notifyDataSetChanged();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return waitBeforeRefresh(params);
    }

    @Override
    protected void onPostExecute(Void unused) {
        refreshCatalog(unused);
    }
}
