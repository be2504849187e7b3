/*
 * Shows StartLoginRegistrationFragment in the fragmentHolder container of activity_main when the
 * activity is first created.
 */
package asia.ifarmer.retailer.views.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.StartLoginRegistrationFragment;


public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation, the fragment manager restores the fragment it already holds, so returning
        // here keeps a second copy from being added.
        if (savedInstanceState != null) return;

        StartLoginRegistrationFragment startLoginRegistrationFragment = StartLoginRegistrationFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tagged with the class name so that findFragmentByTag can look it up later.
        fragmentTransaction.add(R.id.fragmentHolder, startLoginRegistrationFragment, StartLoginRegistrationFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
