/*
 * Forwards LiveData values to one of five HomeFragment callbacks, chosen by kind, so each observer
 * object serves one data stream. Each case casts the delivered object to the type its callback
 * expects, so a kind attached to a stream of another type throws ClassCastException when a value
 * arrives.
 */
package asia.ifarmer.guest.views.fragments.home;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.guest.model.product.TopProductsResponseDto;

public final class HomeObserver implements Observer {

    /**
     * Fixed at construction: 0 is categories, 1 is more products, 2 is the product list and 3 is
     * discounted products; any other value routes to top products.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.onCategoriesLoaded((ProductCategoryResponseDto) obj);
                return;

            case 1:
                this.fragment.onMoreProductsLoaded((ProductListResponseDto) obj);
                return;

            case 2:
                this.fragment.onProductListLoaded((ProductListResponseDto) obj);
                return;

            case 3:
                this.fragment.onDiscountedProductsLoaded((DiscountedProductsResponseDto) obj);
                return;
            default:
                this.fragment.onTopProductsLoaded((TopProductsResponseDto) obj);
                return;
        }
    }
}
