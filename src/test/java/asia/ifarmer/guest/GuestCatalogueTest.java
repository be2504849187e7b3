/*
 * Robolectric tests of guest browsing against a local ApiServer that is started and stopped around
 * each test. Taps that open another screen are checked through the intent Robolectric records, and
 * the test then builds that activity by hand from the intent. Results handed back to the home
 * screen are checked on the HomeFragment views fetched at the start. The tests call
 * GuestScreens.settle after each tap before reading lists or dialogs.
 */
package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.EditText;

import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.guest.views.activities.CategoriesActivity;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.home.HomeFragment;
import asia.ifarmer.guest.views.fragments.home.ProductFragment;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.MainActivity;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Guest catalogue: all categories, one category's products, a product's details, and its price only after signing in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class GuestCatalogueTest {
    /**
     * The server is kept in a field so that stopServer can stop the same instance startServer
     * created.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server starts before each test, so the two tests share no server state.
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void categoryProductsAndDetails() throws Exception {
        // The products RecyclerView fetched below belongs to this home, and it is checked again
        // after the categories screen closes.
        GuestUserHomeActivity home = GuestScreens.homeWithArea();
        HomeFragment homeFragment = GuestScreens.fragment(home, HomeFragment.class);
        RecyclerView categories = homeFragment.getView().findViewById(R.id.rvCategory);
        RecyclerView products = homeFragment.getView().findViewById(R.id.rvProducts);

        // "All categories" opens the categories screen.
        GuestScreens.tapRow(categories, 0);
        // Robolectric records a started intent instead of launching the activity. Calling
        // getNextStartedActivity takes that intent off the recorded queue.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, so its list starts
        // loading from the server.
        CategoriesActivity all = Robolectric.buildActivity(CategoriesActivity.class, next).setup().get();
        GuestScreens.settle(2000);
        RecyclerView allList = all.findViewById(R.id.rvCategory);
        // This expects three categories from the test server's data.
        assertEquals(3, allList.getAdapter().getItemCount());

        // Picking the second one closes it and the home lists that category's products.
        GuestScreens.tapRow(allList, 1);
        // The screen is already finishing right after the tap. The home's product list is filled
        // later, which is why settle runs before its count is checked.
        assertTrue(all.isFinishing());
        GuestScreens.settle(2000);
        // The second category must list exactly two products in the home's product view.
        assertEquals(2, products.getAdapter().getItemCount());

        // A product opens its details; the guest sees no price and is asked to sign in for it.
        GuestScreens.tapRow(products, 0);
        GuestScreens.settle(2000);
        ProductFragment details = GuestScreens.fragment(home, ProductFragment.class);
        String name = ((TextView) details.getView().findViewById(R.id.tvProductName)).getText().toString();
        // The app runs in Bengali, so the names are the Bengali titles of the second category's products.
        assertTrue(name, name.equals("ইউরিয়া") || name.equals("টিএসপি"));
        // A guest tapping this control gets an AlertDialog, and ShadowDialog.getLatestDialog
        // returns the most recently shown dialog.
        details.getView().findViewById(R.id.tvAdded).performClick();
        AlertDialog askSignIn = (AlertDialog) ShadowDialog.getLatestDialog();
        askSignIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GuestScreens.settle(200);
        // The CategoriesActivity intent was already taken off the queue earlier. The next recorded
        // start must therefore be the sign-in step, MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        System.out.println("Guest catalogue: " + allList.getAdapter().getItemCount() + " categories; second category "
                + products.getAdapter().getItemCount() + " products; details of " + name + "; see price -> sign in");
    }

    @Test
    public void searchFromTheHome() throws Exception {
        GuestUserHomeActivity home = GuestScreens.homeWithArea();
        HomeFragment homeFragment = GuestScreens.fragment(home, HomeFragment.class);
        // The home's search field is tapped rather than typed into, and the tap starts
        // SearchActivity.
        homeFragment.getView().findViewById(R.id.etSearch).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        EditText query = search.findViewById(R.id.etSearch);
        RecyclerView found = search.findViewById(R.id.rvProductList);

        // The search runs on the text change alone, with no submit key pressed. Settle gives the
        // server reply time to reach the list.
        query.setText("seed");
        GuestScreens.settle(2000);
        assertEquals(View.VISIBLE, found.getVisibility());
        // Two products are expected to match "seed" in the test data.
        assertEquals(2, found.getAdapter().getItemCount());

        // A word no product has: the list gives way to the "nothing found" layout.
        query.setText("zzzq");
        GuestScreens.settle(2000);
        // With no match, the list is hidden and the empty layout is shown in its place.
        assertEquals(View.GONE, found.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.llNoProduct).getVisibility());
        System.out.println("Guest search: 'seed' found 2 products; 'zzzq' found none, shows: "
                + ((TextView) search.findViewById(R.id.tvNoProduct)).getText());

        // A result closes the search and the home shows that product's details.
        query.setText("seed");
        GuestScreens.settle(2000);
        GuestScreens.tapRow(found, 0);
        assertTrue(search.isFinishing());
        GuestScreens.settle(2000);
        // The chosen result reaches the home, which shows that product's ProductFragment after the
        // search screen has finished.
        ProductFragment details = GuestScreens.fragment(home, ProductFragment.class);
        String name = ((TextView) details.getView().findViewById(R.id.tvProductName)).getText().toString();
        System.out.println("Guest search result opens the details of " + name);
        // Only a non-empty name is required here, so the check does not depend on which product
        // comes first.
        assertTrue(name, name.length() > 0);
    }
}
