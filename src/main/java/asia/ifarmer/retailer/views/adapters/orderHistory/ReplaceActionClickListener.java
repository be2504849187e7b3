/*
 * Sends checkbox taps and whole-row taps from ReplaceOrderAdapter rows back into the adapter. Each
 * row's listeners carry the holder and the two SelectedProduct objects created when that row was
 * bound.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;






/**
 * Shared listener whose three Object slots mean different things per mode. Modes 0 and 1 expect a
 * ReplaceOrderAdapter, a Holder and two SelectedProduct values. Other modes do nothing.
 */
public final class ReplaceActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed loosely so one class can hold any adapter. The casts in onClick run only at click
     * time, so wrong types passed with mode 0 or 1 fail then with a ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReplaceActionClickListener(RecyclerView.Adapter adapter, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is wired to the checkbox, whose checked state has already flipped when this runs.
        // Mode 1 is wired to the row root, which has to flip the checkbox itself.
        switch (mode) {
            case 0:
                ((ReplaceOrderAdapter) adapter).onProductChecked((ReplaceOrderAdapter.Holder) first, (SelectedProduct) second, (SelectedProduct) third, view);
                return;
            case 1:
                ((ReplaceOrderAdapter) adapter).toggleProductSelected((ReplaceOrderAdapter.Holder) first, (SelectedProduct) second, (SelectedProduct) third, view);
                return;
            default:
                return;
        }
    }
}
