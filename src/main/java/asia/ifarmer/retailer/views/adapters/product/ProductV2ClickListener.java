/*
 * Forwards a tap on a ProductAdapterV2 row to the adapter's static card or buy handler, with
 * adapter, position and action fixed at construction.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

public final class ProductV2ClickListener implements View.OnClickListener {
    public final int action;
    public final ProductAdapterV2 adapter;
    public final int position;

    public ProductV2ClickListener(ProductAdapterV2 adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the card tap; every other value is routed to onBuyClick.
        switch (action) {
            case 0:
                ProductAdapterV2.onCardClick(adapter, position, view);
                return;
            default:
                ProductAdapterV2.onBuyClick(adapter, position, view);
                return;
        }
    }
}
