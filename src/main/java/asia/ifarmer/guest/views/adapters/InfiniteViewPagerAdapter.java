/*
 * Adapts a settable fragment list for a ViewPager. An unset list means zero pages. getItemPosition
 * returns POSITION_NONE, so calling notifyDataSetChanged after setPagerFragments rebuilds every
 * page from the new list.
 */
package asia.ifarmer.guest.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class InfiniteViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> pagerFragments;

    public InfiniteViewPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the legacy setUserVisibleHint callbacks instead of
        // capping off-screen fragments' lifecycle.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // Returns null when the list is unset or i is past its end.
        if(pagerFragments!=null && pagerFragments.size()>i){
            fragment = pagerFragments.get(i);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pagerFragments!=null?pagerFragments.size():0;
    }

    public List<Fragment> getPagerFragments() {
        return pagerFragments;
    }

    public void setPagerFragments(List<Fragment> pagerFragments) {
        this.pagerFragments = pagerFragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
