/*
 * Starts the older transaction list and due-payment activities directly and checks them against
 * the local database. Setup signs in, clears all tables, and seeds one customer with one due sale.
 * It keeps the sale's id for the payment screen's id extra, and the retailer id for reading the
 * sale back. The single test reads the list's visible texts, types amounts into the payment screen
 * and confirms. It then checks the toasts, that the screen is finishing, and the stored due.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListActivity;
import asia.ifarmer.retailer.views.activities.transaction.PayDueActivity;

import com.google.android.material.textfield.TextInputLayout;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The first transaction list and due payment screens, which no screen opens any more (their
 * second versions took their place), started with the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class V1TransactionScreensTest {
    private ApiServer server;
    private AppDatabase db;
    /**
     * Row id of the seeded sale as returned by addTransaction, narrowed to int for the intent
     * extra and the lookup.
     */
    private int saleId;
    /**
     * Kept as a string because getTransactionById takes it that way; it is parsed where the
     * customer and sale rows need a number.
     */
    private String retailerId;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        db = DbClient.getInstance(App.context).getAppDatabase();
        // the database outlives a test in the same sandbox
        db.clearAllTables();
        retailerId = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
        db.getCustomerDao().insert(LedgerBookTest.customer(Integer.parseInt(retailerId), "Rahim Mia", "01711000001"));
        saleId = (int) db.getTransactionDao().addTransaction(LedgerBookTest.sale(Integer.parseInt(retailerId), "01711000001", 500, 200, "due"));
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void listShowsTheDueAndPayDueLowersIt() throws Exception {
        AllTransactionListActivity list = Robolectric.buildActivity(AllTransactionListActivity.class).setup().get();
        loop();
        String shown = Start.visibleTexts(list).toString();
        System.out.println(shown);
        assertTrue(shown, shown.contains("tvName: Due (Rahim Mia)"));

        PayDueActivity pay = Robolectric.buildActivity(PayDueActivity.class,
                new Intent(App.context, PayDueActivity.class).putExtra("id", saleId)).setup().get();
        System.out.println(Start.visibleTexts(pay));
        ((TextInputLayout) pay.findViewById(R.id.etCurrentPay)).getEditText().setText("400");
        assertEquals(pay.getString(R.string.bdt_amount_error), ShadowToast.getTextOfLatestToast());
        ((TextInputLayout) pay.findViewById(R.id.etCurrentPay)).getEditText().setText("100");
        assertEquals("200.0", ((TextInputLayout) pay.findViewById(R.id.etRestAmount)).getEditText().getText().toString());
        // Confirming shows the success toast and finishes the screen; loop() lets that work run
        // before the toast and the database are read.
        pay.findViewById(R.id.btConfirm).performClick();
        loop();
        assertEquals(pay.getString(R.string.success_payment), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // The sale is read back by its id and the string retailer id, through the same DAO that
        // setup wrote it with.
        assertEquals(200, db.getTransactionDao().getTransactionById(saleId, retailerId).getTransaction().getDue());
    }
}
