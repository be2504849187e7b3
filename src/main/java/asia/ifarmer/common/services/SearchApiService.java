/*
 * Single Retrofit search call on the product-search endpoint that parses the reply into the guest
 * ProductListResponseDto; the page number fills the {id} segment.
 */
package asia.ifarmer.common.services;

import asia.ifarmer.guest.model.product.ProductListResponseDto;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApiService {
    @POST("/api/v1/products/search/{id}")
    Call<ProductListResponseDto> searchProduct(@Path("id") int page, @Query("q") String query, @Query("operational_area_id") int operationalAreaId);
}
