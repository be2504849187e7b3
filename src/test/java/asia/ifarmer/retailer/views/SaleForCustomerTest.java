/*
 * Robolectric test that starts the in-process API server, signs in, empties the local database and
 * seeds one customer tied to the signed-in retailer. The test records a due sale and then a cash
 * sale on the transaction screen, and each time picks that customer through the customer list with
 * pickCustomer. It then opens the customer's profile and checks the due total. The server is
 * started before each test and stopped after it, so no test reuses another's server.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A sale on due and a cash sale for a customer picked from the list; the profile shows the totals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SaleForCustomerTest {
    /**
     * Set before each test and stopped after it.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        // Sign-in must come before seeding, because the customer's retailer id below is read from
        // the profile that sign-in stores.
        Start.signIn(Start.PHONE, Start.PIN);
        // the database outlives a test in the same sandbox
        DbClient.getInstance(App.context).getAppDatabase().clearAllTables();
        Customer customer = new Customer();
        customer.setName("Rahim Mia");
        customer.setContactNumber("01711000001");
        // The profile keeps the id as a string, so it is parsed to an int here; the later lookup
        // by phone passes the same id, so the customer must be filed under this retailer to be
        // found.
        customer.setRetailerId(Integer.parseInt(Constants().getProfile().getData().getAttributes().getId()));
        DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().insert(customer);
    }

    /**
     * Shorthand for the shared-preferences holder that both the seeding and the lookup read the
     * profile from.
     */
    private static asia.ifarmer.retailer.utils.SPreferences Constants() {
        return asia.ifarmer.retailer.utils.Constants.getSharedPreferences();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void dueSaleThenCashSale() throws Exception {
        TransactionTypeInfoActivity sale = Robolectric.buildActivity(TransactionTypeInfoActivity.class).setup().get();
        text(sale, R.id.etTotalPrice).setText("500");
        // Confirming with only a total entered is refused before anything is saved.
        sale.findViewById(R.id.btConfirm).performClick();
        assertEquals(sale.getString(R.string.select_cash_amount), ShadowToast.getTextOfLatestToast());
        text(sale, R.id.etCash).setText("200");
        // Due is the total less the cash: 500 − 200 = 300, shown with one decimal as "300.0".
        assertEquals("300.0", text(sale, R.id.etDue).getText().toString());
        text(sale, R.id.etDate).setText("30-12-2026");
        pickCustomer(sale);
        sale.findViewById(R.id.btConfirm).performClick();
        // Runs the main looper so the save started by confirm completes and its toast is shown.
        loop();
        assertEquals(sale.getString(R.string.success_transaction_add), ShadowToast.getTextOfLatestToast());
        // A saved transaction closes the screen.
        assertTrue(sale.isFinishing());

        // A fresh screen, so nothing typed for the first sale carries over.
        sale = Robolectric.buildActivity(TransactionTypeInfoActivity.class).setup().get();
        // With the cash option chosen no cash amount is typed, yet the sale is still expected to
        // go through.
        sale.findViewById(R.id.rbCash).performClick();
        text(sale, R.id.etTotalPrice).setText("150");
        pickCustomer(sale);
        sale.findViewById(R.id.btConfirm).performClick();
        loop();
        // The latest toast is the failure message, so a refusal shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), sale.isFinishing());

        // The local id is found by phone number and retailer id, the same pair the customer was
        // seeded with.
        int id = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                .getCustomerByPhone("01711000001", Constants().getProfile().getData().getAttributes().getId()).getLocalId();
        // The profile screen reads the id as a string extra, hence the "" + id.
        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class,
                new Intent(App.context, CustomerProfileActivity.class).putExtra("customerId", "" + id)).setup().get();
        loop();
        String shown = Start.visibleTexts(profile).toString();
        System.out.println(shown);
        // Only the first sale left anything due, so the total stays 300 after the cash sale of
        // 150.
        assertTrue(shown, shown.contains("tvTotalDue: 300"));
    }

    /** Opens the customer list for a result as the screen does and hands the tapped row back. */
    private static void pickCustomer(TransactionTypeInfoActivity sale) throws Exception {
        // Tapping the customer field starts the list for a result; the intent it started is reused
        // for the list and for the reply.
        sale.findViewById(R.id.etCustomer).performClick();
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<CustomerListActivity> c =
                Robolectric.buildActivity(CustomerListActivity.class, pick);
        // Gives the list a calling activity, as it would have when started for a result.
        shadowOf(c.get()).setCallingActivity(new ComponentName(sale, TransactionTypeInfoActivity.class));
        CustomerListActivity list = c.setup().get();
        loop();
        RecyclerView rv = list.findViewById(R.id.rvCustomerList);
        // Without a measure and layout the RecyclerView binds no rows, and the view holder at
        // position 0 would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        // Position 0 is the only customer seeded.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the list's result intent to the sale screen against the original request, as a
        // returning activity would.
        shadowOf(sale).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    /**
     * Generic findViewById inferring EditText from the return type; the ids used are plain
     * EditTexts, not input layouts.
     */
    private static EditText text(Activity a, int id) {
        return a.findViewById(id);
    }
}
