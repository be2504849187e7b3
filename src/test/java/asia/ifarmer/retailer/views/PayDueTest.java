/*
 * Robolectric tests of paying a due sale. Before each test the setup signs in, clears the Room
 * database and inserts one customer and one due sale with a deadline a week ahead. The tests treat
 * the sale as 500 with 200 paid, which leaves 300 due. The first test goes from the due list to
 * the sale's details and the pay screen. There a confirm with no date must be refused, 100 is then
 * paid with a date, and the remaining 200 clears the sale, which leaves the list. The second test
 * confirms with a date but no amount and expects the screen to stay open with the due unchanged.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.transaction.DueListActivity;
import asia.ifarmer.retailer.views.activities.transaction.PayDueV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsV2Activity;

import com.google.android.material.textfield.TextInputLayout;


import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A due sale from the due list: its details, paying part of it (a missing date refused), then the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PayDueTest {
    private ApiServer server;
    /**
     * This is the app's database from DbClient, shared with the screens under test, so rows
     * written here are the ones those screens read and update.
     */
    private AppDatabase db;
    /**
     * The profile's retailer id is kept as a string for the DAO queries and parsed to an int where
     * the ledger rows need one.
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
        Transaction transaction = LedgerBookTest.sale(Integer.parseInt(retailerId), "01711000001", 500, 200, "due");
        // The deadline is one week ahead in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000, with
        // the L suffix making the arithmetic long.
        transaction.setDeadline(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
        db.getTransactionDao().addTransaction(transaction);
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void payPartThenRest() throws Exception {
        DueListActivity dues = Robolectric.buildActivity(DueListActivity.class).setup().get();
        loop();
        RecyclerView rv = dues.findViewById(R.id.rvTransactionType);
        // Exactly one row is expected, the sale inserted by the setup.
        assertEquals(1, rv.getAdapter().getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs, and the layout to 360 × 640 gives position 0 a
        // view holder that can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        System.out.println(Start.visibleTexts(dues));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        TransactionDetailsV2Activity details = Robolectric.buildActivity(TransactionDetailsV2Activity.class,
                shadowOf(dues).getNextStartedActivity()).setup().get();
        loop();
        System.out.println(Start.visibleTexts(details));

        details.findViewById(R.id.btPayRest).performClick();
        // The pay intent is kept: it builds the pay screen twice, and its transaction_id extra is
        // used to read the sale back from the database.
        Intent payIntent = shadowOf(details).getNextStartedActivity();
        PayDueV2Activity pay = Robolectric.buildActivity(PayDueV2Activity.class, payIntent).setup().get();
        field(pay, R.id.etCurrentPay, "100");
        pay.findViewById(R.id.btConfirm).performClick();
        // The first confirm has an amount but no date, so it must end with the select_payment_date
        // toast instead of the success toast.
        assertEquals(pay.getString(R.string.select_payment_date), ShadowToast.getTextOfLatestToast());
        field(pay, R.id.etDate, "30-12-2026");
        pay.findViewById(R.id.btConfirm).performClick();
        assertEquals(pay.getString(R.string.success_payment), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        Transaction t = db.getTransactionDao().getTransactionById(Integer.parseInt(payIntent.getStringExtra("transaction_id")), retailerId).getTransaction();
        // Paying 100 against 300 due leaves 200 due and raises the paid amount from 200 to 300.
        assertEquals(200, t.getDue());
        assertEquals(300, t.getPaid());
        // The entered day, in day-month-year form, must be stored as that day's local midnight,
        // which the GregorianCalendar built here also gives.
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 30).getTimeInMillis(), t.getDeadline());

        // A fresh pay screen from the same intent pays the remaining 200, which brings the due to
        // 0 and the status to "paid".
        pay = Robolectric.buildActivity(PayDueV2Activity.class, payIntent).setup().get();
        field(pay, R.id.etCurrentPay, "200");
        field(pay, R.id.etDate, "30-12-2026");
        pay.findViewById(R.id.btConfirm).performClick();
        t = db.getTransactionDao().getTransactionById(Integer.parseInt(payIntent.getStringExtra("transaction_id")), retailerId).getTransaction();
        assertEquals(0, t.getDue());
        assertEquals("paid", t.getStatus());

        // The list is built again so that it reloads from the database; a paid sale no longer
        // appears among the dues.
        dues = Robolectric.buildActivity(DueListActivity.class).setup().get();
        loop();
        assertEquals(0, ((RecyclerView) dues.findViewById(R.id.rvTransactionType)).getAdapter().getItemCount());
    }

    @Test
    public void confirmWithNoAmountKeepsTheDue() throws Exception {
        // The only transaction in the database is the sale from the setup, so entry 0 of the
        // unsynced list is that sale.
        Transaction sale = db.getTransactionDao().getUnsyncedTransation(retailerId).get(0);
        PayDueV2Activity pay = Robolectric.buildActivity(PayDueV2Activity.class, new Intent(App.context, PayDueV2Activity.class)
                .putExtra("transaction_id", "" + sale.getTransactionLocalId()).putExtra("retailer_id", retailerId)).setup().get();
        field(pay, R.id.etDate, "30-12-2026");
        pay.findViewById(R.id.btConfirm).performClick();
        // With no amount entered, the confirm must leave the screen open and change nothing in the
        // database.
        assertTrue(!pay.isFinishing());
        assertEquals(300, db.getTransactionDao().getTransactionById(sale.getTransactionLocalId(), retailerId).getTransaction().getDue());
    }

    /**
     * Both ids refer to TextInputLayouts, so the text is set on the EditText each one wraps.
     */
    private static void field(Activity a, int id, String text) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(text);
    }
}
