/*
 * Room tests of how TransactionDao handles due amounts, run on the app's database from DbClient.
 * Each row comes from due(): total 500, paid 200, due 300, status "due", with a chosen retailer
 * and deadline. The tests cover deadlines in the past, in the future and zero,
 * checkAndUpdateDueStatus being limited to one retailer id, and getTotalDelayByCustomer summing
 * only deadlines that have passed.
 */
package asia.ifarmer.retailer.db;

import static org.junit.Assert.assertEquals;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.db.dao.TransactionDao;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TransactionDueStatusTest {

    @Test
    public void dueWithPassedDeadlineTurnsLateForThatRetailerOnly() {
        // The customer shares the contact number set in due() and belongs to retailer 7, so
        // getTransactionById can join it to the overdue row.
        AppDatabase db = DbClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
        Customer customer = new Customer();
        customer.setName("Rahim");
        customer.setContactNumber("01700000001");
        customer.setRetailerId(7);
        db.getCustomerDao().insert(customer);

        TransactionDao dao = db.getTransactionDao();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which sets the deadline one day back.
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        // addTransaction returns the new row id as a long; it is narrowed to int for
        // getTransactionById.
        int overdue = (int) dao.addTransaction(due(7, yesterday));
        // A deadline of 0 must count as having no deadline, so this row stays "due" even though 0
        // lies in the past.
        int noDeadline = (int) dao.addTransaction(due(7, 0));
        int otherRetailer = (int) dao.addTransaction(due(8, yesterday));

        dao.checkAndUpdateDueStatus("7");

        TransactionAndCustomer late = dao.getTransactionById(overdue, "7");
        assertEquals("late", late.getTransaction().getStatus());
        assertEquals("Rahim", late.getCustomer().getName());
        assertEquals("due", dao.getTransactionById(noDeadline, "7").getTransaction().getStatus());
        // Retailer 8's overdue row stays "due" because the update ran only for "7".
        assertEquals("due", dao.getTransactionById(otherRetailer, "8").getTransaction().getStatus());
    }

    @Test
    public void dueWithLaterDeadlineStaysDue() {
        TransactionDao dao = DbClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().getTransactionDao();
        // A deadline one day ahead has not passed, so the update leaves this row alone.
        int later = (int) dao.addTransaction(due(7, System.currentTimeMillis() + 24 * 60 * 60 * 1000L));

        dao.checkAndUpdateDueStatus("7");

        assertEquals("due", dao.getTransactionById(later, "7").getTransaction().getStatus());
    }

    @Test
    public void delayCountsOnlyPassedDeadlines() {
        TransactionDao dao = DbClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().getTransactionDao();
        Transaction passed = due(9, System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        Transaction extended = due(9, System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        // Both rows are marked late, but only the one whose deadline has passed counts. That gives
        // 300 rather than 600, and retailer 9 keeps these rows apart from those of the other
        // tests.
        passed.setStatus("late");
        extended.setStatus("late");
        dao.addTransaction(passed);
        dao.addTransaction(extended);

        assertEquals(300, dao.getTotalDelayByCustomer("01700000001", "9"));
    }

    /**
     * Paid 200 plus due 300 make up the total of 500; the sell date is the current time.
     */
    private static Transaction due(int retailerId, long deadline) {
        Transaction transaction = new Transaction();
        transaction.setRetailerId(retailerId);
        transaction.setCustomerContactNumber("01700000001");
        transaction.setTotalPrice(500);
        transaction.setPaid(200);
        transaction.setDue(300);
        transaction.setStatus("due");
        transaction.setDeadline(deadline);
        transaction.setSellDate(System.currentTimeMillis());
        return transaction;
    }
}
