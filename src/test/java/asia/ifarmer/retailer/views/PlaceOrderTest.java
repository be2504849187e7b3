/*
 * Runs a whole ordering flow. Two products are added through their details screens, then the cart
 * tab starts the order screen. A wrong and then a right coupon are entered, the order is placed,
 * and the order history is checked. HomeFragment.selectedProduct is a static map holding the
 * picked products, so it is cleared both before and after the test to keep it from leaking into
 * other tests. loop() advances the main looper in 100 ms steps with short real pauses, so replies
 * from the local server arrive between steps.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductV2Activity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.products.ProductDetailsActivity;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Two products ordered to the saved shop with a wrong and then a right promo code; the order is then in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class PlaceOrderTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        // The cart is static and outlives a test in the same process, so it starts empty here.
        HomeFragment.selectedProduct.clear();
    }

    @After
    public void stopServer() {
        HomeFragment.selectedProduct.clear();
        Start.stop(server);
    }

    @Test
    public void wrongPromoShowsServerErrorRightPromoOrderIsListed() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Start.openHome();
        // the home screen again, with its life cycle in hand for the order screen in front of it
        ActivityController<HomeV2Activity> homeScreen = Robolectric.buildActivity(HomeV2Activity.class).setup();
        HomeV2Activity home = homeScreen.get();
        loop(20);
        // Each details screen is opened with the "add" extra for product ids 1 and 2, then
        // finished once it has added its product.
        for (String id : new String[] {"1", "2"}) {
            Activity details = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                    .putExtra("product_id", id).putExtra("add", "add")).setup().get();
            loop(20);
            details.finish();
        }
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCart);
        loop(5);
        home.findViewById(R.id.btRequestOrder).performClick();
        // getNextStartedActivity hands back started intents one at a time, so the loop skips the
        // others until it reaches the order screen's intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        while (!OrderedProductV2Activity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        // Pauses and stops the home screen, as happens when the order screen covers it;
        // restart().resume() further down reverses this.
        homeScreen.pause().stop();
        OrderedProductV2Activity order = Robolectric.buildActivity(OrderedProductV2Activity.class, next).setup().get();
        loop(20);
        System.out.println("Order: " + Start.visibleTexts(order));

        order.findViewById(R.id.tvPlaceCoupon).performClick();
        ((EditText) order.findViewById(R.id.etCoupon)).setText("NOSUCH");
        order.findViewById(R.id.ibPlaceCoupon).performClick();
        loop(20);
        // The rejected code is expected to show a dialog, whose title is printed and which must be
        // showing.
        Dialog error = ShadowDialog.getLatestDialog();
        String shown = ((TextView) error.findViewById(R.id.custom_dialog_title)).getText().toString();
        System.out.println("Wrong code: " + shown);
        assertTrue(error.isShowing());
        error.dismiss();

        order.findViewById(R.id.tvPlaceCoupon).performClick();
        ((EditText) order.findViewById(R.id.etCoupon)).setText("SAVE10");
        order.findViewById(R.id.ibPlaceCoupon).performClick();
        loop(20);
        System.out.println("Right code: " + Start.visibleTexts(order));
        // An accepted code appears in tvPlacedCoupon.
        assertEquals("SAVE10", ((TextView) order.findViewById(R.id.tvPlacedCoupon)).getText().toString());

        order.findViewById(R.id.cvCOD).performClick();
        order.findViewById(R.id.btRequestOrder).performClick();
        loop(20);
        Dialog done = ShadowDialog.getLatestDialog();
        System.out.println("Placed: " + ((TextView) done.findViewById(R.id.custom_dialog_subTitle)).getText());
        // Placing the order empties the shared cart.
        assertEquals(0, HomeFragment.selectedProduct.size());
        done.findViewById(R.id.confirm_button_material).performClick();
        // The success dialog's confirm button closes the order screen.
        assertTrue(order.isFinishing());
        homeScreen.restart().resume();

        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navOrderHistory);
        loop(30);
        System.out.println("History: " + Start.visibleTexts(home));
        // The history tab, once loaded, must list the new order, checked by the "৫০৪" text on
        // screen.
        assertTrue(Start.visibleTexts(home).toString().contains("৫০৪"));
    }

    /**
     * Each pass moves the looper clock forward 100 ms, then sleeps 30 ms of real time so other
     * threads can post their results. The final idle() runs whatever they posted; loop(20) gives
     * two seconds of looper time.
     */
    private static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
