/*
 * Robolectric tests of the ordered-products screen. The first test places an unpaid
 * cash-on-delivery order, has the server put it in the awaiting-completion state, and opens it
 * from the order list. It then checks the intent's flag, the subtotal and the button label,
 * confirms the order, and checks both the success dialog and the order status the server stores.
 * The second test opens the screen with a basket passed as JSON in the "data" extra, picks cash on
 * delivery, supplies an address and checks the dialog shown for an order request.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderListActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An order awaiting completion opens from the order list on its products and totals, and is completed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class OrderCompletionTest {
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
    public void awaitedOrderCompleted() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        OrderResponseDto.Attributes placed = PaidOrders.unpaid("cash_on_delivery");
        // The server state is changed before the list screen is built, so the list fetch already
        // returns the order in that state.
        server.awaitCompletion(placed.getId());

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        PaidOrders.loop(20);
        ((RecyclerView) list.findViewById(R.id.rvOrderList)).getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderedProductActivity.class.getName(), open.getComponent().getClassName());
        // The list marks the started screen as the awaiting-completion variant with this boolean
        // extra; false is the default when it is missing.
        assertTrue(open.getBooleanExtra("isAwaitingComplete", false));

        OrderedProductActivity order = Robolectric.buildActivity(OrderedProductActivity.class, open).setup().get();
        PaidOrders.loop(20);
        String shown = Start.visibleTexts(order).toString();
        System.out.println("Awaiting completion: " + shown);
        // The two product totals sent by PaidOrders.unpaid, 360.0 and 60.0, add up to 420, which
        // the screen shows in Bengali digits.
        assertTrue(shown.contains("tvSubTotalPrice: ৪২০"));
        assertEquals(order.getString(R.string.confirm_order), ((TextView) order.findViewById(R.id.btRequestOrder)).getText().toString());

        order.findViewById(R.id.btRequestOrder).performClick();
        PaidOrders.loop(20);
        Dialog done = ShadowDialog.getLatestDialog();
        String text = ((TextView) done.findViewById(R.id.custom_dialog_subTitle)).getText().toString();
        System.out.println("Completed: " + text + ", server: " + server.orderStatus(placed.getId()));
        assertEquals(order.getString(R.string.order_confirmed), text);
        // The status is read back from the server, so the check covers the completion request
        // itself and not only the dialog.
        assertEquals("complete", server.orderStatus(placed.getId()));
    }

    @Test
    public void unpricedBasketRequestCarriesItsProducts() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // the home screen stores the retailer's row, where the chosen address is saved
        Start.openHome();
        // The basket is a map keyed by product id: here, product "1" with quantity 2 and a
        // product_total of "0", so nothing in it is priced.
        Intent open = new Intent(App.context, OrderedProductActivity.class).putExtra("data", "{\"1\": {\"quantity\": 2, \"product_id\": \"1\","
                + " \"product_total\": \"0\", \"product\": {\"id\": \"1\", \"attributes\": {\"title_bn\": \"ধান বীজ ব্রি-২৮\"}}}}");
        OrderedProductActivity order = Robolectric.buildActivity(OrderedProductActivity.class, open).setup().get();
        PaidOrders.loop(20);
        order.findViewById(R.id.cvCOD).performClick();
        // The address result for request code 20 is handed to the activity directly, so no address
        // screen is started; the address extra is what the order request is then sent with.
        order.onActivityResult(20, Activity.RESULT_OK, new Intent().putExtra("address", "Road 5, Mirpur"));
        order.findViewById(R.id.btRequestOrder).performClick();
        PaidOrders.loop(20);
        TextView done = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_subTitle);
        // An unpriced basket ends on the order_request_confirmed text, not the order_confirmed
        // text the first test expects.
        assertEquals(order.getString(R.string.order_request_confirmed), done.getText().toString());
    }
}
