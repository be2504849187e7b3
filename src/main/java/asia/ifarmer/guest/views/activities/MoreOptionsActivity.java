/*
 * Hosts MoreOptionsFragment in a full-screen window. onCreate inflates the layout, lets the window
 * draw beyond the system bar limits, and adds the fragment into fragmentHolder only when there is
 * no saved state. On recreation the fragment manager restores the fragment already present, so
 * adding it again would stack a second copy. The back and resume overrides only call their
 * superclass.
 */
package asia.ifarmer.guest.views.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.guest.views.fragments.moreOptoins.MoreOptionsFragment;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityMoreOptionsBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class MoreOptionsActivity extends BaseActivity {

    private ActivityMoreOptionsBinding activityMoreOptionsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMoreOptionsBinding = ActivityMoreOptionsBinding.inflate(getLayoutInflater());
        setContentView(activityMoreOptionsBinding.getRoot());
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the content extend under the status and navigation bars, so
        // the layout has to leave room for them itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The fragment is added into fragmentHolder on first creation only, tagged with
        // MoreOptionsFragment's class name.
        if (savedInstanceState == null) {
            MoreOptionsFragment moreOptionsFragment = MoreOptionsFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // 1 is the add operation
            fragmentTransaction.add(R.id.fragmentHolder, moreOptionsFragment, MoreOptionsFragment.class.getName());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
