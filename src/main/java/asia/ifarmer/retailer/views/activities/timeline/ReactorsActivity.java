/*
 * Shows who reacted to a post, reading a PostReacts object from the JSON "post_reacts" extra. The
 * activity adds an "All" tab covering the like, haha, sad and angry lists together, then one icon
 * tab for each category that is not empty. Fragments are added to the list in the same order as
 * the tabs, so tab position i matches pager page i. Swiping the pager moves the selected tab, and
 * selecting a tab moves the pager. Without the extra, no tabs or pages are created.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityReactorsBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.PostReacts;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.Reaction;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.fragments.home.community.ReactorsFragment;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ReactorsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private ActivityReactorsBinding binding;
    private PostReacts postReacts;
    private ArrayList<Reaction> reactions = new ArrayList<>();
    ViewPagerAdapter adapter;
    /**
     * Pages in tab order; the pager adapter reads this outer list directly.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();


    /**
     * Builds a tab's custom view: an image loaded by Glide from the reaction icon URL.
     */
    private View createTabItemView(String url) {
        ImageView imageview = new ImageView(this);
        // FrameLayout.LayoutParams takes pixels, so the icon is 48×48 px whatever the screen
        // density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(48, 48);
        imageview.setLayoutParams(layoutParams);
        Glide.with(this)
                .load(Uri.parse(url))
                .into(imageview);

        return imageview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReactorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(this::handleBackClick);

        if (getIntent().getStringExtra("post_reacts") != null) {
            postReacts = new Gson().fromJson(getIntent().getStringExtra("post_reacts"), PostReacts.class);

            // The "All" list joins the categories in a fixed order and skips null ones. For
            // example, 2 likes, null haha and 1 sad give 3 entries and the tabs All, like and sad.
            if(postReacts.getLike()!=null){
                reactions.addAll(postReacts.getLike());
            }
            if(postReacts.getHaha()!=null){
                reactions.addAll(postReacts.getHaha());
            }

            if(postReacts.getSad()!=null){
                reactions.addAll(postReacts.getSad());
            }

            if(postReacts.getAngry()!=null){
                reactions.addAll(postReacts.getAngry());
            }


            TabLayout.Tab tabAll = binding.tabs.newTab();
            tabAll.setText(getResources().getString(R.string.all));
            binding.tabs.addTab(tabAll);
            fragments.add(ReactorsFragment.newInstance(reactions));

            // The icon comes from the first reaction in the category, which is why this check also
            // needs a size above zero, not just non-null.
            if(postReacts.getLike() != null && postReacts.getLike().size()>0) {
                TabLayout.Tab tabLike = binding.tabs.newTab();
                tabLike.setCustomView(createTabItemView(postReacts.getLike().get(0).getReactionIcon()));
                binding.tabs.addTab(tabLike);

                // The cast relies on Gson building List fields as ArrayList.
                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getLike()));
            }

            if(postReacts.getHaha() != null && postReacts.getHaha().size()>0) {

                TabLayout.Tab tabHaha = binding.tabs.newTab();
                tabHaha.setCustomView(createTabItemView(postReacts.getHaha().get(0).getReactionIcon()));
                binding.tabs.addTab(tabHaha);

                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getHaha()));
            }

            if(postReacts.getSad() != null && postReacts.getSad().size()>0){

                TabLayout.Tab tabSad = binding.tabs.newTab();
                tabSad.setCustomView(createTabItemView(postReacts.getSad().get(0).getReactionIcon()));
                binding.tabs.addTab(tabSad);

                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getSad()));
            }

            if(postReacts.getAngry() != null && postReacts.getAngry().size()>0) {

                TabLayout.Tab tabAngry = binding.tabs.newTab();
                tabAngry.setCustomView(createTabItemView(postReacts.getAngry().get(0).getReactionIcon()));
                binding.tabs.addTab(tabAngry);

                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getAngry()));
            }
        }

        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The pager gets its own new adapter instance; any adapter of this class serves the same
        // outer fragments list.
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // Linking goes both ways: this listener moves the tab on swipes, and onTabSelected moves
        // the pager on taps.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(this);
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

    private void handleBackClick(View view) {
        finish();
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        Fragment fragment = null;

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            // 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The page count follows the outer fragments list, which holds one fragment per tab
            // added above.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances instead of creating a new fragment on each call.
            return fragments.get(position);
        }

    }
}
