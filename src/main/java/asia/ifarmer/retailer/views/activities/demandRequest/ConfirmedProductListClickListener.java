/*
 * Routes a view click to one of three static handlers on ConfirmedProductListActivity, chosen by
 * an integer fixed at construction, so one class can serve several buttons.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.view.View;

public final class ConfirmedProductListClickListener implements View.OnClickListener {

    /**
     * Codes 0 and 1 pick the first two handlers; any other value, such as 2 or -1, falls to
     * handleThirdButtonClick.
     */
    public final int action;

    public final ConfirmedProductListActivity activity;

    public ConfirmedProductListClickListener(ConfirmedProductListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ConfirmedProductListActivity.handleFirstButtonClick(activity, view);
                return;
            case 1:
                ConfirmedProductListActivity.handleSecondButtonClick(activity, view);
                return;
            default:
                ConfirmedProductListActivity.handleThirdButtonClick(activity, view);
                return;
        }
    }
}
