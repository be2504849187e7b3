/*
 * Thin ViewModel that hands an operational area id to its repository's update check and exposes
 * that repository's LiveData for the result. init must run first, or checkUpdate and getLiveData
 * dereference a null repository.
 */
package asia.ifarmer.retailer.viewModel.checkShopUpdate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.checkShopUpdate.CheckShopUpdateRepository;

public class CheckShopUpdateViewModel extends ViewModel {
    private CheckShopUpdateRepository repository;

    public void init() {
        repository = new CheckShopUpdateRepository();
    }

    public void checkUpdate(int operationalAreaId){
        repository.checkUpdate(operationalAreaId);
    }

    public LiveData getLiveData(){
        return repository.getLiveData();
    }
}
