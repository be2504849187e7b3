/*
 * Tests the customer screens with a signed-in session, a local API server and an emptied local
 * database. The first test adds two customers through the add screen, with a blank name and a bad
 * number refused by toasts. It then checks the list, a name search, the profile, and an edit
 * started from the profile's toolbar. The second test writes two rows straight into the customer
 * table under different retailer ids and checks that a number search lists only the signed-in
 * retailer's customer. Form fields are TextInputLayouts, so the field helper writes through their
 * inner EditText.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.views.activities.customer.AddCustomerActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;

import com.google.android.material.textfield.TextInputLayout;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Customers: add two from the list screen (a short name and a bad number refused), list, search, profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CustomerTest {
    /**
     * Local API server, started before and stopped after each test.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        // the database outlives a test in the same sandbox
        DbClient.getInstance(App.context).getAppDatabase().clearAllTables();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void addListSearchAndOpenProfile() throws Exception {
        // The list screen is the entry point, so the add screen is built from the intent its add
        // button starts.
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        loop();
        list.findViewById(R.id.btAddCustomer).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        AddCustomerActivity screen = Robolectric.buildActivity(AddCustomerActivity.class, add).setup().get();
        // A blank name is refused even with a number that is accepted later.
        field(screen, R.id.etName, "");
        field(screen, R.id.etPhoneNumber, "01711000001");
        screen.findViewById(R.id.btDone).performClick();
        assertEquals(screen.getString(R.string.insert_valid_name), ShadowToast.getTextOfLatestToast());
        field(screen, R.id.etName, "Rahim Mia");
        // This ten-digit number is refused, while the eleven-digit 01711000001 and 01811000002 are
        // accepted.
        field(screen, R.id.etPhoneNumber, "0101234567");
        screen.findViewById(R.id.btDone).performClick();
        assertEquals(screen.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast());
        field(screen, R.id.etPhoneNumber, "01711000001");
        screen.findViewById(R.id.btDone).performClick();
        loop();
        assertTrue(screen.isFinishing());

        // The same add intent is reused on a fresh screen for the second customer.
        screen = Robolectric.buildActivity(AddCustomerActivity.class, add).setup().get();
        field(screen, R.id.etName, "Karim Uddin");
        field(screen, R.id.etPhoneNumber, "01811000002");
        screen.findViewById(R.id.btDone).performClick();
        loop();
        assertTrue(screen.isFinishing());

        // A new list screen is built so that it loads both saved customers.
        list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        loop();
        RecyclerView rv = list.findViewById(R.id.rvCustomerList);
        assertEquals(2, rv.getAdapter().getItemCount());
        System.out.println(Start.visibleTexts(list));

        // Only Karim Uddin contains "Kar", so the adapter drops to one row.
        field(list, R.id.etSearch, "Kar");
        loop();
        assertEquals(1, rv.getAdapter().getItemCount());
        System.out.println(Start.visibleTexts(list));

        // A manual measure and layout give the list a size so position 0 gets a view holder;
        // without them the lookup can return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 360, 640);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class, open).setup().get();
        loop();
        System.out.println(Start.visibleTexts(profile));
        assertTrue(Start.visibleTexts(profile).toString().contains("Karim Uddin"));

        androidx.appcompat.widget.Toolbar bar = profile.findViewById(R.id.toolbar);
        // performIdentifierAction returns true when the edit item is handled; that starts the add
        // screen, filled from the saved customer.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.menu_edit, 0));
        screen = Robolectric.buildActivity(AddCustomerActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals("01811000002", ((TextInputLayout) screen.findViewById(R.id.etPhoneNumber)).getEditText().getText().toString());
        // Only the name is changed; the number stays as loaded.
        field(screen, R.id.etName, "Karim Uddin Khan");
        screen.findViewById(R.id.btDone).performClick();
        loop();
        assertEquals(screen.getString(R.string.customer_edited), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchByNumberListsOnlyOwnCustomers() throws Exception {
        // The signed-in retailer's id from the stored profile; the second row gets this id plus
        // one, so it belongs to another retailer.
        int retailerId = Integer.parseInt(asia.ifarmer.retailer.utils.Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().insert(LedgerBookTest.customer(retailerId, "Rahim Mia", "01711000001"));
        DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().insert(LedgerBookTest.customer(retailerId + 1, "Karim Uddin", "01711000002"));
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        loop();
        // "0171" matches both numbers, so a count of one means the other retailer's customer was
        // left out.
        field(list, R.id.etSearch, "0171");
        loop();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvCustomerList)).getAdapter().getItemCount());
    }

    /**
     * Finds the TextInputLayout by id and sets the text of its inner EditText.
     */
    private static void field(android.app.Activity a, int id, String text) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(text);
    }
}
