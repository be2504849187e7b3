/*
 * Lets one listener class serve two HomeActivity buttons: the kind fixed at construction selects a
 * static handler, with 0 opening the product list and any other value opening the order list, each
 * given the activity and clicked view.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.view.View;

// Routes a click to the HomeActivity handler selected by kind
public final class HomeClickListener implements View.OnClickListener
{
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind) {
            case 0:
                HomeActivity.openProductList(activity, view);
                return;
            default:
                HomeActivity.openOrderList(activity, view);
                return;
        }
    }
}
