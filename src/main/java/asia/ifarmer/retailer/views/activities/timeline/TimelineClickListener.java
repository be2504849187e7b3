/*
 * Forwards a click to TimelineActivity, with the index fixed at construction choosing the handler:
 * 0 calls onPostClicked and any other value calls onSharedClicked.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.view.View;

/**
 * Dispatches click events to the matching TimelineActivity handler by index.
 */
public final class TimelineClickListener implements View.OnClickListener {
    public final int index;
    public final TimelineActivity activity;

    public TimelineClickListener(TimelineActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every non-zero index takes the default branch, so only 0 reaches onPostClicked.
        switch (this.index) {
            case 0:
                TimelineActivity.onPostClicked(this.activity, view);
                return;
            default:
                TimelineActivity.onSharedClicked(this.activity, view);
                return;
        }
    }
}
