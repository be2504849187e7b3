/*
 * Runs the community tab against a local API server started fresh for each test: it signs in,
 * opens the home screen and switches the bottom navigation to the community tab. It then reads the
 * visible texts through Start, counts the rows in every timeline list found in the window's view
 * tree, and taps the first post to check its details page. The two static helpers, rowCounts and
 * loop, are package-visible so other tests in this package can reuse the view walk and the
 * main-looper pump.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The community tab of the signed-in home: all posts, the publisher's posts, my posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class TimelineTest {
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
    public void communityTabShowsPosts() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        // The posts arrive from the server asynchronously, so the main looper is pumped for two
        // real seconds before anything is read.
        loop(2000);
        String screen = String.join("\n", Start.visibleTexts(home));
        System.out.println(screen);
        assertTrue(screen, screen.contains("Split the urea dose into three parts."));
        // each row's time as the app formats it: "hh:mm a | MMM dd, yyyy"
        assertTrue(screen, screen.matches("(?s).*tvTime: [^\n]+ \\| .*") && !screen.matches("(?s).*tvTime: \\d{4}-.*"));
        // all posts and the publisher's posts: the three seeded posts and the closing row each
        List<Integer> counts = new ArrayList<>();
        // rowCounts walks the view tree depth first, so index 0 and index 1 below are the first
        // two rvTimeline lists in child order.
        rowCounts(home.getWindow().getDecorView(), counts);
        System.out.println("rows: " + counts);
        // the three seeded posts and the closing row, each once, on all posts and the publisher's posts
        assertEquals(counts.toString(), 4, (int) counts.get(0));
        assertEquals(counts.toString(), 4, (int) counts.get(1));

        // a post opens its details page
        RecyclerView all = home.findViewById(R.id.rvTimeline);
        // Position 0 must already be bound to a view holder, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        loop(2000);
        screen = String.join("\n", Start.visibleTexts(home));
        System.out.println("details:\n" + screen);
        assertTrue(screen, screen.contains("etDescription: Split the urea dose into three parts."));
    }

    /**
     * Adds, in depth-first preorder, the item count of every RecyclerView with id rvTimeline that
     * has an adapter. A list without an adapter is skipped, but the walk still goes into its
     * children.
     */
    static void rowCounts(View view, List<Integer> counts) {
        if (view instanceof RecyclerView && view.getId() == R.id.rvTimeline && ((RecyclerView) view).getAdapter() != null) {
            counts.add(((RecyclerView) view).getAdapter().getItemCount());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rowCounts(((ViewGroup) view).getChildAt(i), counts);
            }
        }
    }

    /**
     * Pumps the main looper until the given real time has passed. Each pass advances the shadow
     * clock by 200 ms, sleeps 50 ms so other threads can deliver their results, then runs whatever
     * they posted. Because each pass sleeps at least 50 ms, loop(2000) makes at most 40 passes.
     */
    static void loop(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
