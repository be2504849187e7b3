/*
 * Forwards a tap on an OrderedProductAdapter quantity button to the adapter: mode 0 calls
 * incrementQuantity, and any other mode calls decrementQuantity, with the row position captured
 * when the listener was built.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.view.View;

public final class OrderedProductClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderedProductAdapter adapter;
    public final int position;

    public OrderedProductClickListener(OrderedProductAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                adapter.incrementQuantity(position, view);
                return;
            default:
                adapter.decrementQuantity(position, view);
                return;
        }
    }
}
