/*
 * Click listener for ReplacementRequestActivity that keeps the activity and an action number and
 * calls one of its two static click entry points with the clicked view.
 */
package asia.ifarmer.retailer.views.activities.replacedOrders;

import android.view.View;

// Action 0 opens the image picker, any other action submits the request.
public final class ReplacementRequestClickListener implements View.OnClickListener {
    /**
     * onCreate attaches 0 to the take-picture row and 1 to the confirm button.
     */
    public final int action;
    public final ReplacementRequestActivity activity;

    public ReplacementRequestClickListener(ReplacementRequestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 submits, so an unexpected value sends the request rather than
        // doing nothing.
        switch (action) {
            case 0:
                ReplacementRequestActivity.onPickImageClicked(activity, view);
                return;
            default:
                ReplacementRequestActivity.onSubmitClicked(activity, view);
                return;
        }
    }
}
