/*
 * Hosts the community section as four icon-only tabs over a ViewPager. The pages show all posts, a
 * second timeline page built without arguments, queries, and the user's own posts. The retailer is
 * read from the JSON argument and handed to the first and fourth pages. Tab clicks move the pager
 * and swipes move the tab selection. While started, the fragment consumes sticky UpdateTimelineUI
 * events.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentCommunityBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateTimelineUI;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    FragmentCommunityBinding binding;
    private TimelineViewModel viewModel;
    private List<TimelineViewListResponseDto.Datum> list = new ArrayList<>();

    private RetailerDetailsResponseDto retailer;

    private Uri uri;
    /**
     * Indexed by tab position, so it needs at least getCount() entries, which is four. Fewer would
     * throw in the icon loop.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommunityBinding.inflate(inflater, container, false);
        // The pager neither saves nor restores its state, so a recreated view starts from the
        // first page with fresh pages.
        binding.pager.setSaveEnabled(false);
        binding.pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // setupWithViewPager creates the tabs from the adapter. Titles are null, so the loop below
        // has to set an icon on each tab after this call.
        binding.tabs.setupWithViewPager(binding.pager);
        // A limit of 4 around any page covers all four pages, so once created they stay alive
        // while the pager exists.
        binding.pager.setOffscreenPageLimit(4);

        if (getArguments() != null) {
            // Without arguments, retailer stays null and the pages receive null.
            retailer = new Gson().fromJson(getArguments().getString("retailer"), RetailerDetailsResponseDto.class);
        }

        for (int x = 0; x < binding.tabs.getTabCount(); x++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(x);
            tab.setIcon(icons[x]);
        }

        // Keeps the selected tab in step with swipes, while onTabSelected handles the reverse
        // direction.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        binding.tabs.addOnTabSelectedListener(this);

        return binding.getRoot();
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

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // This behaviour makes the pager call setUserVisibleHint as pages change.
            // AllTimelineFragment relies on that call to hide its adapter's view.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 4, so only positions 0 to 3 are requested and the null return is never
            // reached.
            switch (position) {
                case 0:
                    return AllTimelineFragment.newInstance(retailer);
                case 1:
                    return new IFarmerTimelineFragment();
                case 2:
                    return CommunityQueriesFragment.newInstance();
                case 3:
                    return MyTimelineFragment.newInstance(retailer);
            }
            return null;
        }

        @Override
        public String getPageTitle(int position) {
            // A null title leaves every tab showing only its icon.
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
            // keeping the existing ones.
            return POSITION_NONE;
        }
    }

    public static CommunityFragment newInstance(RetailerDetailsResponseDto retailer) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        // Stores the retailer as JSON; onCreateView parses it back under the same key.
        args.putString("retailer", new Gson().toJson(retailer));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view models created for this fragment empty creation extras instead of the
        // defaults.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started. Sticky events posted while stopped arrive on the next
        // register, so onUIUpdate removes its event first.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateTimelineUI ui) {
        // Consumes the sticky event without other effect, so it is not delivered again on
        // re-registration.
        EventBus.getDefault().removeStickyEvent(ui);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
