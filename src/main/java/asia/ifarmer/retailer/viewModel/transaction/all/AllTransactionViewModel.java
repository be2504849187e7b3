/*
 * Lets a screen page through transactions of every status and forwards text searches. The date
 * window comes either from a named period or from explicit start and end times. Results are read
 * from the repository's transaction-list LiveData, exposed here as a list of
 * TransactionAndCustomer. init must run before any other method.
 */
package asia.ifarmer.retailer.viewModel.transaction.all;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;

import java.util.HashMap;
import java.util.List;

public class AllTransactionViewModel extends ViewModel {

    private TransactionRepository repository;

    public void init(){
        repository = new TransactionRepository();
    }

    public LiveData<List<TransactionAndCustomer>> getTransactionLiveData(){
        return repository.getTransactionListResponseDtoMutableLiveData();
    }

    public void getTransactions(int pageNumber, String period) {
        HashMap<String, String> params = new HashMap<>();
        params.put("period", period);
        params.put("status", "all");
        // The status passed is the literal "all", and Constants.getDateRange supplies the date
        // range for the period name.
        repository.getTransaction(pageNumber, Constants.getDateRange(period), "all");
    }

    /**
     * fromDate and toDate are passed as a Pair in that order. Nothing here checks that fromDate is
     * not after toDate.
     */
    public void getTransactions(int pageNumber, long fromDate, long toDate) {
        Pair<Long, Long> dateRange = new Pair<>(fromDate, toDate);
        repository.getTransaction(pageNumber, dateRange, "all");
    }


    /**
     * Only the page number and the query reach the repository; a search passes no status or date
     * range.
     */
    public void search(int pageNumber,String q){
        HashMap<String,String> params=new HashMap<>();
        params.put("q",q);
        repository.search(pageNumber,q);
    }
}
