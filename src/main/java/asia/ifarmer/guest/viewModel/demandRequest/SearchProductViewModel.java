package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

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
    public MutableLiveData getSearchedProduct(){
        return demandRequestRepository.getSearchProductLiveData();
    }
}
