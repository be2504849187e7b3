/*
 * Serves a ViewPager a fixed list of fragments the caller has already built, with page i showing
 * element i of the list.
 */
package asia.ifarmer.retailer.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the transaction screen, one per fragment in the given order.
 */
public class TransactionTabsAdapterV2 extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public TransactionTabsAdapterV2(FragmentManager fragmentManager, List<Fragment> fragments) {
        // With this behaviour only the visible page reaches RESUMED, and neighbouring pages stop
        // at STARTED.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // This returns the caller's own instance, so the list is held by reference and any change
        // to it shows up in getCount.
        return fragments.get(position);
    }
}
