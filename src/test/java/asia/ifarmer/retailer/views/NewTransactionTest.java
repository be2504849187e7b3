/*
 * Enters new ledger transactions through the rapid calculation pad and the expression calculator,
 * and checks the payment screen and the stored rows. Before each test the server starts, the user
 * signs in, every database table is cleared and one customer is inserted under the signed-in
 * retailer's id. openNewLedger reaches the ledger through the transaction list's add button. The
 * tests then key in prices with press, open the payment fragment found by its class-name tag, and
 * read back unsynced transactions for the same retailer id. pay picks that single customer from
 * the customer list and confirms a cash amount.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTabsAdapter;
import asia.ifarmer.retailer.views.fragments.transaction.BalancePaymentFragment;
import asia.ifarmer.retailer.views.fragments.transaction.CalculatorFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllTransactionFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A new ledger entry keyed in on the rapid calculation pad and on the expression calculator, paid on the payment screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewTransactionTest {
    private ApiServer server;
    /**
     * Taken in setup and used both to reset the tables and to read the saved transactions.
     */
    private AppDatabase db;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        db = DbClient.getInstance(App.context).getAppDatabase();
        // the database outlives a test in the same sandbox
        db.clearAllTables();
        // The profile id is kept as a string, so it is parsed here; a non-numeric id would throw
        // NumberFormatException before any test runs. This customer is the only row pay later
        // finds in the customer list.
        db.getCustomerDao().insert(LedgerBookTest.customer(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()), "Rahim Mia", "01711000001"));
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void rapidCalculationSaleOnDue() throws Exception {
        TransactionDetailsActivity ledger = openNewLedger();
        System.out.println(Start.visibleTexts(ledger));

        name(ledger, "Rice");
        // Rice is keyed as 120 and Salt as 50, so the running total checked below is 120 + 50 =
        // 170.
        press(ledger, R.id.btOne, R.id.btTwo, R.id.btZero);
        ledger.findViewById(R.id.btPlus).performClick();
        name(ledger, "Salt");
        press(ledger, R.id.btFive, R.id.btZero);
        System.out.println(Start.visibleTexts(ledger));
        // The ledger total carries the total2 label, digits converted for the locale and the taka
        // sign; the payment screen's total below uses plain digits.
        assertEquals(ledger.getString(R.string.total2) + " " + Constants.getConvertedLocaleString("170", ledger) + "৳", ((TextView) ledger.findViewById(R.id.tvTotal)).getText().toString());
        // Due is chosen before the total is tapped, and the stored status "due" depends on that
        // choice.
        ledger.findViewById(R.id.rbDue).performClick();
        ledger.findViewById(R.id.tvTotal).performClick();
        loop();

        // the payment screen lists what was keyed in; the salt is taken off again
        View screen = ledger.getSupportFragmentManager().findFragmentByTag(BalancePaymentFragment.class.getName()).getView();
        RecyclerView rows = screen.findViewById(R.id.rvList);
        // A RecyclerView binds no rows until measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 360, 640);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Rice", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvProductName));
        assertEquals("120", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvProductPrice));
        // Removing row 1, the salt, brings the total from 170 back to 120.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivRemove).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(ledger.getString(R.string.total) + " 120৳", text(screen, R.id.tvTotal));

        // Paying 70 of 120 leaves the 50 due asserted below.
        pay(ledger, "70");
        List<Transaction> saved = db.getTransactionDao().getUnsyncedTransation(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        assertEquals(1, saved.size());
        assertEquals(120, saved.get(0).getTotalPrice());
        assertEquals(70, saved.get(0).getPaid());
        assertEquals(50, saved.get(0).getDue());
        assertTrue(saved.get(0).getProductJson(), saved.get(0).getProductJson().contains("Rice"));
        assertEquals("due", saved.get(0).getStatus());
    }

    @Test
    public void calculatorCashSaleSkipsABadExpression() throws Exception {
        TransactionDetailsActivity ledger = openNewLedger();
        // the expression pad is the new ledger's second page, which the screen gives no tab
        Fragment calculator = new TransactionTabsAdapter(ledger.getSupportFragmentManager(), 2, ledger.getString(R.string.new_ledger)).getItem(1);
        assertTrue(calculator instanceof CalculatorFragment);
        ledger.getSupportFragmentManager().beginTransaction().add(R.id.flRoot, calculator).commitNow();
        View pad = calculator.getView();

        // The keys give 12*3, so the current price shows 36.
        press(pad, R.id.btOne, R.id.btTwo, R.id.btMultiple, R.id.btThree);
        assertEquals(Constants.getConvertedLocaleString("36", ledger), text(pad, R.id.tvCurrentProductPrice));
        // 12*3/0 is no number: the price stays the last one worked out
        press(pad, R.id.btDivide, R.id.btZero);
        assertEquals(Constants.getConvertedLocaleString("12*3/0", ledger), text(pad, R.id.tvProductPrice));
        assertEquals(Constants.getConvertedLocaleString("36", ledger), text(pad, R.id.tvCurrentProductPrice));
        // Delete removes the trailing 0, and 2 makes 12*3/2, which is 18.
        press(pad, R.id.ivDelete, R.id.btTwo);
        assertEquals(Constants.getConvertedLocaleString("18", ledger), text(pad, R.id.tvCurrentProductPrice));
        System.out.println(Start.visibleTexts(ledger));

        pad.findViewById(R.id.rbCash).performClick();
        pad.findViewById(R.id.tvTotal).performClick();
        loop();
        View screen = ledger.getSupportFragmentManager().findFragmentByTag(BalancePaymentFragment.class.getName()).getView();
        System.out.println(Start.visibleTexts(ledger));
        // Confirmed without choosing a customer; the cash sale is stored paid in full, 18 paid and
        // 0 due.
        screen.findViewById(R.id.btConfirm).performClick();
        loop();
        assertEquals(ledger.getString(R.string.success_transaction_add), ShadowToast.getTextOfLatestToast());
        List<Transaction> saved = db.getTransactionDao().getUnsyncedTransation(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        assertEquals(1, saved.size());
        assertEquals(18, saved.get(0).getTotalPrice());
        assertEquals(18, saved.get(0).getPaid());
        assertEquals(0, saved.get(0).getDue());
        assertEquals("paid", saved.get(0).getStatus());
    }

    @Test
    public void erasedPriceLeavesTheSale() throws Exception {
        TransactionDetailsActivity ledger = openNewLedger();
        // 120 + 50 is keyed, then the two deletes erase the 5 and the 0, leaving only 120 in the
        // sale.
        press(ledger, R.id.btOne, R.id.btTwo, R.id.btZero, R.id.btPlus, R.id.btFive, R.id.btZero, R.id.ivDelete, R.id.ivDelete);
        assertEquals(ledger.getString(R.string.total2) + " " + Constants.getConvertedLocaleString("120", ledger) + "৳", ((TextView) ledger.findViewById(R.id.tvTotal)).getText().toString());
        ledger.findViewById(R.id.rbDue).performClick();
        ledger.findViewById(R.id.tvTotal).performClick();
        loop();
        View screen = ledger.getSupportFragmentManager().findFragmentByTag(BalancePaymentFragment.class.getName()).getView();
        assertEquals(ledger.getString(R.string.total) + " 120৳", text(screen, R.id.tvTotal));

        // the expression pad likewise lists and sums only the earlier price
        Fragment calculator = new TransactionTabsAdapter(ledger.getSupportFragmentManager(), 2, ledger.getString(R.string.new_ledger)).getItem(1);
        ledger.getSupportFragmentManager().beginTransaction().add(R.id.flRoot, calculator).commitNow();
        View pad = calculator.getView();
        press(pad, R.id.btOne, R.id.btTwo, R.id.btZero, R.id.btPlus, R.id.btFive, R.id.btZero, R.id.ivDelete, R.id.ivDelete);
        // The list still shows the plus after 120, but the total counts only 120.
        assertEquals(Constants.getConvertedLocaleString("120", ledger) + " + ", text(pad, R.id.tvTotalPrice));
        assertEquals(ledger.getString(R.string.total) + " " + Constants.getConvertedLocaleString("120", ledger) + "৳", text(pad, R.id.tvTotal));
    }

    /**
     * The product name field is a TextInputLayout, so the text goes into its inner EditText.
     */
    private static void name(Activity a, String name) {
        ((TextInputLayout) a.findViewById(R.id.etProductName)).getEditText().setText(name);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Clicks each key in the order given; an id missing from the view makes findViewById return
     * null and the click throw.
     */
    private static void press(View v, int... keys) {
        for (int key : keys) {
            v.findViewById(key).performClick();
        }
    }

    /** The transaction list's add button opens the new ledger. */
    private static TransactionDetailsActivity openNewLedger() throws Exception {
        AllTransactionListV2Activity list = Robolectric.buildActivity(AllTransactionListV2Activity.class).setup().get();
        loop();
        // The last AllTransactionFragment found is kept; if none is attached, all stays null and
        // the click below throws.
        Fragment all = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllTransactionFragment) {
                all = f;
            }
        }
        all.getView().findViewById(R.id.fabAdd).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        TransactionDetailsActivity ledger = Robolectric.buildActivity(TransactionDetailsActivity.class, next).setup().get();
        loop();
        return ledger;
    }

    /**
     * Picks the customer through the payment toolbar's customer list, enters the cash amount and
     * confirms, then expects the success toast and the ledger to finish.
     */
    private void pay(TransactionDetailsActivity ledger, String cash) throws Exception {
        BalancePaymentFragment payment = (BalancePaymentFragment) ledger.getSupportFragmentManager()
                .findFragmentByTag(BalancePaymentFragment.class.getName());
        View screen = payment.getView();
        System.out.println(Start.visibleTexts(ledger));
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menuCustomerList, 0);
        Intent pick = shadowOf(ledger).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<CustomerListActivity> c =
                Robolectric.buildActivity(CustomerListActivity.class, pick);
        // The calling activity is set before setup, because setup runs onCreate, which would
        // otherwise see no caller.
        shadowOf(c.get()).setCallingActivity(new ComponentName(ledger, TransactionDetailsActivity.class));
        CustomerListActivity customers = c.setup().get();
        loop();
        RecyclerView rv = customers.findViewById(R.id.rvCustomerList);
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        // Row 0 is the single customer inserted in setup, since every table was cleared first.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        loop();
        assertEquals("Rahim Mia", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        ((TextInputLayout) screen.findViewById(R.id.etCash)).getEditText().setText(cash);
        screen.findViewById(R.id.btConfirm).performClick();
        loop();
        assertEquals(ledger.getString(R.string.success_transaction_add), ShadowToast.getTextOfLatestToast());
        assertTrue(ledger.isFinishing());
    }

    /**
     * Same key sequence as the View overload, looked up on the whole activity.
     */
    private static void press(Activity a, int... keys) {
        for (int key : keys) {
            a.findViewById(key).performClick();
        }
    }
}
