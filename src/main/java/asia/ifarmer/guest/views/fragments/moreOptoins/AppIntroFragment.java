/*
 * Runs the app intro carousel. onViewCreated builds one TemplateFragment per title string and
 * hands them to an InfiniteViewPagerAdapter. It then draws one indicator dot per adapter position
 * and keeps the dot highlight in step with the current page. The counter field mirrors the current
 * page: the page-change listener sets it, and the next and previous buttons step it and clamp it
 * to the page range. The finish button closes the host activity. addingDots must run only after
 * the adapter is set, because it sizes the dots from adapter.getCount().
 */
package asia.ifarmer.guest.views.fragments.moreOptoins;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentAppIntroBinding;
import asia.ifarmer.retailer.views.adapters.InfiniteViewPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AppIntroFragment extends Fragment {

    //region binding and global variable
    private FragmentAppIntroBinding binding;
    /**
     * Set in onViewCreated. addingDots and the page listener both read its count.
     */
    private InfiniteViewPagerAdapter adapter;
    /**
     * Indicator views kept so they can be removed and restyled later. Index i matches adapter
     * position i.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Mirror of the current page index, updated both by swipes and by the buttons.
     */
    private int counter = 0;

    //endregion

    public void addingDots() {

        // Old dots are removed first, so calling this again does not stack duplicate dots in
        // llDots.
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }
        dots.clear();
        // One inactive dot per adapter position. The loop relies on a non-zero count, because
        // dots.get(0) below throws on an empty list.
        for (int i = 0; i < adapter.getCount(); i++) {
            dots.add(new ImageView(getContext()));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins are in pixels: 8 px on the left and right of each dot, and none above or
            // below.
            params.setMargins(8, 0, 8, 0);

            binding.llDots.addView(dots.get(i), params);
        }
        // Page 0 starts highlighted, matching the pager's initial item.
        dots.get(0).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
    }

    //region Override method
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppIntroBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }
    //endregion

    //region Create Pager Fragment

    private List<Fragment> createPagerFragments() {
        // Titles, descriptions and images are matched by index, so entry i of each forms page i.
        List<Fragment> pagerFragments = new LinkedList<>();
        Resources res = getActivity().getResources();
        String[] titles = res.getStringArray(R.array.app_intro_titles);
        String[] desc = res.getStringArray(R.array.app_intro_desc);
        // Four images, one for each expected title. If there are more titles or descriptions than
        // images, images[i] throws ArrayIndexOutOfBoundsException.
        Integer[] images = {
                R.drawable.ic_intro_welcome_2,
                R.drawable.ic_intro_transaction,
                R.drawable.ic_intro_community,
                R.drawable.ic_happy_journey,
        };

        // The page count comes from the titles array, and desc must be at least as long.
        for (int i = 0; i < titles.length; i++) {
            TemplateFragment fragment = new TemplateFragment();
            fragment.setTitle(titles[i]);
            fragment.setDescription(desc[i]);
            fragment.setImageResource(images[i]);
            pagerFragments.add(fragment);
        }

        return pagerFragments;
    }

    //endregion

    //region Finish Page
    private void finishActivity(View view) {
        Activity activity = getActivity();
        activity.finish();
    }
    //endregion

    //region Next Page
    private void nextPage(List pagerFragments, View view) {

        counter++;
        // With four pages, presses that bring counter to 1 through 3 move forward one page. On the
        // last page counter stays at 3 and the page is unchanged.
        if (counter >= pagerFragments.size()) {
            // Clamp case: with four pages and counter at 3, counter becomes 4, is reset to 3, and
            // no page change is made.
            counter = pagerFragments.size() - 1;
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        }

    }
    //endregion

    //region Previous Page
    private void previousPage(View view) {
        // With counter at 0, a press makes it -1, which is reset to 0 with no page change.
        // Otherwise the pager moves back one page with animation.
        counter--;
        if (counter < 0) {
            counter = 0;
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        }
    }
    //endregion

    //region View Created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //creating pager fragments
        List<Fragment> pagerFragments = createPagerFragments();
        // The pages go to this fragment's child manager.
        adapter = new InfiniteViewPagerAdapter(getChildFragmentManager());
        adapter.setPagerFragments(pagerFragments);
        binding.viewPager.setAdapter(adapter);
        addingDots();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Syncing from swipes makes the buttons continue from the page actually shown
                // rather than from a stale count.
                counter = position;
                // Every dot is reset to inactive, then only the selected position is highlighted.
                for (int i = 0; i < adapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));
                }
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Buttons are wired after the adapter and dots exist, so a tap can never reach an
        // uninitialised pager.
        binding.ivFinish.setOnClickListener(v -> finishActivity(v));
        binding.tvNext.setOnClickListener(v -> nextPage(pagerFragments, v));
        binding.tvPrevious.setOnClickListener(v -> previousPage(v));
    }
    //endregion



    // Entry points for AppIntroClickListener and DispatchingClickListener.
    void onFinishClick(View view) {
        finishActivity(view);
    }

    void onPreviousClick(View view) {
        previousPage(view);
    }

    /**
     * Static form that takes the fragment explicitly and forwards to its private nextPage.
     */
    public static void onNextClick(AppIntroFragment fragment, List pagerFragments, View view) {
        fragment.nextPage(pagerFragments, view);
    }
}
