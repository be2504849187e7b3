/*
 * Maps a click inside a dialog to one of two static handlers on AllTransactionListV2Activity,
 * passing along the dialog captured at construction together with the index.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.Dialog;
import android.view.View;

public final class AllTransactionListDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AllTransactionListV2Activity activity;
    public final Dialog dialog;

    public AllTransactionListDialogClickListener(AllTransactionListV2Activity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches onTransactionCameraClicked. Every other index, including
        // out-of-range ones, goes to onTransactionTypeClicked with the same dialog and view.
        switch (index) {
            case 0:
                AllTransactionListV2Activity.onTransactionCameraClicked(activity, dialog, view);
                return;
            default:
                AllTransactionListV2Activity.onTransactionTypeClicked(activity, dialog, view);
                return;
        }
    }
}
