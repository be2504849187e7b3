/*
 * Sends four LiveData streams to the delivery address sheet, chosen by the kind given at
 * construction. Two streams carry coverage-area pages and two carry shop details.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

public final class DeliveryAddressBottomObserver implements Observer {
    public final int kind;
    public final DeliveryAddressBottomFragment fragment;

    public DeliveryAddressBottomObserver(DeliveryAddressBottomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 2 are matched exactly, and any other kind (for example 3) reaches the
        // shop-updated handler. Both shop branches cast to ShopDetailsResponseDto, so swapping the
        // add and update kinds would not throw but would run the wrong handler.
        switch (kind) {
            case 0:
                fragment.loadCoverageAreas((CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                fragment.loadSearchCoverageAreas((CoverageAreaNamesResponseDto) obj);
                return;
            case 2:
                fragment.handleShopAdded((ShopDetailsResponseDto) obj);
                return;
            default:
                fragment.handleShopUpdated((ShopDetailsResponseDto) obj);
                return;
        }
    }
}
