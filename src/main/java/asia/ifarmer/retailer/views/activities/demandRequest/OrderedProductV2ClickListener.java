/*
 * Lets one listener class serve ten buttons on OrderedProductV2Activity. Each instance holds an
 * integer code and the activity, and onClick forwards the activity and the clicked view to the
 * static method that the code selects.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.view.View;

public final class OrderedProductV2ClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 8 each select one handler, in switch order; any other value, such as 9 or -1,
     * lands on openNewShopSheet.
     */
    public final int action;

    public final OrderedProductV2Activity activity;

    public OrderedProductV2ClickListener(OrderedProductV2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns straight after its call, so exactly one handler runs per click.
        switch (action) {
            case 0:
                OrderedProductV2Activity.handleNewShopClick(activity, view);
                return;
            case 1:
                OrderedProductV2Activity.reloadShops(activity, view);
                return;
            case 2:
                OrderedProductV2Activity.openAddressSheet(activity, view);
                return;
            case 3:
                OrderedProductV2Activity.showCouponInput(activity, view);
                return;
            case 4:
                OrderedProductV2Activity.applyCoupon(activity, view);
                return;
            case 5:
                OrderedProductV2Activity.selectCashOnDeliveryOption(activity, view);
                return;
            case 6:
                OrderedProductV2Activity.selectDueOption(activity, view);
                return;
            case 7:
                OrderedProductV2Activity.selectBkashOption(activity, view);
                return;
            case 8:
                OrderedProductV2Activity.goToHome(activity, view);
                return;
            default:
                OrderedProductV2Activity.openNewShopSheet(activity, view);
                return;
        }
    }
}
