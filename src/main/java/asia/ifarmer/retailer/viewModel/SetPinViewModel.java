/*
 * Forwards a completed PIN reset to SetPinRepository and exposes its result LiveData; init must be
 * called first, or both methods hit a null repository.
 */
package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.SetPinRepository;

import java.util.HashMap;

public class SetPinViewModel extends ViewModel {

    SetPinRepository repository;

    public void init(){
        repository=new SetPinRepository();
    }

    public MutableLiveData resetPinLiveData(){
       return repository.getResetPinMutableLiveData();
    }

    public void completeResetPin(HashMap<String,String> map){
        repository.completeResetPinLiveData(map);
    }
}
