/*
 * Drives order placement and payment for a screen. It creates and completes orders, applies promo
 * codes and runs a payment flow in three steps: initiate, execute and post. Every call goes to a
 * DemandRequestRepository created by init, which must run first. Each action returns nothing, and
 * its result appears on the LiveData paired with it.
 */
package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.ExecuteBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.PostBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;

import java.util.HashMap;

public class OrderViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    /**
     * Despite its name, this returns the repository's single-order response LiveData, not an order
     * list.
     */
    public LiveData<OrderResponseDto> getOrderListLiveData() {
        return demandRequestRepository.getOrderResponseDtoMutableLiveData();
    }

    /**
     * The hashMap is forwarded unchanged as the completion payload for the given order. Its result
     * shows on getCompleteLd.
     */
    public void completeOrder(String orderId, HashMap<String, String> hashMap) {
        demandRequestRepository.completeOrder(orderId, hashMap);
    }

    public void createOrder(HashMap<String, String> map) {
        demandRequestRepository.createOrder(map);
    }

    /**
     * This overload takes the amount as an int, and the one below takes a String. Java picks by
     * the argument's static type, so initiateBkashPayment(id, 50) lands here and
     * initiateBkashPayment(id, "50") lands on the other.
     */
    public void initiateBkashPayment(String merchantInvoiceNumber, int amount) {
        demandRequestRepository.initiateBkashPayment(merchantInvoiceNumber, amount);
    }

    public void postBkashPayment(String paymentId, String status, String amount) {
        demandRequestRepository.postBkashPayment(paymentId, status, amount);
    }

    public LiveData<InitiateBkashResponseDto> getBkashInitiateLiveData() {
        return demandRequestRepository.getBkashResponseDtoMutableLiveData();
    }

    public LiveData<PostBkashResponseDto> getBkashPostLiveData() {
        return demandRequestRepository.getPostBkashResponseDtoMutableLiveData();
    }

    /**
     * Takes the order id and then the payment id, both Strings, so swapped arguments still
     * compile. The outcome is exposed by getBkashExecuteLiveData.
     */
    public void executeBkashPayment(String orderId, String paymentId) {
        demandRequestRepository.executeBkashPayment(orderId, paymentId);
    }

    public LiveData getCompleteLd() {
        return demandRequestRepository.getCompleted();
    }

    public LiveData<ExecuteBkashResponseDto> getBkashExecuteLiveData(){
        return demandRequestRepository.getExecuteBkashResponseDtoMutableLiveData();
    }

    public void initiateBkashPayment(String orderId, String amount){
        demandRequestRepository.initiateBkashPayment(orderId,amount);
    }

    /**
     * The subtotal is passed with the code so the repository can evaluate the promo against it.
     * The response arrives on getAppliedPromo.
     */
    public void applyPromo(double subTotal,String code){
        demandRequestRepository.applyPromo(subTotal,code);
    }

    public LiveData<PromoResponseDto> getAppliedPromo(){
        return demandRequestRepository.getPromoResponseDtoMutableLiveData();
    }
}
