/*
 * Declares the Retrofit endpoints for browsing, searching and filtering products, applying promo
 * codes and handling orders. Each method only builds a Call, and no request goes out until the
 * caller executes or enqueues it. Paths that start with a slash resolve against the host root of
 * the Retrofit base URL. @Path values fill the braces and @Query values go into the query string.
 * @Field or @FieldMap values become a form-encoded body, which Retrofit allows only on methods
 * marked @FormUrlEncoded. Most product calls also carry operational_area_id.
 */
package asia.ifarmer.common.services;

import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;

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

import okhttp3.ResponseBody;

import java.util.HashMap;

public interface DemandRequestApiService {
    /**
     * The page number is a path segment rather than a parameter, so page 2 requests
     * /api/v1/products/2 followed by the sort and operational_area_id query parameters.
     */
    @GET("/api/v1/products/{page}")
    Call<ProductListResponseDto> getProducts(@Path("page") int page, @Query("sort") String sort, @Query("operational_area_id") int operationalAreaId);

    @GET("/api/v1/products/top_products")
    Call<TopProductsResponseDto> getTopProducts(@Query("operational_area_id") int operationalAreaId);

    @GET("/api/v1/products/discounted_products")
    Call<DiscountedProductsResponseDto> getDisCountedProducts(@Query("operational_area_id") int operationalAreaId);

    @GET("/api/v1/products/categories")
    Call<ProductCategoryResponseDto> getProductCategory(@Query("operational_area_id") int operationalAreaId);

    @FormUrlEncoded
    @POST("/api/v1/orders/apply_promo")
    Call<PromoResponseDto> applyPromo(@Field("total_price") double totalPrice, @Field("promo") String promoCode, @Query("operational_area_id") int operationalAreaId);

    /**
     * Each key/value pair in the map is sent as its own form field, alongside the id in the path.
     */
    @FormUrlEncoded
    @PUT("/api/v1/orders/order/{id}")
    Call<CompleteOrderResponseDto> completeOrder(@Path("id") String id, @FieldMap HashMap<String, String> fields);

    @GET("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> getOrder(@Path("id") int id);

    /**
     * The single int argument fills the {id} path segment.
     */
    @GET("/api/v1/orders/{id}")
    Call<OrderListResponseDto> getOrderList(@Path("id") int page);

    /**
     * The map supplies the order's form fields, and the operational area is appended as a query
     * parameter instead of a field.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/add_order")
    Call<OrderResponseDto> createOrder(@FieldMap HashMap<String, String> fields, @Query("operational_area_id") int operationalAreaId);

    @GET("/api/v1/products/product/{id}")
    Call<ProductDetailsResponseDto> getProductDetails(@Path("id") int productId, @Query("operational_area_id") int operationalAreaId);

    @PUT("/api/v1/orders/order/{id}")
    Call<OrderResponseDto> cancelOrder(@Path("id") String id);

    /**
     * Returns the raw OkHttp body, so the caller must read and parse it itself and close it.
     */
    @GET("/api/v1/retailers/coverage_areas/{id}")
    Call<ResponseBody> getCoverageArea(@Path("id") int id);

    @PUT("/api/v1/products/product/{id}")
    Call<SimilarProductResponseDto> getSimilarProduct(@Path("id") String id, @Query("operational_area_id") int operationalAreaId);

    /**
     * Same endpoint as SearchApiService.searchProduct, but the reply is parsed into the retailer
     * ProductListResponseDto type.
     */
    @POST("/api/v1/products/search/{id}")
    Call<ProductListResponseDto> searchProduct(@Path("id") int page, @Query("q") String query, @Query("operational_area_id") int operationalAreaId);

    @GET("/api/v1/products/filter_options")
    Call<FilterGetParamsResponseDto> getFilterOptions();

    /**
     * The two sortedProduct overloads share one endpoint. This one adds sort as a query parameter
     * and min_price and max_price as form fields, while the overload below sends only category_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/products/filter/{page}")
    Call<ProductListResponseDto> sortedProduct(@Path("page") int page, @Field("category_id") int category, @Query("sort") String sort , @Field("min_price") int minValue , @Field("max_price") int maxValue , @Query("operational_area_id") int operationalAreaId);

    @FormUrlEncoded
    @POST("/api/v1/products/filter/{page}")
    Call<ProductListResponseDto> sortedProduct(@Path("page") int page, @Field("category_id") int category, @Query("operational_area_id") int operationalAreaId);

    /**
     * Not form-encoded: requestDto is serialized into the request body by whatever converter the
     * Retrofit instance is configured with.
     */
    @POST("/api/v1/products/apply_filter")
    Call<ProductCategoryResponseDto> applyFilter(@Body FilterApplyRequestDto requestDto, @Query("operational_area_id") int operationalAreaId);

}
