/*
 * Builds new Transaction records from two different input forms and passes them to the repository
 * for storage. It also forwards lookups of a single transaction, its history and SMS sending.
 * Every built transaction gets the retailer id from the stored profile, is marked unsynced, and
 * gets a sell time and payment-update time of now. The LiveData getters expose repository state.
 * init must run before any method, since all of them use the repository field.
 */
package asia.ifarmer.retailer.viewModel.transaction;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.databinding.ActivityTransactionTypeInfoBinding;
import asia.ifarmer.retailer.databinding.FragmentBalancePaymentBinding;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.db.tables.TransactionHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.List;
import okhttp3.ResponseBody;

public class TransactionViewModel extends ViewModel {
    private TransactionRepository repository;

    public void init(){
        repository = new TransactionRepository();
    }

    public LiveData<TransactionAndCustomer> getTrLiveData(){
        return repository.getTransactionMutableLiveData();
    }

    public LiveData<List<TransactionHistory>> getTrHistoryLiveDate(){
        return repository.getTransactionHistoryMutableLiveData();
    }

    public LiveData getAddTrnsLiveData(){
        return  repository.getAddTransactionResponseDtoMutableLiveData();
    }

    public LiveData<ResponseBody> getSmsLiveData(){
        return repository.getMessageResponseLiveData();
    }

    /**
     * Reads discount, cash and due from the balance-payment form. An empty field becomes 0, while
     * non-numeric text makes Integer.parseInt throw. total, type and productJson come from the
     * caller and are stored as given.
     */
    public void addTransaction(FragmentBalancePaymentBinding  binding, Customer customer, int total, String type, String productJson)
    {
        int discount, cash, due;

        if (!binding.etDiscount.getEditText().getText().toString().equals(""))
            discount = Integer.parseInt(binding.etDiscount.getEditText().getText().toString());
        else
            discount = 0;

        if (!binding.etCash.getEditText().getText().toString().equals(""))
            cash = Integer.parseInt(binding.etCash.getEditText().getText().toString());

        else
            cash = 0;

        if (!binding.etDue.getEditText().getText().toString().equals(""))
            due = Integer.parseInt(binding.etDue.getEditText().getText().toString());

        else
            due = 0;

        // A paid sale ignores the typed cash and due. For example, total 1000 with discount 50
        // stores paid 950 and due 0.
        if (type.equals("paid")) {
            cash = total-discount;
            due = 0;
        }

        Log.e("payment", type);
        String deadLine = binding.etDate.getEditText().getText().toString();

        String sellDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());

        HashMap<String,String> p = new HashMap<>();

        Transaction transaction = new Transaction();
        Log.e("user id", Constants.getSharedPreferences().getProfile().getData().getId()+" adfas");
        // Parses the retailer id from the cached profile's attributes as an int. A non-numeric id
        // throws NumberFormatException, and a null anywhere in this chain throws
        // NullPointerException.
        transaction.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));

        // The customer is optional; without one, the transaction is stored with no contact number
        // set.
        if(customer != null) {
            transaction.setCustomerContactNumber(customer.getContactNumber());
        }
        transaction.setTotalPrice(total);
        transaction.setDiscount(discount);
        transaction.setPaid(cash);
        transaction.setDue(due);
        transaction.setStatus(type);
        transaction.setProductJson(productJson);
        // The deadline text from the form is converted to a long by Constants.dateToLong, while
        // the sell date is stored as the current epoch milliseconds.
        transaction.setDeadline(Constants.dateToLong(deadLine));
        transaction.setSellDate(System.currentTimeMillis());
        transaction.setPaymentUpdateDate(System.currentTimeMillis());
        // The completion time is set only when nothing is left due. This includes every paid sale,
        // because of the override above.
        if(due == 0){
            transaction.setPaymentCompletionDate(System.currentTimeMillis());
        }
        transaction.setSynced(false);


        if(customer != null)
            p.put("customer_id", customer.getLocalId() + "");
        p.put("total_price", total + "");
        p.put("discount", discount+"");
        p.put("paid", cash + "");
        p.put("due", due + "");
        p.put("status", type);
        p.put("product_json", productJson);
        p.put("deadline", deadLine);
        p.put("sell_date", sellDate);

        repository.addTransaction(transaction);

    }

    /**
     * Variant for the transaction-type info form. Cash and total are parsed with Integer.parseInt.
     * Due goes through Constants.convertBnToEn and then Double.parseDouble, and the cast truncates
     * it, so 120.75 becomes 120. Total has no empty-field fallback, so an empty total throws
     * NumberFormatException.
     */
    public void addTransaction(ActivityTransactionTypeInfoBinding binding,Customer customer,String type, String images)
    {
        int cash,due;

        if(!binding.etCash.getText().toString().equals(""))
            cash = Integer.parseInt(binding.etCash.getText().toString());

        else
            cash = 0;

        if(!binding.etDue.getText().toString().equals(""))
            due=(int)Double.parseDouble(Constants.convertBnToEn(binding.etDue.getText().toString()));

        else
            due = 0;


        String deadLine = binding.etDate.getText().toString();

        String sellDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());

        Transaction transaction = new Transaction();
        Log.e("user id", Constants.getSharedPreferences().getProfile().getData().getId()+" adfas");
        transaction.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));

        if(customer != null) {
            transaction.setCustomerContactNumber(customer.getContactNumber());
        }
        transaction.setTotalPrice(Integer.parseInt(binding.etTotalPrice.getText().toString()));
        transaction.setPaid(cash);
        transaction.setDue(due);
        transaction.setStatus(type);
        transaction.setImages(images);
        transaction.setDeadline(Constants.dateToLong(deadLine));
        transaction.setSellDate(System.currentTimeMillis());
        transaction.setPaymentUpdateDate(System.currentTimeMillis());
        // This check reads the typed due, and also treats a "paid" transaction as completed.
        if(due == 0 || type.equalsIgnoreCase("paid")){
            transaction.setPaymentCompletionDate(System.currentTimeMillis());
        }
        transaction.setSynced(false);
        // This override runs after the typed values are set. A paid transaction stores paid equal
        // to the total price and due 0, so total 800 with typed cash 500 is stored as paid 800.
        if(type.equalsIgnoreCase("paid")){
            transaction.setPaid(transaction.getTotalPrice());
            transaction.setDue(0);
        }

        repository.addTransaction(transaction);

    }

    public void addTransaction(String customerContactNumber,String customerId,int total,String type, String productJson,String discount)
    {

        HashMap<String,String> p = new HashMap<>();

        p.put("customer_id", customerId);
        p.put("total_price", total + "");
        p.put("status", type);
        p.put("product_json", productJson);
        p.put("discount", discount);

    }


    /**
     * getTr, getTrHistory and sendSms only forward their arguments unchanged to the repository and
     * return nothing.
     */
    public void getTr(int id,String retailerId){
        repository.getTransaction(id,retailerId);
    }

    public void getTrHistory(String transactionId){
        repository.getTrHistory(transactionId);
    }

    public void sendSms(String customerId, String message) {
        repository.sendSMS(customerId, message);
    }
}
