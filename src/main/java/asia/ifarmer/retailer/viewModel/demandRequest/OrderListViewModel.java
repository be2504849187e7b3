/*
 * Requests a page of orders through its own DemandRequestRepository and exposes that repository's
 * order-list LiveData. init must run before getOrderList or getOrderListLiveData.
 */
package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class OrderListViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    public void getOrderList(int page){
        demandRequestRepository.getOrderList(page);
    }

    public LiveData getOrderListLiveData(){
        return demandRequestRepository.getOrderListResponseDtoMutableLiveData();
    }
}
