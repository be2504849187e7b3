/*
 * Runs the sign-in, sign-up, PIN-reset and completion requests of SignInAndRegistrationApiService
 * asynchronously and publishes each result to its own LiveData, which callers get through the
 * getters. The two completion calls pass the response to Constants.sendResponse. signIn, signUp
 * and resetPin build their own result object instead: the parsed body stamped with the HTTP status
 * code on success, or a fresh object carrying the status code and the server's message on an error
 * status. In every request method, a failure with no response sets the LiveData to null.
 */
package asia.ifarmer.retailer.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.services.SignInAndRegistrationApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInAndRegistrationRepository {
    /**
     * Each LiveData is created with the repository and reused for every call, so a repeated
     * request replaces the earlier result for all observers.
     */
    private MutableLiveData <SignInModelResponseDto> signInModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SignInModelResponseDto> resetPinMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SignUpModelResponseDto> completeSignUpModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SignUpModelResponseDto> signUpModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SignUpModelResponseDto> completeSignInModelMutableLiveData = new MutableLiveData<>();


    private SignInAndRegistrationApiService service;

    public SignInAndRegistrationRepository() {
        service = Constants.getApiService().create(SignInAndRegistrationApiService.class);
    }

    /**
     * Sends phone and PIN and publishes to completeSignInModelMutableLiveData. Note that the
     * response type is the sign-up model, not the sign-in one.
     */
    public void completeSignIn(String phone, String pin) {
        service.completeSignIn(phone, pin).enqueue(new Callback<SignUpModelResponseDto>() {


            @Override
            public void onResponse(Call<SignUpModelResponseDto> call, Response<SignUpModelResponseDto> response) {
                Constants.sendResponse(completeSignInModelMutableLiveData,response,SignUpModelResponseDto.class);
            }

            @Override
            public void onFailure(Call<SignUpModelResponseDto> call, Throwable t) {

                completeSignInModelMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * The map is a raw HashMap, so its keys and values reach the service without compile-time type
     * checks.
     */
    public void completeSignUp(HashMap map) {
        service.completeSignUp(map).enqueue(new Callback<SignUpModelResponseDto>() {


            @Override
            public void onResponse(Call<SignUpModelResponseDto> call, Response<SignUpModelResponseDto> response) {
                Constants.sendResponse(completeSignUpModelMutableLiveData,response,SignUpModelResponseDto.class);
            }

            @Override
            public void onFailure(Call<SignUpModelResponseDto> call, Throwable t) {
                // Logs the failure message before clearing the result. This is the only failure
                // path in this class that logs.
                Log.e("fail",t.getMessage());
                completeSignUpModelMutableLiveData.setValue(null);
            }
        });

    }

    public MutableLiveData<SignUpModelResponseDto> getCompleteSignInModelMutableLiveData() {
        return completeSignInModelMutableLiveData;
    }

    public MutableLiveData<SignUpModelResponseDto> getCompleteSignUpModelMutableLiveData() {
        return completeSignUpModelMutableLiveData;
    }

    public MutableLiveData<SignInModelResponseDto> getResetPinModelMutableLiveData() {
        return resetPinMutableLiveData;
    }

    public MutableLiveData<SignInModelResponseDto> getSignInModelMutableLiveData() {
        return signInModelMutableLiveData;
    }

    public MutableLiveData<SignUpModelResponseDto> getSignUpModelMutableLiveData() {
        return signUpModelMutableLiveData;
    }

    /**
     * Requests a PIN reset for the phone number. The result goes to resetPinMutableLiveData, which
     * uses the sign-in model type.
     */
    public void resetPin(String phone) {
        service.resetPin(phone).enqueue(new Callback<SignInModelResponseDto>() {
            @Override
            public void onResponse(Call<SignInModelResponseDto> call, Response<SignInModelResponseDto> response) {
                // The placeholder is created first, so an error response still yields a non-null
                // object whose status code observers can read.
                SignInModelResponseDto data = new SignInModelResponseDto();
                data.setResponseCode(response.code());
                if (response.isSuccessful()) {
                    data = response.body();
                    // The code is set again because data now refers to the parsed body, not the
                    // placeholder.
                    data.setResponseCode(response.code());

                } else {
                    try {
                        // Reads the "msg" field of the JSON error body. If the body is not JSON or
                        // lacks that field, the exception is printed and observers get the
                        // placeholder with only the status code.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        data.setMessage(obj.getString("msg"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                resetPinMutableLiveData.setValue(data);

            }

            @Override
            public void onFailure(Call<SignInModelResponseDto> call, Throwable t) {

                resetPinMutableLiveData.setValue(null);
            }
        });
    }

    public void signIn(HashMap<String, String> map) {
        service.signIn(map).enqueue(new Callback<SignInModelResponseDto>() {
            @Override
            public void onResponse(Call<SignInModelResponseDto> call, Response<SignInModelResponseDto> response) {
                SignInModelResponseDto data = new SignInModelResponseDto();
                data.setResponseCode(response.code());
                if (response.isSuccessful()) {
                    data = response.body();
                    data.setResponseCode(response.code());

                } else {
                    try {
                        // For example, a 401 with error body {"msg":"a","msg_bn":"b"} yields code
                        // 401, message "a" and msgBn "b". Because "msg" is read first, a missing
                        // "msg" throws before msg_bn is read, so neither field is set.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        data.setMessage(obj.getString("msg"));
                        data.setMsgBn(obj.getString("msg_bn"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                signInModelMutableLiveData.setValue(data);
            }

            @Override
            public void onFailure(Call<SignInModelResponseDto> call, Throwable t) {
                signInModelMutableLiveData.setValue(null);

            }
        });
    }

    public void signUp(String phone) {
        service.signUp(phone).enqueue(new Callback<SignUpModelResponseDto>() {
            @Override
            public void onResponse(Call<SignUpModelResponseDto> call, Response<SignUpModelResponseDto> response) {
                SignUpModelResponseDto data = new SignUpModelResponseDto();
                data.setResponseCode(response.code());
                if (response.isSuccessful()) {
                    // Codes 200 and 201 hand on the parsed body. For any other 2xx code,
                    // observers get the placeholder carrying the status code.
                    if (response.code() == 200) {
                        data = response.body();
                        data.setResponseCode(response.code());
                    } else if (response.code() == 201) {
                        data = response.body();
                        data.setResponseCode(response.code());
                    }

                } else {
                    try {
                        // Only "msg" is copied from the error body here, unlike signIn, which also
                        // copies "msg_bn".
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        data.setMessage(obj.getString("msg"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                signUpModelMutableLiveData.setValue(data);
            }

            @Override
            public void onFailure(Call<SignUpModelResponseDto> call, Throwable t) {

                signUpModelMutableLiveData.setValue(null);
            }
        });
    }
}
