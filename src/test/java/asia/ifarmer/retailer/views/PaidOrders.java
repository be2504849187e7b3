package asia.ifarmer.retailer.views;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;
import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.services.DemandRequestApiService;
import asia.ifarmer.retailer.services.replacedOrder.ReplacedOrderApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.time.Duration;
import java.util.HashMap;

/** Orders the tests of the order screens start from, placed through the app's order services. */
final class PaidOrders {
    private PaidOrders() {
    }

    /** Three of product 1 and two of product 3 to the saved shop, then paid through the bKash services with the gateway set to pay. */
    static OrderResponseDto.Attributes place() throws Exception {
        DemandRequestApiService orders = Constants.getApiService().create(DemandRequestApiService.class);
        OrderResponseDto.Attributes placed = unpaid("bkash");
        ApiServer.bkashPaid = true;
        InitiateBkashResponseDto.Data payment = orders.initiateBkasPayment("" + placed.getTotalPayable(), placed.getInvoiceNo())
                .execute().body().getData();
        orders.executeBkasPayment(payment.getPaymentId(), placed.getInvoiceNo()).execute();
        orders.postBkasPayment("" + placed.getId(), payment.getPaymentId(), placed.getInvoiceNo()).execute();
        ApiServer.bkashPaid = false;
        return placed;
    }

    /** The same products ordered, not paid. */
    static OrderResponseDto.Attributes unpaid(String paymentMethod) throws Exception {
        HashMap<String, String> order = new HashMap<>();
        order.put("product_json", "[{\"quantity\":3,\"product_id\":\"1\",\"product_total\":\"360.0\"},{\"quantity\":2,\"product_id\":\"3\",\"product_total\":\"60.0\"}]");
        order.put("shop_id", "" + Constants.getSharedPreferences().getShopAddress().getId());
        order.put("delivery_charge", "0");
        order.put("payment_method", paymentMethod);
        return Constants.getApiService().create(DemandRequestApiService.class).createOrder(order, 1).execute().body().getData().getAttributes();
    }

    /** A replacement of one of product 1 for the order, requested as the request screen sends it. */
    static void requestReplacement(int orderId) throws Exception {
        HashMap<String, String> request = new HashMap<>();
        request.put("replacement_reason", "1");
        request.put("requested_product_json", "[{\"quantity\":1,\"product_id\":\"1\"}]");
        Constants.getApiService().create(ReplacedOrderApiService.class).replaceOrder(orderId, request).execute();
    }

    static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
