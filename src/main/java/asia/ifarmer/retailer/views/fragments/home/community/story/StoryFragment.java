/*
 * Shows one retailer's stories as ViewPager pages, each a video or image child fragment, with one
 * progress bar per story in a row above them. The stories arrive as JSON in the arguments and are
 * parsed in onViewCreated. Pages and bars are then built in the same order, so the pager's current
 * item indexes the story list, the page list, the bar list and the bar views in llProgress alike.
 * Taps on the left and right areas step back or forward, handing over to StoryViewActivity past
 * either end. Pressing sets the static StoryViewActivity.paused flag and pauses the shared player.
 * EventBus events arrive only between onResume and onPause; they drive progress, skip and reverse.
 */
package asia.ifarmer.retailer.views.fragments.home.community.story;

import okhttp3.ResponseBody;
import retrofit2.Response;
import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentStoryBinding;
import asia.ifarmer.retailer.db.tables.stories.DeleteOwnStory;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.timeline.StoryViewModel;
import asia.ifarmer.retailer.views.activities.ActivityColors;
import asia.ifarmer.retailer.views.activities.timeline.StoryViewActivity;
import asia.ifarmer.retailer.views.events.dayStory.StoryReverse;
import asia.ifarmer.retailer.views.events.dayStory.StorySkip;
import asia.ifarmer.retailer.views.events.dayStory.UpdateProgress;

import androidx.media3.common.BasePlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import androidx.media3.exoplayer.ExoPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public class StoryFragment extends Fragment {

    private FragmentStoryBinding binding;
    private RetailerAndHisStories storyResponseDto;
    private StoryViewModel viewModel;
    private GestureDetector mDetectorLeft, mDetectorRight;
    public List<LinearProgressIndicator> progressBars;
    ProgressDialog pb;
    private List<Fragment> pagerFragments;
    private ViewPagerAdapter adapter;

    // Entry points used by StoryClickListener
    public static void onCloseClick(StoryFragment fragment, View view) {
        fragment.closeStory(view);
    }

    public static void onOptionsClick(StoryFragment fragment, View view) {
        fragment.showOptionsMenu(view);
    }

    public static void onPreviousClick(StoryFragment fragment, View view) {
        fragment.previousStory(view);
    }

    public static void onNextClick(StoryFragment fragment, View view) {
        fragment.nextStory(view);
    }

    private void showOptionsMenu(View v) {

        // The flag stays raised while the menu is open; the dismiss listener below lowers it
        // again.
        StoryViewActivity.paused = true;
        // The pager's current item doubles as the index into pagerFragments, because both come
        // from the same story order.
        Fragment currentFragment = pagerFragments.get(binding.vpStories.getCurrentItem());
        if (currentFragment instanceof FragmentStoryVideo) {
            // pause the video while the menu is open
            ExoPlayer videoPlayer = StoryViewActivity.player;
            videoPlayer.pause();
        }

        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        // The menu holds a single item, whose title is the localized delete string; the click
        // handler matches on that title.
        popupMenu.getMenu().add(getContext().getString(R.string.delete));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ActivityColors.forcePopupIcons(popupMenu);

        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(item -> {
            String name = item.getTitle().toString();
            if (name.equalsIgnoreCase(getContext().getString(R.string.delete))) {
                // With pages left, this shows the progress dialog and requests deletion of the
                // story at the current index; the LiveData observer set up in onViewCreated
                // dismisses the dialog and does the removal. With no pages, it posts
                // DeleteOwnStory and closes the activity.
                if (pagerFragments.size() > 0) {
                    pb.show();
                    // Appending "" turns the server id into a string, e.g. 42 becomes "42".
                    viewModel.deleteStory(storyResponseDto.getStories().get(binding.vpStories.getCurrentItem()).getServerId() + "", binding);
                } else
                if(getActivity() != null) {
                    EventBus.getDefault().post(new DeleteOwnStory());
                    getActivity().finish();
                }
            }

            return true;
        });

        // The menu also dismisses after an item click, so this branch runs on every close: it
        // clears the paused flag and resumes video if the current page is a video.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(@NonNull PopupMenu menu) {
                StoryViewActivity.paused = false;
                Fragment currentFragment = pagerFragments.get(binding.vpStories.getCurrentItem());
                if (currentFragment instanceof FragmentStoryVideo) {
                    ((BasePlayer) StoryViewActivity.player).play();
                }
                popupMenu.dismiss();
            }
        });
    }

    /**
     * Pages the list it was given without copying it, so removals made through pagerFragments show
     * up after notifyDataSetChanged.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            // The 1 is FragmentStatePagerAdapter's resume-only-current-fragment behavior: only the
            // visible page reaches the resumed state.
            super(fm, 1);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE for every page makes the pager drop and rebuild its pages on
            // each notifyDataSetChanged, so a deleted story's page does not linger at its old
            // slot.
            return POSITION_NONE;
        }

        public void removeItem(int position) {
            // Positions at or past the end are ignored instead of removed.
            if (position < this.fragments.size()) {
                this.fragments.remove(position);
                notifyDataSetChanged();
            }
        }
    }

    public void goNext() {
        int currentItem = binding.vpStories.getCurrentItem();
        // On the last page, e.g. index 2 of three, control passes to the activity; otherwise the
        // pager moves one page forward with animation.
        if (binding.vpStories.getCurrentItem() == pagerFragments.size() - 1) {
            ((StoryViewActivity) getActivity()).goNext();
        } else {
            binding.vpStories.setCurrentItem(currentItem + 1, true);
        }
    }

    public void goPrevious() {
        // On the first page, going back is handed to the activity instead.
        if (binding.vpStories.getCurrentItem() > 0) {
            binding.vpStories.setCurrentItem(binding.vpStories.getCurrentItem() - 1, true);
        } else {
            ((StoryViewActivity) getActivity()).goPrevious();
        }
    }

    /**
     * Runs on the main thread because it moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goNext(StorySkip reverse) {
        goNext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void goPrevious(StoryReverse reverse) {
        // Sticky delivery lets a StoryReverse posted before registration still reach this
        // fragment; removing it at once makes it act only once instead of replaying at the next
        // register in onResume.
        EventBus.getDefault().removeStickyEvent(reverse);
        goPrevious();
    }

    /**
     * Builds bar i and page i together for story i, so indexes line up. It needs progressBars
     * already created and the stories parsed, as onViewCreated arranges.
     */
    private List<Fragment> createPagerFragments() {
        List<Fragment> fragments = new LinkedList<>();

        for (int i = 0; i < storyResponseDto.getStories().size(); i++) {
            LinearProgressIndicator progressBar = new LinearProgressIndicator(getContext(), null, 0);
            // Each bar's maximum is its story's duration cast to int, so progress values must use
            // the same units to fill it.
            progressBar.setMax((int) storyResponseDto.getStories().get(i).getDuration());
            progressBar.setProgress(0);
            progressBar.setBackgroundColor((getContext().getResources().getColor(R.color.gray3)));
            progressBar.setScaleY(0.5f);

            // With weight 1, all bars share the row
            // equally. The margins are raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            params.setMargins(8, 0, 8, 0);

            // Adding at index i keeps the bar list in story order, matching the child order of
            // llProgress.
            progressBars.add(i, progressBar);
            binding.llProgress.addView(progressBar, params);

            int requestCode = StoryViewActivity.getFragmentIndex();
            Fragment fragment;
            String url = storyResponseDto.getStories().get(i).getUrl();

            // The choice rests only on the URL. Lower-casing makes the match case-insensitive, so
            // a path holding "Videos" also gives a video page.
            if (url.toLowerCase().contains("videos")) {
                fragment = FragmentStoryVideo.newInstance(requestCode, storyResponseDto.getStories().get(i).getUrl(), storyResponseDto.getStories().get(i).getDuration());
            } else {
                fragment = FragmentStoryImage.newInstance(requestCode, storyResponseDto.getStories().get(i).getUrl(), storyResponseDto.getStories().get(i).getDuration());
            }
            fragments.add(fragment);
        }

        return fragments;
    }

    private void closeStory(View v) {
        if(getActivity() != null)
            getActivity().finish();
    }

    private void previousStory(View v) {
        goPrevious();
    }

    private void nextStory(View v) {
        goNext();
    }

    public StoryFragment() {
        // Required empty public constructor
    }

    /**
     * The JSON string is kept under "responseDto" and parsed only in onViewCreated, so it survives
     * fragment re-creation with the arguments.
     */
    public static StoryFragment newInstance(String responseDto) {
        Bundle args = new Bundle();
        StoryFragment fragment = new StoryFragment();
        args.putString("responseDto", responseDto);
        fragment.setArguments(args);
        return fragment;
    }

    private void setProgressToMax(int i) {
        // The 50 ms post runs the fill on this thread's looper after the page change settles; the
        // bar jumps to full without animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(progressBars.get(i) != null)
                    progressBars.get(i).setProgressCompat(progressBars.get(i).getMax(), false);
            }
        }, 50);

    }

    private void setProgressToZero(int i){

        // Same delayed, unanimated update as setProgressToMax, but it empties the bar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(progressBars.get(i) != null)
                    progressBars.get(i).setProgressCompat(0, false);
            }
        }, 50);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created early so it exists before any delete request shows it.
        pb = Constants.getProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentStoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen rewinds the pager to the first story without animation before events
        // stop arriving.
        binding.vpStories.setCurrentItem(0, false);

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressUpdate(UpdateProgress updateProgress){
        try {

            // Image pages take their progress from the event. Video pages read the shared player's
            // current position instead, so the bar follows playback.
            if(pagerFragments.get(binding.vpStories.getCurrentItem()) instanceof FragmentStoryImage)
                progressBars.get(binding.vpStories.getCurrentItem()).setProgressCompat(updateProgress.getProgress(), true);
            else
                progressBars.get(binding.vpStories.getCurrentItem()).setProgressCompat((int)StoryViewActivity.player.getCurrentPosition(), true);

            // createdAt is read as epoch milliseconds by Date. The text is first formatted with a
            // fixed US-locale pattern, then handed to Constants.getConvertedDate with that same
            // pattern, "bn", and an output pattern that puts a bar between time and date.
            Date date = new Date(storyResponseDto.getStories().get(binding.vpStories.getCurrentItem()).getCreatedAt());
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a MMM dd, yyyy", Locale.US);
            String date_str = dateFormat.format(date);

            // Any exception in this update is caught and dropped, so a failed event leaves the bar
            // and date as they were.
            binding.tvDate.setText(Constants.getConvertedDate(getContext(), "bn", "hh:mm a MMM dd, yyyy", date_str, "hh:mm a | MMM dd, yyyy"));
        } catch (Exception e){
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with the unregister in onPause, so events reach only a resumed
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and must be initialised with a context before
        // use.
        viewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        viewModel.init(getContext());

        progressBars = new ArrayList<>();
        // Assumes arguments set by newInstance; the parsed object feeds the name, avatar, pages
        // and delete requests.
        storyResponseDto = new Gson().fromJson(getArguments().getString("responseDto"), RetailerAndHisStories.class);
        binding.tvName.setText(storyResponseDto.getRetailer().getRetailerName());

        // On success, all four removals use the same getCurrentItem value, so story, page, bar and
        // bar view for one index go together. notifyDataSetChanged then rebuilds the pages, and
        // the activity closes once none are left. A null or failed response only dismisses the
        // dialog.
        viewModel.getDeleteDayStoryLiveData().observe(getViewLifecycleOwner(), (Observer<Response<ResponseBody>>) response -> {
            pb.dismiss();
            if(response != null && response.isSuccessful()){
                storyResponseDto.getStories().remove(binding.vpStories.getCurrentItem());
                pagerFragments.remove(binding.vpStories.getCurrentItem());

                progressBars.remove(binding.vpStories.getCurrentItem());
                binding.llProgress.removeView(binding.llProgress.getChildAt(binding.vpStories.getCurrentItem()));
                adapter.notifyDataSetChanged();

                StoryViewActivity.paused = false;
                // Posted as sticky so a subscriber that registers later still learns of the
                // deletion.
                EventBus.getDefault().postSticky(new DeleteOwnStory());
                if(pagerFragments.size() == 0)
                    if(getActivity()!= null)
                        getActivity().finish();
            }
        });

        com.bumptech.glide.Glide.with(getContext()).load(storyResponseDto.getRetailer().getRetailerAvatar()).into(binding.ivProPic);

        binding.ivClose.setOnClickListener(new StoryClickListener(this, 0));
        mDetectorLeft = new GestureDetector(getContext(), new MyGestureListener(true));
        mDetectorRight = new GestureDetector(getContext(), new MyGestureListener(false));
        // Options stay visible only when the signed-in profile id equals the first story's
        // retailer id, compared as case-insensitive strings, e.g. "17" against 17 made into "17".
        // This reads story 0, so it needs at least one story.
        if(!Constants.getSharedPreferences().getProfile().getData().getId().equalsIgnoreCase("" + storyResponseDto.getStories().get(0).getRetailerId()))
            binding.ivOptions.setVisibility(View.GONE);
        binding.ivOptions.setOnClickListener(new StoryClickListener(this, 1));
        binding.v1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Lifting the finger ends a hold: it clears the paused flag set in onDown and
                // restarts video. The detector still sees every event, so a tap can also step
                // back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    StoryViewActivity.paused = false;
                    if(pagerFragments.get(binding.vpStories.getCurrentItem()) != null &&  pagerFragments.get(binding.vpStories.getCurrentItem())instanceof FragmentStoryVideo)
                        ((BasePlayer)StoryViewActivity.player).play();
                }

                return mDetectorLeft.onTouchEvent(event);
            }
        });

        binding.v2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Mirrors the left area, but passes events to the detector that steps forward.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    StoryViewActivity.paused = false;
                    if(pagerFragments.get(binding.vpStories.getCurrentItem()) != null &&  pagerFragments.get(binding.vpStories.getCurrentItem())instanceof FragmentStoryVideo)
                        ((BasePlayer)StoryViewActivity.player).play();
                }

                return mDetectorRight.onTouchEvent(event);
            }
        });
        binding.v1.setOnClickListener(new StoryClickListener(this, 2));
        binding.v2.setOnClickListener(new StoryClickListener(this, 3));
        // Pages and bars are built after the listeners are attached but before the adapter, which
        // shares this same list.
        pagerFragments = createPagerFragments();
        adapter = new ViewPagerAdapter(getChildFragmentManager(), pagerFragments);
        binding.vpStories.setOffscreenPageLimit(0);
        binding.vpStories.setAdapter(adapter);
        binding.vpStories.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for(int i = 0; i < pagerFragments.size(); i++){
                    if(i < position)
                        setProgressToMax(i);
                    else if(i > position)
                        setProgressToZero(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One instance per side; left chooses the direction of a confirmed tap.
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        boolean left;
        @Override
        public boolean onDown(MotionEvent e) {
            // Pressing either area starts a hold: the flag is raised and video paused until the
            // ACTION_UP in the touch listeners. Returning true lets the detector follow the rest
            // of the gesture.
            StoryViewActivity.paused = true;
            if(pagerFragments.get(binding.vpStories.getCurrentItem()) != null && pagerFragments.get(binding.vpStories.getCurrentItem())instanceof FragmentStoryVideo) {
                // pause the video while the story is held
                ExoPlayer videoPlayer = StoryViewActivity.player;
                videoPlayer.pause();
            }
            return true;
        }

        public MyGestureListener(boolean left) {
            this.left = left;

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // A single tap is confirmed only after the double-tap timeout, so navigation waits
            // briefly after release.
            if (left) {
                goPrevious();
            } else {
                goNext();
            }

            return true;
        }
    }


}
