/*
 * Turns a click on a view into a call on GuestUserHomeActivity, chosen by the fixed action code
 * given at construction; one listener type serves several views this way.
 */
package asia.ifarmer.guest.views.activities;

import android.view.View;

public final class GuestUserHomeClickListener implements View.OnClickListener {

    public final int action;
    public final GuestUserHomeActivity activity;

    public GuestUserHomeClickListener(GuestUserHomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 closes the drawer and then asks about logout, 1 goes home, and every other value,
        // including negatives, falls through to the bottom sheet handler.
        switch (action) {
            case 0:
                activity.binding.drawerLayout.closeDrawers();
                activity.showLogoutDialog();
                return;
            case 1:
                activity.onHomeClick(view);
                return;
            default:
                activity.onBottomSheetClick(view);
                return;
        }
    }
}
