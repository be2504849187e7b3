/*
 * Follows a post containing a YouTube link: it is created through the API, the app is launched
 * with a link to it, and the video plays embedded and then full screen. The splash screen is
 * started with a launch intent carrying the link and polled until it starts the next activity.
 * That intent is then used to build the home screen. ready() fires the connectivity callbacks and
 * the player bridge's events by hand, after which the player's last loaded JavaScript url shows
 * which video it loaded. Tree walks find the player view and the full-screen control.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.SplashActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.youtube.YoutubeFullscreenActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A post with a YouTube link, opened from a link on the first start: its page plays the video in
 * the embedded player, and the player's full-screen button hands the video on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class YoutubeFullscreenTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void linkedPostPlaysAndGoesFullScreen() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        HashMap<String, String> post = new HashMap<>();
        post.put("body", "Sowing guide https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        // The returned body supplies the post id that the link and the later extra check use.
        TimelineContentDetailsResponseDto created = Constants.getApiService().create(TimelineApiService.class)
                .createPost(post).execute().body();
        // a first start: the reaction kinds are not kept yet
        assertNull(Constants.getSharedPreferences().getReactions());

        // the shared link starts the app; the splash screen hands the post's id on to the home screen
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .setData(Uri.parse("https://retailer.example/timeline?id=" + created.getId()));
        // The splash screen starts its successor some time after setup(), so that successor is
        // polled for below.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Pumps the looper 200 ms at a time for up to 20 real seconds, stopping as soon as the
        // splash screen has started another activity. getNextStartedActivity also takes that
        // intent off the shadow's queue.
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
            TimelineTest.loop(200);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The id travels as a string extra, hence the comparison with the id appended to an empty
        // string.
        assertEquals("" + created.getId(), next.getStringExtra("timelineId"));
        HomeV2Activity home = Robolectric.buildActivity(HomeV2Activity.class, next).setup().get();
        // Three seconds gives the home screen time to load the post and to keep the reaction kinds
        // that the next check expects.
        TimelineTest.loop(3000);
        assertNotNull(Constants.getSharedPreferences().getReactions());
        String screen = String.join("\n", Start.visibleTexts(home));
        System.out.println(screen);
        assertTrue(screen, screen.contains("Sowing guide"));

        // The url checked next is read only after ready() has delivered the network and player
        // ready events.
        WebViewYouTubePlayer player = ready(home);
        // The loaded url is the player's JavaScript call, with the video id taken from the post's
        // link and a start time of 0.0.
        assertEquals("javascript:loadVideo('dQw4w9WgXcQ',0.0)", shadowOf((WebView) player).getLastLoadedUrl());

        // the controls laid over the player: play, seek, YouTube, full screen
        TextView fullScreen = find(home.getWindow().getDecorView(), "[ ]");
        fullScreen.performClick();
        // Under Robolectric the click only records the started intent, which is taken from the
        // shadow and checked for the full-screen activity and the same video id.
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(YoutubeFullscreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", next.getStringExtra("videoId"));

        // The full-screen activity is built from that same intent, so it gets the videoId extra,
        // and its player needs the same ready sequence.
        YoutubeFullscreenActivity full = Robolectric.buildActivity(YoutubeFullscreenActivity.class, next).setup().get();
        player = ready(full);
        assertEquals("javascript:loadVideo('dQw4w9WgXcQ',0.0)", shadowOf((WebView) player).getLastLoadedUrl());
    }

    /** Plays the parts the device and the player page play: the network is up, the iframe API and the player are ready. */
    private static WebViewYouTubePlayer ready(Activity activity) throws Exception {
        // Every network callback the app registered is told that the active network is available,
        // playing the part of the device coming online.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        TimelineTest.loop(300);
        WebViewYouTubePlayer player = player(activity.getWindow().getDecorView());
        // The bridge is the object the player registered as its JavaScript interface; calling its
        // methods plays the part of the player page's script.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf((WebView) player).getJavascriptInterface("YouTubePlayerBridge");
        // The iframe API is reported ready before the player itself, with looper pumps in between
        // so that whatever each call posts gets run.
        bridge.sendYouTubeIFrameAPIReady();
        TimelineTest.loop(300);
        bridge.sendReady();
        TimelineTest.loop(500);
        return player;
    }

    /**
     * Returns the first WebViewYouTubePlayer in depth-first preorder, or null if the tree holds
     * none.
     */
    private static WebViewYouTubePlayer player(View view) {
        if (view instanceof WebViewYouTubePlayer) {
            return (WebViewYouTubePlayer) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebViewYouTubePlayer found = player(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first TextView, in depth-first preorder, whose text equals the given string
     * character for character, or null. contentEquals compares the CharSequence without converting
     * it to a String.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
