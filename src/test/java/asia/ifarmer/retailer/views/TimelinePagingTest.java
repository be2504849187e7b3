package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** All posts come ten a page: the next page loads when the last row shows, then the closing row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class TimelinePagingTest {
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
    public void secondPageLoadsAtTheEnd() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> post = new HashMap<>();
            post.put("body", "Tip " + i);
            assertTrue(Constants.getApiService().create(TimelineApiService.class).createPost(post).execute().isSuccessful());
        }
        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2500);
        List<RecyclerView> lists = new ArrayList<>();
        OwnPostDeleteTest.timelines(home.getWindow().getDecorView(), lists);
        RecyclerView all = lists.get(0);
        // the first page: ten of the thirteen posts, no closing row yet
        assertEquals(10, all.getAdapter().getItemCount());

        // the whole list laid out at once, so its last row shows
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        all.layout(0, 0, 1080, all.getMeasuredHeight());
        all.scrollBy(0, 1);
        TimelineTest.loop(1500);
        // the three seeded posts and the closing row
        assertEquals(14, all.getAdapter().getItemCount());
        all.scrollBy(0, 1);
        TimelineTest.loop(800);
        assertEquals(14, all.getAdapter().getItemCount());
    }
}
