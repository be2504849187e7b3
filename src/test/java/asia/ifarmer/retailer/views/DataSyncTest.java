/*
 * Checks that a customer saved through the add-customer screen stays unsynced until the services
 * that screen started are run, that a due sale written straight to the database is then pushed,
 * and that both come back from the test server after the tables are wiped. Setup starts the
 * server, signs in and empties every table, and teardown stops the server. The retailer id read
 * from the stored profile keys each DAO lookup, so sign-in has to happen before any query.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static asia.ifarmer.retailer.Start.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.customer.AddCustomerActivity;

import com.google.android.material.textfield.TextInputLayout;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A customer added on the screen and a due sale go to the server with the sync the app starts, and come back on a fresh install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DataSyncTest {
    /**
     * Handle returned by Start.serve, kept so stopServer can hand the same instance to Start.stop.
     */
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
    public void customerAndSaleAreSyncedAndPulledBack() throws Exception {
        // Emptying the started-service list first means runStartedServices below runs only what
        // this test's own actions start, not services queued during sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        AddCustomerActivity screen = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        ((TextInputLayout) screen.findViewById(R.id.etName)).getEditText().setText("Rahim Mia");
        ((TextInputLayout) screen.findViewById(R.id.etPhoneNumber)).getEditText().setText("01711000001");
        screen.findViewById(R.id.btDone).performClick();
        // Lets the save posted by the Done click finish before the database is read.
        loop();
        String retailerId = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
        // Right after the save the row has to exist and still be unsynced, so the synced flag
        // checked next can only have come from running the started services.
        assertEquals(false, db.getCustomerDao().getCustomerByPhone("01711000001", retailerId).isSynced());
        // Runs whatever the Done click started, so the synced flag below shows that the screen
        // itself asks for a sync.
        runStartedServices();
        assertTrue(db.getCustomerDao().getCustomerByPhone("01711000001", retailerId).isSynced());

        // a due sale as the sale screen stores it
        db.getTransactionDao().addTransaction(LedgerBookTest.sale(Integer.parseInt(retailerId), "01711000001", 500, 200, "due"));
        // Writing to the DAO starts nothing, so the sync service is started by hand here.
        Constants.startSyncService(App.context);
        runStartedServices();
        assertEquals(0, db.getTransactionDao().getUnsyncedTransation(retailerId).size());

        // Wiping every table stands in for a fresh install: anything found afterwards has to come
        // from the server's pull.
        db.clearAllTables();
        Constants.startPullService(App.context);
        runStartedServices();
        Customer back = db.getCustomerDao().getCustomerByPhone("01711000001", retailerId);
        assertNotNull(back);
        assertEquals("Rahim Mia", back.getName());
        // sale() stores due as total minus paid, 500 - 200 = 300, and that figure has to survive
        // the push and the pull.
        assertEquals(300, db.getTransactionDao().getTotalDueByCustomer("01711000001", retailerId));
    }
}
