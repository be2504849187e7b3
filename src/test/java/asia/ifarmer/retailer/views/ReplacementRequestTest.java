/*
 * Checks the replacement request flow for a paid order: the order details offer request but not
 * reorder, the request screen keeps each product's quantity within what was ordered, and the sent
 * request reaches the server. The first product was ordered at 3. Its quantity is pushed up by the
 * + button and by typing, and both are held at 3; it is then lowered to 2 before the product is
 * chosen. The server's replacement list is read back through the app's own API service to find
 * quantity 2 for product "1".
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacedOrdersResponseDto;
import asia.ifarmer.retailer.services.replacedOrder.ReplacedOrderApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A paid order's replacement request: a reason, a product at one less than ordered after the + past the ordered quantity is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ReplacementRequestTest {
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
    public void requestWithReasonAndQuantityWithinTheOrdered() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        OrderResponseDto.Attributes placed = PaidOrders.place();

        ConfirmedProductListActivity details = Robolectric.buildActivity(ConfirmedProductListActivity.class, new Intent()
                .putExtra("orderId", "" + placed.getId())).setup().get();
        PaidOrders.loop(20);
        System.out.println("Paid order: " + Start.visibleTexts(details));
        // A paid order with no replacement shows request and hides reorder.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btRequest).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btReorder).getVisibility());

        details.findViewById(R.id.btRequest).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        ReplacementRequestActivity request = Robolectric.buildActivity(ReplacementRequestActivity.class, next).setup().get();
        PaidOrders.loop(20);
        System.out.println("Request: " + Start.visibleTexts(request));

        RecyclerView reasons = request.findViewById(R.id.rvReasons);
        // Picks the first reason.
        reasons.getChildAt(0).performClick();
        View row = ((RecyclerView) request.findViewById(R.id.rvReplacement)).getChildAt(0);
        EditText quantity = row.findViewById(R.id.etQuantity);
        // + at the ordered 3 is refused with a toast.
        row.findViewById(R.id.ibAdd).performClick();
        System.out.println("+ at 3 ordered: " + quantity.getText() + ", toast " + ShadowToast.getTextOfLatestToast());
        assertEquals(request.getString(R.string.cannot_larger), ShadowToast.getTextOfLatestToast());
        // The quantity stays 3, written in the locale's digits.
        assertEquals(Constants.getConvertedLocaleString("3", request), quantity.getText().toString());
        // Typing 8, above the ordered 3, is put back to 3 in Bengali digits.
        quantity.setText("8");
        System.out.println("8 typed at 3 ordered: " + quantity.getText() + ", toast " + ShadowToast.getTextOfLatestToast());
        assertEquals(Constants.convertEnToBn("3"), quantity.getText().toString());
        // Minus takes 3 to 2, then the checkbox picks the product.
        row.findViewById(R.id.ibSubtract).performClick();
        row.findViewById(R.id.cbProduct).performClick();
        System.out.println("- then chosen: " + quantity.getText());

        request.findViewById(R.id.btConfirm).performClick();
        PaidOrders.loop(20);
        System.out.println("Sent: toast " + ShadowToast.getTextOfLatestToast());
        assertEquals(request.getString(R.string.order_request_confirmed), ShadowToast.getTextOfLatestToast());
        // The screen closes after the confirmed request.
        assertTrue(request.isFinishing());

        // Page 1 of the server's replacement orders, fetched synchronously with execute.
        ReplacedOrdersResponseDto listed = Constants.getApiService().create(ReplacedOrderApiService.class)
                .getReplacementOrders(1).execute().body();
        String json = new com.google.gson.Gson().toJson(listed);
        System.out.println("Server: " + json);
        // The escaped quotes show the products reach Gson as a JSON string value, so quantity 2
        // for product id "1" is matched in escaped form.
        assertTrue(json.contains("\\\"quantity\\\":2,\\\"product_id\\\":\\\"1\\\""));
    }
}
