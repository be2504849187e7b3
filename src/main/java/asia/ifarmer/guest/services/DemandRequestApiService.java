/*
 * Declares the Retrofit endpoints behind ordering: order lookup, product catalog pages, filtering,
 * search, promos, and placing, cancelling and completing orders. Most catalog calls carry an
 * operational_area_id query parameter, so results are scoped to the area the caller passes.
 * Depending on the endpoint, page numbers travel either as a path segment or as a page query
 * parameter. Nothing is sent until the returned Call is executed or enqueued.
 */
package asia.ifarmer.guest.services;

import asia.ifarmer.guest.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.guest.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.guest.model.demandRequest.OrderResponseDto;
import asia.ifarmer.guest.model.demandRequest.PromoResponseDto;
import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.product.ProductDetailsResponseDto;
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.guest.model.product.SimilarProductResponseDto;
import asia.ifarmer.guest.model.product.TopProductsResponseDto;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DemandRequestApiService {

    /**
     * The id sits directly under /orders here, while getOrder uses /orders/order/{id} and parses a
     * different response type.
     */
    @GET("/api/v1/orders/{id}")
    Call<OrderListResponseDto> getOrderList(
            @Path("id") int id
    );

    @GET("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> getOrder(
            @Path("id") int id
    );

    @GET("/api/v1/products/categories")
    Call<ProductCategoryResponseDto> getProductCategory(
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * For example, getProducts(3, "price", 7) requests
     * /api/v1/products/3?sort=price&operational_area_id=7, and a null sort is left out of the
     * query string.
     */
    @GET("/api/v1/products/{page}")
    Call<ProductListResponseDto> getProducts(
            @Path("page") int pageNo,
            @Query("sort") String sort,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * Here the page is a query parameter rather than a path segment, for example
     * ?operational_area_id=7&page=2.
     */
    @GET("/api/v1/products/discounted_products")
    Call<DiscountedProductsResponseDto> getDisCountedProducts(
            @Query("operational_area_id") int operationalAreaId,
            @Query("page") int pageNo
    );

    @GET("/api/v1/products/top_products")
    Call<TopProductsResponseDto> getTopProducts(
            @Query("operational_area_id") int operationalAreaId,
            @Query("page") int pageNo
    );

    @GET("/api/v1/products/product/{id}")
    Call<ProductDetailsResponseDto> getProductDetails(
            @Path("id") int id,
            @Query("operational_area_id") int operationalAreaId
    );

    @GET("/api/v1/products/filter_options")
    Call<FilterGetParamsResponseDto> getFilterOptions();

    /**
     * The converter on the Retrofit instance serializes the filter object as the request body,
     * while the area id stays in the URL. The reply is parsed as the same type getProductCategory
     * returns.
     */
    @POST("/api/v1/products/apply_filter")
    Call<ProductCategoryResponseDto> applyFilter(
            @Body FilterApplyRequestDto filterRequest,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * Each map entry becomes one form field, so the caller chooses the field names, while the area
     * id goes in the query string.
     */
    @POST("/api/v1/orders/add_order")
    @FormUrlEncoded
    Call<OrderResponseDto> createOrder(
            @FieldMap HashMap<String, String> order,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * The double is formatted as text, so 250.0 is sent as total_price=250.0.
     */
    @POST("/api/v1/orders/apply_promo")
    @FormUrlEncoded
    Call<PromoResponseDto> applyPromo(
            @Field("total_price") double amount,
            @Field("promo") String promo,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * Shares its URL and its PUT method with completeOrder, but this variant sends no form fields.
     */
    @PUT("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> cancelOrder(
            @Path("id") String id
    );

    @PUT("/api/v1/orders/order/{id}")
    @FormUrlEncoded
    Call<CompleteOrderResponseDto> completeOrder(
            @Path("id") String id,
            @FieldMap HashMap<String, String> fields
    );

    /**
     * The product id is a String here, unlike the int id in getProductDetails on the same path.
     */
    @PUT("/api/v1/products/product/{id}")
    Call<SimilarProductResponseDto> getSimilarProduct(
            @Path("id") String id,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * The page argument fills the {id} path segment, and the search text goes out as the q query
     * parameter.
     */
    @POST("/api/v1/products/search/{id}")
    Call<ProductListResponseDto> searchProduct(
            @Path("id") int page,
            @Query("q") String query,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * For example, sortedProduct(2, 5, 7) posts category_id=5 to
     * /api/v1/products/filter/2?operational_area_id=7.
     */
    @POST("/api/v1/products/filter/{page}")
    @FormUrlEncoded
    Call<ProductListResponseDto> sortedProduct(
            @Path("page") int pageNo,
            @Field("category_id") int id,
            @Query("operational_area_id") int operationalAreaId
    );

    /**
     * Overloads the call above with a sort query parameter and min_price and max_price form
     * fields. The int prices are always sent, so a zero bound goes out as 0 rather than being
     * omitted.
     */
    @POST("/api/v1/products/filter/{page}")
    @FormUrlEncoded
    Call<ProductListResponseDto> sortedProduct(
            @Path("page") int pageNo,
            @Field("category_id") int id,
            @Query("sort") String sort,
            @Field("min_price") int min,
            @Field("max_price") int max,
            @Query("operational_area_id") int operationalAreaId
    );

    @GET("/api/v1/retailers/coverage_areas/{id}")
    Call<ResponseBody> getCoverageArea(
            @Path("id") int addressId
    );
}
