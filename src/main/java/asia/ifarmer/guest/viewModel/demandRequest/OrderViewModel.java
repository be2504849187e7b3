/*
 * Drives order creation, order completion and promo checks through the retailer
 * DemandRequestRepository, pairing each request with a holder to observe. getOrderListLiveData()
 * reads the repository's single-order holder rather than a list holder. Completion and promo
 * results come back through getCompleteLd() and getAppliedPromo(). init() must run before any
 * other call.
 */
package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

import java.util.HashMap;

public class OrderViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    public void createOrder(HashMap<String, String> map){
        demandRequestRepository.createOrder(map);
    }

    public void completeOrder(String id, HashMap<String, String> map){
        demandRequestRepository.completeOrder(id, map);
    }

    public MutableLiveData getOrderListLiveData(){
        return demandRequestRepository.getOrderResponseDtoMutableLiveData();
    }

    public MutableLiveData getCompleteLd(){
        return demandRequestRepository.getCompleted();
    }

    public void applyPromo(double totalPrice, String promoCode){
        demandRequestRepository.applyPromo(totalPrice, promoCode);
    }

    public MutableLiveData getAppliedPromo(){
        return demandRequestRepository.getPromoResponseDtoMutableLiveData();
    }
}
