/*
 * Plays a YouTube video fullscreen: the video id and start time arrive as intent extras and are
 * loaded once the embedded player reports ready, with the library's default controls laid over it.
 * Between onStart and onStop the activity also listens on the EventBus for sticky YouTubePlayer
 * and YouTubePlayerView events, consuming each one; a received player is started and kept so that
 * onStop can pause it.
 */
package asia.ifarmer.retailer.views.activities.youtube;

import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityYoutubeFullscreenBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import org.greenrobot.eventbus.ThreadMode;

public class YoutubeFullscreenActivity extends BaseActivity {

    private YouTubePlayer youTubePlayer;
    private ActivityYoutubeFullscreenBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        binding = ActivityYoutubeFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering the view as a lifecycle observer lets the player library follow this
        // activity's lifecycle itself, such as releasing the player when the activity is
        // destroyed.
        getLifecycle().addObserver(binding.youtubePlayerView);
        IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();
        // 0 hides the player's own controls; onReady puts DefaultPlayerUiController in their
        // place.
        builder.controls(0);
        IFramePlayerOptions options = builder.build();
        binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                String videoId = getIntent().getStringExtra("videoId");
                // A missing time extra starts playback at 0 seconds.
                float youtubePlayerCurrentTime = getIntent().getFloatExtra("youtubePlayerCurrentTime", 0f);
                youTubePlayer.loadVideo(videoId, youtubePlayerCurrentTime);
                binding.youtubePlayerView.matchParent();
                DefaultPlayerUiController customPlayerUi = new DefaultPlayerUiController(binding.youtubePlayerView, youTubePlayer);
                binding.youtubePlayerView.setCustomPlayerUi(customPlayerUi.getRootView());
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                        super.onCurrentSecond(youTubePlayer, second);
                    }
                });

            }
        }, options);
    }




    /**
     * Because the event is sticky, it is delivered on register in onStart. Removing it stops the
     * same player arriving again on the next onStart. Storing it in the field is what lets onStop
     * pause it, since the player passed to onReady is never stored there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onYoutube(YouTubePlayer event) {
        EventBus.getDefault().removeStickyEvent(event);
        event.play();
        youTubePlayer = event;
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
        // The field stays null until a YouTubePlayer event has been received.
        if(youTubePlayer != null)
        youTubePlayer.pause();
    }




    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onYoutubePlayerReceived(YouTubePlayerView event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

}
