/*
 * Declares two Retrofit endpoints on the same product path, keyed by a String id and scoped by
 * operational area: a GET for product details and a PUT that returns similar products.
 */
package asia.ifarmer.guest.services;

import asia.ifarmer.guest.model.product.ProductDetailsResponseDto;
import asia.ifarmer.guest.model.product.SimilarProductResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApiService {
    @GET("/api/v1/products/product/{id}")
    Call<ProductDetailsResponseDto> getProduct(
            @Path("id") String id,
            @Query("operational_area_id") int operationalAreaId
    );

    @PUT("/api/v1/products/product/{id}")
    Call<SimilarProductResponseDto> getSimilarProduct(
            @Path("id") String id,
            @Query("operational_area_id") int operationalAreaId
    );
}
