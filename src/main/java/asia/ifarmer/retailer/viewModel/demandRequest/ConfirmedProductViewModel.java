/*
 * Holds only a DemandRequestRepository created by init and exposes no requests or LiveData.
 */
package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class ConfirmedProductViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }
}
