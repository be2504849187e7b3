/*
 * Covers the community query search as a signed-in retailer. The first test switches home to the
 * community tab and finds the queries fragment nested inside CommunityFragment. It follows that
 * fragment's search button to SearchQueryActivity, built from the started intent. There a
 * two-letter text lists nothing, a full word lists the match plus one closing row, and the match's
 * row opens its details on the same screen. The second test checks that the results survive a
 * pause and resume.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.timeline.SearchQueryActivity;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityFragment;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Searching the community queries: short words send nothing, a match lists and opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class QuerySearchTest {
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
    public void searchListsAndOpensMatch() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        FragmentActivity home = (FragmentActivity) Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        // Selecting the item through the navigation view runs its listener as a tap would; the
        // wait lets the tab's fragments attach.
        TimelineTest.loop(2000);
        // CommunityQueriesFragment sits in CommunityFragment's child manager, so it is searched
        // there. If it is never found, queries stays null and the click below throws a
        // NullPointerException.
        View queries = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof CommunityQueriesFragment) {
                        queries = child.getView();
                    }
                }
            }
        }
        queries.findViewById(R.id.btQuerySearch).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchQueryActivity.class.getName(), next.getComponent().getClassName());
        SearchQueryActivity search = Robolectric.buildActivity(SearchQueryActivity.class, next).setup().get();
        EditText field = search.findViewById(R.id.autoCompleteTextView);
        RecyclerView results = search.findViewById(R.id.rvQueries);

        // Two letters: after the wait the adapter must still be empty.
        field.setText("fl");
        TimelineTest.loop(1000);
        assertEquals(0, results.getAdapter().getItemCount());

        field.setText("flooded");
        TimelineTest.loop(1500);
        String screen = String.join("\n", Start.visibleTexts(search));
        System.out.println(screen);
        // the match and the closing row
        assertEquals(2, results.getAdapter().getItemCount());
        // The match's text must appear among the visible texts, not only in the count.
        assertTrue(screen, screen.contains("Which seed suits a flooded field?"));

        // findViewHolderForAdapterPosition returns null for rows not laid out. Position 0 is the
        // match, not the closing row.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimelineTest.loop(2000);
        screen = String.join("\n", Start.visibleTexts(search));
        System.out.println("details:\n" + screen);
        // The details open in flRoot inside the search activity itself, with no new activity
        // started.
        assertEquals(View.VISIBLE, search.findViewById(R.id.flRoot).getVisibility());
        assertTrue(screen, screen.contains("etDescription: Which seed suits a flooded field?"));
    }

    @Test
    public void resultsStayAfterResume() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // Opened directly, without coming from home, so no extras are passed.
        ActivityController<SearchQueryActivity> screen = Robolectric.buildActivity(SearchQueryActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.autoCompleteTextView)).setText("flooded");
        TimelineTest.loop(1500);
        // Pause then resume, as leaving and returning would. The count afterwards must still be
        // the match plus the closing row.
        screen.pause().resume();
        TimelineTest.loop(1500);
        RecyclerView results = screen.get().findViewById(R.id.rvQueries);
        assertEquals(2, results.getAdapter().getItemCount());
    }
}
