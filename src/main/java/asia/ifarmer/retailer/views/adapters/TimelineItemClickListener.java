/*
 * Forwards a click on a timeline row to TimelineViewAdapter, passing the adapter and the row
 * position fixed when the listener was made.
 */
package asia.ifarmer.retailer.views.adapters;

import android.view.View;

public final class TimelineItemClickListener implements View.OnClickListener {

    public final int type;

    public final TimelineViewAdapter adapter;

    public final int position;

    public TimelineItemClickListener(TimelineViewAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 opens the row's details. Every other type value shares it.
        switch (type) {
            case 0:
                TimelineViewAdapter.onDetailsClick(adapter, position, view);
                return;
            default:
                TimelineViewAdapter.onShareClick(adapter, position, view);
                return;
        }
    }
}
