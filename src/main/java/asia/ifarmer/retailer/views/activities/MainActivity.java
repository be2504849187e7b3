package asia.ifarmer.retailer.views.activities;

import android.os.Bundle;
import android.support.v4.media.e_2;

import androidx.fragment.app.FragmentManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.StartLoginRegistrationFragment;

import m5.j_2;

/**
 * Entry activity that shows StartLoginRegistrationFragment in fragmentHolder, tagged with its
 * class name.
 */
public class MainActivity extends BaseActivity {
    private j_2 mGoogleApiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        StartLoginRegistrationFragment startLoginRegistrationFragment = StartLoginRegistrationFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction = e_2.c(fragmentManager, fragmentManager);
        fragmentTransaction.d(R.id.fragmentHolder, startLoginRegistrationFragment, StartLoginRegistrationFragment.class.getName(), 1);
        fragmentTransaction.i();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
