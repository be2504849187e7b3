/*
 * Forwards clicks on a view to one of three CartFragment handlers, chosen by kind. Kind 0 and kind
 * 1 pick the two back-navigation handlers, and any other value opens the ordered products.
 */
package asia.ifarmer.guest.views.fragments.home;

import android.view.View;

public final class CartClickListener implements View.OnClickListener {

    public final int kind;
    public final CartFragment fragment;

    public CartClickListener(CartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.goBackFromAddProduct(view);
                return;
            case 1:
                this.fragment.goBackFromAddMoreProduct(view);
                return;
            default:
                this.fragment.openOrderedProducts(view);
                return;
        }
    }
}
