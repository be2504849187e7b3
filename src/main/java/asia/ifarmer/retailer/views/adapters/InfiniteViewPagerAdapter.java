/*
 * Backs a ViewPager with a fragment list that is set after construction; until then the pager has
 * no pages.
 */
package asia.ifarmer.retailer.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class InfiniteViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> pagerFragments;

    public InfiniteViewPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older behaviour, where fragments are told of
        // visibility through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public int getCount() {
        if (pagerFragments != null) {
            return pagerFragments.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager rebuild all pages on notifyDataSetChanged, which
        // is how a new list takes effect.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {

        if (pagerFragments != null && pagerFragments.size() > position) {
            return pagerFragments.get(position);
        } else {
            return null;
        }
    }

    public List<Fragment> getPagerFragments() {
        return pagerFragments;
    }

    /**
     * Only stores the list; the pager sees it after the caller calls notifyDataSetChanged.
     */
    public void setPagerFragments(List<Fragment> pagerFragments) {
        this.pagerFragments = pagerFragments;
    }
}
