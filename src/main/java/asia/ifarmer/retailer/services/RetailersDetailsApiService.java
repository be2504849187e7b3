/*
 * Declares Retrofit calls for a retailer's profile and related lookups: profile info and details,
 * the location hierarchy, NID verification, avatar upload, profile update, FCM token registration,
 * coverage areas and timeline reactions. Location loading walks down the levels, each call taking
 * an id picked at the level above: divisions, then districts of a division, sub-districts of a
 * district, and unions of an upazila. Multipart calls take RequestBody parts that the caller
 * builds, either as named parameters or as a map whose keys become the part names.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.guest.model.fcm.FcmTokenUpdateResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.NidVerificationResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerInfoResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.SubDistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UnionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UploadAvatarResponseDto;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetailersDetailsApiService {

    @GET("/api/v1/retailers/retailer_info")
    Call<RetailerInfoResponseDto> getRetailerInfo(@Query("operational_area_id") int id);

    @GET("/api/v1/retailers/retailer_details")
    Call<RetailerDetailsResponseDto> getDetails();

    @GET("/api/v1/location/divisions")
    Call<DivisionAddressResponseDto> getDivisions();

    /**
     * The id comes from the level above, e.g. a division id picked from the getDivisions result
     * selects its districts.
     */
    @GET("/api/v1/location/division_detail/{id}")
    Call<DistrictAddressResponseDto> getDistricts(@Path("id") int id);

    @GET("/api/v1/location/district_detail/{id}")
    Call<SubDistrictAddressResponseDto> getSubDistricts(@Path("id") int id);

    @GET("/api/v1/location/upazila_detail/{id}")
    Call<UnionAddressResponseDto> getUnions(@Path("id") int id);

    /**
     * Both verifyNid overloads hit the same PUT. This one fixes the part names nid_image_front and
     * nid_image_back; the map version lets the caller name the parts and choose how many to send.
     */
    @Multipart
    @PUT("/api/v1/retailers/verify_nid")
    Call<NidVerificationResponseDto> verifyNid(@Part("nid_image_front") RequestBody nid_image_front,
                                               @Part("nid_image_back") RequestBody nid_image_back);

    @Multipart
    @PUT("/api/v1/retailers/verify_nid")
    Call<NidVerificationResponseDto> verifyNid(@PartMap HashMap<String, RequestBody> map);

    /**
     * Avatar upload uses PATCH, unlike the PUT used by the other multipart calls here.
     */
    @Multipart
    @PATCH("/api/v1/retailers/upload_avatar")
    Call<UploadAvatarResponseDto> uploadAvatar(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @PUT("/api/v1/retailers/update_retailer_info")
    Call<RetailerDetailsResponseDto> updateRetailerInfo(@PartMap HashMap<String, RequestBody> map);

    /**
     * Both the token and the device type go as form fields, and the device type is whatever string
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("/api/v1/retailers/update_fcm_token")
    Call<FcmTokenUpdateResponseDto> updateFcmToken(@Field("fcm_token")String token, @Field("device_type")String deviceType);

    /**
     * These are the same coverage endpoints as in CoverageAreasApiService, with the page bound to
     * a path slot named id; the requests built are identical.
     */
    @GET("/api/v1/retailers/coverage_area_names/{id}")
    Call<CoverageAreaNamesResponseDto> getCoverageAddresses(@Path("id") int page);

    @FormUrlEncoded
    @POST("/api/v1/retailers/search_coverage_area/{id}")
    Call<CoverageAreaNamesResponseDto> searchCoverageAddresses(@Path("id") int page, @Field("q")String query);

    @FormUrlEncoded
    @POST("/api/v1/retailers/set_coverage_area")
    Call<ResponseBody> setCoverageAddresses(@Field("coverage_area_id")String id);

    /**
     * Returns the raw ResponseBody, so the caller must parse the reply itself.
     */
    @GET("/api/v1/retailers/coverage_areas/{id}")
    Call<ResponseBody> getCoverageArea(@Path("id")int id);

    @GET("/api/v1/timeline_contents/available_reactions")
    Call<AvailableReactionsResponseDto> getAvailableReactions();
}
