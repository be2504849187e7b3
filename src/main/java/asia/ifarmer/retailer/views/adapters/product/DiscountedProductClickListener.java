package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

/**
 * One listener class serves both clickable parts of a row. The action picks the handler, and the
 * position is fixed when the listener is built.
 */
public final class DiscountedProductClickListener implements View.OnClickListener {
    public final int action;
    public final DiscountedProductListAdapter adapter;
    public final int position;

    /**
     * The arguments come as position first, then action, which is not the order the fields are
     * stored in.
     */
    public DiscountedProductClickListener(DiscountedProductListAdapter discountedProductListAdapter, int i, int i2) {
        this.action = i2;
        this.adapter = discountedProductListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        DiscountedProductListAdapter discountedProductListAdapter = this.adapter;
        switch (i) {
            case 0:
                discountedProductListAdapter.trackItemClick(i2, view);
                return;
            // Any action other than 0 goes to the buy handler.
            default:
                discountedProductListAdapter.trackBuyClick(i2, view);
                return;
        }
    }
}
