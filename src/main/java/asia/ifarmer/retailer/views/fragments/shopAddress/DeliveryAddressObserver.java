/*
 * Routes LiveData changes for DeliveryAddressBottomFragment to one of four static handlers, chosen
 * by the branch given at construction and passed the stored fragment.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

public final class DeliveryAddressObserver implements Observer {

    public final int branch;
    public final DeliveryAddressBottomFragment fragment;

    public DeliveryAddressObserver(DeliveryAddressBottomFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Branches 0 and 1 cast to CoverageAreaNamesResponseDto for the area load and the search.
        // Branch 2 sends a ShopDetailsResponseDto to the add-shop handler, and any other number
        // sends one to the update handler. A value of the wrong type throws ClassCastException.
        switch (branch) {
            case 0:
                DeliveryAddressBottomFragment.onCoverageAreaNamesLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                DeliveryAddressBottomFragment.onCoverageAreaSearchResult(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            case 2:
                DeliveryAddressBottomFragment.onShopAddedResult(fragment, (ShopDetailsResponseDto) obj);
                return;
            default:
                DeliveryAddressBottomFragment.onShopUpdatedResult(fragment, (ShopDetailsResponseDto) obj);
        }
    }
}
