package asia.ifarmer.guest.views.activities;

import android.view.View;

/**
 * Routes one click to one of three screen actions chosen when the listener is built.
 */
public final class GuestUserHomeClickListener implements View.OnClickListener {

    public final int action;
    public final GuestUserHomeActivity activity;

    public GuestUserHomeClickListener(GuestUserHomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GuestUserHomeActivity guestUserHomeActivity = this.activity;
        switch (i) {
            case 0:
                guestUserHomeActivity.binding.drawerLayout.closeDrawers();
                guestUserHomeActivity.showLogoutDialog();
                return;
            case 1:
                guestUserHomeActivity.onHomeClick(view);
                return;
            // Any action other than 0 or 1 opens the bottom sheet.
            default:
                guestUserHomeActivity.onBottomSheetClick(view);
                return;
        }
    }
}
