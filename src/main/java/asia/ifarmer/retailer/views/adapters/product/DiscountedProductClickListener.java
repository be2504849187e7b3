/*
 * Forwards a tap on a discounted-product row to its adapter, with the row position and action code
 * fixed when the listener is built.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

public final class DiscountedProductClickListener implements View.OnClickListener {
    public final int action;
    public final DiscountedProductListAdapter adapter;
    public final int position;

    public DiscountedProductClickListener(DiscountedProductListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the item handler; any other value, not just 1, goes to the buy handler.
        switch (action) {
            case 0:
                adapter.trackItemClick(position, view);
                return;
            default:
                adapter.trackBuyClick(position, view);
                return;
        }
    }
}
