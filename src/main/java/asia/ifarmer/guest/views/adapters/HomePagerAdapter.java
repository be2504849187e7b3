/*
 * Adapts a caller-supplied fragment list for ViewPager2. Item ids are the fragments' hash codes,
 * and containsItem searches the list for them, so ViewPager2 can tell which of its saved fragments
 * still belong to the list after the list changes. createFragment returns the stored instance
 * rather than building a new one.
 */
package asia.ifarmer.guest.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan: an id is present when any fragment's int hashCode, widened to long, equals
        // it.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public HomePagerAdapter(@NonNull FragmentManager fragmentManager,
                            @NonNull Lifecycle lifecycle,
                            List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // Stored by reference, so the caller's later edits show up after it notifies the adapter.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
