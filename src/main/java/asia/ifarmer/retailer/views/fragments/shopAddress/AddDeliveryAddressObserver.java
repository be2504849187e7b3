/*
 * Adapts one Observer class to three callbacks of AddDeliveryAddressFromProfileBottomFragment. It
 * picks the callback by the branch fixed at construction and passes it the stored fragment with
 * the changed value.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

public final class AddDeliveryAddressObserver implements Observer {

    public final int branch;
    public final AddDeliveryAddressFromProfileBottomFragment fragment;

    public AddDeliveryAddressObserver(AddDeliveryAddressFromProfileBottomFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Branch 0 goes to onFirstAreasLoaded and branch 1 to onAreasSearched, both as
        // CoverageAreaNamesResponseDto. Any other number goes to onShopAdded as
        // ShopDetailsResponseDto, and a value of another type throws ClassCastException.
        switch (branch) {
            case 0:
                AddDeliveryAddressFromProfileBottomFragment.onFirstAreasLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                AddDeliveryAddressFromProfileBottomFragment.onAreasSearched(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                AddDeliveryAddressFromProfileBottomFragment.onShopAdded(fragment, (ShopDetailsResponseDto) obj);
        }
    }
}
