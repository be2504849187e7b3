/*
 * Builds a two-tab screen whose pager holds an orders list and a replacement orders list. Tabs and
 * pager stay in step both ways: a swipe moves the tab indicator through the page-change listener,
 * and a tab tap moves the pager through onTabSelected. The public static isRequestPlaced flag is
 * checked on each resume; when it is true the pager jumps to the replacement page and the flag is
 * cleared.
 */
package asia.ifarmer.retailer.views.fragments.home.orderHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentOrderHistoryBinding;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout;

public class OrderHistoryFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private FragmentOrderHistoryBinding binding;
    /**
     * Static, so one value is shared by every instance of this fragment; onResume consumes it by
     * resetting it to false after switching pages.
     */
    public static boolean isRequestPlaced = false;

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
        binding = FragmentOrderHistoryBinding.inflate(getLayoutInflater(), container, false);

        // Tabs are added in the same order as the fragment list below, so tab position i is pager
        // page i; onTabSelected and onResume rely on this.
        TabLayout.Tab tabOne = binding.tabs.newTab();
        tabOne.setText(getString(R.string.orders));
        binding.tabs.addTab(tabOne);

        TabLayout.Tab tabTwo = binding.tabs.newTab();
        tabTwo.setText(getString(R.string.replacement_order));
        binding.tabs.addTab(tabTwo);

        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(new OrdersFragment());
        tabs.add(new ReplacementOrderFragment());

        // Turns off the pager's own saved state, so its page position is not restored with the
        // view hierarchy; the page fragments are created anew in every onCreateView.
        binding.pager.setSaveEnabled(false);
        // The child fragment manager ties both page fragments to this fragment's lifecycle.
        binding.pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), tabs));
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(this);

        return binding.getRoot();
    }

    /**
     * Serves pages from a fixed list built in onCreateView. With this behavior flag, pages kept
     * alive beside the current one are resumed too, not only the visible one, so both list
     * fragments run their onResume reloads.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a replacement request, show the replacement orders tab once
        if (isRequestPlaced) {
            // Page 1 is ReplacementOrderFragment, from the order in which the pages were listed in
            // onCreateView.
            binding.pager.setCurrentItem(1);
            isRequestPlaced = false;
        }
    }

    public void updateView() {
    }
}
