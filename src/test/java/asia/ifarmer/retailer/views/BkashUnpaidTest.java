/*
 * Drives a bKash checkout end to end under Robolectric against a local API server started for each
 * test. It signs in, opens home, adds products 1 and 2 through their details screens, then opens
 * the order screen with the cart passed in as JSON. Choosing bKash and requesting the order must
 * start the gateway activity. Handing the gateway page's web client the cancel link must show the
 * cancelled toast, finish the gateway and leave the two-product cart as it was.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductV2Activity;
import asia.ifarmer.retailer.views.activities.payment.BkashPaymentGatewayActivity;
import asia.ifarmer.retailer.views.activities.products.ProductDetailsActivity;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An order paid with bKash: the stand-in gateway never completes, so the payment is cancelled and no order placed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class BkashUnpaidTest {
    /**
     * Local API server the app talks to during the test; it is created in startServer, released
     * through Start.stop, and its url() builds the gateway's return link.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        // selectedProduct is static, so it outlives a test in the same process; emptying it first
        // makes the final size check count only this test's two products.
        HomeFragment.selectedProduct.clear();
    }

    @After
    public void stopServer() {
        // Emptied again so a later test does not start with this cart.
        HomeFragment.selectedProduct.clear();
        Start.stop(server);
    }

    @Test
    public void unpaidGatewayCancelsPayment() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Start.openHome();
        for (String id : new String[] {"1", "2"}) {
            // The "add" extra makes the details screen put the product into the shared cart; 20
            // loop rounds give the server call time to answer before the screen is finished.
            Activity details = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                    .putExtra("product_id", id).putExtra("add", "add")).setup().get();
            loop(20);
            details.finish();
        }
        // what the cart's request-order button sends
        OrderedProductV2Activity order = Robolectric.buildActivity(OrderedProductV2Activity.class, new Intent()
                .putExtra("products", new Gson().toJson(HomeFragment.selectedProduct))).setup().get();
        loop(20);
        // The bKash card is selected before the request button, since the assert below expects the
        // request to start the gateway screen.
        order.findViewById(R.id.cvBkash).performClick();
        order.findViewById(R.id.btRequestOrder).performClick();
        loop(20);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(BkashPaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());

        // The gateway is built from the exact intent the order screen started, so it gets whatever
        // payment data the order screen put there.
        BkashPaymentGatewayActivity gateway = Robolectric.buildActivity(BkashPaymentGatewayActivity.class, pay).setup().get();
        loop(5);
        WebView page = gateway.findViewById(R.id.bkashWebView);
        String checkout = shadowOf(page).getLastLoadedUrl();
        System.out.println("Gateway page: " + checkout);
        // the checkout page's only link, as the stand-in gateway serves it while unpaid
        String back = server.url() + "bkash/done?status=cancel";
        // Passing the cancel URL straight to the page's WebViewClient simulates the page following
        // that link; true means the app intercepted it instead of loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back));
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        assertEquals(gateway.getString(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(gateway.isFinishing());
        // the cart stays as it was, nothing ordered
        assertEquals(2, HomeFragment.selectedProduct.size());
    }

    /**
     * Advances the main looper in 100 ms steps, with 30 ms of real sleep between steps so
     * background network threads can post results, then runs what is left; 20 rounds give 2 s of
     * looper time and about 0.6 s of wall time.
     */
    private static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
