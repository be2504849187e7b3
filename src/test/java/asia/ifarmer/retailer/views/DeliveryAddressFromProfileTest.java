/*
 * Walks from the profile screen to the delivery-address screen, adds a shop through the bottom
 * sheet, picks a delivery area from a searchable list and then renames the shop through the edit
 * sheet. Each step reads the views of the dialog found by its fragment tag, and loops between
 * steps let the posted work finish before anything is read. A second test calls the retailer API
 * service directly against the test server and checks the area list, search and set calls.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.RetailersDetailsApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.DeliveryAddressActivity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A shop added from the profile's delivery addresses with a name, an address and a delivery area, then renamed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class DeliveryAddressFromProfileTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void addAndEditShop() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Start.openHome();
        ProfileV2Activity profile = Robolectric.buildActivity(ProfileV2Activity.class).setup().get();
        // Each loop between steps lets the work that the previous action posted finish before the
        // next view is read or clicked.
        PaidOrders.loop(10);
        profile.findViewById(R.id.cvDeliveryAddress).performClick();
        // Builds the address screen from the intent the card click actually started, so it gets
        // the same extras the app sends.
        Intent next = shadowOf(profile).getNextStartedActivity();
        DeliveryAddressActivity addresses = Robolectric.buildActivity(DeliveryAddressActivity.class, next).setup().get();
        PaidOrders.loop(20);
        // Printed only to help diagnose a failure; nothing is asserted on it.
        System.out.println("Shops: " + Start.visibleTexts(addresses));

        addresses.findViewById(R.id.cvAddNewProduct).performClick();
        PaidOrders.loop(20);
        // The add sheet is found under the tag "open_bottom_sheet"; the edit sheet below uses
        // "edit_shop".
        View sheet = sheet(addresses, "open_bottom_sheet");
        ((EditText) sheet.findViewById(R.id.etShopName)).setText("Karim Traders");
        ((EditText) sheet.findViewById(R.id.etShopAddress)).setText("Road 5, Uttara");
        sheet.findViewById(R.id.tvAddress).performClick();
        PaidOrders.loop(5);
        // typed quickly: only the last text's areas are listed, মিরপুর and শেরপুর
        EditText areaSearch = sheet.findViewById(R.id.etSearch);
        areaSearch.setText("র");
        areaSearch.setText("রপুর");
        PaidOrders.loop(20);
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.rvCoverageAreas)).getAdapter().getItemCount());
        // Clearing the search brings back the full area list, so that index 1 below points into
        // the unfiltered list.
        areaSearch.setText("");
        PaidOrders.loop(20);
        // the second delivery area, উত্তরা
        ((RecyclerView) sheet.findViewById(R.id.rvCoverageAreas)).getChildAt(1).performClick();
        PaidOrders.loop(5);
        sheet.findViewById(R.id.btConfirm).performClick();
        PaidOrders.loop(20);
        String added = Start.visibleTexts(addresses).toString();
        System.out.println("Added: " + added);
        assertTrue(added.contains("Karim Traders"));
        // The shop line joins the typed address and the chosen area with ", ".
        assertTrue(added.contains("Road 5, Uttara, উত্তরা"));

        RecyclerView shops = addresses.findViewById(R.id.rvShops);
        // Index 1 assumes the new shop is the second visible row; the prefilled name asserted next
        // confirms the right row was opened.
        shops.getChildAt(1).findViewById(R.id.ivEdit).performClick();
        PaidOrders.loop(20);
        View edit = sheet(addresses, "edit_shop");
        assertEquals("Karim Traders", ((EditText) edit.findViewById(R.id.etShopName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etShopName)).setText("Karim Seed House");
        edit.findViewById(R.id.btConfirm).performClick();
        PaidOrders.loop(20);
        String edited = Start.visibleTexts(addresses).toString();
        System.out.println("Edited: " + edited);
        assertTrue(edited.contains("Karim Seed House"));
        // Both checks are needed: the new name has to appear and the old one must be gone, which
        // shows the shop was renamed rather than added a second time.
        assertTrue(!edited.contains("Karim Traders"));
    }

    @Test
    public void retailerServiceListsSearchesAndSetsAreas() throws Exception {
        // No sign-in or screen is involved here; the Retrofit service is built from the app's own
        // API client and called synchronously with execute.
        RetailersDetailsApiService service = Constants.getApiService().create(RetailersDetailsApiService.class);
        assertEquals(3, service.getCoverageAddresses(1).execute().body().getData().size());
        assertEquals(1, service.searchCoverageAddresses(1, "উত্তরা").execute().body().getData().size());
        // The area id is passed as a String, and only the HTTP status is checked.
        assertEquals(200, service.setCoverageAddresses("2").execute().code());
    }

    /**
     * Returns the decor view of the dialog owned by the tagged DialogFragment, so that id lookups
     * search the sheet rather than the activity behind it. If no fragment has the tag, the call on
     * null throws a NullPointerException.
     */
    private static View sheet(DeliveryAddressActivity host, String tag) {
        return ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
