/*
 * Checks the reactors screen reached from a post's reaction count. The signed-in retailer first
 * reacts to a post through the API client. The community tab's list of all posts is then laid out
 * and scanned for the first row whose reaction holder is visible. That row's click must start
 * ReactorsActivity, which is built from the intent and must show two tabs, a total of one and the
 * retailer's store name.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.timeline.ReactorsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reaction count of a post opens the list of who reacted, with a tab per reaction kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ReactorsTest {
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
    public void reactionCountOpensReactors() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // the signed-in retailer laughs at the seed bed post
        assertTrue(Constants.getApiService().create(TimelineApiService.class).reactOnPost(1, 2).execute().isSuccessful());

        // The reaction is made through the API before home opens, so the list loaded next already
        // counts it.
        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2500);
        List<RecyclerView> lists = new ArrayList<>();
        OwnPostDeleteTest.timelines(home.getWindow().getDecorView(), lists);
        RecyclerView all = lists.get(0);
        // Laid out at 1080 by at most 4000 px so the rows have view holders to scan.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        all.layout(0, 0, 1080, all.getMeasuredHeight());
        View holder = null;
        // Stops at the first row whose holder is visible, skipping rows without one. If none is
        // visible, holder stays null and the click below throws.
        for (int i = 0; i < all.getAdapter().getItemCount() && holder == null; i++) {
            View row = all.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.llReactHolder);
            if (row != null && row.getVisibility() == View.VISIBLE) {
                holder = row;
            }
        }
        holder.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReactorsActivity.class.getName(), next.getComponent().getClassName());

        ReactorsActivity reactors = Robolectric.buildActivity(ReactorsActivity.class, next).setup().get();
        TimelineTest.loop(800);
        String screen = String.join("\n", Start.visibleTexts(reactors));
        System.out.println(screen);
        // "All" and the one kind chosen
        assertEquals(2, ((TabLayout) reactors.findViewById(R.id.tabs)).getTabCount());
        // A total of one in Bengali digits, matching the single reaction made above.
        assertTrue(screen, screen.contains("tvTotal: ১"));
        // The reactor listed is the signed-in retailer's store.
        assertTrue(screen, screen.contains("tvName: Rahim Store"));
    }
}
