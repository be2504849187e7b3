/*
 * Shows a two-tab screen: a tab strip above a view pager whose pages are a transaction page and a
 * customer page. onCreateView inflates the binding, adds the tabs in the same order as the page
 * list, and links the two both ways. Swiping the pager moves the selected tab through a
 * page-change listener, and tapping a tab moves the pager through onTabSelected. The page
 * fragments are held in fields that outlive the view, and getTof hands the transaction page to
 * callers.
 */
package asia.ifarmer.retailer.views.fragments.home.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentTransactionBinding;
import asia.ifarmer.retailer.views.adapters.TransactionTabsAdapterV2;
import asia.ifarmer.retailer.views.fragments.home.CustomerFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TransactionFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    FragmentTransactionBinding binding;

    TransactionTabsAdapterV2 tabsAdapterV2;
    private TransactionOnlyFragment tof;

    /**
     * Returns null until onCreateView has run at least once.
     */
    public TransactionOnlyFragment getTof() {
        return tof;
    }

    private CustomerFragment cf;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentTransactionBinding.inflate(inflater, container, false);

        // Tabs must be added in the same order as the pages in the list below, because
        // onTabSelected uses the tab position as the page index.
        TabLayout.Tab tab1 = binding.tabLayoutTransaction.newTab();
        tab1.setText(getString(R.string.all_transaction2));
        binding.tabLayoutTransaction.addTab(tab1);

        TabLayout.Tab tab2 = binding.tabLayoutTransaction.newTab();
        tab2.setText(getString(R.string.my_customer));
        binding.tabLayoutTransaction.addTab(tab2);

        // Page fragments are built once and kept across view creations, so getTof returns the page
        // the pager shows.
        if (tof == null) {
            tof = new TransactionOnlyFragment();
        }
        if (cf == null) {
            cf = new CustomerFragment();
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(tof);
        fragments.add(cf);

        // The child fragment manager attaches the pages under this fragment rather than under the
        // activity.
        tabsAdapterV2 = new TransactionTabsAdapterV2(getChildFragmentManager(), fragments);

        // Page state is not saved, so after recreation the pager starts on the first page with the
        // kept page fragments.
        binding.viewPagerTransaction.setSaveEnabled(false);
        binding.viewPagerTransaction.setAdapter(tabsAdapterV2);
        binding.viewPagerTransaction.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayoutTransaction));
        binding.tabLayoutTransaction.setOnTabSelectedListener(this);

        return binding.getRoot();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position maps straight to a page, so tapping the second tab calls setCurrentItem(1) and
        // shows the customer page.
        binding.viewPagerTransaction.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Supplies empty extras, so a view-model factory reading keys such as default arguments finds
     * none from this fragment.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

}
