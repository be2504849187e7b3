/*
 * Routes the retailer based on the cached profile. If the NID is not verified, it opens the NID
 * screen and closes this one. Otherwise, when business info is still missing, it shows the
 * business-info form fragment. The profile comes from shared preferences, not the network, so the
 * decision reflects whatever profile was last stored.
 */
package asia.ifarmer.retailer.views.activities.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityProfileBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.AddNidActivity;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.fragments.profile.InfoCollectionSecondStepFragment;

public class ProfileActivity extends BaseActivity {
    private ActivityProfileBinding activityProfileBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProfileBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(activityProfileBinding.getRoot());

        RetailerDetailsResponseDto profile = Constants.getSharedPreferences().getProfile();
        if (!profile.getData().getAttributes().getNidVerified()) {
            Intent intent = new Intent(ProfileActivity.this, AddNidActivity.class);
            startActivity(intent);
            // Calling finish() right after startActivity removes this screen from the back stack,
            // so leaving the NID screen does not return here.
            finish();
        } else {
            // The savedInstanceState check prevents a duplicate fragment on recreation, because
            // the fragment manager restores the one added on first creation.
            if (savedInstanceState == null && !profile.getData().getAttributes().getBusinessInfoFlag()) {
                final FragmentManager fm = getSupportFragmentManager();
                final FragmentTransaction fragmentTrans = fm.beginTransaction();
                InfoCollectionSecondStepFragment affected = new InfoCollectionSecondStepFragment();
                // The tag is the fragment's class name, so the fragment can be looked up with
                // findFragmentByTag using that name.
                fragmentTrans.add(R.id.fragmentHolder, affected, InfoCollectionSecondStepFragment.class.getName());
                fragmentTrans.commit();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back always closes the activity directly; the default handling in super is not run.
        finish();

    }

}
