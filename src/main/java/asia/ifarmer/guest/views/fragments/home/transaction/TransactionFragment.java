/*
 * Builds the guest transaction screen as a two-page tabbed pager. The first page,
 * TransactionOnlyFragment, lists transactions, and the second page, CustomerFragment, shows
 * customers. onCreateView creates the tabs and a matching fragment list, wraps the list in
 * TransactionTabsAdapterV2, and wires the pager and tabs in both directions. Because a tab's
 * position is used as the page index, tab order and list order must match.
 */
package asia.ifarmer.guest.views.fragments.home.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.views.adapters.TransactionTabsAdapterV2;
import asia.ifarmer.guest.views.fragments.home.CustomerFragment;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentTransactionBinding;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TransactionFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    FragmentTransactionBinding binding;
    TransactionTabsAdapterV2 tabsAdapterV2;

    public TransactionFragment() {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position maps directly to page index: position 0 shows the transaction list and
        // position 1 shows customers.
        binding.viewPagerTransaction.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTransactionBinding.inflate(inflater, container,false);

        // Tabs are created in the same order as the fragments list below.
        TabLayout.Tab tab1 = binding.tabLayoutTransaction.newTab();
        tab1.setText(getString(R.string.all_transaction2));
        binding.tabLayoutTransaction.addTab(tab1);

        TabLayout.Tab tab2 = binding.tabLayoutTransaction.newTab();
        tab2.setText(getString(R.string.my_customer));
        binding.tabLayoutTransaction.addTab(tab2);

        TransactionOnlyFragment todayFragment = new TransactionOnlyFragment();
        CustomerFragment customerFragment = new CustomerFragment();


        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(todayFragment);
        fragments.add(customerFragment);

        // The adapter gets getChildFragmentManager(), so the pages are added as children of this
        // fragment.
        tabsAdapterV2 = new TransactionTabsAdapterV2(getChildFragmentManager(),fragments);
        // The pager saves no state of its own, so a recreated view starts on the first page.
        binding.viewPagerTransaction.setSaveEnabled(false);
        binding.viewPagerTransaction.setAdapter(tabsAdapterV2);
        // Swipes update the selected tab, and the listener set on the next line turns tab taps
        // into page changes.
        binding.viewPagerTransaction.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutTransaction));
        binding.tabLayoutTransaction.setOnTabSelectedListener(this);

        return binding.getRoot();

    }

}
