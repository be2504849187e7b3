/*
 * Pushes a due sale, then a payment on it together with a receipt picture, and checks that after
 * the second sync no history or image row is left unsynced and the picture path points at the
 * server. A third sync follows, and the tables are then wiped and pulled back. The counts after
 * the pull (one history row, one picture) catch any row that was sent twice. The sync helper
 * clears the started services before each run, so every call runs only the sync it starts.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static asia.ifarmer.retailer.Start.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.utils.Constants;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A payment on a due sale and a receipt picture go to the server with the sync, once, and come back on a fresh install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HistoryAndPictureSyncTest {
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
    public void paymentAndPictureAreSyncedOnceAndPulledBack() throws Exception {
        String retailerId = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
        Customer customer = LedgerBookTest.customer(Integer.parseInt(retailerId), "Rahim Mia", "01711000001");
        customer.setAddress("");
        customer.setNote("");
        db.getCustomerDao().insert(customer);
        // Stores a sale of 500 with 200 paid, which gives a due of 300.
        db.getTransactionDao().addTransaction(LedgerBookTest.sale(Integer.parseInt(retailerId), "01711000001", 500, 200, "due"));
        // The first sync sends the customer and the sale, and gives the sale the positive
        // transactionId that the payment below refers to.
        sync();
        // Only one sale exists, so the first row returned is that sale.
        Transaction synced = db.getTransactionDao().getTransaction(0, Long.MAX_VALUE, 0, retailerId).get(0).getTransaction();
        assertTrue(synced.getTransactionId() > 0);

        // a payment of 100 as the pay screen stores it (its history row and the sale's new paid and due), and a picture as its save screen stores it
        TransactionHistory payment = new TransactionHistory();
        payment.setRetailerId(Integer.parseInt(retailerId));
        // Worked numbers: paying 100 on a due of 300 leaves 200, and the sale's paid goes from 200
        // to 300.
        payment.setCurrentlyPaid(100);
        payment.setDue(200);
        payment.setDate(System.currentTimeMillis());
        payment.setTime(System.currentTimeMillis());
        payment.setTransactionId(synced.getTransactionId());
        payment.setTransactionLocalId(synced.getTransactionLocalId());
        db.getTransactionHistoryDao().addTransactionHistory(payment);
        synced.setPaid(300);
        synced.setDue(200);
        // Marking the edited sale unsynced is what makes the next sync push the new paid and due
        // amounts that the pull checks at the end.
        synced.setSynced(false);
        db.getTransactionDao().update(synced);
        // persistImage saves a 32x32 bitmap and returns a path string, which is stored as a
        // one-element JSON array in imagePaths.
        String picture = Constants.persistImage(App.context, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        TransactionImages images = new TransactionImages();
        images.setRetailerId(Integer.parseInt(retailerId));
        images.setImagePaths(new com.google.gson.Gson().toJson(List.of(picture)));
        images.setCreatedAt(System.currentTimeMillis());
        db.getTransactionImageDao().addTransactionImages(images);

        sync();
        assertEquals(0, db.getTransactionHistoryDao().getTransactionHistoryForSync().size());
        // Both unsynced queries being empty shows the history row and the picture were each sent
        // by this sync.
        assertEquals(0, db.getTransactionDao().getTransactionImagesUnsynced(Integer.parseInt(retailerId)).size());
        String uploaded = db.getTransactionImageDao().getAllTransactionImage(retailerId).get(0).getImagePaths();
        System.out.println(picture + " -> " + uploaded);
        // After the upload the stored path has to contain the server's url, showing the local path
        // was replaced by the uploaded location; the path is used as the assertion message.
        assertTrue(uploaded, uploaded.contains(server.url()));
        // nothing is left to send: a second sync sends no row again (the server keeps every row
        // it is sent, so a row sent twice would come back twice)
        sync();

        db.clearAllTables();
        // The pull runs on the emptied database, so every row checked below comes from the server.
        Constants.startPullService(App.context);
        runStartedServices();
        Transaction back = db.getTransactionDao().getTransaction(0, Long.MAX_VALUE, 0, retailerId).get(0).getTransaction();
        assertEquals(200, back.getDue());
        assertEquals(300, back.getPaid());
        List<TransactionHistory> history = db.getTransactionHistoryDao().getAllTransactionHistory("" + back.getTransactionLocalId());
        assertEquals(1, history.size());
        // The third argument is the delta for a floating-point comparison; zero requires an exact
        // match.
        assertEquals(100, history.get(0).getCurrentlyPaid(), 0);
        assertEquals(200, history.get(0).getDue(), 0);
        List<TransactionImages> pictures = db.getTransactionImageDao().getAllTransactionImage(retailerId);
        assertEquals(1, pictures.size());
        // The pulled picture must carry the same uploaded path that was stored before the wipe.
        assertEquals(uploaded, pictures.get(0).getImagePaths());
    }

    /**
     * Clearing the started services first makes each call run only the sync service it starts, not
     * services left over from earlier calls.
     */
    private static void sync() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Constants.startSyncService(App.context);
        runStartedServices();
    }
}
