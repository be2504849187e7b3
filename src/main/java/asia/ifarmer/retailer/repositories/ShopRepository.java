/*
 * Wraps the shop endpoints of ShopNameApiService. Each request method reads the stored coverage
 * area, sends an asynchronous Retrofit call scoped by its operational area id, and publishes the
 * outcome to one LiveData per operation. Callers get that LiveData from the matching getter,
 * observe it, and then trigger the request. Any HTTP response, success or error status, goes to
 * Constants.sendResponse; a failure with no response sets the LiveData to null. The four LiveData
 * instances last as long as the repository, so each new call overwrites the previous result of
 * that operation.
 */
package asia.ifarmer.retailer.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;
import asia.ifarmer.retailer.services.ShopNameApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopRepository {
    /**
     * Retrofit-generated implementation, built once from the shared client returned by
     * Constants.getApiService.
     */
    ShopNameApiService service;
    MutableLiveData<ShopListResponseDto> shopListResponseDtoMutableLiveData;
    MutableLiveData<ShopDetailsResponseDto> addShopResponseDtoMutableLiveData;
    MutableLiveData<ShopDetailsResponseDto> updateShopResponseDtoMutableLiveData;
    MutableLiveData<ShopDetailsResponseDto> setShopResponseDtoMutableLiveData;
    /**
     * Coverage area read from shared preferences. Each request method reads it again before
     * sending, so an area changed after construction is still the one whose operational area id is
     * used.
     */
    private CoverageArea address;

    public ShopRepository() {
        service = Constants.getApiService().create(ShopNameApiService.class);
        shopListResponseDtoMutableLiveData=new MutableLiveData<>();
        addShopResponseDtoMutableLiveData=new MutableLiveData<>();
        updateShopResponseDtoMutableLiveData=new MutableLiveData<>();
        setShopResponseDtoMutableLiveData=new MutableLiveData<>();
       address  =  Constants.getSharedPreferences().getCoverageArea();
    }
    public void addShops(HashMap<String, String> shopData) {
        address =  Constants.getSharedPreferences().getCoverageArea();
        // The shop fields are sent as given, together with the operational area id. The result
        // arrives only through addShopResponseDtoMutableLiveData, not as a return value.
        service.addShop(shopData,address.getOperationalAreaId()).enqueue(new Callback<ShopDetailsResponseDto>() {


            @Override
            public void onResponse(Call<ShopDetailsResponseDto> call, Response<ShopDetailsResponseDto> response) {

                Constants.sendResponse(addShopResponseDtoMutableLiveData,response, ShopDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ShopDetailsResponseDto> call, Throwable t) {

                // Null tells observers the request failed without any HTTP response. A server
                // error status still goes through onResponse instead.
                addShopResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<ShopDetailsResponseDto> getAddShopResponseDtoMutableLiveData() {
        return addShopResponseDtoMutableLiveData;
    }

    public MutableLiveData<ShopDetailsResponseDto> getSetShopResponseDtoMutableLiveData() {
        return setShopResponseDtoMutableLiveData;
    }

    public MutableLiveData<ShopListResponseDto> getShopListResponseDtoMutableLiveData() {
        return shopListResponseDtoMutableLiveData;
    }

    /**
     * Requests one page of shops for the current operational area, passing the page number through
     * unchanged. Each page replaces the previous value in the list LiveData rather than adding to
     * it.
     */
    public void getShops(int page) {
        address =  Constants.getSharedPreferences().getCoverageArea();
        service.getShops(page,address.getOperationalAreaId()).enqueue(new Callback<ShopListResponseDto>() {


            @Override
            public void onResponse(Call<ShopListResponseDto> call, Response<ShopListResponseDto> response) {

                Constants.sendResponse(shopListResponseDtoMutableLiveData,response, ShopListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ShopListResponseDto> call, Throwable t) {

                shopListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<ShopDetailsResponseDto> getUpdateShopResponseDtoMutableLiveData() {
        return updateShopResponseDtoMutableLiveData;
    }

    /**
     * Marks the shop with the given id as default. The result goes to
     * setShopResponseDtoMutableLiveData, which is separate from the add and update LiveData.
     */
    public void setDefaultAddress(int id) {
        address =  Constants.getSharedPreferences().getCoverageArea();
        service.setDefaultShop(id,address.getOperationalAreaId()).enqueue(new Callback<ShopDetailsResponseDto>() {


            @Override
            public void onResponse(Call<ShopDetailsResponseDto> call, Response<ShopDetailsResponseDto> response) {

                Constants.sendResponse(setShopResponseDtoMutableLiveData,response, ShopDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ShopDetailsResponseDto> call, Throwable t) {

                setShopResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Sends edited fields for the shop with the given id. Both responses and failures land only in
     * updateShopResponseDtoMutableLiveData.
     */
    public void updateShopAddress(HashMap<String, String> shopData, int id) {
        address =  Constants.getSharedPreferences().getCoverageArea();
        service.updateShop(shopData,id,address.getOperationalAreaId()).enqueue(new Callback<ShopDetailsResponseDto>() {


            @Override
            public void onResponse(Call<ShopDetailsResponseDto> call, Response<ShopDetailsResponseDto> response) {

                Constants.sendResponse(updateShopResponseDtoMutableLiveData,response, ShopDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ShopDetailsResponseDto> call, Throwable t) {

                updateShopResponseDtoMutableLiveData.setValue(null);
            }
        });
    }
}
