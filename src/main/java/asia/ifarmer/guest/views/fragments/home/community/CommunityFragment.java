/*
 * Hosts four community timeline pages in a view pager, each page a new fragment instance, with
 * icon-only tabs kept in step with the pager in both directions. The only event-bus work here is
 * consuming sticky UpdateTimelineUI events.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import asia.ifarmer.guest.utils.eventbus.community.UpdateTimelineUI;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentCommunityBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;

public class CommunityFragment extends Fragment implements OnTabSelectedListener {

    FragmentCommunityBinding binding;
    private Uri uri;

    private List<TimelineViewListResponseDto.Datum> list = new ArrayList<>();
    /**
     * Tab icons, indexed by page position. The array must hold at least as many entries as
     * getCount returns, because onCreateView indexes it once for every tab.
     */
    private int[] icons = {
            R.drawable.ic_home2,
            R.drawable.ifarmer,
            R.drawable.ask_question,
            R.drawable.person
    };

    public CommunityFragment() {
        // Required empty public constructor
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // Under BEHAVIOR_SET_USER_VISIBLE_HINT, the pages are resumed along with this fragment
            // and learn their visibility through setUserVisibleHint, so their onResume and onPause
            // do not track which tab is on screen.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        /**
         * POSITION_NONE marks every page as stale, so notifyDataSetChanged would rebuild all page
         * fragments.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Positions 0 to 3 give the all, IFarmerTimelineFragment, queries and my-timeline pages;
         * any other position gives null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return AllTimelineFragment.newInstance();
                case 1:
                    return new IFarmerTimelineFragment();
                case 2:
                    return CommunityQueriesFragment.newInstance();
                case 3:
                    return MyTimelineFragment.newInstance();

                default:
                    return null;
            }
        }

        /**
         * With no titles, the tabs show only the icons set in onCreateView.
         */
        @Override
        public String getPageTitle(int position) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentCommunityBinding.inflate(inflater, container, false);

        // With state saving turned off, the pager does not restore its current page when it is
        // recreated.
        binding.pager.setSaveEnabled(false);
        binding.pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // setupWithViewPager creates one tab per adapter page, so the loop below sees four tabs.
        // An offscreen limit of 4 keeps all four pages alive once they are created.
        binding.tabs.setupWithViewPager(binding.pager);
        binding.pager.setOffscreenPageLimit(4);
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            Tab tab = binding.tabs.getTabAt(i);
            int icon = icons[i];
            tab.setIcon(icon);
        }
        binding.pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(this);

        return binding.getRoot();
    }


    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Only removes the sticky event so that the next onStart does not deliver it again; nothing
     * else here reacts to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateTimelineUI updateTimelineUI) {
        // This method will be called when this event will be posted
        EventBus.getDefault().removeStickyEvent(updateTimelineUI);

    }

    @Override
    public void onTabSelected(@NonNull Tab tab) {
        binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(@NonNull Tab tab) {
    }

    @Override
    public void onTabReselected(@NonNull Tab tab) {
    }
}
