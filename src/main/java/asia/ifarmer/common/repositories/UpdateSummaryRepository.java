/*
 * Each getUpdateSummary call enqueues one Retrofit request and hands the response to
 * Constants.sendResponse, or sets null on failure, so callers read the result by observing
 * getMutableLiveData().
 */
package asia.ifarmer.common.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.common.model.UpdateSummaryDto;
import asia.ifarmer.common.services.UpdateSummaryApiService;
import asia.ifarmer.retailer.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the update summary for an app name and version, and publishes it to one LiveData.
 */
public class UpdateSummaryRepository {

    private UpdateSummaryApiService service = Constants.getApiService().create(UpdateSummaryApiService.class);
    /**
     * Raw-typed, so observers receive Object and cast it; a later call overwrites the earlier
     * value.
     */
    private MutableLiveData mutableLiveData = new MutableLiveData<>();

    public MutableLiveData getMutableLiveData() {
        return mutableLiveData;
    }


    public void getUpdateSummary(String appName, int version) {

        // No coverage area is read or sent, unlike the area-dependent product requests.
        Call<UpdateSummaryDto> call = service.getUpdateSummary(appName, version);
        call.enqueue(new Callback<UpdateSummaryDto>() {
            @Override
            public void onResponse(Call<UpdateSummaryDto> call, Response<UpdateSummaryDto> response) {
                Constants.sendResponse(mutableLiveData, response, UpdateSummaryDto.class);

            }

            @Override
            public void onFailure(Call<UpdateSummaryDto> call, Throwable t) {
                // null means no usable response arrived.
                mutableLiveData.setValue(null);
            }
        });
    }

}
