/*
 * Seeds a customer, syncs it to the test server, opens its profile screen and sends a due SMS from
 * the request dialog. The first confirm with an empty text must leave the dialog open, and the
 * second confirm with a text must end in the sent toast. Setup signs in and empties the tables, so
 * the customer inserted here is the only one.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static asia.ifarmer.retailer.Start.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An SMS about a due to a synced customer from the profile's request dialog, through the server; empty text is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DueSmsTest {
    private ApiServer server;
    private AppDatabase db;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        db = DbClient.getInstance(App.context).getAppDatabase();
        // the database outlives a test in the same sandbox
        db.clearAllTables();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void smsFromProfileGoesThroughServer() throws Exception {
        String retailerId = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
        Customer customer = LedgerBookTest.customer(Integer.parseInt(retailerId), "Rahim Mia", "01711000001");
        // customer() leaves the address and the note unset; they are set to empty strings before
        // the insert.
        customer.setAddress("");
        customer.setNote("");
        db.getCustomerDao().insert(customer);
        // Clears services queued earlier so that runStartedServices runs only the sync started
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Constants.startSyncService(App.context);
        runStartedServices();
        // The profile screen receives the customer's local Room id as a String extra, built with
        // "" + id.
        int id = db.getCustomerDao().getCustomerByPhone("01711000001", retailerId).getLocalId();

        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class,
                new Intent(App.context, CustomerProfileActivity.class).putExtra("customerId", "" + id)).setup().get();
        loop();
        profile.findViewById(R.id.btRequest).performClick();
        // Idling the main looper shows the dialog the click posted before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // the dialog comes with a prefilled due message; emptied, nothing is sent
        ((EditText) dialog.findViewById(R.id.etText)).setText("");
        dialog.findViewById(R.id.confirm_button_material).performClick();
        // A dialog that is still showing means the empty text was refused without closing the
        // dialog.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etText)).setText("Please pay the due");
        dialog.findViewById(R.id.confirm_button_material).performClick();
        loop();
        // The outcome is judged only by the latest toast matching the sms_sent_details string; the
        // loop lets the server call return first.
        assertEquals(profile.getString(R.string.sms_sent_details), ShadowToast.getTextOfLatestToast());
    }
}
