/*
 * Robolectric test of the guest home screen's cart, orders and location bar. Each test gets its
 * own ApiServer from Start.serve, which @After stops. The test taps the bottom navigation and
 * in-page controls, calls GuestScreens.settle after each tap, and then checks views, the visible
 * pager page and the static operational area. Screens are found through GuestScreens.fragment.
 */
package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.home.CartFragment;
import asia.ifarmer.guest.views.fragments.home.HomeFragment;
import asia.ifarmer.guest.views.fragments.home.orderHistory.OrderHistoryFragment;
import asia.ifarmer.guest.views.fragments.home.orderHistory.OrdersFragment;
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

/** Guest cart, orders and delivery-area tabs: empty cart and order lists for a guest, and a change of area from the location bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class GuestCartOrdersAreaTest {
    /**
     * The server is kept in a field so that stopServer can stop the same instance startServer
     * created.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server starts before each test, so no state carries over between tests.
        server = Start.serve();
    }

    @After
    public void stopServer() {
        // The server is stopped even when the test fails, because JUnit runs @After in either
        // case.
        Start.stop(server);
    }

    @Test
    public void cartOrdersAndAreaChange() throws Exception {
        // The pager is captured once, and pagerFragment later uses it to check which page is
        // showing.
        GuestUserHomeActivity home = GuestScreens.homeWithArea();
        ViewPager2 pager = home.binding.homePager;

        // Cart tab: a guest's cart is empty, and "add product" goes back to the home page.
        home.findViewById(R.id.navCart).performClick();
        GuestScreens.settle(500);
        CartFragment cart = GuestScreens.fragment(home, CartFragment.class);
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.llNoProduct).getVisibility());
        cart.getView().findViewById(R.id.tvAddProduct).performClick();
        GuestScreens.settle(500);
        // This is an identity check, not equals: the HomeFragment found must be the very fragment
        // on the pager's current page, which proves tvAddProduct switched the page.
        assertTrue(GuestScreens.fragment(home, HomeFragment.class) == pagerFragment(home, pager));

        // Orders tab: orders and replacement orders, with nothing ordered yet.
        home.findViewById(R.id.navOrderHistory).performClick();
        GuestScreens.settle(500);
        OrderHistoryFragment history = GuestScreens.fragment(home, OrderHistoryFragment.class);
        // Exactly two tabs are expected here, one for orders and one for replacement orders.
        assertEquals(2, ((TabLayout) history.getView().findViewById(R.id.tabs)).getTabCount());
        // The first child fragment is taken to be the orders tab; this relies on the order in
        // which OrderHistoryFragment adds its children.
        OrdersFragment orders = (OrdersFragment) history.getChildFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, orders.getView().findViewById(R.id.llNoOrder).getVisibility());

        // Location bar: the area sheet opens again, now closable, and a new area replaces the old.
        home.findViewById(R.id.navHome).performClick();
        GuestScreens.settle(300);
        home.findViewById(R.id.llLocation).performClick();
        GuestScreens.settle(2000);
        BottomSheetDialogFragment2 sheet = GuestScreens.fragment(home, BottomSheetDialogFragment2.class);
        assertTrue(sheet.isCancelable());
        // Taps the row at index 2, the third area in the list.
        GuestScreens.tapRow(sheet.getView().findViewById(R.id.rvCoverageAreas), 2);
        GuestScreens.settle(300);
        sheet.getDialog().findViewById(R.id.btConfirm).performClick();
        GuestScreens.settle(2000);
        // operationalArea is a static field on the activity. Its id must become 2 after the
        // confirm, which ties the row at index 2 to area id 2 in the server's data.
        assertEquals(2, GuestUserHomeActivity.operationalArea.getOperationalAreaId());
        String location = ((TextView) home.findViewById(R.id.tvLocation)).getText().toString();
        // The location bar must show the same text as the stored area, so confirming updates both
        // the field and the view.
        assertEquals(GuestUserHomeActivity.operationalArea.getLocation(), location);
        // Prints a summary to the test output only; the result does not depend on it.
        System.out.println("Guest cart/orders/area: cart empty; " + ((TabLayout) history.getView().findViewById(R.id.tabs)).getTabCount()
                + " order tabs, no orders; area changed to " + location);
    }

    private static Object pagerFragment(GuestUserHomeActivity home, ViewPager2 pager) {
        // ViewPager2's FragmentStateAdapter tags each page fragment as "f" followed by its item
        // id. With the default ids, which equal the positions, page 0 is found under "f0".
        return home.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
    }
}
