package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class OrderedProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    /**
     * Must run before any other method, since every call dereferences demandRequestRepository.
     */
    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    public LiveData getOrderListLiveData() {
        return demandRequestRepository.getOrderResponseDtoMutableLiveData();
    }

    public void getOrder(int retailerId) {
        demandRequestRepository.getOrder(retailerId);
    }

    public void cancelOrder(String orderId) {
        demandRequestRepository.cancelOrder(orderId);
    }

    /**
     * The reason comes first and orderId second. Both are Strings, so swapping them still
     * compiles.
     */
    public void cancelOrder(String reason, String orderId) {
        demandRequestRepository.cancelOrder(reason, orderId);
    }

    public LiveData cancelOrderLiveData() {
        return demandRequestRepository.getCancelOrderLivedata();
    }

    public void getValidateReorder(int orderId){
        demandRequestRepository.validReOrder(orderId);
    }

    public LiveData getValidateOrderLiveData(){
        return demandRequestRepository.getReorderResponseDtoMutableLiveData();
    }
}
