/*
 * Feeds LiveData updates into TransactionDetailsV2Activity. One observer class serves three
 * streams, and the selector set at construction decides which static handler on the activity gets
 * the cast value.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.db.TransactionAndCustomer;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Selector 0 expects a TransactionAndCustomer, 1 expects a ResponseBody and any other value expects a
 * List.
 */
public final class TransactionDetailsObserver implements Observer {
    public final int selector;
    public final TransactionDetailsV2Activity activity;

    public TransactionDetailsObserver(TransactionDetailsV2Activity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast happens before the handler runs, so a value of the wrong type for the selector
        // throws ClassCastException here, while null passes any of the casts unchanged.
        switch (this.selector) {
            case 0:
                TransactionDetailsV2Activity.onTransactionLoaded(this.activity, (TransactionAndCustomer) obj);
                return;
            case 1:
                TransactionDetailsV2Activity.onSmsSent(this.activity, (ResponseBody) obj);
                return;
            default:
                TransactionDetailsV2Activity.onTransactionHistoryLoaded(this.activity, (List) obj);
                return;
        }
    }
}
