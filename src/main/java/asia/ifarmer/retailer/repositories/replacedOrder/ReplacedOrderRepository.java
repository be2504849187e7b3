/*
 * Wraps ReplacedOrderApiService for replacement orders: creating one, listing them by page,
 * loading one order's details and loading the replacement reasons. Each request has its own
 * MutableLiveData field and getter, so a view model observes the getter and then calls the
 * matching method. createReplaceOrder pairs with getCreateReplaceOrderLivedata,
 * getReplaceOrderList with getReplaceOrderListOrderLivedata, getReplacedOrder with
 * getReplaceOrderDetailLivedata and getReplacedReason with getReplaceReasonLivedata. Responses of
 * any HTTP status go to Constants.sendResponse with the expected DTO class, and transport failures
 * set the matching LiveData to null.
 */
package asia.ifarmer.retailer.repositories.replacedOrder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.replacedOrder.ReplaceOrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacedOrdersResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementOrderDetailsResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementReasonResponseDto;
import asia.ifarmer.retailer.services.replacedOrder.ReplacedOrderApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplacedOrderRepository {

    private ReplacedOrderApiService service = Constants.getApiService().create(ReplacedOrderApiService.class);
    /**
     * These fields are raw MutableLiveData, so observers must cast values to the DTO of the
     * matching request themselves. A null value means the request failed before any response
     * arrived.
     */
    private MutableLiveData createReplaceOrderLivedata = new MutableLiveData<>();
    private MutableLiveData replaceOrderDetailLivedata = new MutableLiveData<>();
    private MutableLiveData replaceReasonLivedata = new MutableLiveData<>();
    private MutableLiveData replaceOrderListOrderLivedata = new MutableLiveData<>();

    /**
     * id selects the order being replaced, and params are forwarded to the service unchanged.
     * Repeated calls each send a request, and the last response to land stays in
     * createReplaceOrderLivedata.
     */
    public void createReplaceOrder(int id, HashMap<String, String> params){
        service.replaceOrder(id, params).enqueue(new Callback<ReplaceOrderResponseDto>() {
            @Override
            public void onResponse(Call<ReplaceOrderResponseDto> call, Response<ReplaceOrderResponseDto> response) {
                Constants.sendResponse(createReplaceOrderLivedata, response, ReplaceOrderResponseDto.class);
            }

            @Override
            public void onFailure(Call<ReplaceOrderResponseDto> call, Throwable t) {
                createReplaceOrderLivedata.setValue(null);

            }
        });
    }

    public MutableLiveData getCreateReplaceOrderLivedata() {
        return createReplaceOrderLivedata;
    }

    public MutableLiveData getReplaceOrderDetailLivedata() {
        return replaceOrderDetailLivedata;
    }

    /**
     * page is sent to the service unchanged. Results for every page land in one LiveData, so a
     * list that accumulates pages must append each value itself as it arrives.
     */
    public void getReplaceOrderList(int page){
        service.getReplacementOrders(page).enqueue(new Callback<ReplacedOrdersResponseDto>() {
            @Override
            public void onResponse(Call<ReplacedOrdersResponseDto> call, Response<ReplacedOrdersResponseDto> response) {
                Constants.sendResponse(replaceOrderListOrderLivedata, response, ReplacedOrdersResponseDto.class);
            }

            @Override
            public void onFailure(Call<ReplacedOrdersResponseDto> call, Throwable t) {
                replaceOrderListOrderLivedata.setValue(null);
                // Only this failure path logs the throwable's message; the other requests here
                // report failure through the null value alone.
                Log.e("TAG", "onFailure: "+t.getMessage() );
            }
        });
    }

    public MutableLiveData getReplaceOrderListOrderLivedata() {
        return replaceOrderListOrderLivedata;
    }

    public MutableLiveData getReplaceReasonLivedata() {
        return replaceReasonLivedata;
    }

    public void getReplacedOrder(int id){
        service.getReplacementOrderDetails(id).enqueue(new Callback<ReplacementOrderDetailsResponseDto>() {
            @Override
            public void onResponse(Call<ReplacementOrderDetailsResponseDto> call, Response<ReplacementOrderDetailsResponseDto> response) {
                Constants.sendResponse(replaceOrderDetailLivedata, response, ReplacementOrderDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ReplacementOrderDetailsResponseDto> call, Throwable t) {
                replaceOrderDetailLivedata.setValue(null);
            }
        });
    }

    /**
     * Takes no input, and the reason list comes back from the service as it is.
     */
    public void getReplacedReason(){
        service.getReplacementReason().enqueue(new Callback<ReplacementReasonResponseDto>() {
            @Override
            public void onResponse(Call<ReplacementReasonResponseDto> call, Response<ReplacementReasonResponseDto> response) {
                Constants.sendResponse(replaceReasonLivedata, response, ReplacementReasonResponseDto.class);

            }

            @Override
            public void onFailure(Call<ReplacementReasonResponseDto> call, Throwable t) {
                replaceReasonLivedata.setValue(null);

            }
        });
    }
}
