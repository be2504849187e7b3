/*
 * Holds an adapter, a row position and an action id, and on click hands the clicked view to one of
 * two static TimelineViewAdapter dispatch methods. All three fields are final, so the position is
 * fixed when the listener is created.
 */
package asia.ifarmer.guest.views.adapters;

import android.view.View;

public final class TimelineClickListener implements View.OnClickListener {
    public final int actionId;
    public final int position;
    public final TimelineViewAdapter adapter;

    public TimelineClickListener(TimelineViewAdapter adapter, int position, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // actionId selects which adapter click handler receives the event
        switch (actionId) {
            case 0:
                TimelineViewAdapter.dispatchPrimaryClick(adapter, position, view);
                return;
            // Any action id other than 0, such as 1 or -1, takes the secondary path.
            default:
                TimelineViewAdapter.dispatchSecondaryClick(adapter, position, view);
                return;
        }
    }
}
