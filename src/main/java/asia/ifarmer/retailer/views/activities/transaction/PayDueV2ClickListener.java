/*
 * Routes a click to a static handler on PayDueV2Activity, picked by the selector given at
 * construction, and passes it the activity and the clicked view.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

public final class PayDueV2ClickListener implements View.OnClickListener {
    public final int selector;
    public final PayDueV2Activity activity;

    public PayDueV2ClickListener(PayDueV2Activity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to showDatePicker; any other value, not just 1, goes to submitPayment.
        switch (this.selector) {
            case 0:
                PayDueV2Activity.showDatePicker(this.activity, view);
                return;
            default:
                PayDueV2Activity.submitPayment(this.activity, view);
                return;
        }
    }
}
