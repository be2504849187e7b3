/*
 * Lets one listener class serve four HomeV2Activity controls, with kind fixed for the listener's
 * lifetime: 0 is logout, 1 is home and 2 is notifications.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.view.View;

// Routes a click to the HomeV2Activity handler selected by kind
public final class HomeV2ClickListener implements View.OnClickListener
{
    public final int kind;
    public final HomeV2Activity activity;

    public HomeV2ClickListener(HomeV2Activity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind) {
            case 0:
                activity.handleLogoutClick(view);
                return;
            case 1:
                activity.handleHomeClick(view);
                return;
            case 2:
                activity.handleNotificationClick(view);
                return;
            // Any kind outside 0 to 2, including a negative one, falls through to the bottom-sheet
            // handler instead of being ignored.
            default:
                activity.handleBottomSheetClick(view);
                return;
        }
    }
}
