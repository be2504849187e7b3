/*
 * Declares the retailer sign-in and registration endpoints as a Retrofit interface, and every
 * method returns a Call that the caller executes or enqueues. signIn and resetPin map replies to
 * the sign-in DTO. signUp, completeSignIn and completeSignUp map theirs to the sign-up DTO, and
 * completeSignIn sends the phone together with the otp.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface SignInAndRegistrationApiService {

  @FormUrlEncoded
  @POST("/api/v1/retailers/sign_in")
  Call<SignInModelResponseDto> signIn(@FieldMap HashMap<String, String> map);

  @POST("/api/v1/retailers/reset_pin")
  @FormUrlEncoded
  Call<SignInModelResponseDto> resetPin(
      @Field(value = "phone") String phone
  );

  @FormUrlEncoded
  @POST("/api/v1/retailers/sign_up")
  Call<SignUpModelResponseDto> signUp(@Field("phone") String phone);

  @FormUrlEncoded
  @POST("/api/v1/retailers/complete_sign_in")
  Call<SignUpModelResponseDto> completeSignIn(
      @Field("phone") String phone,
      @Field("otp") String otp
  );

  /**
   * Each map entry becomes one multipart part named by its key, so callers wrap text values in
   * RequestBody just as they would file data.
   */
  @Multipart
  @POST("/api/v1/retailers/complete_sign_up")
  Call<SignUpModelResponseDto> completeSignUp(@PartMap Map<String, RequestBody> restaurantMap);
}
