package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.view.View;

/**
 * Routes a quantity button tap to the adapter for the position captured at bind. Mode 0
 * increments. Any other value decrements.
 */
public final class OrderedProductClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderedProductAdapter adapter;
    public final int position;

    public OrderedProductClickListener(OrderedProductAdapter orderedProductAdapter, int position, int mode) {
        this.mode = mode;
        this.adapter = orderedProductAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        OrderedProductAdapter orderedProductAdapter = this.adapter;
        switch (mode) {
            case 0:
                orderedProductAdapter.incrementQuantity(position, view);
                return;
            default:
                orderedProductAdapter.decrementQuantity(position, view);
                return;
        }
    }
}
