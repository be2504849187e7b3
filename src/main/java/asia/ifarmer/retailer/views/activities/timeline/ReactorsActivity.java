package asia.ifarmer.retailer.views.activities.timeline;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityReactorsBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.PostReacts;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.Reaction;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.fragments.home.community.ReactorsFragment;

import com.bumptech.glide.k_2;
import com.google.gson.Gson;

import imageloading.ImageLoader;

import p7.d_2;
import p7.g_2;
import p7.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists who reacted to a post. An "All" tab comes first, then one tab per non-empty reaction type.
 * Fragments are added in the same order as tabs.
 */
public class ReactorsActivity extends BaseActivity implements d_2 {

    private ActivityReactorsBinding binding;
    private PostReacts postReacts;
    /**
     * Holds all reactions in like, haha, sad, angry order for the "All" tab.
     */
    private ArrayList<Reaction> reactions = new ArrayList<>();
    ViewPagerAdapter adapter;
    List<Fragment> fragments = new ArrayList<Fragment>();


    private View createTabItemView(String url) {
        ImageView imageview = new ImageView(this);
        // These sizes are raw pixels, not dp. On a 3x density screen 48 px is 16 dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(48, 48);
        imageview.setLayoutParams(layoutParams);
        ((k_2) ImageLoader.getInstance().with(this).loader)
                .I(Uri.parse(url))
                .E(imageview);

        return imageview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReactorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(this::handleBackClick);

        // Without the extra, no tabs or fragments are added and the pager has zero pages.
        if (getIntent().getStringExtra("post_reacts") != null) {
            postReacts = (PostReacts) new Gson().b(PostReacts.class, getIntent().getStringExtra("post_reacts"));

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


            // "All" is always at position 0, even when every reaction list is empty.
            g_2 tabAll = binding.tabs.i();
            tabAll.a(getResources().getString(R.string.all));
            binding.tabs.b(tabAll);
            fragments.add(ReactorsFragment.newInstance(reactions));

            // A tab is added only for a non-empty list, which keeps tab positions aligned with
            // fragment positions. The first reaction's icon stands for the whole type.
            if(postReacts.getLike() != null && postReacts.getLike().size()>0) {
                g_2 tabLike = binding.tabs.i();
                tabLike.e = createTabItemView(postReacts.getLike().get(0).getReactionIcon());
                tabLike.b();
                binding.tabs.b(tabLike);

                // The cast relies on the list being an ArrayList, which is what Gson builds for a
                // List field.
                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getLike()));
            }

            if(postReacts.getHaha() != null && postReacts.getHaha().size()>0) {

                g_2 tabHaha = binding.tabs.i();
                tabHaha.e = createTabItemView(postReacts.getHaha().get(0).getReactionIcon());
                tabHaha.b();
                binding.tabs.b(tabHaha);

                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getHaha()));
            }

            if(postReacts.getSad() != null && postReacts.getSad().size()>0){

                g_2 tabSad = binding.tabs.i();
                tabSad.e = createTabItemView(postReacts.getSad().get(0).getReactionIcon());
                tabSad.b();
                binding.tabs.b(tabSad);

                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getSad()));
            }

            if(postReacts.getAngry() != null && postReacts.getAngry().size()>0) {

                g_2 tabAngry = binding.tabs.i();
                tabAngry.e = createTabItemView(postReacts.getAngry().get(0).getReactionIcon());
                tabAngry.b();
                binding.tabs.b(tabAngry);

                fragments.add(ReactorsFragment.newInstance((ArrayList<Reaction>) postReacts.getAngry()));
            }
        }

        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // Swipes update the selected tab here, and onTabSelected moves the pager the other way.
        binding.pager.addOnPageChangeListener(new h_2(binding.tabs));
        binding.tabs.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(g_2 tab) {
        // This relies on tabs and fragments having been added in the same order.
        binding.pager.setCurrentItem(tab.d);
    }

    @Override
    public void onTabUnselected(g_2 tab) {

    }

    @Override
    public void onTabReselected(g_2 tab) {

    }

    private void handleBackClick(View view) {
        finish();
    }

    /**
     * Pages come from the activity's fragments list, so that list must be filled before the
     * adapter is attached.
     */
    public class ViewPagerAdapter extends c1_2 {

        Fragment fragment = null;

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm, 1);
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
}
