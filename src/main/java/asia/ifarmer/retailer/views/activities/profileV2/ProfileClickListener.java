/*
 * Sends clicks on the profile screen to static methods of ProfileV2Activity, with the kind fixed
 * at construction choosing which one; the clicked view is passed along unchanged.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileV2Activity activity;

    public ProfileClickListener(ProfileV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProfileV2Activity.pickAvatarImage(activity, view);
                return;
            // Any kind other than 0, not just 1, opens the delivery address, so an unexpected kind
            // still triggers this action.
            default:
                ProfileV2Activity.openDeliveryAddress(activity, view);
                return;
        }
    }
}
