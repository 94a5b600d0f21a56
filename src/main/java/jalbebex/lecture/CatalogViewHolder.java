/*
 * Holds the three text views of one lecture catalog row, so a recycled row can reuse them without
 * looking them up again.
 */
package jalbebex.lecture;

import android.widget.TextView;

class CatalogViewHolder {
    final LectureCatalogAdapter adapter;
    TextView titleView;
    TextView dateView;
    TextView stateView;

    CatalogViewHolder(LectureCatalogAdapter adapter) {
        this.adapter = adapter;
    }
}
