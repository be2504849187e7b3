/*
 * Serves transaction screens from the local Room database and publishes each result through
 * LiveData holders that views observe. Transaction list queries pick a DAO method from the filter
 * string, date range and page, and are scoped to the logged-in retailer's profile id;
 * customer-specific lists first resolve the customer's contact number. Adding a transaction or
 * paying a due writes to the local table and leaves the affected row in a static field of
 * AllTransactionListActivity, and adding also starts the pull and sync services. Only sendSMS
 * calls the backend, through the Retrofit service built in the constructor.
 */
package asia.ifarmer.retailer.repositories;

import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.model.transaction.AddTransactionResponseDto;
import asia.ifarmer.retailer.model.transaction.PayDueResponseDto;
import asia.ifarmer.retailer.services.TransactionApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionRepository {
    private TransactionApiService service;
    /**
     * Raw LiveData holders, each created once in the constructor and handed out by a getter, so
     * observers cast the values themselves. The list holder is shared by the filtered, customer
     * and search queries, so whichever call ran last decides what an observer sees.
     */
    private MutableLiveData addTransactionResponseDtoMutableLiveData,
            transactionListResponseDtoMutableLiveData,
            payDueResponseDtoMutableLiveData,
            messageResponseLiveData,
            transactionImagesMutableLiveData,
            transactionImagesListMutableLiveData,
            transactionHistoryMutableLiveData,
            transactionMutableLiveData;


    /**
     * Picks the DAO query from the filter: "all" and "due" are matched case-insensitively, and any
     * other value is passed on as a transaction status. date.first and date.second bound the date
     * range, the page number goes through Constants.calculatePage, and the retailer id comes from
     * the stored profile. A null filter throws before any query runs.
     */
    public void getTransaction(int pageNumber, Pair<Long, Long> date, String transactionFilterValue) {
        List<TransactionAndCustomer> transactionAndCustomers;
        if (transactionFilterValue.equalsIgnoreCase("all"))
            transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransaction(date.first, date.second, Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        else if (transactionFilterValue.equalsIgnoreCase("due")) {
            transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionByDue(date.first, date.second, Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            Log.e("long", date.first + " due " + date.second);
        } else
            transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionByStatus(date.first, date.second, transactionFilterValue, Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

        // postValue lets this run from a worker thread; the list reaches observers on the main
        // thread.
        transactionListResponseDtoMutableLiveData.postValue(transactionAndCustomers);
    }

    /**
     * Searches in two steps: first the phone numbers of this retailer's customers matching the
     * text, then the page of transactions tied to those numbers.
     */
    public void search(int pageNumber, String search) {
        List<String> customers = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomersPhone(search, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        List<TransactionAndCustomer> transactionAndCustomers;

        transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().searchTransaction(customers, Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        // Unlike the filtered queries this uses setValue, so it has to be called on the main
        // thread. The result replaces the same list that observers get from getTransaction.
        transactionListResponseDtoMutableLiveData.setValue(transactionAndCustomers);
    }



    /**
     * Same filter rules as the three-argument overload, narrowed to one customer. Transactions are
     * matched by the customer's contact number, so the id is resolved to a Customer first.
     */
    public void getTransaction(int pageNumber, Pair<Long, Long> date, String transactionFilterValue, String customerId) {

        List<TransactionAndCustomer> transactionAndCustomers;
        Customer customer = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerById(customerId, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        // An unknown customer posts an empty list instead of leaving the old list on screen.
        // Nothing is queried. Posted, as the ledger tabs call this from a worker thread too.
        if (customer == null) {
            transactionListResponseDtoMutableLiveData.postValue(new ArrayList<>());
            Log.e("err", "customer is null " + customerId);
            return;
        }
        // Case-insensitive, so "ALL" and "Due" pick the same branches as "all" and "due"; any
        // other string is sent as the status.
        if (transactionFilterValue.equalsIgnoreCase("all"))
            transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionByCustomer(date.first, date.second, customer.getContactNumber(), Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        else if (transactionFilterValue.equalsIgnoreCase("due"))
            transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionByDueAndCustomer(date.first, date.second, customer.getContactNumber(), Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        else
            transactionAndCustomers = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionByStatusAndCustomer(date.first, date.second, transactionFilterValue, customer.getContactNumber(), Constants.calculatePage(pageNumber), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

        transactionListResponseDtoMutableLiveData.postValue(transactionAndCustomers);
    }

    /**
     * Loads one joined transaction and customer row by its local id, scoped by the caller's
     * retailer id rather than the stored profile, and publishes it with setValue.
     */
    public void getTransaction(int id, String retailerId) {
        TransactionAndCustomer transaction = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionById(id, retailerId);
        transactionMutableLiveData.setValue(transaction);
    }

    /**
     * Saves the transaction locally first, then reads it back as a joined row so the list screen
     * gets the customer data with it.
     */
    public void addTransaction(Transaction transaction) {
        long localId = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().addTransaction(transaction);
        // The returned row id is narrowed to int both here and for the local id set below.
        TransactionAndCustomer tac = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionById((int) localId, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        transaction.setTransactionLocalId((int) localId);
        // The stored row is handed over through a static field of AllTransactionListActivity, not
        // through LiveData.
        AllTransactionListActivity.newTac = tac;

        AddTransactionResponseDto dto = new AddTransactionResponseDto();
        dto.setMsg("");
        // Both services are started after the insert, once per added transaction.
        Constants.startPullService(App.context);
        Constants.startSyncService(App.context);
        // The response carries an empty message; observers learn only that the save finished.
        addTransactionResponseDtoMutableLiveData.setValue(dto);    }

    /**
     * Every LiveData is created here, so the getters never return null; the API service comes from
     * Constants.getApiService().
     */
    public TransactionRepository() {
        service = Constants.getApiService().create(TransactionApiService.class);
        addTransactionResponseDtoMutableLiveData = new MutableLiveData();
        transactionListResponseDtoMutableLiveData = new MutableLiveData();
        payDueResponseDtoMutableLiveData = new MutableLiveData();
        messageResponseLiveData = new MutableLiveData();
        transactionImagesMutableLiveData = new MutableLiveData();
        transactionImagesListMutableLiveData = new MutableLiveData();
        transactionHistoryMutableLiveData = new MutableLiveData();
        transactionMutableLiveData = new MutableLiveData();

    }

    public MutableLiveData getAddTransactionResponseDtoMutableLiveData() {
        return addTransactionResponseDtoMutableLiveData;
    }

    public MutableLiveData getMessageResponseLiveData() {
        return messageResponseLiveData;
    }

    public MutableLiveData getPayDueResponseDtoMutableLiveData() {
        return payDueResponseDtoMutableLiveData;
    }

    /**
     * History rows are looked up by transaction id only, with no retailer filter.
     */
    public void getTrHistory(String transactionId) {
        List<TransactionHistory> transactionHistories= DbClient.getInstance(App.context).getAppDatabase().getTransactionHistoryDao().getAllTransactionHistory(transactionId);
        transactionHistoryMutableLiveData.setValue(transactionHistories);
    }

    public MutableLiveData getTransactionHistoryMutableLiveData() {
        return transactionHistoryMutableLiveData;
    }

    /**
     * Publishes all image rows stored for the logged-in retailer; postValue allows a worker-thread
     * caller.
     */
    public void getTransactionImage() {
        List<TransactionImages> transactionImages = DbClient.getInstance(App.context).getAppDatabase().getTransactionImageDao().getAllTransactionImage(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        transactionImagesListMutableLiveData.postValue(transactionImages);
    }

    public MutableLiveData getTransactionImagesListMutableLiveData() {
        return transactionImagesListMutableLiveData;
    }

    public MutableLiveData getTransactionImagesMutableLiveData() {
        return transactionImagesMutableLiveData;
    }

    public MutableLiveData getTransactionListResponseDtoMutableLiveData() {
        return transactionListResponseDtoMutableLiveData;
    }

    public MutableLiveData getTransactionMutableLiveData() {
        return transactionMutableLiveData;
    }

    /**
     * Writes the changed transaction over its stored row, leaves it in
     * AllTransactionListActivity.tac and signals completion with an empty PayDueResponseDto.
     */
    public void payDue(int id, Transaction tac) {
        DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().update(tac);
        AllTransactionListActivity.tac = tac;
        payDueResponseDtoMutableLiveData.setValue(new PayDueResponseDto());
    }

    /**
     * The only network call in this class. Retrofit reports every received response, whatever its
     * HTTP status, through onResponse, and that response goes to Constants.sendResponse. A
     * transport failure publishes null, so observers must treat null as failure.
     */
    public void sendSMS(String customerId, String text) {
        service.sendSMS(customerId, text).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(messageResponseLiveData, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                messageResponseLiveData.setValue(null);
            }
        });
    }
}
