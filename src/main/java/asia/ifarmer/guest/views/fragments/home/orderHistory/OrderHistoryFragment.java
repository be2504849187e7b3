/*
 * Shows a guest's order history as two swipeable pages: "orders" and "replacement orders".
 * onCreateView adds the two tabs and a pager, each in the same order, and links them both ways. A
 * swipe moves the tab indicator, and a tab tap moves the pager through onTabSelected. A tab's
 * position is used directly as its page index, so the tab order and the fragment-list order must
 * stay matched. The static isRequestPlaced flag lets the next onResume jump once to the
 * replacement page.
 */
package asia.ifarmer.guest.views.fragments.home.orderHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentOrderHistoryBinding;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class OrderHistoryFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    /**
     * Static, so it is shared by every instance and outlives this fragment. In this file it is
     * only read and reset, in onResume. Nothing here sets it to true.
     */
    public static boolean isRequestPlaced = false;
    private FragmentOrderHistoryBinding binding;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Replaces the default extras, so ViewModels built through this fragment's default factory
        // receive no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index equals page index: tapping the second tab (position 1) shows
        // ReplacementOrderFragment.
        binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public OrderHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOrderHistoryBinding.inflate(getLayoutInflater(), container, false);

        // Tabs are added before the adapter is set, in the same order as the fragments list below.
        TabLayout.Tab tab1l = binding.tabs.newTab();
        tab1l.setText(getString(R.string.orders));
        binding.tabs.addTab(tab1l);

        TabLayout.Tab tab2l = binding.tabs.newTab();
        tab2l.setText(getString(R.string.replacement_order));
        binding.tabs.addTab(tab2l);

        ArrayList<Fragment> fragments = new ArrayList<>();
        OrdersFragment ordersFragment = new OrdersFragment();
        ReplacementOrderFragment replacementOrderFragment = new ReplacementOrderFragment();

        fragments.add(ordersFragment);
        fragments.add(replacementOrderFragment);

        // With saving disabled, the pager keeps no page position across view recreation and starts
        // again on page 0.
        binding.pager.setSaveEnabled(false);
        binding.pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));

        // Pager-to-tabs direction: a swipe selects the matching tab.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // Tabs-to-pager direction. The set-style call replaces any earlier tab listener rather
        // than adding another.
        binding.tabs.setOnTabSelectedListener(this);


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is the replacement-order page. Clearing the flag makes the jump happen on one
        // resume only.
        if (isRequestPlaced) {
            binding.pager.setCurrentItem(1);
            isRequestPlaced = false;
        }

    }

    public void updateView() {
    }

    /**
     * Non-static inner adapter over a fixed, prebuilt fragment list. The page count is the list
     * size, which is two here.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            // With this behavior neighbouring pages are resumed too,
            // not only the one on screen.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance for a position rather than creating a new one.
            // Valid positions are 0 to size - 1.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
