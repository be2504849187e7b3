/*
 * Sends taps on a product row to one of three static ProductAdapter handlers, chosen by the action
 * code stored with the adapter and position.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    public final int action;
    public final ProductAdapter adapter;
    public final int position;

    public ProductClickListener(ProductAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls selectProduct and 1 calls incrementQuantity; every other value, such as
        // 2, reaches decrementQuantity, so an unknown code still takes that path.
        switch (action) {
            case 0:
                ProductAdapter.selectProduct(adapter, position, view);
                return;
            case 1:
                ProductAdapter.incrementQuantity(adapter, position, view);
                return;
            default:
                ProductAdapter.decrementQuantity(adapter, position, view);
                return;
        }
    }
}
