/*
 * Robolectric tests of the order history. The first test places an unpaid order, taps the
 * order-history card on the demand screen and builds the order list from the intent that tap
 * started. It then checks that expected numbers in Bengali digits appear, and that tapping the
 * first row opens the confirmed-products screen with the placed order's id. The second test
 * replaces the saved token after home has opened, switches to the order-history tab, and checks
 * that the orders tab hides its shimmer after the refused first page.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.DemandRequestActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderListActivity;
import asia.ifarmer.retailer.views.fragments.home.orderHistory.OrderHistoryFragment;
import asia.ifarmer.retailer.views.fragments.home.orderHistory.OrdersFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The demand screen's order history lists a placed order, and a tap opens its ordered products. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class OrderListTest {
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
    public void orderListedAndOpened() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        OrderResponseDto.Attributes placed = PaidOrders.unpaid("cash_on_delivery");

        DemandRequestActivity demand = Robolectric.buildActivity(DemandRequestActivity.class).setup().get();
        demand.findViewById(R.id.cvOrderHistory).performClick();
        // The list is built from the intent the card click produced, so any extras the demand
        // screen adds reach the list.
        Intent next = shadowOf(demand).getNextStartedActivity();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        PaidOrders.loop(20);
        String shown = Start.visibleTexts(list).toString();
        System.out.println("Orders: " + shown);
        // Both checks search the whole joined text for these Bengali-digit strings, not a
        // particular view.
        assertTrue(shown.contains("১০০১"));
        assertTrue(shown.contains("৩৯০"));

        ((RecyclerView) list.findViewById(R.id.rvOrderList)).getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ConfirmedProductListActivity.class.getName(), open.getComponent().getClassName());
        // The order id travels as a string extra, matching the "" + id form the details screen is
        // given in the cancel test.
        assertEquals("" + placed.getId(), open.getStringExtra("orderId"));
    }

    @Test
    public void refusedFirstPageEndsShimmer() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        FragmentActivity home = (FragmentActivity) Start.openHome();
        // The token is swapped only after home has loaded with the valid one, so only the requests
        // made from the order-history tab carry "expired".
        Constants.getSharedPreferences().setToken("expired");
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navOrderHistory);
        PaidOrders.loop(30);
        // The orders list sits two fragment levels down: an OrderHistoryFragment in the activity,
        // with an OrdersFragment in its child manager. The test returns at the first
        // OrdersFragment it checks and fails with AssertionError if it finds none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderHistoryFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof OrdersFragment) {
                        assertEquals(View.GONE, tab.getView().findViewById(R.id.smOrder).getVisibility());
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no order list");
    }
}
