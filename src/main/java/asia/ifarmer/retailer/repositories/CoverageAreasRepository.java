/*
 * Wraps the coverage area API: each action method builds a Retrofit call from a service made once
 * per repository, enqueues it, and routes the reply through Constants.sendResponse into that
 * operation's LiveData, or sets null on failure. Callers start requests with the three action
 * methods and observe results through the getters. List and search share areasCall, so starting
 * either one makes pending replies of the other stale too, even though they post to different
 * LiveData.
 */
package asia.ifarmer.retailer.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.services.CoverageAreasApiService;
import asia.ifarmer.retailer.utils.Constants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each operation posts to its own LiveData, which keeps only the latest value. Of overlapping list
 * and search requests, only the latest one's reply is posted.
 */
public class CoverageAreasRepository {


    private CoverageAreasApiService service = Constants.getApiService().create(CoverageAreasApiService.class);
    private MutableLiveData coverageAreasMutableLiveData = new MutableLiveData();
    private MutableLiveData searchCoverageAreaMutableLiveData = new MutableLiveData();
    private MutableLiveData setCoverageAreaMutableLiveData = new MutableLiveData();
    /**
     * The latest list or search request. Both fill one list on screen, so replies to earlier
     * requests are dropped rather than appended to the newer query's results.
     */
    private Call<CoverageAreaNamesResponseDto> areasCall;

    /**
     * The call is stored in areasCall before enqueue, so it is already the current one when its
     * callback runs; for example, if page 1 is listed and a search starts before its reply, the
     * page 1 reply or failure is ignored.
     */
    public void getCoverageAreas(int page) {
        (areasCall = service.getCoverageAddresses(page)).enqueue(new Callback<CoverageAreaNamesResponseDto>() {
            @Override
            public void onResponse(Call<CoverageAreaNamesResponseDto> call, Response<CoverageAreaNamesResponseDto> response) {
                if (call == areasCall)
                    Constants.sendResponse(coverageAreasMutableLiveData, response, CoverageAreaNamesResponseDto.class);
            }

            @Override
            public void onFailure(Call<CoverageAreaNamesResponseDto> call, Throwable t) {
                // A stale failure is dropped as well, so a slow error cannot blank out a newer
                // result with null.
                if (call == areasCall)
                    coverageAreasMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData getCoverageAreasMutableLiveData() {
        return coverageAreasMutableLiveData;
    }

    public MutableLiveData getSearchCoverageAreaMutableLiveData() {
        return searchCoverageAreaMutableLiveData;
    }

    public MutableLiveData getSetCoverageAreaMutableLiveData() {
        return setCoverageAreaMutableLiveData;
    }

    public void searchCoverageAreas(int page, String query) {
        (areasCall = service.searchCoverageAddresses(page, query)).enqueue(new Callback<CoverageAreaNamesResponseDto>() {
            @Override
            public void onResponse(Call<CoverageAreaNamesResponseDto> call, Response<CoverageAreaNamesResponseDto> response) {
                if (call == areasCall)
                    Constants.sendResponse(searchCoverageAreaMutableLiveData, response, CoverageAreaNamesResponseDto.class);
            }

            @Override
            public void onFailure(Call<CoverageAreaNamesResponseDto> call, Throwable t) {
                if (call == areasCall)
                    searchCoverageAreaMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Not tracked in areasCall: every reply is posted, so overlapping set requests each update the
     * LiveData in the order their replies arrive.
     */
    public void setCoverageAreas(String coverageAreaId){
        service.setCoverageAddresses(coverageAreaId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(setCoverageAreaMutableLiveData, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                setCoverageAreaMutableLiveData.setValue(null);
            }
        });
    }
}
