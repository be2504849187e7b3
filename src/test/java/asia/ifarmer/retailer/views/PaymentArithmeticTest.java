/*
 * Robolectric tests that drive the balance payment fragment inside a transaction details activity,
 * backed by a local API server started for each test. Each test gets a fresh activity from host(),
 * then payment() adds the fragment with two products priced 200 and 100. The tests type into its
 * fields and read back the total and due texts. Setup signs in before fetching the app database
 * and emptying it, and teardown stops the server. text() reads a plain TextView, while field()
 * reaches the EditText inside a TextInputLayout.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.model.product.ProductModel;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.fragments.transaction.BalancePaymentFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The payment screen's sums: discount off the total, due = total - cash, too much cash or discount refused, a paid sale's cash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PaymentArithmeticTest {
    /**
     * Started in startServer and handed back to Start.stop after every test.
     */
    private ApiServer server;
    /**
     * Emptied before each test so paidSaleIsCashAfterDiscount finds only the row it saved itself.
     */
    private AppDatabase db;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        // The sign-in has to happen before any test, because the paid-sale test looks up saved
        // rows by the signed-in profile's id.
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
    public void dueFollowsDiscountAndCash() throws Exception {
        TransactionDetailsActivity host = host();
        View screen = payment(host, "due");
        // With no discount the total is 200 + 100 = 300, and with no cash the whole 300 is due.
        assertEquals(host.getString(R.string.total) + " 300৳", text(screen, R.id.tvTotal));
        assertEquals("300", field(screen, R.id.etDue).getText().toString());

        // A discount of 50 lowers both the total and the due from 300 to 250.
        field(screen, R.id.etDiscount).setText("50");
        assertEquals(host.getString(R.string.total) + " 250৳", text(screen, R.id.tvTotal));
        assertEquals("250", field(screen, R.id.etDue).getText().toString());
        // Cash of 100 against the discounted total of 250 leaves 250 - 100 = 150 due.
        field(screen, R.id.etCash).setText("100");
        assertEquals("150", field(screen, R.id.etDue).getText().toString());
        // more cash than the total: the last digit typed is dropped
        field(screen, R.id.etCash).setText("300");
        assertEquals(host.getString(R.string.cash_amount_error), ShadowToast.getTextOfLatestToast());
        // "300" exceeds the 250 total, so the field is cut back to "30" and the due becomes 250 -
        // 30 = 220.
        assertEquals("30", field(screen, R.id.etCash).getText().toString());
        assertEquals("220", field(screen, R.id.etDue).getText().toString());
        // a discount above the sum likewise
        field(screen, R.id.etDiscount).setText("350");
        assertEquals(host.getString(R.string.discount_amount_error), ShadowToast.getTextOfLatestToast());
        // "350" exceeds the 300 sum, so it falls back to "35": the total becomes 300 - 35 = 265
        // and the due 265 - 30 = 235.
        assertEquals("35", field(screen, R.id.etDiscount).getText().toString());
        assertEquals(host.getString(R.string.total) + " 265৳", text(screen, R.id.tvTotal));
        assertEquals("235", field(screen, R.id.etDue).getText().toString());

        // a sale on due needs a customer
        screen.findViewById(R.id.btConfirm).performClick();
        assertEquals(host.getString(R.string.select_customer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidSaleIsCashAfterDiscount() throws Exception {
        TransactionDetailsActivity host = host();
        View screen = payment(host, "paid");
        // A paid sale has no cash to enter, so the cash field is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.etCash).getVisibility());
        field(screen, R.id.etDiscount).setText("50");
        screen.findViewById(R.id.btConfirm).performClick();
        // Runs the queued main-thread work so the save and its toast are done before the
        // assertions.
        loop();
        assertEquals(host.getString(R.string.success_transaction_add), ShadowToast.getTextOfLatestToast());
        // Reads the rows still waiting to sync for the signed-in profile; the cleared database
        // makes exactly one expected.
        List<Transaction> saved = db.getTransactionDao().getUnsyncedTransation(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        assertEquals(1, saved.size());
        // The row keeps the undiscounted 300, the discount of 50, a payment of 300 - 50 = 250 and
        // nothing due.
        assertEquals(300, saved.get(0).getTotalPrice());
        assertEquals(50, saved.get(0).getDiscount());
        assertEquals(250, saved.get(0).getPaid());
        assertEquals(0, saved.get(0).getDue());
    }

    @Test
    public void clearedCashLeavesTheDiscountedDue() throws Exception {
        View screen = payment(host(), "due");
        field(screen, R.id.etDiscount).setText("50");
        field(screen, R.id.etCash).setText("100");
        // Emptying the cash field must bring the due back to the full discounted 250, not leave
        // 150.
        field(screen, R.id.etCash).setText("");
        assertEquals("250", field(screen, R.id.etDue).getText().toString());
    }

    @Test
    public void rebuiltScreenKeepsItsSale() throws Exception {
        // The controller is kept rather than the activity alone, so the test can call recreate()
        // on it.
        ActivityController<TransactionDetailsActivity> host = Robolectric.buildActivity(TransactionDetailsActivity.class,
                new Intent(App.context, TransactionDetailsActivity.class).putExtra("transactionType", "")).setup();
        payment(host.get(), "due");
        // Destroys and rebuilds the activity; the assertion then looks for the fragment the
        // fragment manager restored.
        host.recreate();
        for (Fragment f : host.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BalancePaymentFragment) {
                assertEquals(host.get().getString(R.string.total) + " 300৳", text(f.getView(), R.id.tvTotal));
                return;
            }
        }
        // Reached only when no BalancePaymentFragment is among the rebuilt activity's fragments.
        throw new AssertionError("no payment screen");
    }

    /**
     * Builds and takes the activity through setup with an empty transactionType extra.
     */
    private static TransactionDetailsActivity host() {
        return Robolectric.buildActivity(TransactionDetailsActivity.class,
                new Intent(App.context, TransactionDetailsActivity.class).putExtra("transactionType", "")).setup().get();
    }

    /** The payment screen for two items of 200 and 100, as the pads open it. */
    private static View payment(TransactionDetailsActivity host, String status) {
        ArrayList<ProductModel> products = new ArrayList<>();
        for (int price : new int[] {200, 100}) {
            ProductModel product = new ProductModel();
            product.setProductPrice(price);
            products.add(product);
        }
        // The status string, "due" or "paid", picks which kind of sale the screen handles.
        BalancePaymentFragment fragment = new BalancePaymentFragment(null, products, status);
        // commitNow attaches the fragment at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(R.id.flRoot, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The ids used with field() belong to TextInputLayout wrappers, not to the EditTexts
     * themselves.
     */
    private static android.widget.EditText field(View v, int id) {
        return ((TextInputLayout) v.findViewById(id)).getEditText();
    }
}
