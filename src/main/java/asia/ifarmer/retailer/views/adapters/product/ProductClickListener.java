package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

/**
 * Routes row clicks to select, increment or decrement for a fixed position.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final int action;
    public final ProductAdapter adapter;
    public final int position;

    /**
     * The arguments come as position first, then action.
     */
    public ProductClickListener(ProductAdapter productAdapter, int i, int i2) {
        this.action = i2;
        this.adapter = productAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        ProductAdapter productAdapter = this.adapter;
        switch (i) {
            case 0:
                ProductAdapter.selectProduct(productAdapter, i2, view);
                return;
            case 1:
                ProductAdapter.incrementQuantity(productAdapter, i2, view);
                return;
            // Action 0 selects and 1 increments. Any other value decrements.
            default:
                ProductAdapter.decrementQuantity(productAdapter, i2, view);
                return;
        }
    }
}
