/*
 * Exposes the retailer DemandRequestRepository's product-details holder. No method here issues a
 * request, so the holder carries only what that repository instance publishes.
 */
package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class ProductViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    public MutableLiveData getProductLiveData(){
        return demandRequestRepository.getProductDetailsResponseDtoMutableLiveData();
    }
}
