/*
 * Shows the app introduction by placing AppIntroFragment into the container of a layout inflated
 * through view binding.
 */
package asia.ifarmer.retailer.views.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAppIntroBinding;
import asia.ifarmer.retailer.views.fragments.moreOptoins.AppIntroFragment;

public class AppIntroActivity extends BaseActivity {

    private ActivityAppIntroBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment, and adding it again would put a second copy on
        // top.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container,new AppIntroFragment(),null);
            transaction.commit();
        }
    }
}
