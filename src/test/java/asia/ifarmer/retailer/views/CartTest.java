/*
 * Exercises the cart tab against a local API server. Products 1 and 2 are added through their
 * details screens, and the home screen's cart tab shows their total. The first row's plus button
 * raises product 1 to quantity 2, and the second row is deleted through a confirmation dialog. The
 * request-order button must then start the order screen with quantity 2 in its JSON. The static
 * HomeFragment.selectedProduct, keyed by product id as get("1") shows, is the shared state every
 * step reads, and it is emptied before and after the test.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductV2Activity;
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
import org.robolectric.shadows.ShadowDialog;

/** Two products from the catalogue into the cart, one more of the first, the second removed, then the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class CartTest {
    /**
     * Local API server for this test, started before it and stopped after it.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        HomeFragment.selectedProduct.clear();
    }

    @After
    public void stopServer() {
        HomeFragment.selectedProduct.clear();
        Start.stop(server);
    }

    @Test
    public void addChangeRemoveAndConfirm() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        for (String id : new String[] {"1", "2"}) {
            Activity details = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                    .putExtra("product_id", id).putExtra("add", "add")).setup().get();
            loop(20);
            details.finish();
        }
        // Both additions are already in the shared cart before home is opened, so the cart tab
        // renders from it.
        assertEquals(2, HomeFragment.selectedProduct.size());

        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCart);
        loop(5);
        // The total is read from this one view throughout, so each later check sees it update in
        // place.
        TextView total = home.findViewById(R.id.tvTotalPrice);
        System.out.println("Cart: " + Start.visibleTexts(home));
        // 110 (120 less its 10 discount) + 450 taka
        assertTrue(total.getText().toString(), total.getText().toString().contains("৫৬০.০"));

        RecyclerView rows = home.findViewById(R.id.rvOrderedProduct);
        // Row 0 is product 1; one more of it adds its discounted 110, taking the total from 560 to
        // 670.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibAdd).performClick();
        loop(5);
        System.out.println("One more: " + total.getText());
        assertEquals(2, HomeFragment.selectedProduct.get("1").getQuantity());
        assertTrue(total.getText().toString().contains("৬৭০.০"));

        // Row 1 is scrolled into view first because findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out.
        rows.scrollToPosition(1);
        loop(2);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete).performClick();
        loop(5);
        // The delete icon only opens a dialog; the product leaves the cart once that dialog's
        // confirm button is clicked.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm_button_material).performClick();
        loop(5);
        System.out.println("Removed: " + total.getText());
        assertEquals(1, HomeFragment.selectedProduct.size());
        // With product 2 (450) gone, the remaining 2 × 110 gives 220.
        assertTrue(total.getText().toString().contains("২২০.০"));

        home.findViewById(R.id.btRequestOrder).performClick();
        // Other activities may be started before the order screen, so started intents are popped
        // until its intent turns up; if none matches, order ends null and the assert after the
        // loop fails.
        Intent order = shadowOf(home).getNextStartedActivity();
        while (order != null && !OrderedProductV2Activity.class.getName().equals(order.getComponent().getClassName())) {
            order = shadowOf(home).getNextStartedActivity();
        }
        assertTrue(order.getStringExtra("products").contains("\"quantity\":2"));
    }

    /**
     * Steps the main looper 100 ms at a time with 30 ms of real sleep so network callbacks can
     * arrive, then runs any remaining tasks.
     */
    private static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
