/*
 * Routes a tap to one of two callbacks on DiscountedProductListAdapter, chosen by the action code
 * and item position fixed at construction.
 */
package asia.ifarmer.guest.views.adapters.product;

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
    public final void onClick(View v) {
        // Only action 0 reaches onLogRowClick; every other code, negative or positive, falls
        // through to onLogBuyClick.
        switch (action) {
            case 0:
                adapter.onLogRowClick(position, v);
                return;
            default:
                adapter.onLogBuyClick(position, v);
                return;
        }
    }
}
