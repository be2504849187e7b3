/*
 * Runs an intro slideshow. One TemplateFragment is built per entry of the app_intro_titles array
 * and fed to an InfiniteViewPagerAdapter, and a row of indicator dots is drawn, one per adapter
 * page. The page-change listener keeps counter and the active dot in step with the pager, whether
 * the page changed by swipe or by button. Next and Previous move the pager by one page and stop at
 * the ends, and the finish button closes the hosting activity. onViewCreated must set the adapter
 * before addingDots, because the dot count is read from the adapter.
 */
package asia.ifarmer.retailer.views.fragments.moreOptoins;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentAppIntroBinding;
import asia.ifarmer.retailer.views.adapters.InfiniteViewPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class AppIntroFragment extends Fragment {

    private FragmentAppIntroBinding binding;
    private InfiniteViewPagerAdapter adapter;
    /**
     * Indicator views, index-aligned with the adapter pages; onPageSelected indexes into this list
     * by page position, so its size must equal adapter.getCount().
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Index of the current page, kept between 0 and the page count minus one by the Next and
     * Previous handlers and overwritten by onPageSelected.
     */
    private int counter = 0;

    /**
     * These static entry points let the click listeners reach the private navigation methods.
     */
    public static void onFinishClicked(AppIntroFragment appIntroFragment, View view) {
        appIntroFragment.finishActivity(view);
    }

    public static void onNextClicked(AppIntroFragment appIntroFragment, List list, View view) {
        appIntroFragment.goToNextPage(list, view);
    }

    public static void onPreviousClicked(AppIntroFragment appIntroFragment, View view) {
        appIntroFragment.goToPreviousPage(view);
    }

    /**
     * Returns empty extras instead of the fragment's defaults, so ViewModel factories reading
     * extras through this fragment receive none.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Removes dots from any earlier call before rebuilding, so repeated calls do not double the
     * row. Requires at least one page, because dot 0 is always marked active.
     */
    public void addingDots() {

        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }

        dots.clear();

        for (int i = 0; i < adapter.getCount(); i++) {
            dots.add(new ImageView(getContext()));
            dots.get(i).setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the gap is 8 px on each side regardless of screen
            // density.
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }

        dots.get(0).setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
    }

    private List<Fragment> createPagerFragments() {
        final List<Fragment> pagerFragmentList = new LinkedList<>();

        final Resources resources = getActivity().getResources();
        String[] title = resources.getStringArray(R.array.app_intro_titles);
        String[] desc = resources.getStringArray(R.array.app_intro_desc);
        // Only four images exist, while the loop runs over title.length, so the title and
        // description arrays must hold no more than four entries.
        Integer[] images = new Integer[]{R.drawable.ic_intro_welcome_2, R.drawable.ic_intro_transaction, R.drawable.ic_intro_community, R.drawable.ic_happy_journey};

        // Page i takes title[i], desc[i] and images[i], so the three arrays must stay aligned by
        // index.
        for (int i = 0; i < title.length; i++) {
            final TemplateFragment fragment = new TemplateFragment();
            fragment.setTitle(title[i]);
            fragment.setDescription(desc[i]);
            fragment.setImageResource(images[i]);
            pagerFragmentList.add(fragment);
        }

        return pagerFragmentList;
    }

    private void finishActivity(View view) {
        getActivity().finish();
    }

    /**
     * counter counts Next clicks. Once it would go past the last page it stays there, and that
     * click does not move the pager.
     */
    private void goToNextPage(List pagerFragments, View view) {
        // go to the next fragment
        counter++;
        // With four pages and counter at 3, the increment gives 4, which is set back to 3, and the
        // pager stays put.
        if (counter >= pagerFragments.size()) {
            counter = pagerFragments.size() - 1;
        } else {
            // Moves relative to the pager's own current item, not to counter; onPageSelected then
            // writes the new position back into counter.
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        }

    }

    private void goToPreviousPage(View view) {
        // go to the previous fragment
        counter--;
        // On page 0 the decrement gives -1, which is reset to 0 without scrolling.
        if (counter < 0) {
            counter = 0;
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentAppIntroBinding.inflate(getLayoutInflater(), container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        List<Fragment> pagerFragmentList = createPagerFragments();

        adapter = new InfiniteViewPagerAdapter(getChildFragmentManager());
        adapter.setPagerFragments(pagerFragmentList);
        binding.viewPager.setAdapter(adapter);

        addingDots();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Also runs after swipes, so the clamps in the Next and Previous handlers start
                // from the page actually shown.
                counter = position;
                // Resets every dot to inactive, then highlights the selected one; position must be
                // below dots.size().
                for (int i = 0; i < adapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(
                            ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));
                }

                dots.get(position).setImageDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivFinish.setOnClickListener(new AppIntroClickListener(this, 0));
        // Next needs the page list for its upper bound, so it is wired with a lambda that captures
        // pagerFragmentList; the other two buttons use AppIntroClickListener with kinds 0 and 1.
        binding.tvNext.setOnClickListener(v -> onNextClicked(this, pagerFragmentList, v));
        binding.tvPrevious.setOnClickListener(new AppIntroClickListener(this, 1));
    }
}
