package asia.ifarmer.retailer.views.activities.profileV2;

import android.view.View;

/**
 * Shared click handler for the user info screen. A kind of 0 closes the screen; any other value
 * saves the address and returns.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity userInfoActivity, int i) {
        this.kind = i;
        this.activity = userInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        UserInfoActivity userInfoActivity = this.activity;
        switch (i) {
            case 0:
                UserInfoActivity.closeActivity(userInfoActivity, view);
                return;
            default:
                UserInfoActivity.saveAddressAndReturn(userInfoActivity, view);
                return;
        }
    }
}
