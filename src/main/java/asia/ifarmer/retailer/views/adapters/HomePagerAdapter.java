/*
 * Supplies a ViewPager2 with a fixed list of fragments built by the caller, and identifies each
 * fragment by its hashCode so that pages keep stable ids.
 */
package asia.ifarmer.retailer.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public HomePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            // FragmentStateAdapter asks this to decide whether a fragment it holds under an id
            // still belongs; an id is kept only while a fragment with that hash is in the list.
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The instance from the list is handed over as is; no new fragment is created.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
