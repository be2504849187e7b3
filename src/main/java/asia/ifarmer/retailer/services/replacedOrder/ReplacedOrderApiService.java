/*
 * Retrofit interface for replacement orders. It covers a paged order list, the list of replacement
 * reasons, submitting a replacement with a reason as form fields, and the details of one order.
 */
package asia.ifarmer.retailer.services.replacedOrder;

import asia.ifarmer.retailer.model.replacedOrder.ReplaceOrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacedOrdersResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementOrderDetailsResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementReasonResponseDto;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ReplacedOrderApiService {

    /**
     * Having no leading slash, this path resolves relative to the base URL's path, while the other
     * paths resolve from the host root.
     */
    @GET("api/v1/replacement_orders/replacement_orders_list/{page}")
    Call<ReplacedOrdersResponseDto> getReplacementOrders(
            @Path("page") int page
    );

    @GET("/api/v1/replacement_orders/replacement_reasons")
    Call<ReplacementReasonResponseDto> getReplacementReason();

    @FormUrlEncoded
    @POST("/api/v1/replacement_orders/replace_order/{id}")
    Call<ReplaceOrderResponseDto> replaceOrder(@Path("id") int orderId, @FieldMap HashMap<String,String> reason);

    @GET("/api/v1/replacement_orders/replacement_order_detail/{id}")
    Call<ReplacementOrderDetailsResponseDto> getReplacementOrderDetails(@Path("id") int orderId);

}
