/*
 * Declares Retrofit calls that load one product's details and its similar products, both scoped by
 * operational area.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApiService {
    /**
     * The id is a String here, while DemandRequestApiService takes an int for this path; both
     * produce the same URL text.
     */
    @GET("/api/v1/products/product/{id}")
    Call<ProductDetailsResponseDto> getProduct(@Path("id") String id, @Query("operational_area_id") int areaId);

    @PUT("/api/v1/products/product/{id}")
    Call<SimilarProductResponseDto> getSimilarProduct(@Path("id") String id, @Query("operational_area_id") int areaId);
}
