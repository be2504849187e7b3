/*
 * Fetches one order, cancels it with or without a reason, and checks whether it can be reordered,
 * all through a DemandRequestRepository that init creates. Each request returns nothing, and its
 * result is published on the LiveData paired with it, so init must run before both requests and
 * LiveData getters.
 */
package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class OrderedProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    public LiveData getOrderListLiveData() {
        return demandRequestRepository.getOrderResponseDtoMutableLiveData();
    }

    /**
     * The order id is an int here, while the cancel overloads take it as a String.
     */
    public void getOrder(int orderId) {
        demandRequestRepository.getOrder(orderId);
    }

    /**
     * The one-argument overload sends no reason.
     */
    public void cancelOrder(String orderId) {
        demandRequestRepository.cancelOrder(orderId);
    }

    /**
     * The orderId comes first and the reason second. Both are Strings, so swapping them still
     * compiles.
     */
    public void cancelOrder(String orderId, String reason) {
        demandRequestRepository.cancelOrder(orderId, reason);
    }

    public LiveData cancelOrderLiveData() {
        return demandRequestRepository.getCancelOrderLivedata();
    }

    /**
     * Its result is read from getValidateOrderLiveData, not from getOrderListLiveData.
     */
    public void getValidateReorder(int orderId){
        demandRequestRepository.validReOrder(orderId);
    }

    public LiveData getValidateOrderLiveData(){
        return demandRequestRepository.getReorderResponseDtoMutableLiveData();
    }
}
