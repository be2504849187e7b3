/*
 * Lets a screen page through due transactions and forwards text searches. The date window comes
 * either from a named period or from explicit start and end times. Results are read from the
 * repository's transaction-list LiveData. init must run before any other method.
 */
package asia.ifarmer.retailer.viewModel.transaction.all;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

public class AllDueTransactionViewModel extends ViewModel {

    private TransactionRepository repository;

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
        // Constants.getDateRange turns the period name into the date range, and the status is
        // fixed to "due".
        repository.getTransaction(pageNumber, Constants.getDateRange(period), "due");
    }

    /**
     * fromDate and toDate are passed as a Pair in that order. Nothing here checks that fromDate is
     * not after toDate.
     */
    public void getTransactions(int pageNumber, long fromDate, long toDate) {
        Pair<Long, Long> dateRange = new Pair<>(fromDate, toDate);
        repository.getTransaction(pageNumber, dateRange, "due");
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
