/*
 * Exposes the product-details LiveData of a DemandRequestRepository created by init. No method
 * here requests details, so values appear only if that repository instance is driven by other
 * code.
 */
package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class ProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    public LiveData getProductLiveData() {
        return demandRequestRepository.getProductDetailsResponseDtoMutableLiveData();
    }
}
