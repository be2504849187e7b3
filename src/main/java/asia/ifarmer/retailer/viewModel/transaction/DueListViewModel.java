/*
 * Holds a TransactionRepository created by init, forwards text searches to it, and exposes the
 * repository's transaction-list LiveData for observers. Call init before getTransactionLiveData or
 * search; otherwise the repository field is still null and those calls throw NullPointerException.
 */
package asia.ifarmer.retailer.viewModel.transaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TransactionRepository;

import java.util.HashMap;

public class DueListViewModel extends ViewModel {
    private TransactionRepository repository;
    private LiveData liveData;

    public void init(){
        repository = new TransactionRepository();
    }

    public LiveData getTransactionLiveData(){
        return repository.getTransactionListResponseDtoMutableLiveData();
    }

    public void getTransactions(int pageNumber, String period) {
        HashMap<String, String> params = new HashMap<>();
        params.put("period", period);
        params.put("status", "due");
    }

    /**
     * Passes the page number and the query to repository.search exactly as given; q is not trimmed
     * or checked for null or empty here.
     */
    public void search(int pageNumber,String q){
        HashMap<String,String> params=new HashMap<>();
        params.put("q",q);
        repository.search(pageNumber,q);
    }


}
