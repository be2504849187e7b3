/*
 * Drives a guest through the community tab against an in-process API server. It lays out the
 * all-posts list, clicks the row that shows a YouTube thumbnail, and checks the details text and
 * the inline player. It then shares the post, presses the player's full-screen button and builds
 * the full-screen activity from the started intent. Robolectric's WebView runs no page script, so
 * playerReady marks the player ready by firing the player library's network callback and calling
 * its JavaScript bridge directly. Recursive helpers walk the view tree to find the WebView and the
 * overlay buttons by their text.
 */
package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.home.community.AllTimelineFragment;
import asia.ifarmer.guest.views.fragments.home.community.TimelineDetailsFragment;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.youtube.YoutubeFullscreenActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

/**
 * A guest opens the seeded post that carries a YouTube link: the row shows the video's thumbnail,
 * the details page plays it inline, and the player's full-screen button opens the full-screen
 * player with the video's id, which loads that video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuestYoutubePostTest {
    /**
     * Every later check compares against this one id: the post body, the intent extra, the script
     * the full-screen player runs and the watch URL it opens.
     */
    private static final String VIDEO_ID = "M7lc1UVf-VE";
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Start.serve points Constants.baseUrl at the new server, so the app's API calls in this
        // test reach it.
        server = Start.serve();
    }

    @After
    public void stopServer() {
        // operationalArea is a static field and Start.stop likewise clears the static base URL, so
        // neither value carries over into the next test.
        GuestUserHomeActivity.operationalArea = null;
        Start.stop(server);
    }

    @Test
    public void youtubePostOpensFullScreenPlayer() throws Exception {
        GuestUserHomeActivity home = GuestScreens.homeWithArea();
        // Selecting the item switches the home screen to the community tab, and settle gives its
        // timeline request time to answer.
        home.binding.navigation.setSelectedItemId(R.id.navCommunity);
        GuestScreens.settle(2000);

        // The post with the link is the seed's oldest: the last row before the closing one.
        RecyclerView all = GuestScreens.fragment(home, asia.ifarmer.guest.views.fragments.home.community.CommunityFragment.class)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AllTimelineFragment)
                .findFirst().get().getView().findViewById(R.id.rvTimeline);
        // With N rows the closing row sits at position N-1, so the linked post is at N-2; for
        // example, 6 rows give position 4.
        int row = all.getAdapter().getItemCount() - 2;
        // Without an explicit measure and layout the list has no size and binds no view holders. A
        // 1080 by 4000 pixel box leaves room for the rows down to the target position.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 4000);
        View post = all.findViewHolderForAdapterPosition(row).itemView;
        // The row itself must already show the thumbnail frame before the post is opened.
        assertEquals(View.VISIBLE, post.findViewById(R.id.flYoutubeThumb).getVisibility());
        // The click opens the details fragment inside the same home activity; settle lets it load
        // the post.
        post.performClick();
        GuestScreens.settle(2000);

        View details = GuestScreens.fragment(home, TimelineDetailsFragment.class).getView();
        String body = ((TextView) details.findViewById(R.id.etDescription)).getText().toString();
        System.out.println("Post details: " + body);
        // Passing the body as the message prints the actual text if the link is missing.
        assertTrue(body, body.contains("https://www.youtube.com/watch?v=" + VIDEO_ID));
        View inline = details.findViewById(R.id.youtubePlayerView);
        assertEquals(View.VISIBLE, inline.getVisibility());
        // The inline player adds its controls only once it is ready, and the share and full-screen
        // steps below need the page to be loaded.
        playerReady(home, inline);

        // Sharing the post: a chooser carrying the post's link.
        details.findViewById(R.id.llShare).performClick();
        GuestScreens.settle(300);
        // The share button starts a chooser, so the intent that carries the text is read back out
        // of its EXTRA_INTENT.
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("Share: " + shared.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).length() > 0);

        // The controls laid over the player: its full-screen button opens the full-screen screen.
        button(inline, "[ ]").performClick();
        // getNextStartedActivity removes each intent as it returns it; the chooser was already
        // taken above, so this is the intent from the full-screen button.
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("Full screen: " + next.getComponent().getShortClassName() + " videoId=" + next.getStringExtra("videoId"));
        assertEquals(YoutubeFullscreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(VIDEO_ID, next.getStringExtra("videoId"));

        // Building from the started intent hands the activity the videoId extra, just as a real
        // start would.
        YoutubeFullscreenActivity full = Robolectric.buildActivity(YoutubeFullscreenActivity.class, next).setup().get();
        View player = full.findViewById(R.id.youtubePlayerView);
        WebView web = playerReady(full, player);
        // The player may run its load call through evaluateJavascript or through a loaded URL, so
        // whichever the shadow recorded is checked.
        String loaded = shadowOf(web).getLastEvaluatedJavascript() != null ? shadowOf(web).getLastEvaluatedJavascript() : shadowOf(web).getLastLoadedUrl();
        System.out.println("Full-screen player runs: " + loaded);
        assertTrue(loaded, loaded.contains("loadVideo('" + VIDEO_ID + "'"));

        // The page reports the video it plays; the controls' YouTube button opens that video.
        ((YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")).sendVideoId(VIDEO_ID);
        GuestScreens.settle(300);
        button(player, "YouTube").performClick();
        Intent watch = shadowOf(full).getNextStartedActivity();
        System.out.println("Open on YouTube: " + watch.getData());
        // The expected link is the plain watch URL with a #t=0 start offset appended.
        assertEquals("http://www.youtube.com/watch?v=" + VIDEO_ID + "#t=0", String.valueOf(watch.getData()));
    }

    /** The network comes up and the player's page reports that it is ready, as the page's script does. */
    private static WebView playerReady(Activity activity, View playerView) throws Exception {
        // Only callbacks whose class belongs to the player library get onAvailable, so other
        // network listeners in the app are left untouched.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (callback.getClass().getName().contains("androidyoutubeplayer")) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        GuestScreens.settle(300);
        // The player view wraps a WebView at some depth; find returns the first one in depth-first
        // order.
        WebView web = find(playerView, WebView.class);
        assertNotNull(web);
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        // The two bridge calls are made in the order the page sends them: the IFrame API first,
        // then player ready.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        GuestScreens.settle(300);
        return web;
    }

    /**
     * Returns the last button with exactly this text in depth-first order, so when several
     * controls share a label the latest one in the tree wins. It fails with the label in the
     * message if there is none.
     */
    private static Button button(View playerView, String text) {
        Button last = null;
        for (Button b : buttons(playerView, new java.util.ArrayList<>())) {
            if (text.contentEquals(b.getText())) last = b;
        }
        assertNotNull("no " + text + " button on the player", last);
        return last;
    }

    /**
     * Pre-order walk that appends into out and returns it, so the caller can pass a fresh list
     * inline.
     */
    private static java.util.List<Button> buttons(View view, java.util.List<Button> out) {
        if (view instanceof Button) out.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) buttons(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Returns the view itself if it matches, otherwise the first match among its children searched
     * depth-first, or null when the subtree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
