/*
 * Thin ViewModel that forwards search requests to a DemandRequestRepository and exposes that
 * repository's LiveData of results.
 */
package asia.ifarmer.common.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class SearchProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;
    public SearchProductViewModel() {

    }
    /**
     * Must run before the other methods, since the field starts null; each call creates a new
     * repository, so LiveData obtained earlier belongs to the replaced one.
     */
    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    public LiveData getSearchedProduct() { return demandRequestRepository.getSearchProductLiveData(); }

    public void setSearchProduct(String key , int page) { demandRequestRepository.setSearchProduct(key, page);}
}
