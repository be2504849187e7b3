/*
 * Plays a full-screen, swipeable sequence of story pages, one StoryFragment per retailer entry
 * taken from the StoryViewModel's local stories, starting at the page given by the "position"
 * extra. A background timer thread counts currentDuration up toward pictureDuration and reports
 * only through the default EventBus. It posts UpdateProgress on each tick and StorySkip once the
 * count is full, and an UpdateIndexer event resets the count. The timer, its runnable, the player
 * reference and the paused flag are static, so all instances share them. onStop clears the timer
 * so the running loop exits and the next onCreate starts a new one.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.media3.common.PlaybackException;

import asia.ifarmer.retailer.databinding.ActivityStoryViewBinding;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.viewModel.timeline.StoryViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.events.dayStory.StorySkip;
import asia.ifarmer.retailer.views.events.dayStory.UpdateIndexer;
import asia.ifarmer.retailer.views.events.dayStory.UpdateProgress;
import asia.ifarmer.retailer.views.fragments.home.community.story.StoryFragment;

import androidx.media3.common.Player;
import androidx.media3.common.Player;
import androidx.media3.common.Player;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class StoryViewActivity extends BaseActivity {

    private ActivityStoryViewBinding binding;
    private int position;
    /**
     * Retailer entries with their stories; replaced in onCreate by the view model's local stories
     * and turned into one page per entry.
     */
    private List<RetailerAndHisStories> list = new ArrayList<>();
    private StoryViewModel storyViewModel;
    private ViewPagerAdapter adapter;
    /**
     * Built once in onCreate and handed to the adapter; the arrow logic compares the pager's
     * current item against its size.
     */
    private List<Fragment> pagerFragments;
    /**
     * Length in milliseconds of the current story's progress, which the timer counts
     * currentDuration up to; seeded from the first story of the opening entry and static, so it is
     * shared by all instances.
     */
    public static int pictureDuration = 2000;
    /**
     * Counter handed out by getFragmentIndex; onStop resets it to 0.
     */
    private static int fragmentIndexer;
    /**
     * Most recently created instance; onDestroy clears it only if it still refers to the instance
     * being destroyed.
     */
    private static StoryViewActivity storyViewActivity;
    /**
     * Static handle to this activity's player; onDestroy clears it only if it still points at this
     * instance's player, so a newer instance's player is not dropped.
     */
    public static ExoPlayer player;
    private ExoPlayer exoplayer;
    public static boolean isVideo;
    /**
     * Written by the player listener on the main thread and read by the timer thread; while it is
     * true the timer skips counting.
     */
    public static boolean paused;
    /**
     * Elapsed progress toward pictureDuration; both the timer thread and setFragment change it
     * while holding this activity's monitor.
     */
    private int currentDuration = 0;
    /**
     * The running timer thread; volatile so the loop sees it set to null from onStop and exits at
     * its next check.
     */
    private static volatile Thread timer;
    private int currentFragmentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window flags are set before super.onCreate so the content lays out behind a transparent
        // status bar for a full-screen view.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);

        binding = ActivityStoryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        storyViewActivity = this;

        storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        storyViewModel.init(this);


        // The player is built per activity and also published through the static player field; of
        // its listener's callbacks, only the playback state change does anything.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        exoplayer = builder.build();
        player = exoplayer;
        exoplayer.addListener(new Player.Listener() {
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // paused unless the player is ready (3) or has ended (4)
                paused = (state != 3 && state != 4);
            }

            public void onVolumeChanged(float volume) {

            }

            public void onAudioAttributesChanged(androidx.media3.common.AudioAttributes audioAttributes) {

            }

            @Override
            public void onCues(androidx.media3.common.text.CueGroup cues) {

            }

            @Override
            public void onCues(List<androidx.media3.common.text.Cue> cues) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

        });

        // An extra of -1, or a missing extra, leaves position at 0.
        if (getIntent().getIntExtra("position", 0) != -1)
            position = getIntent().getIntExtra("position", 0);

        // The list must be non-empty and hold an entry at position with at least one story, or the
        // duration lookup below throws.
        list = storyViewModel.getLocalStories();

        // For example, a first-story duration of 5000 makes the timer count to 5000 in steps of 5.
        pictureDuration = (int) list.get(position).getStories().get(0).getDuration();

        pagerFragments = createPagerFragments();

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), pagerFragments);

        binding.vpStories.setOffscreenPageLimit(0);
        binding.vpStories.setAdapter(adapter);
        binding.vpStories.setCurrentItem(position);

        // With one entry there is nowhere to move, so both arrows are hidden; with more, both
        // start visible and the page listener hides whichever end does not apply.
        if (list.size() > 1) {
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivRight.setVisibility(View.GONE);
            binding.ivLeft.setVisibility(View.GONE);
        }

        binding.ivRight.setOnClickListener(view -> goNext());
        binding.ivLeft.setOnClickListener(view -> goPrevious());

        // The runnable and timer are static, so a new one is built only after onStop or an
        // interrupt has cleared them; otherwise the existing thread keeps running.
        if (runnable == null) {
            runnable = new Runnable() {
                public void run() {
                    // The loop ends once timer no longer refers to this thread or the thread is
                    // interrupted.
                    while (timer == Thread.currentThread() && !Thread.currentThread().isInterrupted()) {
                        if (!paused) {
                            // Each tick adds pictureDuration / 1000 and sleeps that many
                            // milliseconds, so the full count takes about 1000 ticks and roughly
                            // pictureDuration milliseconds; for 5000 that is 1000 ticks of 5 ms,
                            // each posting an UpdateProgress.
                            int threadSleep = pictureDuration / 1000;
                            try {
                                // Locking on the activity keeps the check and increment from
                                // interleaving with setFragment resetting the count on the main
                                // thread.
                                synchronized (StoryViewActivity.this) {
                                    if (currentDuration < pictureDuration) {
                                        currentDuration += threadSleep;
                                        EventBus.getDefault().post(new UpdateProgress(currentDuration));
                                    } else {
                                        // Once the count is full, a StorySkip is posted and the
                                        // loop waits one second; it posts one per second until an
                                        // UpdateIndexer event resets currentDuration.
                                        EventBus.getDefault().post(new StorySkip());
                                        threadSleep = 1000;
                                    }
                                }
                                Thread.sleep(threadSleep);
                            } catch (NullPointerException nullPointerException) {
                            } catch (java.lang.InterruptedException e) {
                                // Clearing timer makes the loop condition false, and clearing
                                // runnable makes the next onCreate build a fresh one.
                                timer.interrupt();
                                timer = null;
                                runnable = null;
                            }
                        }
                    }
                }
            };
        }
        if (timer == null) {
            timer = new Thread(runnable);
            timer.start();
        }


        // Arrow visibility is recomputed on every scroll callback from the current item. The last
        // page hides the right arrow, the first hides the left, and a single page hides both; with
        // 3 pages, item 1 shows both arrows and item 2 shows only the left.
        binding.vpStories.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (binding.vpStories.getCurrentItem() == pagerFragments.size() - 1) {
                    binding.ivRight.setVisibility(View.GONE);
                    if (binding.vpStories.getCurrentItem() == 0) {
                        binding.ivLeft.setVisibility(View.GONE);
                        return;
                    }
                } else if (binding.vpStories.getCurrentItem() == 0) {
                    binding.ivRight.setVisibility(View.VISIBLE);
                    binding.ivLeft.setVisibility(View.GONE);
                    return;
                } else {
                    binding.ivRight.setVisibility(View.VISIBLE);
                }

                binding.ivLeft.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Each entry is passed to its StoryFragment as a Gson JSON string, and pages follow list
     * order, so one index selects both the entry and its page.
     */
    private List<Fragment> createPagerFragments() {
        List<Fragment> fragments = new LinkedList<>();

        for (int i = 0; i < list.size(); i++) {
            fragments.add(StoryFragment.newInstance(new com.google.gson.Gson().toJson(list.get(i))));
        }

        return fragments;
    }

    /**
     * Returns the counter's value and then increments it, so successive calls yield 0, 1, 2 until
     * onStop resets it.
     */
    public static int getFragmentIndex() {
        return fragmentIndexer++;
    }

    /**
     * Moves one page right with animation, then sets the arrows for the page reached: the right
     * arrow is hidden on the last page and the left arrow is shown.
     */
    public void goNext() {
        if (binding.vpStories.getCurrentItem() < pagerFragments.size()) {
            binding.vpStories.setCurrentItem(binding.vpStories.getCurrentItem() + 1, true);
            if (binding.vpStories.getCurrentItem() == pagerFragments.size() - 1) {
                binding.ivRight.setVisibility(View.GONE);
            } else {
                binding.ivRight.setVisibility(View.VISIBLE);
            }

            binding.ivLeft.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Moves left only when not already on the first page; landing on the first page hides the left
     * arrow, and the right arrow is shown in every case.
     */
    public void goPrevious() {
        if (binding.vpStories.getCurrentItem() > 0) {
            binding.vpStories.setCurrentItem(binding.vpStories.getCurrentItem() - 1, true);
            if (binding.vpStories.getCurrentItem() == 0) {
                binding.ivRight.setVisibility(View.VISIBLE);
                binding.ivLeft.setVisibility(View.GONE);
                return;
            } else {
                binding.ivRight.setVisibility(View.VISIBLE);
            }
            binding.ivLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serves the prebuilt fragment list, so getItem returns the same instance for a given position
     * on every call.
     */
    public static class ViewPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public ViewPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager, 1); // 1: only the current fragment is resumed
            this.fragments = fragments;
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

    /**
     * Any pause, such as leaving the app, closes the viewer; onStop then tears down the timer
     * state.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Nulling timer makes the running loop exit at its next check, and resetting the counter and
     * duration lets the next instance start from zero.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        fragmentIndexer = 0;
        timer = null;
        runnable = null;
        currentDuration = 0;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (storyViewActivity == this) {
            storyViewActivity = null;
        }
        super.onDestroy();
        exoplayer.release();
        if (player == exoplayer) {
            player = null;
        }
    }

    /**
     * Runs on the main thread when an UpdateIndexer arrives. Resetting currentDuration under the
     * timer's lock restarts the progress count for the new story.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFragment(UpdateIndexer updateIndexer) {
        currentFragmentIndex = updateIndexer.getIndex();
        synchronized (this) {
            currentDuration = 0;
        }
    }

    /**
     * Shared body of the timer thread; created in onCreate when absent and cleared in onStop or on
     * interrupt.
     */
    private static Runnable runnable;


    // entry points of StoryViewClickListener
    static void onNextClicked(StoryViewActivity a, View v) { a.goNext(); }
    /**
     * Both delegate to the arrow navigation, so a click behaves like the matching arrow.
     */
    static void onPreviousClicked(StoryViewActivity a, View v) { a.goPrevious(); }
}
