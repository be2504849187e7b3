/*
 * Queries the backend once per checkUpdate call through a Retrofit service made in the
 * constructor. The outcome is published on the one LiveData that screens observe through
 * getLiveData.
 */
package asia.ifarmer.retailer.repositories.checkShopUpdate;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.model.checkShopUpdate.CheckShopUpdateResponseDto;
import asia.ifarmer.retailer.services.checkShopUpdate.CheckShopUpdateService;
import asia.ifarmer.retailer.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the backend about the given operational area id and publishes the result through liveData.
 * Null on the LiveData means the request failed.
 */
public class CheckShopUpdateRepository {

    private CheckShopUpdateService checkShopUpdateService;
    private MutableLiveData liveData;

    public CheckShopUpdateRepository() {
        checkShopUpdateService = Constants.getApiService().create(CheckShopUpdateService.class);
        liveData = new MutableLiveData();
    }

    /**
     * Asynchronous: returns at once, and the outcome arrives later on liveData. Overlapping calls
     * for different area ids publish to the same LiveData in the order they complete.
     */
    public void checkUpdate(int operationalAreaId) {
        checkShopUpdateService.checkShopUpdate(operationalAreaId).enqueue(new Callback<CheckShopUpdateResponseDto>() {
            @Override
            public void onResponse(Call<CheckShopUpdateResponseDto> call, Response<CheckShopUpdateResponseDto> response) {
                // Every received HTTP response, whatever its status, is passed to
                // Constants.sendResponse along with the expected body type.
                Constants.sendResponse(liveData,response,CheckShopUpdateResponseDto.class);
            }

            @Override
            public void onFailure(Call<CheckShopUpdateResponseDto> call, Throwable t) {
                CheckShopUpdateResponseDto responseDto = new CheckShopUpdateResponseDto();
                responseDto.setResponseMsg(App.context.getString(R.string.something_wrong));
                liveData.setValue(null);
            }
        });
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }
}
