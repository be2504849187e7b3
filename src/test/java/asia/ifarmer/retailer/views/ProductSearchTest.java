/*
 * Drives the product search as a signed-in retailer. A tap on the home tab's search field must
 * start SearchActivity, which the test then builds from that same intent. Typed queries are
 * checked against the no-stock panel and the suggestion list. A tapped suggestion must finish the
 * search screen and leave a ProductFragment on the home activity showing the product's name, both
 * prices and one image page. The fragment helper finds each screen by its type among the home
 * activity's attached fragments.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;
import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;
import asia.ifarmer.retailer.views.fragments.home.ProductFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in, from the home tab's search field: a query with no hit shows the no-stock state, a
 * query with hits lists suggestions, and picking one opens the product's details on the home
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ProductSearchTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void noHitShowsEmptyStateThenSuggestionOpensDetails() throws Exception {
        FragmentActivity home = (FragmentActivity) Start.openHome();
        // The field is clicked, not typed into: the check below expects this click to start
        // SearchActivity.
        fragment(home, HomeFragment.class).getView().findViewById(R.id.etSearch).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric starts no activity by itself, so SearchActivity is built from the captured
        // intent. setup() then takes it through create, start and resume with the extras the home
        // screen sent.
        Activity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        EditText query = search.findViewById(R.id.etSearch);

        // A query with no matching product: the llNoProduct panel must be showing, with its fixed
        // message.
        query.setText("mango");
        loop(2000);
        assertTrue(search.findViewById(R.id.llNoProduct).isShown());
        assertEquals("No product stock", ((TextView) search.findViewById(R.id.tvNoProduct)).getText().toString());

        query.setText("seed");
        loop(2000);
        // A matching query must hide the panel again, so the one screen switches between its two
        // states on each reply.
        assertFalse(search.findViewById(R.id.llNoProduct).isShown());
        // Entries read "id: text", which is why the checks below carry the tvProductName prefix.
        List<String> shown = Start.visibleTexts(search);
        assertTrue(shown.toString(), shown.contains("tvProductName: ধান বীজ ব্রি-২৮"));
        assertTrue(shown.toString(), shown.contains("tvProductName: ভুট্টা বীজ"));

        // typed quickly: the reply to the text before the last keystroke is not added as well
        RecyclerView suggestions = search.findViewById(R.id.rvProductList);
        query.setText("see");
        query.setText("seed");
        loop(2000);
        // The adapter count, not the visible texts, is what catches a duplicate: two items means
        // the list holds only the two "seed" hits found above.
        assertEquals(2, suggestions.getAdapter().getItemCount());

        suggestions.getChildAt(0).performClick();
        // Picking a suggestion finishes the search screen at once, before any wait; the details
        // then load on the home activity.
        assertTrue(search.isFinishing());
        loop(3000);

        // The details are looked up on home, not on search, because the product opens on the home
        // screen.
        View details = fragment(home, ProductFragment.class).getView();
        assertEquals("ধান বীজ ব্রি-২৮", ((TextView) details.findViewById(R.id.tvProductName)).getText().toString());
        // The unit price and the struck-through price are compared as the screen formats them, in
        // Bengali digits.
        assertEquals("১১০.০৳", ((TextView) details.findViewById(R.id.tvUnitPrice)).getText().toString());
        assertEquals("১২০", ((TextView) details.findViewById(R.id.tvPriceStrike)).getText().toString());
        assertEquals(1, ((ViewPager) details.findViewById(R.id.vpImage)).getAdapter().getCount());
    }

    /**
     * Returns the first top-level fragment of the given type that has a view, so a fragment whose
     * view is gone is skipped. Child fragments are not searched. With no match it throws, so a
     * missing screen fails with the type's name instead of a NullPointerException later.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        throw new IllegalStateException("no " + type.getSimpleName());
    }
}
