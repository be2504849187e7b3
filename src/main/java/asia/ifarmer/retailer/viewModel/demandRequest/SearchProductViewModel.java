package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class SearchProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;



    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    /**
     * Argument order is query then shopId, the reverse of ProductListViewModel.getProducts, which
     * takes the id first.
     */
    public void setSearchProduct(String query,int shopId){
        demandRequestRepository.setSearchProduct(query,shopId);
    }

    public LiveData getSearchedProduct(){
        return demandRequestRepository.getSearchProductLiveData();
    }


}
