/*
 * Maps a click to one of three static handlers on AllTransactionListV2Activity, chosen by the
 * index fixed at construction, so one listener class serves several views of that screen.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

public final class AllTransactionListClickListener implements View.OnClickListener {
    public final int index;
    public final AllTransactionListV2Activity activity;

    public AllTransactionListClickListener(AllTransactionListV2Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to closeActivity and 1 to openSearchTransaction. Any other value, negative
        // ones included, falls through to openNewTransactionDialog.
        switch (index) {
            case 0:
                AllTransactionListV2Activity.closeActivity(activity, view);
                return;
            case 1:
                AllTransactionListV2Activity.openSearchTransaction(activity, view);
                return;
            default:
                AllTransactionListV2Activity.openNewTransactionDialog(activity, view);
                return;
        }
    }
}
