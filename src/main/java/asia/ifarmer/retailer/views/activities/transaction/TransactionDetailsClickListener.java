/*
 * Dispatches clicks for TransactionDetailsV2Activity to one of its static handlers, chosen by the
 * selector set at construction, and forwards the activity and the clicked view.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

public final class TransactionDetailsClickListener implements View.OnClickListener {
    public final int selector;
    public final TransactionDetailsV2Activity activity;

    public TransactionDetailsClickListener(TransactionDetailsV2Activity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onBackClick, 1 calls onSendSmsClick and every other value calls onPayDueClick,
        // so a selector of 2 or 7 behaves the same.
        switch (this.selector) {
            case 0:
                TransactionDetailsV2Activity.onBackClick(this.activity, view);
                return;
            case 1:
                TransactionDetailsV2Activity.onSendSmsClick(this.activity, view);
                return;
            default:
                TransactionDetailsV2Activity.onPayDueClick(this.activity, view);
                return;
        }
    }
}
