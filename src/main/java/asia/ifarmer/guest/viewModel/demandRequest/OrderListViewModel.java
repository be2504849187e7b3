/*
 * Requests a page of orders through the retailer DemandRequestRepository and exposes that
 * repository's order-list holder for observing the result. init() must be called first, since the
 * repository field is null until then.
 */
package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class OrderListViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    public void getOrderList(int page){
        demandRequestRepository.getOrderList(page);
    }

    public MutableLiveData getOrderListLiveData(){
        return demandRequestRepository.getOrderListResponseDtoMutableLiveData();
    }
}
