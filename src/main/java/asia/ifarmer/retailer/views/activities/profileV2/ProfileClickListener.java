package asia.ifarmer.retailer.views.activities.profileV2;

import android.view.View;

/**
 * Shared click handler for the profile screen. A kind of 0 picks an avatar image; any other value
 * opens the delivery address.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileV2Activity activity;

    public ProfileClickListener(ProfileV2Activity profileV2Activity, int i) {
        this.kind = i;
        this.activity = profileV2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ProfileV2Activity profileV2Activity = this.activity;
        switch (i) {
            case 0:
                ProfileV2Activity.pickAvatarImage(profileV2Activity, view);
                return;
            default:
                ProfileV2Activity.openDeliveryAddress(profileV2Activity, view);
                return;
        }
    }
}
