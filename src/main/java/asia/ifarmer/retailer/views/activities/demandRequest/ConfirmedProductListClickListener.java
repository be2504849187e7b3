package asia.ifarmer.retailer.views.activities.demandRequest;

import android.view.View;

/**
 * Routes clicks to one of three static handlers by action code. The code must match the one used
 * when the listener is attached.
 */
public final class ConfirmedProductListClickListener implements View.OnClickListener {

    public final int action;

    public final ConfirmedProductListActivity activity;

    public ConfirmedProductListClickListener(ConfirmedProductListActivity confirmedProductListActivity, int action) {
        this.action = action;
        this.activity = confirmedProductListActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ConfirmedProductListActivity confirmedProductListActivity = this.activity;
        switch (action) {
            case 0:
                ConfirmedProductListActivity.handleFirstButtonClick(confirmedProductListActivity, view);
                return;
            case 1:
                ConfirmedProductListActivity.handleSecondButtonClick(confirmedProductListActivity, view);
                return;
            // Every code except 0 and 1 lands here, so no value is rejected.
            default:
                ConfirmedProductListActivity.handleThirdButtonClick(confirmedProductListActivity, view);
                return;
        }
    }
}
