/*
 * Serves as one LiveData observer class for several HomeFragment streams: the action code chosen
 * at construction decides which static HomeFragment handler gets each emitted value, after casting
 * it to that stream's response type.
 */
package asia.ifarmer.retailer.views.fragments.home;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;

import okhttp3.ResponseBody;

public final class HomeDataObserver implements Observer {
    public final int action;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast must match the type the observed LiveData emits, or onChanged throws
        // ClassCastException; codes 0 to 4 map to the handlers below and every other code, such as
        // 5, goes to the top products handler.
        switch (this.action) {
            case 0:
                HomeFragment.onCoverageAreaResponse(this.fragment, (ResponseBody) obj);
                return;
            case 1:
                HomeFragment.onProductCategoryResponse(this.fragment, (ProductCategoryResponseDto) obj);
                return;
            case 2:
                HomeFragment.onSortedProductsResponse(this.fragment, (ProductListResponseDto) obj);
                return;
            case 3:
                HomeFragment.onProductListResponse(this.fragment, (ProductListResponseDto) obj);
                return;
            case 4:
                HomeFragment.onDiscountedProductsResponse(this.fragment, (DiscountedProductsResponseDto) obj);
                return;
            default:
                HomeFragment.onTopProductsResponse(this.fragment, (TopProductsResponseDto) obj);
                return;
        }
    }
}
