/*
 * Checks that a paid order with a replacement request offers only reorder, and that reorder fills
 * the cart. The cart is the static HomeFragment.selectedProduct and unAvailableProduct maps, so
 * both are emptied before and after the test. Reorder finishes the order details, and the home
 * screen opened first switches to its cart tab.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An order with a replacement offers only reorder; reorder puts its products in the cart at the server's prices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ReorderTest {
    private ApiServer server;

    /**
     * The cart maps are static and outlive a test in the same process, so each test starts with
     * both empty.
     */
    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        HomeFragment.selectedProduct.clear();
        HomeFragment.unAvailableProduct.clear();
    }

    @After
    public void stopServer() {
        HomeFragment.selectedProduct.clear();
        HomeFragment.unAvailableProduct.clear();
        Start.stop(server);
    }

    @Test
    public void reorderFillsTheCart() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        OrderResponseDto.Attributes placed = PaidOrders.place();
        PaidOrders.requestReplacement(placed.getId());
        // Home is opened before the details screen so it is there to take the reordered products.
        Activity home = Start.openHome();

        // The order id goes in as a string extra.
        ConfirmedProductListActivity details = Robolectric.buildActivity(ConfirmedProductListActivity.class, new Intent()
                .putExtra("orderId", "" + placed.getId())).setup().get();
        PaidOrders.loop(20);
        System.out.println("Replaced order: " + Start.visibleTexts(details));
        // A replaced order shows reorder and hides request and cancel.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btReorder).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btRequest).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btCancelOrder).getVisibility());

        details.findViewById(R.id.btReorder).performClick();
        PaidOrders.loop(20);
        System.out.println("Cart: " + HomeFragment.selectedProduct.keySet() + " unavailable " + HomeFragment.unAvailableProduct.keySet());
        assertTrue(details.isFinishing());
        // Cart keys are product ids as strings; both ordered products are in.
        assertEquals(2, HomeFragment.selectedProduct.size());
        // Product "1" comes back at its ordered quantity of 3, priced at the server's 110.0,
        // compared with a 0.001 tolerance for the double.
        assertEquals(3, HomeFragment.selectedProduct.get("1").getQuantity());
        assertEquals(110.0, HomeFragment.selectedProduct.get("1").getProduct2().getAttributes().getPrice(), 0.001);
        // No product was reported unavailable.
        assertEquals(0, HomeFragment.unAvailableProduct.size());
        // the home screen behind takes the reordered products to its cart
        assertEquals(R.id.navCart, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
    }
}
