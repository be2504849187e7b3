/*
 * Declares the form POST that completes a PIN reset. It sends every entry of the caller's map as a
 * form field and reads the reply as SignUpModelResponseDto.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SetPinApiService {

    @FormUrlEncoded
    @POST("/api/v1/retailers/complete_reset_pin")
    Call<SignUpModelResponseDto> resetPin(@FieldMap HashMap<String, String> map);
}
