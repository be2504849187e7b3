/*
 * Seeds two customers and two sales, one due and one fully paid, then follows the ledger book into
 * the due list and its search screen. Setup signs in, empties the tables and inserts the rows,
 * keyed by the retailer id parsed from the stored profile. The customer and sale helpers are
 * package-private statics that the other sync and SMS tests also use to build their rows.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.DueListActivity;
import asia.ifarmer.retailer.views.activities.transaction.LedgerBookActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ledger book opens the due list, which searches sales by customer, and the transaction list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LedgerBookTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        AppDatabase db = DbClient.getInstance(App.context).getAppDatabase();
        // the database outlives a test in the same sandbox
        db.clearAllTables();
        // The profile stores the id as a String; parseInt throws if it is not numeric.
        int retailerId = Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        db.getCustomerDao().insert(customer(retailerId, "Rahim Mia", "01711000001"));
        db.getCustomerDao().insert(customer(retailerId, "Karim Uddin", "01711000002"));
        // The first sale (500 with 200 paid) leaves a due of 300; the second (150 with 150 paid)
        // leaves none.
        db.getTransactionDao().addTransaction(java.util.List.of(
                sale(retailerId, "01711000001", 500, 200, "due"),
                sale(retailerId, "01711000002", 150, 150, "paid")));
    }

    /**
     * Sets only the name, phone, and retailer id; callers that sync the customer set the address
     * and note themselves.
     */
    static Customer customer(int retailerId, String name, String phone) {
        Customer customer = new Customer();
        customer.setName(name);
        customer.setContactNumber(phone);
        customer.setRetailerId(retailerId);
        return customer;
    }

    /**
     * Derives due as total minus paid, for example 500 - 200 = 300. It stores an empty JSON array
     * as the images and stamps the sale date with the current time.
     */
    static Transaction sale(int retailerId, String phone, int total, int paid, String status) {
        Transaction transaction = new Transaction();
        transaction.setRetailerId(retailerId);
        transaction.setCustomerContactNumber(phone);
        transaction.setTotalPrice(total);
        transaction.setPaid(paid);
        transaction.setDue(total - paid);
        transaction.setStatus(status);
        transaction.setImages("[]");
        transaction.setSellDate(System.currentTimeMillis());
        return transaction;
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void dueListAndSearch() throws Exception {
        LedgerBookActivity ledger = Robolectric.buildActivity(LedgerBookActivity.class).setup().get();
        ledger.findViewById(R.id.cvTransactionDetails).performClick();
        // The transaction-details card is checked only by the class of the activity it starts;
        // that activity is never built.
        assertEquals(AllTransactionListV2Activity.class.getName(), shadowOf(ledger).getNextStartedActivity().getComponent().getClassName());
        ledger.findViewById(R.id.cvRestPayment).performClick();
        DueListActivity due = Robolectric.buildActivity(DueListActivity.class, shadowOf(ledger).getNextStartedActivity()).setup().get();
        loop();
        // The due list is laid out by hand so its rows exist before Start.visibleTexts reads them.
        RecyclerView rows = laidOut(due, R.id.rvTransactionType);
        System.out.println(Start.visibleTexts(due));
        // Only the first seeded sale has a due left, so the list holds exactly one row.
        assertEquals(1, rows.getAdapter().getItemCount());

        due.findViewById(R.id.etSearch).performClick();
        // Clicking the search field opens a separate search activity, which is built from the
        // intent it started.
        Intent open = shadowOf(due).getNextStartedActivity();
        SearchTransactionActivity search = Robolectric.buildActivity(SearchTransactionActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("Karim");
        loop();
        laidOut(search, R.id.rvProducts);
        System.out.println(Start.visibleTexts(search));
        // Searching for the second customer's name has to match exactly one sale.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rvProducts)).getAdapter().getItemCount());
    }

    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Measures with spec 0 (unspecified, size 0) and lays out to 360 by 640, which makes the
        // RecyclerView create its visible rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        return rv;
    }
}
