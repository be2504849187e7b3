/*
 * Lets one listener class serve five buttons on OrderedProductActivity: each instance keeps an
 * integer code and the activity, and onClick passes both the activity and the clicked view to the
 * matching static method.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.view.View;

public final class OrderedProductClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 3 map to showPlaceCoupon, applyCoupon, selectCashOnDeliveryOption and
     * selectDueOption in that order; any other value, such as 4 or 99, reaches selectBkashOption.
     */
    public final int action;

    public final OrderedProductActivity activity;

    public OrderedProductClickListener(OrderedProductActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                OrderedProductActivity.showPlaceCoupon(activity, view);
                return;
            case 1:
                OrderedProductActivity.applyCoupon(activity, view);
                return;
            case 2:
                OrderedProductActivity.selectCashOnDeliveryOption(activity, view);
                return;
            case 3:
                OrderedProductActivity.selectDueOption(activity, view);
                return;
            default:
                OrderedProductActivity.selectBkashOption(activity, view);
                return;
        }
    }
}
