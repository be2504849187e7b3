/*
 * Routes a click in a customer profile dialog to one of three static SMS handlers of
 * CustomerProfileActivity. The handler is chosen by the action code fixed at construction, and the
 * activity, the dialog and the clicked view are passed along.
 */
package asia.ifarmer.retailer.views.activities.customer;

import android.app.Dialog;
import android.view.View;

public final class CustomerProfileClickListener implements View.OnClickListener {
    // Selects which dialog handler of the activity runs on click
    public final int action;

    public final CustomerProfileActivity activity;
    public final Dialog dialog;

    public CustomerProfileClickListener(CustomerProfileActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                CustomerProfileActivity.onShareSmsClick(activity, dialog, v);
                break;
            case 1:
                CustomerProfileActivity.onLateSmsClick(activity, dialog, v);
                break;
            // Any code other than 0 or 1 falls through to the due SMS handler.
            default:
                CustomerProfileActivity.onDueSmsClick(activity, dialog, v);
        }
    }
}
