/*
 * Declares the Retrofit endpoints for the retailer's coverage areas: a paged listing, a paged
 * search, and selecting one area. Each method only builds a Call, which the caller must execute or
 * enqueue.
 */
package asia.ifarmer.guest.services;

import asia.ifarmer.guest.model.retailerDetails.CoverageAreaNamesResponseDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CoverageAreasApiService {
    @GET("/api/v1/retailers/coverage_area_names/{page}")
    Call<CoverageAreaNamesResponseDto> getCoverageAddresses(@Path("page") int page);

    /**
     * The id is sent as the form field coverage_area_id, and the raw ResponseBody comes back
     * unparsed for the caller to read and close.
     */
    @POST("/api/v1/retailers/set_coverage_area")
    @FormUrlEncoded
    Call<ResponseBody> setCoverageAddresses(@Field("coverage_area_id") String coverage_area_id);

    @POST("/api/v1/retailers/search_coverage_area/{page}")
    @FormUrlEncoded
    Call<CoverageAreaNamesResponseDto> searchCoverageAddresses(@Path("page") int page, @Field("q") String query);
}
