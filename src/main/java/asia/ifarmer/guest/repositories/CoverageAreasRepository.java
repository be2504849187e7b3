/*
 * Lists, searches and sets coverage areas through CoverageAreasApiService and posts each result to
 * one of three MutableLiveData objects that callers read through getters. List and search requests
 * are both stored in areasCall, and only a reply whose call is still the stored one is posted. The
 * set request is not tracked that way. A transport failure posts null, and any HTTP reply is
 * passed to Constants.sendResponse.
 */
package asia.ifarmer.guest.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.guest.services.CoverageAreasApiService;
import asia.ifarmer.retailer.utils.Constants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoverageAreasRepository {
    private CoverageAreasApiService service;

    /**
     * Filled by getCoverageAreas, searchCoverageAreas and setCoverageAreas respectively. These are
     * raw MutableLiveData, so observers must cast the value they receive.
     */
    private MutableLiveData coverageAreasMutableLiveData;
    private MutableLiveData searchCoverageAreaMutableLiveData;
    private MutableLiveData setCoverageAreaMutableLiveData;
    /**
     * The latest list or search request. Both fill one list on screen, so replies to earlier
     * requests are dropped rather than appended to the newer query's results.
     */
    private Call<CoverageAreaNamesResponseDto> areasCall;


    public CoverageAreasRepository() {
        // Built once per repository from the shared API client returned by
        // Constants.getApiService.
        service = Constants.getApiService().create(CoverageAreasApiService.class);
        coverageAreasMutableLiveData = new MutableLiveData();
        searchCoverageAreaMutableLiveData = new MutableLiveData();
        setCoverageAreaMutableLiveData = new MutableLiveData();
    }

    /**
     * Repeated calls share one LiveData. Only the reply to the latest list or search request is
     * posted.
     */
    public void getCoverageAreas(int page) {
        (areasCall = service.getCoverageAddresses(page)).enqueue(new Callback<CoverageAreaNamesResponseDto>() {

            @Override
            public void onFailure(Call<CoverageAreaNamesResponseDto> call, Throwable t) {
                // Example: getCoverageAreas(2) is followed by searchCoverageAreas(1, "x") before
                // the first reply arrives. areasCall now holds the search call, so the page-2
                // result is ignored and this LiveData keeps its previous value.
                if (call == areasCall)
                    coverageAreasMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<CoverageAreaNamesResponseDto> call, Response<CoverageAreaNamesResponseDto> response) {
                // The identity check relies on the callback receiving the same Call object that
                // was stored in areasCall.
                if (call == areasCall)
                    Constants.sendResponse(coverageAreasMutableLiveData, response, CoverageAreaNamesResponseDto.class);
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
            public void onFailure(Call<CoverageAreaNamesResponseDto> call, Throwable t) {
                // Search and list post to different LiveData but share areasCall, so a newer list
                // request also silences a pending search reply.
                if (call == areasCall)
                    searchCoverageAreaMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<CoverageAreaNamesResponseDto> call, Response<CoverageAreaNamesResponseDto> response) {
                if (call == areasCall)
                    Constants.sendResponse(searchCoverageAreaMutableLiveData, response, CoverageAreaNamesResponseDto.class);
            }
        });
    }

    /**
     * coverageAreaId is passed to the service as one string without parsing here. The reply is
     * kept as a raw ResponseBody.
     */
    public void setCoverageAreas(String coverageAreaId) {
        service.setCoverageAddresses(coverageAreaId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Unlike the list and search requests, nothing is guarded here: two quick set
                // requests both post, in the order their replies arrive.
                setCoverageAreaMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(setCoverageAreaMutableLiveData, response, ResponseBody.class);
            }
        });
    }
}
