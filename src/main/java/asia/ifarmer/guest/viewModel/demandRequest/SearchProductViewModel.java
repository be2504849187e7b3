package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.repositories.demandRequest.DemandRequestRepository;

/**
 * Uses the guest DemandRequestRepository. Note the argument order: product name comes first and
 * the page second.
 */
public class SearchProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;
    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    // search product
    public void setSearchProduct(String productName, int page){
        demandRequestRepository.setSearchProduct(productName, page);
    }
    public MutableLiveData getSearchedProduct(){
        return demandRequestRepository.getSearchProductLiveData();
    }
}
