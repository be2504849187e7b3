/*
 * Click listener for ReplacementDetailsActivity that stores the activity and an action number and
 * calls one of that activity's two static click entry points.
 */
package asia.ifarmer.retailer.views.activities.replacedOrders;

import android.view.View;

// Routes a click to one of the details screen's handlers, chosen by the action index.
public final class ReplacementDetailsClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly. Every other value, not just 1, falls through to the
     * previous-order handler.
     */
    public final int action;
    public final ReplacementDetailsActivity activity;

    public ReplacementDetailsClickListener(ReplacementDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The clicked view is passed on unchanged so the activity can tell where the click
                // came from.
                ReplacementDetailsActivity.onNavigationClicked(activity, view);
                return;
            default:
                ReplacementDetailsActivity.onPreviousOrderClicked(activity, view);
                return;
        }
    }
}
