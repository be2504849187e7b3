/*
 * Retrofit interface for retailer transactions. Single records go through the form-encoded add,
 * pay-due and search calls. The sync_* endpoints PUT a whole request DTO as the body, and the
 * matching next_hundred_* GETs pull records by an int id in the path, with one such pair each for
 * plain, image and partial transactions. uploadImage sends multipart parts.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.transaction.AddTransactionResponseDto;
import asia.ifarmer.retailer.model.transaction.PayDueResponseDto;
import asia.ifarmer.guest.model.transaction.TransactionListPullResponseDto;
import asia.ifarmer.guest.model.transaction.TransactionListResponseDto;
import asia.ifarmer.retailer.model.transaction.TransactionSyncRequestDto;
import asia.ifarmer.guest.model.transaction.TransactionSyncResponseDto;
import asia.ifarmer.guest.model.transaction.history.TransactionHistoryPullResponseDto;
import asia.ifarmer.guest.model.transaction.history.TransactionHistorySyncRequestDto;
import asia.ifarmer.guest.model.transaction.history.TransactionHistorySyncResponseDto;
import asia.ifarmer.guest.model.transaction.image.ImageTransactionPullResponseDto;
import asia.ifarmer.guest.model.transaction.image.ImageTransactionSyncRequestDto;
import asia.ifarmer.retailer.model.transaction.image.ImageTransactionSyncResponseDto;
import asia.ifarmer.retailer.model.transaction.image.ImageUploadResponseDto;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TransactionApiService {

  @FormUrlEncoded
  @POST("/api/v1/transactions/add_transaction")
  Call<AddTransactionResponseDto> addTransaction(@FieldMap HashMap<String, String> map);

  /**
   * The DTO is written as the request body by the converter the Retrofit instance is built with,
   * not as form fields, so the JSON shape comes from the DTO's fields.
   */
  @PUT("/api/v1/transactions/sync_transactions")
  Call<TransactionSyncResponseDto> syncTransaction(@Body TransactionSyncRequestDto dto);

  @GET("/api/v1/transactions/{id}/next_hundred_transactions")
  Call<TransactionListPullResponseDto> getNextHundredTransaction(@Path("id") int id);

  @PUT("/api/v1/transactions/sync_image_transactions")
  Call<ImageTransactionSyncResponseDto> syncImageTransaction(@Body ImageTransactionSyncRequestDto dto);

  @GET("/api/v1/transactions/{id}/next_hundred_image_transactions")
  Call<ImageTransactionPullResponseDto> getNextHundredImageTransaction(@Path("id") int id);

  /**
   * Both arguments end up in the URL: page 3 with the map {k=v} requests
   * /api/v1/transactions/3?k=v, and an empty map adds no query string.
   */
  @GET("/api/v1/transactions/{page}")
  Call<TransactionListResponseDto> getTransactionList(
      @Path("page") int page,
      @QueryMap HashMap<String, String> map
  );

  @Multipart
  @PATCH("/api/v1/retailers/upload_image")
  Call<ImageUploadResponseDto> uploadImage(@PartMap HashMap<String, RequestBody> map);

  /**
   * Same path and text field as CustomerApiService.sendSMS, so either interface sends an identical
   * request.
   */
  @FormUrlEncoded
  @POST("/api/v1/retailers/customer/{id}/send_due_sms")
  Call<ResponseBody> sendSMS(@Path("id") String id, @Field("text") String sms);

  @PUT("/api/v1/transactions/transaction/{id}")
  @FormUrlEncoded
  Call<PayDueResponseDto> payDue(@Path("id") String id, @FieldMap HashMap<String, String> map);

  /**
   * Unlike getTransactionList, the filter map goes into the form body rather than the query
   * string, while the page still fills the path.
   */
  @FormUrlEncoded
  @POST("/api/v1/transactions/search/{page}")
  Call<TransactionListResponseDto> search(
      @Path("page") int page,
      @FieldMap HashMap<String, String> map);

  @PUT("/api/v1/transactions/sync_partial_transactions")
  Call<TransactionHistorySyncResponseDto> syncTransactionHistory(
      @Body TransactionHistorySyncRequestDto trxInfoList);

  @GET("/api/v1/transactions/{id}/next_hundred_partial_transactions")
  Call<TransactionHistoryPullResponseDto> getNextHundredTransactionHistory(@Path("id") int id);
}
