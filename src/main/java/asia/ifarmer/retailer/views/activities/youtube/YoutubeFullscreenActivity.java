package asia.ifarmer.retailer.views.activities.youtube;

import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityYoutubeFullscreenBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import bd.d_2;
import bd.j_2;

import cb.c_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g_2;

import gb.a_2;

import ib.b_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays one video fullscreen. The video id and start time come from the launching intent.
 */
public class YoutubeFullscreenActivity extends BaseActivity {

    private a_2 youTubePlayer;
    private ActivityYoutubeFullscreenBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hides the status bar so the player fills the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        binding = ActivityYoutubeFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The player view follows the activity lifecycle through this observer.
        getLifecycle().addObserver(binding.youtubePlayerView);
        ib.a_2 builder = new ib.a_2();
        // Setting "controls" to 0 turns off the player's own controls. The custom UI set in
        // onReady replaces them.
        builder.a(0, "controls");
        b_2 options = new b_2(builder.a);
        binding.youtubePlayerView.d(new hb.a_2() {
            @Override
            public void onReady(a_2 youTubePlayer) {
                String videoId = getIntent().getStringExtra("videoId");
                // When no start time is passed, playback starts at 0 seconds, the beginning of the
                // video.
                float youtubePlayerCurrentTime = getIntent().getFloatExtra("youtubePlayerCurrentTime", 0f);
                ((g_2) youTubePlayer).c(videoId, youtubePlayerCurrentTime);
                binding.youtubePlayerView.c();
                c_2 customPlayerUi = new c_2(binding.youtubePlayerView, (g_2) youTubePlayer);
                binding.youtubePlayerView.setCustomPlayerUi(customPlayerUi.c);
                ((g_2)youTubePlayer).a(new hb.a_2() {
                    @Override
                    public void onCurrentSecond(a_2 youTubePlayer, float second) {
                        super.onCurrentSecond(youTubePlayer, second);
                    }
                });

            }
        }, options);
    }




    /**
     * Runs on the main thread. Being sticky, it also gets an event posted before registration in
     * onStart.
     */
    @j_2(threadMode = ThreadMode.MAIN,sticky = true)
    public void onYoutube(a_2 event) {
        d_2.b().k(event);
        ((g_2)event).b(((g_2) event).a, "playVideo", new Object[0]);
        // The handled player is kept so onStop can act on it.
        youTubePlayer = event;
    }

    @Override
    public void onStart() {
        super.onStart();
        d_2.b().j(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop so no event arrives while the activity stops.
        d_2.b().m(this);
        super.onStop();
        // Stays null until an event reaches onYoutube.
        if(youTubePlayer != null)
        ((g_2)youTubePlayer).d();
    }




    @j_2(sticky = true, threadMode = ThreadMode.MAIN)
    public void onYoutubePlayerReceived(YouTubePlayerView event) {
        d_2.b().k(event);
    }

}
