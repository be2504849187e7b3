/*
 * Opens the product details screen for an id the way the cart does, waits for the local server's
 * reply, and checks the texts and images shown. It then steps the quantity with the buttons and
 * adds the product to the shared HomeFragment.selectedProduct map, which setup clears. A second
 * test uses an id the server doesn't know: with no details loaded, the add, subtract and
 * add-to-order buttons must leave the screen open and the map empty.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.products.ProductDetailsActivity;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The product details screen, opened with a product id the way the cart opens it: the product's
 * name, price, struck-through price and images; a zero quantity is refused; the product is added
 * with the quantity picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ProductDetailsTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
        HomeFragment.selectedProduct.clear();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void detailsWithImagesThenAddedWithQuantity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("product_id", "5");
        Activity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        loop(2000);
        assertEquals("কীটনাশক স্প্রে", ((TextView) details.findViewById(R.id.tvProductName)).getText().toString());
        // The struck-through text keeps the price of 250, and the unit price shows 225.0 after the
        // discount, in Bengali digits.
        assertEquals("250", ((TextView) details.findViewById(R.id.tvPriceStrike)).getText().toString());
        assertEquals("২২৫.০৳", ((TextView) details.findViewById(R.id.tvUnitPrice)).getText().toString());
        assertEquals(1, ((ViewPager) details.findViewById(R.id.vpImage)).getAdapter().getCount());

        EditText count = details.findViewById(R.id.etCount);
        // A typed zero is refused with a toast, and the field resets to one.
        count.setText("0");
        loop(200);
        assertEquals("Cannot be zero", ShadowToast.getTextOfLatestToast());
        assertEquals("১", count.getText().toString());

        details.findViewById(R.id.ibAdd).performClick();
        details.findViewById(R.id.ibAdd).performClick();
        // Two taps on add take the quantity from 1 to 3.
        assertEquals("৩", count.getText().toString());
        details.findViewById(R.id.btAddToOrderList).performClick();
        assertTrue(details.isFinishing());
        assertEquals(3, HomeFragment.selectedProduct.get("5").getQuantity());
        // The total is stored as text: 3 × 225.0 = "675.0".
        assertEquals("675.0", HomeFragment.selectedProduct.get("5").getTotalPrice());
    }

    @Test
    public void productNoLongerListedLeavesButtonsHarmless() throws Exception {
        // A product id the server no longer knows: the details never arrive.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("product_id", "999");
        Activity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        loop(2000);
        details.findViewById(R.id.ibAdd).performClick();
        details.findViewById(R.id.ibSubtract).performClick();
        details.findViewById(R.id.btAddToOrderList).performClick();
        // Without loaded details, adding to the order neither closes the screen nor puts anything
        // in the map.
        assertFalse(details.isFinishing());
        assertTrue(HomeFragment.selectedProduct.isEmpty());
    }
}
