/*
 * Declares Retrofit calls for a retailer's shops within an operational area: paged listing, adding
 * a shop, updating one and choosing the default shop.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShopNameApiService {

    /**
     * Shop list is paged by path segment; page is the page number.
     */
    @GET("/api/v1/orders/shops/{page}")
    Call<ShopListResponseDto> getShops(@Path("page") int page, @Query("operational_area_id") int areaId);

    /**
     * Shop data comes as a map of form fields, and the area is added to the URL, e.g. area 7 gives
     * /api/v1/orders/add_new_shop?operational_area_id=7.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/add_new_shop")
    Call<ShopDetailsResponseDto> addShop(@FieldMap HashMap<String, String> map, @Query("operational_area_id")int id);

    /**
     * The shop id fills the path, and the map supplies the fields sent, so only the entries the
     * caller puts in the map are submitted.
     */
    @FormUrlEncoded
    @PUT("/api/v1/orders/shops/{id}/update")
    Call<ShopDetailsResponseDto> updateShop(@FieldMap HashMap<String, String> map, @Path("id")int id, @Query("operational_area_id")int areaId);

    /**
     * Only the shop id is posted in the body, and the area goes in the query.
     */
    @FormUrlEncoded
    @POST("/api/v1/orders/select_shop")
    Call<ShopDetailsResponseDto> setDefaultShop(@Field("shop_id")int id, @Query("operational_area_id")int areaId);
}
