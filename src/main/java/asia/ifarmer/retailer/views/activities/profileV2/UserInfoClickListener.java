/*
 * Sends clicks on the user info screen to static methods of UserInfoActivity, with the kind fixed
 * at construction choosing which one; the clicked view is passed along unchanged.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.view.View;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UserInfoActivity.closeActivity(activity, view);
                return;
            // Any kind other than 0, not just 1, saves and returns, so an unexpected kind still
            // triggers this action.
            default:
                UserInfoActivity.saveAddressAndReturn(activity, view);
                return;
        }
    }
}
