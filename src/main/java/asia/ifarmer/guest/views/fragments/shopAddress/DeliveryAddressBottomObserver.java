package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

/**
 * Routes four streams by kind. 0 and 1 carry coverage area pages, 2 the shop-added result, and any
 * other value the shop-updated result. obj must match that type.
 */
public final class DeliveryAddressBottomObserver implements Observer {
    public final int kind;
    public final DeliveryAddressBottomFragment fragment;

    public DeliveryAddressBottomObserver(DeliveryAddressBottomFragment deliveryAddressBottomFragment, int kind) {
        this.kind = kind;
        this.fragment = deliveryAddressBottomFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DeliveryAddressBottomFragment deliveryAddressBottomFragment = this.fragment;
        switch (kind) {
            case 0:
                deliveryAddressBottomFragment.loadCoverageAreas((CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                deliveryAddressBottomFragment.loadSearchCoverageAreas((CoverageAreaNamesResponseDto) obj);
                return;
            case 2:
                deliveryAddressBottomFragment.handleShopAdded((ShopDetailsResponseDto) obj);
                return;
            default:
                deliveryAddressBottomFragment.handleShopUpdated((ShopDetailsResponseDto) obj);
                return;
        }
    }
}
