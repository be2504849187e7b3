package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.v0_2;

import asia.ifarmer.retailer.repositories.SetPinRepository;

import java.util.HashMap;

public class SetPinViewModel extends v0_2 {

    SetPinRepository repository;

    public void init(){
        repository=new SetPinRepository();
    }

    public c0_2 resetPinLiveData(){
       return repository.getResetPinMutableLiveData();
    }

    /**
     * The map goes to completeResetPinLiveData unchanged, and the result is read through
     * resetPinLiveData. Requires init first.
     */
    public void completeResetPin(HashMap<String,String> map){
        repository.completeResetPinLiveData(map);
    }
}
