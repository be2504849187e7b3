/*
 * Checks that each transaction list screen splits the same local sales into all, due and cash
 * tabs, by counting the rows in each tab fragment's first RecyclerView. Setup signs in against a
 * fresh local API server, empties the app database and seeds one customer with two sales, one
 * marked due and one paid. Every all tab therefore expects 2 rows, and every due and cash tab
 * expects 1. The tests cover the retailer-wide list, the per-customer list before and after
 * recreation, and the home screen's transaction cards that move a ViewPager between the three
 * pages.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionListActivity;
import asia.ifarmer.retailer.views.fragments.transaction.listByCustomer.AllTransactionByCustomerFragment;
import asia.ifarmer.retailer.views.fragments.home.transaction.TransactionFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The transaction list's tabs: all sales, the due ones and the cash ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TransactionListTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        // Sign-in must come first, because the retailer id below is read from the profile that
        // sign-in keeps in shared preferences.
        AppDatabase db = DbClient.getInstance(App.context).getAppDatabase();
        // the database outlives a test in the same sandbox
        db.clearAllTables();
        // The profile holds the id as a string. Integer.parseInt throws if it is not numeric,
        // which fails setup before any row is written.
        int retailerId = Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        db.getCustomerDao().insert(LedgerBookTest.customer(retailerId, "Rahim Mia", "01711000001"));
        // Both sales carry the seeded customer's phone number and the same retailer id that the
        // customer row was inserted with.
        db.getTransactionDao().addTransaction(LedgerBookTest.sale(retailerId, "01711000001", 500, 200, "due"));
        db.getTransactionDao().addTransaction(LedgerBookTest.sale(retailerId, "01711000001", 150, 150, "paid"));
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void tabsListAllDueAndCash() throws Exception {
        // setup() drives the activity through create, start and resume, so its tab fragments are
        // attached before loop() lets their lists fill.
        AllTransactionListV2Activity list = Robolectric.buildActivity(AllTransactionListV2Activity.class).setup().get();
        loop();
        Map<String, Integer> counts = new HashMap<>();
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = firstList(fragment.getView());
            // A fragment with no view, or no list in its view, is recorded as -1 rather than
            // failing here, so the assertions below show which tab lacked a list.
            counts.put(fragment.getClass().getSimpleName(), rv == null ? -1 : rv.getAdapter().getItemCount());
        }
        System.out.println(counts);
        // Keys are simple class names. A tab missing from the fragment manager gives null, which
        // fails its assertEquals.
        assertEquals(Integer.valueOf(2), counts.get("AllTransactionFragment"));
        assertEquals(Integer.valueOf(1), counts.get("AllDueTransactionFragment"));
        assertEquals(Integer.valueOf(1), counts.get("AllCashTransactionFragment"));
    }

    @Test
    public void customerTabsRebuiltAfterRotation() throws Exception {
        // The screen is started with only the customerId and customerName extras.
        ActivityController<TransactionListActivity> screen = Robolectric.buildActivity(TransactionListActivity.class,
                new Intent(App.context, TransactionListActivity.class).putExtra("customerId", 1).putExtra("customerName", "Rahim Mia")).setup();
        // recreate() tears the activity down and rebuilds it from its saved state, as a rotation
        // does, so the check below sees the restored fragments rather than the first ones.
        screen.recreate();
        loop();
        boolean shown = false;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            // Only a restored AllTransactionByCustomerFragment that still has a view counts; a
            // fragment restored without a view leaves shown false.
            shown |= fragment instanceof AllTransactionByCustomerFragment && fragment.getView() != null;
        }
        assertTrue(shown);
    }

    @Test
    public void customerTabsListTheirSales() throws Exception {
        TransactionListActivity screen = Robolectric.buildActivity(TransactionListActivity.class,
                new Intent(App.context, TransactionListActivity.class).putExtra("customerId", 1).putExtra("customerName", "Rahim Mia")).setup().get();
        loop();
        Map<String, Integer> counts = new HashMap<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            counts.put(fragment.getClass().getSimpleName(), firstList(fragment.getView()).getAdapter().getItemCount());
            if (fragment instanceof AllTransactionByCustomerFragment) {
                // The add button is tapped in the same pass that counts rows. Its effect is
                // checked afterwards through the sticky event on the default bus; removing that
                // event also clears it from the bus.
                fragment.getView().findViewById(R.id.fabAdd).performClick();
            }
        }
        assertEquals(Integer.valueOf(2), counts.get("AllTransactionByCustomerFragment"));
        assertEquals(Integer.valueOf(1), counts.get("AllDueTransactionByCustomerFragment"));
        assertEquals(Integer.valueOf(1), counts.get("AllCashTransactionByCustomerFragment"));
        // the new ledger's payment step takes the customer from the bus when it opens
        assertEquals("Rahim Mia", EventBus.getDefault().removeStickyEvent(Customer.class).getName());
    }

    @Test
    public void homeTransactionCardsSwitchTheList() throws Exception {
        // The cast assumes Start.openHome returns the home screen; it throws if another activity
        // comes back.
        HomeV2Activity home = (HomeV2Activity) Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navTransaction);
        loop();
        ViewPager pager = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TransactionFragment) {
                // The pager lives in the view of the fragment returned by getTof, not in the
                // transaction fragment's own view. If no TransactionFragment is found, pager stays
                // null.
                pager = ((TransactionFragment) fragment).getTof().getView().findViewById(R.id.pager);
            }
        }
        // card, its page (all 0, due 1, cash 2) and the sales that page lists
        int[][] cards = {{R.id.cvDue, 1, 1}, {R.id.cvCash, 2, 1}, {R.id.cvAll, 0, 2}};
        // Due and cash are tapped before all, so the last tap has to move the pager back from page
        // 2 to page 0.
        for (int[] card : cards) {
            home.findViewById(card[0]).performClick();
            loop();
            assertEquals(card[1], pager.getCurrentItem());
            // The page's fragment is taken from the pager's adapter at the index the card should
            // have selected, and its first list is counted.
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(card[1]);
            assertEquals(card[2], firstList(page.getView()).getAdapter().getItemCount());
        }
    }

    /**
     * Returns the first RecyclerView in depth-first preorder, the view itself included, or null
     * for a null view or a tree without one. It does not search inside a RecyclerView it has
     * found.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView rv = firstList(((ViewGroup) view).getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }
}
