/*
 * Forwards LiveData updates from the replacement view model to ReplacementRequestActivity. The
 * action number picks which static entry point is called, and onChanged casts the value to that
 * entry point's response type.
 */
package asia.ifarmer.retailer.views.activities.replacedOrders;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.replacedOrder.ReplaceOrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementReasonResponseDto;

// Action 0 delivers the reason list, any other action the replace order result.
public final class ReplacementDataObserver implements Observer<Object> {
    /**
     * Fixed at construction; onReasonsResult is registered with 0 and onReplaceOrderResult with 1.
     */
    public final int action;
    public final ReplacementRequestActivity activity;

    public ReplacementDataObserver(ReplacementRequestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast only holds if each observer is attached to the LiveData whose value matches its
        // action. A mismatch throws ClassCastException.
        switch (action) {
            case 0:
                ReplacementRequestActivity.onReasonsResult(activity, (ReplacementReasonResponseDto) obj);
                return;
            default:
                ReplacementRequestActivity.onReplaceOrderResult(activity, (ReplaceOrderResponseDto) obj);
                return;
        }
    }
}
