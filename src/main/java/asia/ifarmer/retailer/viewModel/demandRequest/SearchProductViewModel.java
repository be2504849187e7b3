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
     * Argument order is query then page, the reverse of ProductListViewModel.getProducts, which
     * takes the page first.
     */
    public void setSearchProduct(String query,int page){
        demandRequestRepository.setSearchProduct(query,page);
    }

    public LiveData getSearchedProduct(){
        return demandRequestRepository.getSearchProductLiveData();
    }


}
