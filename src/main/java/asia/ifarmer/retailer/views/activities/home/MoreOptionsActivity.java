/*
 * Hosts a single MoreOptionsFragment in R.id.fragmentHolder and lets the window draw beyond the
 * screen bounds. The fragment is added only on a fresh start, so after recreation the instance
 * restored by the fragment manager is kept rather than a second copy being stacked on top.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityMoreOptionsBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.fragments.moreOptoins.MoreOptionsFragment;

public class MoreOptionsActivity extends BaseActivity {
    private ActivityMoreOptionsBinding activityMoreOptionsBinding;
    private RetailerDetailsViewModel viewModel;
    private ProgressDialog pd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMoreOptionsBinding = ActivityMoreOptionsBinding.inflate(getLayoutInflater());
        setContentView(activityMoreOptionsBinding.getRoot());
        // Let the window extend beyond the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        MoreOptionsFragment moreOptionsFragment = MoreOptionsFragment.newInstance();
        pd = Constants.getProgressDialog(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // savedInstanceState is non-null only when the activity is being recreated, and the
        // fragment manager then restores the fragment itself, so adding it again would duplicate
        // it.
        if (savedInstanceState == null) {
            // The fragment's class name is its tag, so findFragmentByTag with that name can find
            // it later.
            transaction.add(R.id.fragmentHolder, moreOptionsFragment, moreOptionsFragment.getClass().getName()).commit();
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
