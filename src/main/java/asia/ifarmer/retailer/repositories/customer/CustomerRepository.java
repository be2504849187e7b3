/*
 * Keeps the retailer's customer list in the local Room database and publishes lookups, searches
 * and due summaries through LiveData holders that screens observe. Adding and editing customers
 * change only the local table. Deleting, fetching the remote customer page and sending SMS
 * messages go through the Retrofit service built in the constructor. Remote results are delivered
 * through Constants.sendResponse, except the customer page, which is merged into the local table
 * and republished from there. A failed network call publishes null.
 */
package asia.ifarmer.retailer.repositories.customer;


import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.customer.CustomerListResponseDto;
import asia.ifarmer.retailer.model.customer.DeleteCustomerResponseDto;
import asia.ifarmer.retailer.model.customer.SendSmsResponseDto;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.services.customer.CustomerApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerRepository {
    private CustomerApiService service;

    /**
     * Each holder is created in the constructor. customerDetailsLiveData receives both fetched and
     * edited customers, and customerLiveData receives both local and online-refreshed lists.
     */
    private MutableLiveData addCustomerLiveData,
            customerLiveData,
            customerWithDueLiveData,
            customerSearchWithDueLiveData,
            customerDetailsLiveData,
            customerSearchLiveData,
            customerDeleteLiveData,
            senDueSmsld,
            sendLateSmsld,
            messageResponseLiveData;


    /**
     * Inserts, then reads the row back by phone number and the logged-in retailer id, so the
     * published customer is the stored row rather than the passed object.
     */
    public void addCustomer(HashMap params, Customer customer) {
        DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().insert(customer);
        Customer c = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerByPhone(customer.getContactNumber(), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

        addCustomerLiveData.setValue(c);

    }

    /**
     * Scoped to the logged-in retailer's profile id as well as the customer id.
     */
    public void getCustomerDetails(String customerId) {
        Customer customer = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerById(customerId, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        customerDetailsLiveData.setValue(customer);
    }

    /**
     * Reads the retailer's full local customer list in one query and publishes it with setValue.
     */
    public void getCustomers(int pageNumber) {
        List<Customer> customers = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getAll(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        customerLiveData.setValue(customers);
    }

    /**
     * Search runs against the local table only and publishes to its own holder, separate from the
     * full list.
     */
    public void searchCustomers(String search, int pageNumber) {
        List<Customer> customers = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().search(search, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        customerSearchLiveData.setValue(customers);
    }

    /**
     * All holders exist before any method runs, so the getters never hand out null.
     */
    public CustomerRepository() {
        service = Constants.getApiService().create(CustomerApiService.class);

        addCustomerLiveData = new MutableLiveData();
        customerLiveData = new MutableLiveData();
        customerWithDueLiveData = new MutableLiveData();
        customerSearchWithDueLiveData = new MutableLiveData();
        customerDetailsLiveData = new MutableLiveData();
        customerSearchLiveData = new MutableLiveData();
        customerDeleteLiveData = new MutableLiveData();
        senDueSmsld = new MutableLiveData();
        sendLateSmsld = new MutableLiveData();
        messageResponseLiveData = new MutableLiveData();

    }

    /**
     * Deletion is requested from the backend only; this method does not change the local table.
     * The outcome, or null on a transport failure, goes to customerDeleteLiveData.
     */
    public void deleteCustomer(String customerId) {
        service.deleteCustomer(customerId).enqueue(new Callback<DeleteCustomerResponseDto>() {
            @Override
            public void onResponse(Call<DeleteCustomerResponseDto> call, Response<DeleteCustomerResponseDto> response) {
                Constants.sendResponse(customerDeleteLiveData, response, DeleteCustomerResponseDto.class);
            }

            @Override
            public void onFailure(Call<DeleteCustomerResponseDto> call, Throwable t) {
                customerDeleteLiveData.setValue(null);
            }
        });
    }

    /**
     * Updates the local row and publishes the passed object as the new details, so an observing
     * details screen refreshes without a second read.
     */
    public void editCustomer(String customerId, HashMap<String, RequestBody> params, Customer newCustomer) {
        DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().update(newCustomer);
        customerDetailsLiveData.setValue(newCustomer);
    }

    public MutableLiveData getAddCustomerLiveData() {
        return addCustomerLiveData;
    }

    public MutableLiveData getCustomerDetailsLiveData() {
        return customerDetailsLiveData;
    }

    public MutableLiveData getCustomerLiveData() {
        return customerLiveData;
    }

    public MutableLiveData getCustomerSearchLiveData() {
        return customerSearchLiveData;
    }

    public MutableLiveData getCustomerSearchWithDueLiveData() {
        return customerSearchWithDueLiveData;
    }

    public MutableLiveData getCustomerWithDueLiveData() {
        return customerWithDueLiveData;
    }

    /**
     * Fetches one remote page. On HTTP 200 the page is saved locally and the whole local list is
     * republished. Any other status publishes nothing, and a transport failure publishes null.
     */
    public void getCustomersOnline(int pageNumber) {
        service.getCustomers(pageNumber).enqueue(new Callback<CustomerListResponseDto>() {
            @Override
            public void onResponse(Call<CustomerListResponseDto> call, Response<CustomerListResponseDto> response) {
                if (response.code() == 200) {
                    CustomerListResponseDto loginResponseDto = response.body();
                    // Whether another page exists is kept in a static field of
                    // CustomerListActivity for the next request.
                    CustomerListActivity.isNext = loginResponseDto.getNext();
                    List<Customer> customerList = new ArrayList<>();

                    for (int i = 0; i < loginResponseDto.getCustomers().getData().size(); i++) {
                        Customer customer = loginResponseDto.getCustomers().getData().get(i).getCustomer();
                        // Customers from the server are marked synced before saving.
                        customer.setSynced(true);
                        customerList.add(customer);
                    }
                    // Saved as one batch insert after the loop.
                    DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().insert(customerList);

                    // Republishing the full local list, not just this page, keeps earlier pages
                    // and locally added customers in what observers receive.
                    List<Customer> customers = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getAll(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                    customerLiveData.setValue(customers);
                }
            }

            @Override
            public void onFailure(Call<CustomerListResponseDto> call, Throwable t) {
                customerLiveData.setValue(null);
            }
        });
    }

    /**
     * Due summaries are read through the transaction DAO, filtered by the retailer id and the
     * search text.
     */
    public void getCustomersSearchWithDue(String search) {
        List<CustomerWithDue> customerWithDues = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().searchCustomerWithDue(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId(), search);
        customerSearchWithDueLiveData.setValue(customerWithDues);
    }

    public void getCustomersWithDue(int pageNumber) {
       // Without a stored profile there is no retailer id, so nothing is queried or published.
       if (Constants.getSharedPreferences().getProfile()!= null) {
           List<CustomerWithDue> customerWithDues = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getCustomerWithDue(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
           customerWithDueLiveData.setValue(customerWithDues);
       }
    }

    public MutableLiveData getDeleteCustomerLiveData() {
        return customerDeleteLiveData;
    }

    public MutableLiveData getMessageResponseLiveData() {
        return messageResponseLiveData;
    }

    public MutableLiveData getSendDueSmsld() {
        return senDueSmsld;
    }

    public MutableLiveData getSendLateSmsld() {
        return sendLateSmsld;
    }

    /**
     * Requests the due SMS for the customer. The response goes through Constants.sendResponse to
     * senDueSmsld, and a transport failure publishes null.
     */
    public void sendDueSms(String customerId) {
        service.sendDueSms(customerId).enqueue(new Callback<SendSmsResponseDto>() {
            @Override
            public void onResponse(Call<SendSmsResponseDto> call, Response<SendSmsResponseDto> response) {
                Constants.sendResponse(senDueSmsld, response, SendSmsResponseDto.class);

            }

            @Override
            public void onFailure(Call<SendSmsResponseDto> call, Throwable t) {
                senDueSmsld.setValue(null);
            }
        });
    }

    /**
     * Same flow as sendDueSms, but it uses its own holder so the two results never mix.
     */
    public void sendLateSms(String customerId) {
        service.sendLateSms(customerId).enqueue(new Callback<SendSmsResponseDto>() {
            @Override
            public void onResponse(Call<SendSmsResponseDto> call, Response<SendSmsResponseDto> response) {
                Constants.sendResponse(sendLateSmsld, response, SendSmsResponseDto.class);

            }

            @Override
            public void onFailure(Call<SendSmsResponseDto> call, Throwable t) {
                sendLateSmsld.setValue(null);
            }
        });
    }

    /**
     * Sends free text to a customer. The response is passed to Constants.sendResponse with
     * messageResponseLiveData, and a transport failure publishes null there.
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
