package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

/**
 * One listener class serves several views, and index picks the action: 0 closes the list, 1 opens
 * search, and any other index opens the new-transaction dialog.
 */
public final class AllTransactionListClickListener implements View.OnClickListener {
    public final int index;
    public final AllTransactionListV2Activity activity;

    public AllTransactionListClickListener(AllTransactionListV2Activity allTransactionListV2Activity, int i) {
        this.index = i;
        this.activity = allTransactionListV2Activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AllTransactionListV2Activity allTransactionListV2Activity = this.activity;
        switch (i) {
            case 0:
                AllTransactionListV2Activity.closeActivity(allTransactionListV2Activity, view);
                return;
            case 1:
                AllTransactionListV2Activity.openSearchTransaction(allTransactionListV2Activity, view);
                return;
            default:
                AllTransactionListV2Activity.openNewTransactionDialog(allTransactionListV2Activity, view);
                return;
        }
    }
}
