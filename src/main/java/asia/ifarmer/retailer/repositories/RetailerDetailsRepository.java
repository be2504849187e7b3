/*
 * Sends each retailer-profile request (details, profile update, avatar upload, NID verification,
 * address lists, coverage area, reactions, retailer info, FCM token) through one Retrofit service
 * and delivers the outcome to a MutableLiveData kept for that request. Each request method
 * enqueues its call and returns at once. The result arrives later in a callback that writes only
 * that request's live data. Callers get the live data from the matching getter, observe it, and
 * then trigger the request. getDetails also keeps a local user row in step with the server. It
 * shares the user field between its failure and success paths: an offline fallback loads the
 * stored user, and a later successful call merges into that user instead of inserting.
 */
package asia.ifarmer.retailer.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.guest.model.ErrorResponse;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.fcm.FcmTokenUpdateResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.NidVerificationResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerInfoResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.SubDistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UnionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UploadAvatarResponseDto;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;
import asia.ifarmer.retailer.services.RetailersDetailsApiService;
import asia.ifarmer.retailer.utils.Constants;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance holds one set of live data, so observers and the request calls must go through the
 * same instance to see each other's results.
 */
public class RetailerDetailsRepository {

    /**
     * Created once in the constructor from the shared client in Constants; every request method
     * uses this single service.
     */
    private RetailersDetailsApiService service;
    /**
     * Fed only by getDetails, from either the server response or the offline fallback built from
     * the stored user.
     */
    private MutableLiveData<BaseResponse> liveData;
    private MutableLiveData<BaseResponse> uploadAvatarLiveData;
    private MutableLiveData<BaseResponse> nidVerifyLiveData;
    private MutableLiveData<BaseResponse> districtAddressResponseDtoMutableLiveData;
    private MutableLiveData<BaseResponse> divisionAddressResponseDtoMutableLiveData;
    private MutableLiveData<BaseResponse> subDistrictAddressResponseDtoMutableLiveData;
    private MutableLiveData<BaseResponse> unionAddressResponseDtoMutableLiveData;
    private MutableLiveData<BaseResponse> updateDetails;
    private MutableLiveData<BaseResponse> updateFcmTokenResponseDtoMutable;
    private MutableLiveData<BaseResponse> divisionResponseDtoMutableLiveData;
    /**
     * Holds the whole Retrofit Response rather than a body, so observers can read the HTTP code
     * and error body themselves.
     */
    private MutableLiveData<Response<RetailerInfoResponseDto>> retailerInfoResponseDtoMutableLiveData;
    private MutableLiveData<BaseResponse> coverageAreaLiveData;
    private MutableLiveData<BaseResponse> reactionsResponseDtoMutableLiveData;
    /**
     * Stays null until a getDetails failure loads the stored user by phone. While it is non-null,
     * later successful getDetails calls update that row instead of inserting a new one.
     */
    User user = null;

    /**
     * Every live data is created here, before any request, so the getters never return null and
     * observers can attach before the first call.
     */
    public RetailerDetailsRepository() {
        service = Constants.getApiService().create(RetailersDetailsApiService.class);
        liveData = new MutableLiveData<>();
        uploadAvatarLiveData = new MutableLiveData<>();
        nidVerifyLiveData = new MutableLiveData<>();
        districtAddressResponseDtoMutableLiveData = new MutableLiveData<>();
        divisionAddressResponseDtoMutableLiveData = new MutableLiveData<>();
        subDistrictAddressResponseDtoMutableLiveData = new MutableLiveData<>();
        unionAddressResponseDtoMutableLiveData = new MutableLiveData<>();
        updateDetails = new MutableLiveData<>();
        updateFcmTokenResponseDtoMutable = new MutableLiveData<>();
        divisionResponseDtoMutableLiveData = new MutableLiveData<>();
        retailerInfoResponseDtoMutableLiveData = new MutableLiveData<>();
        coverageAreaLiveData = new MutableLiveData<>();
        reactionsResponseDtoMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Fetches the retailer's details and syncs them into the local user table before notifying
     * liveData.
     */
    public void getDetails() {
        Call<RetailerDetailsResponseDto> call = service.getDetails();
        call.enqueue(new Callback<RetailerDetailsResponseDto>() {
            @Override
            public void onResponse(Call<RetailerDetailsResponseDto> call, Response<RetailerDetailsResponseDto> response) {

                // Only 2xx responses touch the database; any other status posts null to liveData.
                if (response.isSuccessful())   {
                    if (user != null)  {
                        // The PIN is never taken from the server. The locally stored PIN is
                        // written onto the response attributes, so the object posted below carries
                        // the device's PIN.
                        response.body().getData().getAttributes().setPin(user.getPin());

                       // Each field is copied only when the server sent it, so a missing value
                       // never erases local data. For example, if the stored address is kept and
                       // the response address is null, the stored address survives the update
                       // below.
                       if(response.body().getData().getAttributes().getBusinessInstitute() != null){
                           user.setBusinessInstitute(response.body().getData().getAttributes().getBusinessInstitute());
                       }

                       if(response.body().getData().getAttributes().getNid() != null){
                           user.setNid(response.body().getData().getAttributes().getNid());
                       }

                        if(response.body().getData().getAttributes().getDob() != null){
                            user.setDob(response.body().getData().getAttributes().getDob());
                        }

                        if(response.body().getData().getAttributes().getFather() != null){
                            user.setFather(response.body().getData().getAttributes().getFather());
                        }

                        if(response.body().getData().getAttributes().getMother() != null){
                            user.setMother(response.body().getData().getAttributes().getMother());
                        }

                        if(response.body().getData().getAttributes().getDivision() != null){
                            user.setDivision(response.body().getData().getAttributes().getDivision());
                        }

                        if(response.body().getData().getAttributes().getDistrict() != null){
                            user.setDistrict(response.body().getData().getAttributes().getDistrict());
                        }

                        if(response.body().getData().getAttributes().getUpazila() != null){
                            user.setUpazila(response.body().getData().getAttributes().getUpazila());
                        }

                        if(response.body().getData().getAttributes().getUnion() != null){
                            user.setUnion(response.body().getData().getAttributes().getUnion());
                        }

                        if(response.body().getData().getAttributes().getAddress() != null){
                            user.setAddress(response.body().getData().getAttributes().getAddress());
                        }

                        if(response.body().getData().getAttributes().getAvatarS3Url() != null){
                            user.setAvatarS3Url(response.body().getData().getAttributes().getAvatarS3Url());
                        }

                        if(response.body().getData().getAttributes().getLicenseS3Url() != null){
                            user.setLicenseS3Url(response.body().getData().getAttributes().getLicenseS3Url());
                        }

                        if(response.body().getData().getAttributes().getAdditionalContactNo() != null){
                            user.setAdditionalContactNo(response.body().getData().getAttributes().getAdditionalContactNo());
                        }

                        if(response.body().getData().getAttributes().getLicenseNo() != null){
                            user.setLicenseNo(response.body().getData().getAttributes().getLicenseNo());
                        }

                        // This field has no null guard and is always overwritten with the server's
                        // value.
                        user.setYearsInExperience(response.body().getData().getAttributes().getYearsInExperience());

                        if(response.body().getData().getAttributes().getProfileCompleteness() != null){
                            user.setProfileCompleteness(response.body().getData().getAttributes().getProfileCompleteness());
                        }

                        if(response.body().getData().getAttributes().getNidFrontS3Url() != null){
                            user.setNidFrontS3Url(response.body().getData().getAttributes().getNidFrontS3Url());
                        }

                        if(response.body().getData().getAttributes().getNidBackS3Url() != null){
                            user.setNidBackS3Url(response.body().getData().getAttributes().getNidBackS3Url());
                        }

                        // Writes the merged stored user back, keeping its local identity and PIN.
                        DbClient.getInstance(App.context).getAppDatabase()
                            .getUserDao().update(user);
                    }
                    else {
                        // With no stored user loaded, the server's attributes object is inserted
                        // directly as the user row.
                        DbClient.getInstance(App.context).getAppDatabase()
                                .getUserDao().insert(response.body().getData().getAttributes());
                    }
                    // Posted after the database write, so an observer that reads the local table
                    // on this signal sees the new data.
                    Constants.sendResponse(liveData, response, RetailerDetailsResponseDto.class);
                }
                else {
                    // Observers receive null for any non-2xx status, with no code or message.
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<RetailerDetailsResponseDto> call, Throwable t) {

                // offline: fall back to the locally stored user
                if(Constants.getSharedPreferences().getProfile() != null){
                    // The stored profile's phone number is the lookup key; the result also fills
                    // the user field used by later successful calls.
                    user = DbClient.getInstance(App.context).getAppDatabase()
                            .getUserDao().getUserByPhone(
                                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone()
                            );

                    // No local row for that phone: observers get null, just as for a failed server
                    // response.
                    if(user == null){
                        liveData.setValue(null);
                    }
                    else {
                        // Wraps the stored user in the same response shape the server returns, so
                        // observers handle online and offline data alike.
                        RetailerDetailsResponseDto detailsResponseDto = new RetailerDetailsResponseDto();
                        RetailerDetailsResponseDto.Data data = new RetailerDetailsResponseDto.Data();
                        data.setAttributes(user);
                        detailsResponseDto.setData(data);
                        liveData.setValue(detailsResponseDto);
                    }

                    // The user log line is written only when a stored profile exists. If no
                    // profile is stored, liveData is left unchanged and only the message below is
                    // logged.
                    Log.e("user", user == null ? "null" : "not null");
                }

                // String.valueOf keeps the log call from receiving a null message when the
                // throwable has none.
                Log.e("offline fail", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Fetches the reaction types on offer and posts the outcome to
     * reactionsResponseDtoMutableLiveData; a network failure posts null.
     */
    public void getAvailableReacts(){
        Call<AvailableReactionsResponseDto> call = service.getAvailableReactions();
        call.enqueue(new Callback<AvailableReactionsResponseDto>() {
            @Override
            public void onResponse(Call<AvailableReactionsResponseDto> call, Response<AvailableReactionsResponseDto> response) {
                Constants.sendResponse(reactionsResponseDtoMutableLiveData, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<AvailableReactionsResponseDto> call, Throwable t) {
                reactionsResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Passes id unchanged to the service and keeps the body raw (ResponseBody), leaving parsing to
     * observers; a network failure posts null.
     */
    public void getCoverageArea(int id){
        Call<ResponseBody> call = service.getCoverageArea(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(coverageAreaLiveData, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                coverageAreaLiveData.setValue(null);
            }
        });
    }

    /**
     * Sends the FCM token update, passing token and deviceType to the service in that order.
     */
    public void getUpdateFcmToken(String token, String deviceType){
        // Every response, successful or not, goes through Constants.sendResponse; only a network
        // failure posts null.
        Call<FcmTokenUpdateResponseDto> call = service.updateFcmToken(token, deviceType);
        call.enqueue(new Callback<FcmTokenUpdateResponseDto>() {
            @Override
            public void onResponse(Call<FcmTokenUpdateResponseDto> call, Response<FcmTokenUpdateResponseDto> response) {
                Constants.sendResponse(updateFcmTokenResponseDtoMutable, response, FcmTokenUpdateResponseDto.class);
            }

            @Override
            public void onFailure(Call<FcmTokenUpdateResponseDto> call, Throwable t) {
                updateFcmTokenResponseDtoMutable.setValue(null);
            }
        });
    }

    /**
     * Requests retailer info for the operational area stored in shared preferences.
     */
    public void getRetailerInfo(){
        CoverageArea coverageArea = Constants.getSharedPreferences().getCoverageArea();
        // Falls back to area id 0 when no coverage area has been stored, so the request is still
        // sent.
        int areaId = 0;
        if(coverageArea != null){
            areaId = coverageArea.getOperationalAreaId();
        }
        Call<RetailerInfoResponseDto> call = service.getRetailerInfo(areaId);
        call.enqueue(new Callback<RetailerInfoResponseDto>() {
            @Override
            public void onResponse(Call<RetailerInfoResponseDto> call, Response<RetailerInfoResponseDto> response) {
                // Any response that arrives, 2xx or not, is posted as is; callers must check
                // isSuccessful and the body themselves.
                retailerInfoResponseDtoMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<RetailerInfoResponseDto> call, Throwable t) {
                // failures leave the live data unchanged
            }
        });
    }

    /**
     * Sends the front and back images as two separate parts. Shares nidVerifyLiveData with the map
     * overload, so an observer cannot tell which overload produced a value. Network failures post
     * null here.
     */
    public void verifyNid(RequestBody front, RequestBody back) {

        Call<NidVerificationResponseDto> call = service.verifyNid(front, back);
        call.enqueue(new Callback<NidVerificationResponseDto>() {
            @Override
            public void onResponse(Call<NidVerificationResponseDto> call, Response<NidVerificationResponseDto> response) {
               Constants.sendResponse(nidVerifyLiveData, response, NidVerificationResponseDto.class);
            }

            @Override
            public void onFailure(Call<NidVerificationResponseDto> call, Throwable t) {
               nidVerifyLiveData.setValue(null);
            }
        });
    }

    /**
     * Sends the NID images as a map of named parts. Unlike the two-part overload, this one always
     * posts a non-null result carrying a response code.
     */
    public void verifyNid(HashMap<String, RequestBody> files) {

        Call<NidVerificationResponseDto> call = service.verifyNid(files);
        call.enqueue(new Callback<NidVerificationResponseDto>() {
            @Override
            public void onResponse(Call<NidVerificationResponseDto> call, Response<NidVerificationResponseDto> response) {
                BaseResponse baseResponse;
                // On success the posted object is the parsed body itself, with the HTTP code
                // added.
                if (response.isSuccessful()){
                    baseResponse = response.body();
                    // The value response.code() is copied onto the body so observers read it from the
                    // same object in both branches.
                    baseResponse.setResponseCode(response.code());
                    nidVerifyLiveData.setValue(response.body());
                }
                else {
                    // Starts empty so that an unreadable error body still yields a result with the
                    // code and a blank message.
                    String msg = "";
                    try {
                        // errorBody().string() reads the body stream, so it can be read only once;
                        // the JSON is parsed into ErrorResponse with Gson.
                        String jsonObject = response.errorBody().string();
                        ErrorResponse errorResponse = new Gson().fromJson(jsonObject, ErrorResponse.class);
                        // Only the msg_bn field is kept as the message; any other field of the
                        // error JSON is dropped.
                        msg = errorResponse.getMsg_bn();
                    }
                    catch (Exception e){
                        // keep the empty message when the error body can't be read
                    }

                    // A fresh result carries the error. For example, a 400 response whose body
                    // parses gives responseCode 400 and that body's msg_bn as responseMsg.
                    baseResponse = new NidVerificationResponseDto();
                    baseResponse.setResponseCode(response.code());
                    baseResponse.setResponseMsg(msg);
                    nidVerifyLiveData.setValue(baseResponse);
                }
            }

            @Override
            public void onFailure(Call<NidVerificationResponseDto> call, Throwable t) {
                BaseResponse baseResponse = new NidVerificationResponseDto();
                // A code of -1 marks a call that never got an HTTP response, since real HTTP
                // status codes are never negative.
                baseResponse.setResponseCode(-1);
                nidVerifyLiveData.setValue(baseResponse);
            }
        });
    }

    /**
     * Sends the profile fields as multipart parts keyed by name and posts the outcome to
     * updateDetails, exposed by getUpDatedRetailerLiveData. Unlike getDetails, it does not write
     * to the local user table.
     */
    public void updateRetailerInfo(HashMap<String, RequestBody> np) {

        Call<RetailerDetailsResponseDto> call = service.updateRetailerInfo(np);
        call.enqueue(new Callback<RetailerDetailsResponseDto>() {
            @Override
            public void onResponse(Call<RetailerDetailsResponseDto> call, Response<RetailerDetailsResponseDto> response) {
                Constants.sendResponse(updateDetails, response, RetailerDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<RetailerDetailsResponseDto> call, final Throwable t) {
                // Logs the failure message under the tag ASDF before posting null.
                Log.e("ASDF", String.valueOf(t.getMessage()));
                updateDetails.setValue(null);
            }
        });

    }

    /**
     * Uploads the avatar as multipart parts; any response goes through Constants.sendResponse, and
     * a network failure posts null.
     */
    public void uploadAvatar(HashMap<String, RequestBody> np) {

        Call<UploadAvatarResponseDto> call = service.uploadAvatar(np);
        call.enqueue(new Callback<UploadAvatarResponseDto>() {
            @Override
            public void onResponse(Call<UploadAvatarResponseDto> call, Response<UploadAvatarResponseDto> response) {
                Constants.sendResponse(uploadAvatarLiveData, response, RetailerDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<UploadAvatarResponseDto> call, final Throwable t) {
                uploadAvatarLiveData.setValue(null);
            }
        });
    }

    /**
     * Loads the division list, which needs no id. Its result goes to
     * divisionAddressResponseDtoMutableLiveData.
     */
    public void getDivision() {
        Call<DivisionAddressResponseDto> call = service.getDivisions();
        call.enqueue(new Callback<DivisionAddressResponseDto>() {
            @Override
            public void onResponse(Call<DivisionAddressResponseDto> call, Response<DivisionAddressResponseDto> response) {
                Constants.sendResponse(divisionAddressResponseDtoMutableLiveData, response,
                        DivisionAddressResponseDto.class);
            }

            @Override
            public void onFailure(Call<DivisionAddressResponseDto> call, final Throwable t) {
                divisionAddressResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Passes parentId unchanged to getDistricts; the result goes to
     * districtAddressResponseDtoMutableLiveData, and a network failure posts null.
     */
    public void getDistrict(int parentId) {
        Call<DistrictAddressResponseDto> call = service.getDistricts(parentId);
        call.enqueue(new Callback<DistrictAddressResponseDto>() {
            @Override
            public void onResponse(Call<DistrictAddressResponseDto> call, Response<DistrictAddressResponseDto> response) {
                Constants.sendResponse(districtAddressResponseDtoMutableLiveData, response, RetailerDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<DistrictAddressResponseDto> call, final Throwable t) {
                districtAddressResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Passes parentId unchanged to getSubDistricts; the result goes to
     * subDistrictAddressResponseDtoMutableLiveData, and a network failure posts null.
     */
    public void getSubDistrict(int parentId) {
        Call<SubDistrictAddressResponseDto> call = service.getSubDistricts(parentId);
        call.enqueue(new Callback<SubDistrictAddressResponseDto>() {
            @Override
            public void onResponse(Call<SubDistrictAddressResponseDto> call, Response<SubDistrictAddressResponseDto> response) {
                Constants.sendResponse(subDistrictAddressResponseDtoMutableLiveData, response, RetailerDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<SubDistrictAddressResponseDto> call, final Throwable t) {
                subDistrictAddressResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Passes parentId unchanged to getUnions; the result goes to
     * unionAddressResponseDtoMutableLiveData, and a network failure posts null.
     */
    public void getUnions(int parentId) {
        Call<UnionAddressResponseDto> call = service.getUnions(parentId);
        call.enqueue(new Callback<UnionAddressResponseDto>() {
            @Override
            public void onResponse(Call<UnionAddressResponseDto> call, Response<UnionAddressResponseDto> response) {
                Constants.sendResponse(unionAddressResponseDtoMutableLiveData, response, RetailerDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<UnionAddressResponseDto> call, final Throwable t) {
                unionAddressResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Each getter returns the same instance every time, so one observer sees the result of every
     * repeated request, and a later request replaces the earlier value.
     */
    public MutableLiveData<BaseResponse> getDistrictAddressResponseDtoMutableLiveData() {
        return districtAddressResponseDtoMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getSubDistrictAddressResponseDtoMutableLiveData() {
        return subDistrictAddressResponseDtoMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getUnionAddressResponseDtoMutableLiveData() {
        return unionAddressResponseDtoMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getDivisionAddressResponseDtoMutableLiveData() {
        return divisionAddressResponseDtoMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getLiveData() {
        return liveData;
    }

    public MutableLiveData<BaseResponse> getUploadAvatarLiveData() {
        return uploadAvatarLiveData;
    }

    public MutableLiveData<BaseResponse> getNidVerifyLiveData() {
        return nidVerifyLiveData;
    }

    /**
     * Returns the live data fed by updateRetailerInfo; the getter name differs from the field
     * name.
     */
    public MutableLiveData<BaseResponse> getUpDatedRetailerLiveData() {
        return updateDetails;
    }

    public MutableLiveData<BaseResponse> getUpdateFcmTokenResponseDtoMutable() {
        return updateFcmTokenResponseDtoMutable;
    }

    /**
     * Values here are full Retrofit responses, including non-2xx ones; a network failure adds no
     * new value.
     */
    public MutableLiveData<Response<RetailerInfoResponseDto>> getRetailerInfoResponseDtoMutableLiveData() {
        return retailerInfoResponseDtoMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getCoverageAreaLiveData() {
        return coverageAreaLiveData;
    }

    public MutableLiveData<BaseResponse> getReactionsResponseDtoMutableLiveData() {
        return reactionsResponseDtoMutableLiveData;
    }
}
