package asia.ifarmer.retailer.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.services.SetPinApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the PIN reset call and reports its result through resetPinMutableLiveData. A failure posts
 * null.
 */
public class SetPinRepository {

    SetPinApiService service = Constants.getApiService().create(SetPinApiService.class);
    MutableLiveData<SignUpModelResponseDto> resetPinMutableLiveData = new MutableLiveData<>();


    public void completeResetPinLiveData(HashMap<String,String> json){
        Call<SignUpModelResponseDto> call = service.resetPin(json);
        call.enqueue(new Callback<SignUpModelResponseDto>() {

            @Override
            public void onResponse(Call<SignUpModelResponseDto> call, Response<SignUpModelResponseDto> response) {

                // The value response.code() is copied onto the body so observers read it together
                // with the rest of the result; a refusal (a wrong OTP) has no body and gives null.
                if (response.body() != null) response.body().setResponseCode(response.code());
                resetPinMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SignUpModelResponseDto> call, Throwable t) {
                resetPinMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<SignUpModelResponseDto> getResetPinMutableLiveData() {
        return resetPinMutableLiveData;
    }

}
