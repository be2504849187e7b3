/*
 * Serves every clickable control of TransactionTypeInfoActivity from one class. The constructor
 * fixes a selector, and each click forwards the activity and the clicked view to the static
 * handler that selector names.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

public final class TransactionTypeInfoClickListener implements View.OnClickListener {
    public final int selector;
    public final TransactionTypeInfoActivity activity;

    public TransactionTypeInfoClickListener(TransactionTypeInfoActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 5 each name one handler, from onNavigationClick through onConfirmClick;
        // the default branch makes onCustomerClick the target for 6 and for any other unmatched
        // value, negative ones included.
        switch (this.selector) {
            case 0:
                TransactionTypeInfoActivity.onNavigationClick(this.activity, view);
                return;
            case 1:
                TransactionTypeInfoActivity.onDateClick(this.activity, view);
                return;
            case 2:
                TransactionTypeInfoActivity.onTakePictureClick(this.activity, view);
                return;
            case 3:
                TransactionTypeInfoActivity.onDueOptionClick(this.activity, view);
                return;
            case 4:
                TransactionTypeInfoActivity.onPaidOptionClick(this.activity, view);
                return;
            case 5:
                TransactionTypeInfoActivity.onConfirmClick(this.activity, view);
                return;
            default:
                TransactionTypeInfoActivity.onCustomerClick(this.activity, view);
                return;
        }
    }
}
