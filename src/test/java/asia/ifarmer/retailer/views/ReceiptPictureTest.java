/*
 * Drives the app under Robolectric against a local API server to check that a receipt picture is
 * stored and shown. Each test signs in and empties the database. It then walks the screens by
 * popping the intents one screen started and building the next screen from them, handing results
 * back with receiveResult where a screen was started for one. The ledger test follows the picture
 * from the camera screen to the save screen, into a TransactionImages row, and back out through
 * the transaction list's pictures tab; the sale test carries it into a saved Transaction.
 * receipt() writes the PNG that the gallery result points at.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.AppDatabase;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.LedgerBookActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionCameraActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;
import asia.ifarmer.retailer.views.activities.transaction.ViewTransactionImageActivity;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.TransactionImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A picture of a paper receipt: taken from the ledger book's new transaction, saved and opened from the pictures tab; and one taken for a sale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReceiptPictureTest {
    /**
     * Server for the current test; it is started before each test and stopped after it, so no test
     * shares one.
     */
    private ApiServer server;
    private AppDatabase db;

    /**
     * Signing in first stores the profile whose id the tests read back to find the retailer's
     * rows.
     */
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

    /**
     * Ledger flow: the new-ledger dialog's picture card leads to the camera screen, whose gallery
     * result opens the save screen; confirming stores one row, and the list's pictures tab reopens
     * it without a confirm button.
     */
    @Test
    public void receiptPictureIsSavedAndShown() throws Exception {
        LedgerBookActivity ledger = Robolectric.buildActivity(LedgerBookActivity.class).setup().get();
        // Printed for diagnosis only; nothing is asserted on it.
        System.out.println(Start.visibleTexts(ledger));
        ledger.findViewById(R.id.cvNewLedger).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cvPicture).performClick();
        // The picture card closes the dialog before the camera screen starts.
        assertTrue(!dialog.isShowing());

        // Built from the started intent, the camera screen sees the same extras the ledger passed.
        Intent next = shadowOf(ledger).getNextStartedActivity();
        TransactionCameraActivity cameraScreen = (TransactionCameraActivity) Robolectric.buildActivity(TransactionCameraActivity.class, next).setup().get();
        // no camera app here, so the screen asks the gallery: it hands back the picture's uri
        Intent shot = shadowOf(cameraScreen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, shot.getAction());
        shadowOf(cameraScreen).receiveResult(shot, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt())));
        assertTrue(cameraScreen.isFinishing());

        // Having finished, the camera screen has started the save screen with the picture's path
        // in "file"; that file must be non-empty, and the path is the failure message.
        Intent save = shadowOf(cameraScreen).getNextStartedActivity();
        String file = save.getStringExtra("file");
        assertTrue(file, new File(file).length() > 0);
        ViewTransactionImageActivity saveScreen = Robolectric.buildActivity(ViewTransactionImageActivity.class, save).setup().get();
        assertEquals(1, ((ViewPager) saveScreen.findViewById(R.id.vpImage)).getAdapter().getCount());
        saveScreen.findViewById(R.id.btConfirm).performClick();
        assertEquals("Image added successfully", ShadowToast.getTextOfLatestToast());
        // Images are read back by the signed-in retailer's id from the stored profile.
        List<TransactionImages> saved = db.getTransactionImageDao().getAllTransactionImage(
                Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        assertEquals(1, saved.size());
        // Paths are stored as JSON array text, so one path p reads ["p"].
        assertEquals("[\"" + file + "\"]", saved.get(0).getImagePaths());

        // the pictures tab of the transaction list opens the receipt read-only
        AllTransactionListV2Activity list = Robolectric.buildActivity(AllTransactionListV2Activity.class).setup().get();
        // Runs pending main-looper work so the list's fragments attach and load their rows.
        loop();
        RecyclerView rv = null;
        // If no TransactionImageFragment is attached, rv stays null and the measure call below
        // throws.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransactionImageFragment) {
                rv = f.getView().findViewById(R.id.rvTransactionImage);
            }
        }
        // A RecyclerView binds rows only once it is measured and laid out; the 360 by 640 px box
        // gives the first row a place, without which findViewHolderForAdapterPosition(0) returns
        // null.
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        ViewTransactionImageActivity viewer = Robolectric.buildActivity(ViewTransactionImageActivity.class, view).setup().get();
        System.out.println(Start.visibleTexts(viewer));
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vpImage)).getAdapter().getCount());
        // Opened from the list, the viewer is read-only: its confirm button is gone.
        assertEquals(View.GONE, viewer.findViewById(R.id.btConfirm).getVisibility());
        // The viewer gets the paths as a serializable list under "images", compared element by
        // element.
        assertEquals(new ArrayList<>(List.of(file)), view.getSerializableExtra("images"));
    }

    /**
     * Sale flow: with a customer and camera permission in place, a picture taken from the sale
     * screen comes back as its result, shows in its pager and is saved with a 150 cash sale.
     */
    @Test
    public void cashSaleCarriesItsReceiptPicture() throws Exception {
        String retailerId = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
        // A customer of this retailer gives the customer list one row to pick.
        db.getCustomerDao().insert(LedgerBookTest.customer(Integer.parseInt(retailerId), "Rahim Mia", "01711000001"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        TransactionTypeInfoActivity sale = Robolectric.buildActivity(TransactionTypeInfoActivity.class).setup().get();
        sale.findViewById(R.id.llTakePicture).performClick();
        // The take-picture tap starts the camera screen for a result; its intent is kept so the
        // result can be routed back.
        Intent take = shadowOf(sale).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<TransactionCameraActivity> c =
                Robolectric.buildActivity(TransactionCameraActivity.class, take);
        // Setting the caller before setup lets the camera screen see it from creation; with a
        // caller it answers through its result intent, where the ledger flow had it start the save
        // screen instead.
        shadowOf(c.get()).setCallingActivity(new ComponentName(sale, TransactionTypeInfoActivity.class));
        TransactionCameraActivity cameraScreen = c.setup().get();
        Intent shot = shadowOf(cameraScreen).getNextStartedActivityForResult().intent;
        shadowOf(cameraScreen).receiveResult(shot, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt())));
        String file = shadowOf(cameraScreen).getResultIntent().getStringExtra("file");
        // The camera screen's code and intent go back to the sale screen under the request it was
        // started with.
        shadowOf(sale).receiveResult(take, shadowOf(cameraScreen).getResultCode(), shadowOf(cameraScreen).getResultIntent());
        assertEquals(View.VISIBLE, sale.findViewById(R.id.vpImage).getVisibility());
        assertEquals(1, ((ViewPager) sale.findViewById(R.id.vpImage)).getAdapter().getCount());

        sale.findViewById(R.id.rbCash).performClick();
        ((EditText) sale.findViewById(R.id.etTotalPrice)).setText("150");
        sale.findViewById(R.id.etCustomer).performClick();
        // The customer field starts the customer list for a result, which gets the same caller
        // setup.
        Intent pick = shadowOf(sale).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<CustomerListActivity> l =
                Robolectric.buildActivity(CustomerListActivity.class, pick);
        shadowOf(l.get()).setCallingActivity(new ComponentName(sale, TransactionTypeInfoActivity.class));
        CustomerListActivity list = l.setup().get();
        loop();
        RecyclerView rv = list.findViewById(R.id.rvCustomerList);
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        // Tapping the only row sets the list's result, which is then delivered to the sale screen.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(sale).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        sale.findViewById(R.id.btConfirm).performClick();
        // Lets the save finish before the toast and the row are checked.
        loop();
        assertEquals(sale.getString(R.string.success_transaction_add), ShadowToast.getTextOfLatestToast());
        // Only rows not yet synced for this retailer; the cleared database leaves just this sale.
        List<Transaction> saved = db.getTransactionDao().getUnsyncedTransation(retailerId);
        assertEquals(1, saved.size());
        // The sale keeps the picture path as a one-element JSON array, the same form as the
        // ledger's image row.
        assertEquals("[\"" + file + "\"]", saved.get(0).getImages());
    }

    /** A picture file as the gallery hands it over. */
    private static File receipt() throws Exception {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The same path is written on every call, replacing the previous file.
        File taken = new File(App.context.getFilesDir(), "receipt.png");
        // The stream is closed before the file is returned, so the PNG is complete when a screen
        // reads it; for PNG the quality 100 is ignored.
        try (FileOutputStream out = new FileOutputStream(taken)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return taken;
    }
}
