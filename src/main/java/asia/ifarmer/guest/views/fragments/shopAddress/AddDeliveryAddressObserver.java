/*
 * Sends each value from one LiveData stream to the delivery-address sheet. The kind fixed at
 * construction picks the handler, so one class can serve several observers.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

public final class AddDeliveryAddressObserver implements Observer {
    public final int kind;
    public final AddDeliveryAddressFromProfileBottomFragment fragment;

    public AddDeliveryAddressObserver(AddDeliveryAddressFromProfileBottomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to the loaded-areas handler, kind 1 to the search handler, and any other
        // kind (for example 2) to the shop-added handler. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                fragment.handleCoverageAreasLoaded((CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                fragment.handleCoverageAreasSearched((CoverageAreaNamesResponseDto) obj);
                return;
            default:
                fragment.handleShopAdded((ShopDetailsResponseDto) obj);
                return;
        }
    }
}
