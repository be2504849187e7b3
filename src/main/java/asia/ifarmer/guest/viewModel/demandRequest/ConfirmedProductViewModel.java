/*
 * Holds a retailer DemandRequestRepository created in init() and exposes nothing else; the field
 * stays null until init() runs.
 */
package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;

public class ConfirmedProductViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }
}
