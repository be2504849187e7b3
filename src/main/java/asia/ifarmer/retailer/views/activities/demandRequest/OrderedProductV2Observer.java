/*
 * Relays LiveData updates to OrderedProductV2Activity, choosing both the static handler and the
 * cast type from an integer fixed at construction. The raw Observer type means each code must be
 * paired with LiveData of the matching type.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;

public final class OrderedProductV2Observer implements Observer {

    /**
     * 0 casts to ShopListResponseDto, 1 to ShopDetailsResponseDto, and any other value to
     * PromoResponseDto; a null value passes every cast unchanged.
     */
    public final int action;

    public final OrderedProductV2Activity activity;

    public OrderedProductV2Observer(OrderedProductV2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                OrderedProductV2Activity.handleShopList(activity, (ShopListResponseDto) obj);
                return;
            case 1:
                OrderedProductV2Activity.handleShopDetails(activity, (ShopDetailsResponseDto) obj);
                return;
            default:
                OrderedProductV2Activity.handlePromoResponse(activity, (PromoResponseDto) obj);
                return;
        }
    }
}
