/*
 * Routes a click to one of three static CartFragment handlers, passing the bound fragment and the
 * clicked view; the action code is fixed at construction.
 */
package asia.ifarmer.retailer.views.fragments.home;

import android.view.View;

public final class CartActionListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartActionListener(CartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 falls through to the order request handler.
        switch (this.action) {
            case 0:
                CartFragment.showAllProduct(this.fragment, view);
                return;
            case 1:
                CartFragment.onAddMoreProductClicked(this.fragment, view);
                return;
            default:
                CartFragment.onRequestOrderClicked(this.fragment, view);
                return;
        }
    }
}
