/*
 * Drives the guest home from launch with no stored delivery area, so the area sheet appears. The
 * test checks that the sheet cannot be dismissed and that confirm stays off until a row is picked,
 * then picks the first row and confirms. It waits for the server's replies and checks the saved
 * area, the location label and the category and product lists. Setup starts the shared server
 * through Start and clears the static area; teardown stops the server.
 */
package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.home.HomeFragment;
import asia.ifarmer.guest.views.fragments.shopAddress.BottomSheetDialogFragment2;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Guest home from the launcher: pick a delivery area in the sheet, then categories and products arrive from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class GuestHomeTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        // The area is a static field shared by every test in the process; a value left behind
        // would open the home without the sheet.
        GuestUserHomeActivity.operationalArea = null;
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void pickingAnAreaLoadsCategoriesAndProducts() throws Exception {
        GuestUserHomeActivity home = (GuestUserHomeActivity) Start.openHome();
        // GuestScreens.fragment returns null when no such fragment is attached, so a missing sheet
        // fails on the next line with a NullPointerException.
        BottomSheetDialogFragment2 sheet = GuestScreens.fragment(home, BottomSheetDialogFragment2.class);
        RecyclerView areas = sheet.getView().findViewById(R.id.rvCoverageAreas);
        Button confirm = sheet.getDialog().findViewById(R.id.btConfirm);
        assertTrue(areas.getAdapter().getItemCount() >= 2);
        // Nothing picked yet: the sheet stays and confirming is not offered.
        assertFalse(confirm.isEnabled());
        assertFalse(sheet.isCancelable());

        GuestScreens.tapRow(areas, 0);
        // Lets the row click's posted work run on the main looper before confirm is checked, since
        // settle idles the looper about every 50 ms.
        GuestScreens.settle(300);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The longer wait gives the background calls for categories and products time to answer
        // and post their results to the main thread.
        GuestScreens.settle(3000);

        // The first row picked corresponds to area id 1.
        assertEquals(1, GuestUserHomeActivity.operationalArea.getOperationalAreaId());
        assertEquals(GuestUserHomeActivity.operationalArea.getLocation(), ((TextView) home.findViewById(R.id.tvLocation)).getText().toString());
        HomeFragment homeFragment = GuestScreens.fragment(home, HomeFragment.class);
        RecyclerView categories = homeFragment.getView().findViewById(R.id.rvCategory);
        RecyclerView products = homeFragment.getView().findViewById(R.id.rvProducts);
        // The four fixed entries and the server's three categories.
        assertEquals(7, categories.getAdapter().getItemCount());
        assertTrue(products.getAdapter().getItemCount() >= 2);
        System.out.println("Guest home: area " + GuestUserHomeActivity.operationalArea.getLocation() + ", "
                + categories.getAdapter().getItemCount() + " categories, " + products.getAdapter().getItemCount() + " products");
    }
}
