package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

/**
 * Only exposes the product-details holder. Nothing in this class sends a request that fills it.
 */
public class ProductViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    public c0_2 getProductLiveData(){
        return demandRequestRepository.getProductDetailsResponseDtoMutableLiveData();
    }
}
