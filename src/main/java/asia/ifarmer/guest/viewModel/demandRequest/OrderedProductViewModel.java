/*
 * Loads one order and cancels orders through the retailer DemandRequestRepository, exposing a
 * separate result holder for each.
 */
package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

/**
 * Requires init() first. getOrder takes an order id, while cancelOrder takes the order id as a
 * string.
 */
public class OrderedProductViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    public void getOrder(int orderId){
        demandRequestRepository.getOrder(orderId);
    }

    /**
     * Despite its name, this reads getOrderResponseDtoMutableLiveData(), the single-order holder,
     * not a list holder.
     */
    public MutableLiveData getOrderListLiveData(){
        return demandRequestRepository.getOrderResponseDtoMutableLiveData();
    }

    public void cancelOrder(String orderId){
        demandRequestRepository.cancelOrder(orderId);
    }

    /**
     * Cancellation results are observed here, apart from the order details holder.
     */
    public MutableLiveData cancelOrderLiveData(){
        return demandRequestRepository.getCancelOrderLivedata();
    }
}
