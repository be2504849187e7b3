/*
 * Sends a tap on a ReplaceOrderAdapter add or subtract button to the adapter. Each tap carries the
 * row holder, the live SelectedProduct, its position and the copy kept for the selection map. The
 * direction is fixed when the listener is built and cannot change afterwards.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.view.View;

import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;

public final class ReplaceQuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final ReplaceOrderAdapter adapter;
    public final int position;
    public final ReplaceOrderAdapter.Holder holder;
    public final SelectedProduct product;
    public final SelectedProduct replacedProduct;

    /**
     * Position before holder gives mode 1, which decrements. The other constructor differs only in
     * argument order and gives mode 0, which increments.
     */
    public ReplaceQuantityClickListener(ReplaceOrderAdapter adapter, int position, ReplaceOrderAdapter.Holder holder, SelectedProduct product, SelectedProduct replacedProduct) {
        this.mode = 1;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.product = product;
        this.replacedProduct = replacedProduct;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 decrements, and only the two constructors set the mode, so no
        // other value reaches this switch.
        switch (this.mode) {
            case 0:
                adapter.incrementQuantity(holder, product, position, replacedProduct, view);
                return;
            default:
                adapter.decrementQuantity(position, holder, product, replacedProduct, view);
                return;
        }
    }

    /**
     * Holder and product before position gives mode 0, which increments.
     */
    public ReplaceQuantityClickListener(ReplaceOrderAdapter adapter, ReplaceOrderAdapter.Holder holder, SelectedProduct product, int position, SelectedProduct replacedProduct) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.position = position;
        this.replacedProduct = replacedProduct;
    }
}
