package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import asia.ifarmer.guest.repositories.demandRequest.DemandRequestRepository;

/**
 * Uses the guest DemandRequestRepository. Note the argument order: product name comes first and
 * the district id second.
 */
public class SearchProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;
    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    // search product
    public void setSearchProduct(String productName, int districtId){
        demandRequestRepository.setSearchProduct(productName, districtId);
    }
    public c0_2 getSearchedProduct(){
        return demandRequestRepository.getSearchProductLiveData();
    }
}
