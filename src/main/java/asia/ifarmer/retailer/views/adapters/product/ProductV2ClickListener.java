package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

/**
 * Routes a card or buy click for a position fixed when the listener is built.
 */
public final class ProductV2ClickListener implements View.OnClickListener {
    public final int action;
    public final ProductAdapterV2 adapter;
    public final int position;

    /**
     * The arguments come as position first, then action.
     */
    public ProductV2ClickListener(ProductAdapterV2 productAdapterV2, int i, int i2) {
        this.action = i2;
        this.adapter = productAdapterV2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        ProductAdapterV2 productAdapterV2 = this.adapter;
        switch (i) {
            case 0:
                ProductAdapterV2.onCardClick(productAdapterV2, i2, view);
                return;
            // Any action other than 0 triggers buy.
            default:
                ProductAdapterV2.onBuyClick(productAdapterV2, i2, view);
                return;
        }
    }
}
