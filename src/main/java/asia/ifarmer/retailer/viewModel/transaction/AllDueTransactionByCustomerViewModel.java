/*
 * Asks a TransactionRepository for one page of a single customer's due transactions within a
 * period, and exposes the repository's transaction-list LiveData for the screen to observe. init
 * must run before either other method, because both use the repository that init creates.
 * getTransactions returns nothing itself; it only starts the repository call.
 */
package asia.ifarmer.retailer.viewModel.transaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

public class AllDueTransactionByCustomerViewModel extends ViewModel {
    private TransactionRepository repository;
    private LiveData liveData;

    public void init() {
        repository = new TransactionRepository();
    }

    public LiveData getTransactionLiveData() {
        return repository.getTransactionListResponseDtoMutableLiveData();
    }

    public void getTransactions(int pageNumber, String period, String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("period", period);
        params.put("status", "due");
        params.put("customer_id", customerId);
        // Constants.getDateRange turns the period name into the date range. The status "due" and
        // the customer id are passed to the repository as separate arguments.
        repository.getTransaction(pageNumber, Constants.getDateRange(period), "due", customerId);
    }

}
