package asia.ifarmer.retailer.views.activities.transaction;

import android.app.Dialog;
import android.view.View;

/**
 * Shared by the options of the new-transaction dialog. Index 0 opens the camera and any other
 * index the transaction type. The dialog is passed through with the clicked view.
 */
public final class AllTransactionListDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AllTransactionListV2Activity activity;
    public final Dialog dialog;

    public AllTransactionListDialogClickListener(AllTransactionListV2Activity allTransactionListV2Activity, Dialog dialog, int i) {
        this.index = i;
        this.activity = allTransactionListV2Activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Dialog dialog = this.dialog;
        AllTransactionListV2Activity allTransactionListV2Activity = this.activity;
        switch (i) {
            case 0:
                AllTransactionListV2Activity.onTransactionCameraClicked(allTransactionListV2Activity, dialog, view);
                return;
            default:
                AllTransactionListV2Activity.onTransactionTypeClicked(allTransactionListV2Activity, dialog, view);
                return;
        }
    }
}
