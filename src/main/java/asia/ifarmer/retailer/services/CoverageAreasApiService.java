/*
 * Declares Retrofit calls that list coverage areas page by page, search them by text and set the
 * chosen one.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paged coverage area lookups; the page number fills the {page} path segment.
 */
public interface CoverageAreasApiService {

    @GET("/api/v1/retailers/coverage_area_names/{page}")
    Call<CoverageAreaNamesResponseDto> getCoverageAddresses(@Path("page") int page);

    /**
     * Search is a form POST: q travels in the body while the page fills the path, e.g.
     * searchCoverageAddresses(3, "abc") posts q=abc to /api/v1/retailers/search_coverage_area/3.
     */
    @FormUrlEncoded
    @POST("/api/v1/retailers/search_coverage_area/{page}")
    Call<CoverageAreaNamesResponseDto> searchCoverageAddresses(@Path("page") int page, @Field("q")String query);

    /**
     * Returns the raw ResponseBody, so the caller must read and parse the reply itself.
     */
    @FormUrlEncoded
    @POST("/api/v1/retailers/set_coverage_area")
    Call<ResponseBody> setCoverageAddresses(@Field("coverage_area_id")String id);
}
