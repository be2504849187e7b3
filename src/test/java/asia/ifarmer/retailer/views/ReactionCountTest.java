/*
 * Exercises reactions on the community tab's list of all posts as a signed-in retailer. allPosts
 * opens home, switches to the community tab and takes the first RecyclerView found by
 * OwnPostDeleteTest.timelines. It lays that list out at a fixed size so its view holders exist.
 * One test taps the first row's react button twice and, after each tap, checks the row's count and
 * the server's count for post "2". The other opens the popup on the first row, likes the second
 * row, then picks from the first row's popup and expects exactly one reaction on post "2".
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tap on a post's react button in the list counts one reaction, a second tap takes it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ReactionCountTest {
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
    public void tapCountsAndSecondTapTakesBack() throws Exception {
        RecyclerView all = allPosts();
        View row = all.findViewHolderForAdapterPosition(0).itemView;
        // No reactions yet, so the holder showing the count is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.llReactHolder).getVisibility());

        row.findViewById(R.id.llReact).performClick();
        TimelineTest.loop(1500);
        // After each reply the list is laid out again and the row looked up anew, because the
        // rebind can give position 0 a different view.
        layout(all);
        row = all.findViewHolderForAdapterPosition(0).itemView;
        String count = ((TextView) row.findViewById(R.id.tvReactionCount)).getText().toString();
        System.out.println("after a tap: " + count);
        // One reaction, counted in Bengali digits.
        assertEquals("১ reactions", count);
        // The server's count for post id "2", read back with a blocking call through the app's API
        // client.
        assertEquals(1, (int) Constants.getApiService().create(TimelineApiService.class).getContentDetails("2").execute().body().getPostReactCounts());

        row.findViewById(R.id.llReact).performClick();
        TimelineTest.loop(1500);
        layout(all);
        row = all.findViewHolderForAdapterPosition(0).itemView;
        // The second tap takes the reaction back: the holder is hidden again and the server counts
        // zero.
        assertEquals(View.GONE, row.findViewById(R.id.llReactHolder).getVisibility());
        assertEquals(0, (int) Constants.getApiService().create(TimelineApiService.class).getContentDetails("2").execute().body().getPostReactCounts());
    }

    @Test
    public void popupReactionGoesToLongPressedPost() throws Exception {
        RecyclerView all = allPosts();
        // the popup opens on the first post, then the second post gets a plain like
        all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llReact).performLongClick();
        // The plain like on the second row comes between opening the popup and using it, so the
        // popup must still act for the first row.
        all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llReact).performClick();
        TimelineTest.loop(1500);
        layout(all);
        // like, picked in the first post's popup
        RecyclerView popup = all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvReactionHolder);
        // The popup list inside the row is measured and laid out by hand, 1080 wide and at most
        // 400 tall, so its first item has a view holder to click.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
        popup.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimelineTest.loop(1500);
        // Exactly one reaction on post "2" after the popup pick.
        assertEquals(1, (int) Constants.getApiService().create(TimelineApiService.class).getContentDetails("2").execute().body().getPostReactCounts());
    }

    /** Signed in, the community tab's list of all posts, laid out. */
    private static RecyclerView allPosts() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2500);
        List<RecyclerView> lists = new ArrayList<>();
        OwnPostDeleteTest.timelines(home.getWindow().getDecorView(), lists);
        RecyclerView all = lists.get(0);
        layout(all);
        return all;
    }

    /**
     * Measures the list exactly 1080 px wide and at most 4000 px tall, then lays it out at the
     * measured height. Rows that fit within that height get view holders even without a real
     * window.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
