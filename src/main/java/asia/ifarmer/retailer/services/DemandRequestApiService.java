/*
 * Declares the Retrofit endpoints behind product browsing, ordering and bKash payment: product
 * lists, search, categories and filters; order creation, lookup, cancellation and completion;
 * promo codes; and the bKash initiate, execute and post-payment steps. Most calls carry
 * operational_area_id as a query parameter to scope results to one area. Paths begin with a slash,
 * so Retrofit resolves them against the host of the base URL instead of appending them to any base
 * path. Several URLs are reached by more than one method, told apart by HTTP verb or by the form
 * fields sent.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.bkasResponses.ExecuteBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.PostBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.model.demandRequest.ValidReorderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Field;

public interface DemandRequestApiService {

    /**
     * Paging is by path segment, while sort and area go in the query, e.g. getProducts(2, "price",
     * 7) requests /api/v1/products/2?sort=price&operational_area_id=7.
     */
    @GET("/api/v1/products/{page}")
    Call<ProductListResponseDto> getProducts(@Path("page") int page, @Query("sort") String sort, @Query("operational_area_id") int id);

    /**
     * The page argument fills the {id} segment, and the search text goes in the query string
     * rather than a body.
     */
    @POST("/api/v1/products/search/{id}")
    Call<ProductListResponseDto> searchProduct(@Path("id") int page, @Query("q") String query, @Query("operational_area_id") int id);

    @GET("/api/v1/products/categories")
    Call<ProductCategoryResponseDto> getProductCategory(@Query("operational_area_id") int id);

    @POST("/api/v1/products/apply_filter")
    Call<ProductCategoryResponseDto> applyFilter(@Body FilterApplyRequestDto body, @Query("operational_area_id") int id);

    @GET("/api/v1/products/product/{id}")
    Call<ProductDetailsResponseDto> getProductDetails(@Path("id") int id, @Query("operational_area_id") int areaId);

    @PUT("/api/v1/products/product/{id}")
    Call<SimilarProductResponseDto> getSimilarProduct(@Path("id") String id, @Query("operational_area_id") int areaId);

    @GET("/api/v1/products/filter_options")
    Call<FilterGetParamsResponseDto> getFilterOptions();

    /**
     * Both initiateBkasPayment overloads hit the same URL. This one identifies the payment by
     * shop_id with the area in the query; the other sends invoice_no and no area.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/initiate_bkash_payment")
    Call<InitiateBkashResponseDto> initiateBkasPayment(@Field("total_payable") String total, @Field("shop_id")int id, @Query("operational_area_id")int areaId);

    @FormUrlEncoded
    @POST("/api/v1/orders/initiate_bkash_payment")
    Call<InitiateBkashResponseDto> initiateBkasPayment(@Field("total_payable") String total, @Field("invoice_no")String invoiceNo);

    /**
     * The order id fills the path, while payment_id and invoice_no travel as form fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/order/{id}/bkash_post_payment")
    Call<PostBkashResponseDto> postBkasPayment(@Path("id") String id, @Field("payment_id") String amount, @Field("invoice_no")String name);

    @FormUrlEncoded
    @POST("/api/v1/orders/execute_bkash_payment")
    Call<ExecuteBkashResponseDto> executeBkasPayment(@Field("payment_id") String id, @Field("merchant_invoice_number")String invoiceNumber);

    /**
     * Every map entry becomes one form field, so the map's contents make up the order body; the
     * area rides in the query.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/add_order")
    Call<OrderResponseDto> createOrder(@FieldMap HashMap<String, String> body, @Query("operational_area_id")int areaId);

    /**
     * cancelOrder, completeOrder and getOrder share /api/v1/orders/order/{id} and are told apart
     * only by verb and form fields. This overload sends cancel_reason in a form-encoded PUT.
     */
    @FormUrlEncoded
    @PUT("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> cancelOrder(@Path("id") String id, @Field("cancel_reason")String reasn);

    /**
     * This overload is not form-encoded, so the PUT carries no cancel_reason field.
     */
    @PUT("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> cancelOrder(@Path("id") String id);

    @GET("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> getOrder(@Path("id") int id);

    @GET("/api/v1/orders/{id}")
    Call<OrderListResponseDto> getOrderList(@Path("id") int id);

    @FormUrlEncoded
    @PUT("/api/v1/orders/order/{id}")
    Call<CompleteOrderResponseDto> completeOrder(@Path("id") String id, @FieldMap HashMap<String, String> body);

    /**
     * The path ends in a slash, so the query follows it: getReOrderValidation(10, 7, 3) requests
     * /api/v1/orders/order/10/validate_reorder/?operational_area_id=7&shop_id=3.
     */
    @GET("/api/v1/orders/order/{id}/validate_reorder/")
    Call<ValidReorderResponseDto> getReOrderValidation(@Path("id")int id, @Query("operational_area_id")int areaId, @Query("shop_id")int shopId);

    @GET("/api/v1/retailers/coverage_areas/{id}")
    Call<ResponseBody> getCoverageArea(@Path("id")int id);

    /**
     * Both sortedProduct overloads post to the same URL. This one sends only category_id; the
     * other adds min_price and max_price fields and a sort query.
     */
    @FormUrlEncoded
    @POST("/api/v1/products/filter/{page}")
    Call<ProductListResponseDto> sortedProduct(@Path("page") int page, @Field("category_id") int id, @Query("operational_area_id") int areaId);

    /**
     * Fields and query parameters are mixed. For page 1, category 4, sort "asc", prices 100 to 500
     * and area 7, the request goes to /api/v1/products/filter/1?sort=asc&operational_area_id=7
     * with the body category_id=4&min_price=100&max_price=500.
     */
    @FormUrlEncoded
    @POST("/api/v1/products/filter/{page}")
    Call<ProductListResponseDto> sortedProduct(
            @Path("page") int page,
            @Field("category_id") int id,
            @Query("sort") String sort,
            @Field("min_price") int minPrice,
            @Field("max_price") int maxPrice,
            @Query("operational_area_id") int areaId
    );

    /**
     * total is sent as its Java string form, e.g. 250.5 becomes total_price=250.5 and 250.0 stays
     * 250.0.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/apply_promo")
    Call<PromoResponseDto> applyPromo(@Field("total_price") double total, @Field("promo") String promo, @Query("operational_area_id")int areaId);

    /**
     * Unlike the product list, these two paged endpoints take page as a query parameter rather
     * than a path segment.
     */
    @GET("/api/v1/products/discounted_products")
    Call<DiscountedProductsResponseDto> getDisCountedProducts(@Query("operational_area_id") int areaId, @Query("page") int page);

    @GET("/api/v1/products/top_products")
    Call<TopProductsResponseDto> getTopProducts(@Query("operational_area_id") int areaId, @Query("page")int page);
}
