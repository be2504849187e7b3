/*
 * Coordinates customer work for the screens: building and editing Customer records from form
 * input, paging and searching customer lists, fetching details, deleting, and sending SMS
 * messages. Requests go to CustomerRepository, and results come back on MutableLiveData objects
 * that init takes from that same repository and the getters hand out. Edits read the current
 * customer straight from the local database before passing it to the repository. init must run
 * before any other method, since every path goes through the repository it creates.
 */
package asia.ifarmer.retailer.viewModel.customer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAddCustomerBinding;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.repositories.customer.CustomerRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.model.db.CustomerWithDue;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Each public request method returns nothing, so callers observe the matching getter's LiveData to
 * receive the result.
 */
public class CustomerViewModel extends ViewModel {
    private CustomerRepository repository;
    /**
     * The LiveData fields hold the objects returned by the repository's getters in init, so values
     * the repository posts to them reach observers of these getters.
     */
    private MutableLiveData addCustomerLiveData;
    private MutableLiveData customerListLiveData;
    private MutableLiveData sendDueSmsLd;
    private MutableLiveData sendLateSmsLd;
    private MutableLiveData customerWithDueListLiveData;
    private MutableLiveData customerSearchWithDueListLiveData;
    private MutableLiveData customerDetailsLiveData;
    private int SCALE_IMAGE = 4;

    /**
     * Must be called before any other method. Fields are filled here once, and a second call
     * replaces the repository and every cached LiveData, leaving earlier observers attached to the
     * old objects.
     */
    public void init() {
        repository = new CustomerRepository();
        addCustomerLiveData = repository.getAddCustomerLiveData();
        customerListLiveData = repository.getCustomerLiveData();
        customerWithDueListLiveData = repository.getCustomerWithDueLiveData();
        customerSearchWithDueListLiveData = repository.getCustomerSearchWithDueLiveData();
        customerDetailsLiveData = repository.getCustomerDetailsLiveData();
        sendLateSmsLd = repository.getSendLateSmsld();
        sendDueSmsLd = repository.getSendDueSmsld();
    }


    /**
     * Checks name and then phone number. The first one that is exactly empty shows a toast and
     * returns without creating a record or posting any LiveData. Whitespace-only input is not
     * equal to "" and passes. The context is used only for these toasts.
     */
    public void addCustomer(ActivityAddCustomerBinding binding, Context context, File imageFile) {
        if (binding.etName.getEditText().getText().toString().equals("")) {
            Toast.makeText(context, context.getString(R.string.insert_name), Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.etPhoneNumber.getEditText().getText().toString().equals("")) {
            Toast.makeText(context, context.getString(R.string.insert_phone_number), Toast.LENGTH_SHORT).show();
            return;
        }
        Customer request = new Customer();
        request.setSynced(false);
        request.setName(binding.etName.getEditText().getText().toString());
        try {
            if (imageFile != null) {
                // The local path of the picked image file is stored in the S3 URL field. When no
                // file is given the field is left unset.
                request.setCustomerS3Url(imageFile.getPath());
            }
        }catch (Exception e){}
        request.setNote(binding.etNote.getEditText().getText().toString());
        // The retailer id comes from the stored profile, where it is a String. Integer.parseInt
        // throws NumberFormatException if it is not a whole number, and a null anywhere in that
        // getter chain throws before the record is sent.
        request.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        request.setAddress(binding.etAddress.getEditText().getText().toString());
        request.setContactNumber(binding.etPhoneNumber.getEditText().getText().toString());
        request.setNote(binding.etNote.getEditText().getText().toString());
        repository.addCustomer(null, request);
    }

    /**
     * Replaces name, phone, address and note with the given values, even empty ones, but keeps the
     * existing image unless a new file is passed. If no customer matches both the id and the
     * current retailer id, nothing is changed and nothing is reported.
     */
    public void edit(String name, String phone, String Address, String note, File imageFile, String customerId, Context context) {
        // The DAO returns the Customer directly, so the lookup runs on whichever thread calls
        // edit.
        Customer customer = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerById(customerId, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        if (customer != null) {
            customer.setSynced(false);
            customer.setName(name);
            customer.setContactNumber(phone);
            customer.setAddress(Address);
            customer.setNote(note);
            if (imageFile != null) {
                customer.setCustomerS3Url(imageFile.getPath());
            }
            repository.editCustomer(customerId, null, customer);
        }
    }

    /**
     * imagePath is the image file path that ExifInterface reads. Only the 90, 180 and 270
     * degree tags rotate. Any other value, including a missing tag, returns the bitmap unchanged.
     */
    private Bitmap checkRotation(String imagePath, Bitmap bitmap) throws IOException {
        // The ExifInterface constructor throws IOException if the file cannot be read, and
        // checkRotation passes that on to its caller.
        ExifInterface ei = new ExifInterface(imagePath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }

    /**
     * Builds a new bitmap through a rotation matrix with filtering on. For 90 or 270 degrees the
     * dimensions swap, so a 400x300 source becomes 300x400. The source bitmap is returned
     * untouched alongside the new one.
     */
    private static Bitmap rotateImage(Bitmap src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return bmp;
    }


    public void getCustomers(int pageNumber) {
        repository.getCustomers(pageNumber);
    }

    public void getCustomersOnline(int pageNumber) {
        repository.getCustomersOnline(pageNumber);
    }


    public void getCustomersWithDue(int pageNumber) {
        repository.getCustomersWithDue(pageNumber);
    }

    public void searchCustomers(String query, int pageNumber) {
        repository.searchCustomers(query, pageNumber);
    }

    public MutableLiveData getAddCustomerLiveData() {
        return addCustomerLiveData;
    }

    public MutableLiveData getCustomerListLiveData() {
        return customerListLiveData;
    }

    /**
     * Returns the same object as getCustomerDetailsLiveData, so observers of either receive the
     * same updates.
     */
    public MutableLiveData getCustomerEditLiveData(){
        return customerDetailsLiveData;
    }

    public MutableLiveData<List<CustomerWithDue>> getCustomerWithDueListLiveData() {
        return customerWithDueListLiveData;
    }

    /**
     * Unlike searchCustomers, this takes no page number, and its results go to the with-due search
     * LiveData rather than the plain search one.
     */
    public void searchCustomersWithDue(String query) {
        repository.getCustomersSearchWithDue(query);
    }

    public MutableLiveData<List<CustomerWithDue>> getCustomerSearchWithDueListLiveData() {
        return customerSearchWithDueListLiveData;
    }

    public void getCustomerDetails(String customerId) {
        repository.getCustomerDetails(customerId);
    }

    public MutableLiveData getCustomerDetailsLiveData() {
        return customerDetailsLiveData;
    }

    /**
     * Unlike the fields cached in init, this is read from the repository on every call.
     */
    public MutableLiveData getCustomerSearchLiveData() {
        return repository.getCustomerSearchLiveData();
    }

    public MutableLiveData getDeleteCustomerLiveData(){
        return repository.getDeleteCustomerLiveData();
    }

    public void delete(String id){
        repository.deleteCustomer(id);
    }

    public void sendSms(String customerId, String text) {
            repository.sendSMS(customerId,text);
    }

    /**
     * Receives the result of sendSms. The late and due SMS calls report on their own LiveData
     * instead.
     */
    public LiveData getSmsLiveData() {
       return repository.getMessageResponseLiveData();
    }

    public void sendLateSms(String customerId) {
        repository.sendLateSms(customerId);
    }

    public void sendDueSms(String customerId) {
        repository.sendDueSms(customerId);
    }

    /**
     * Read from the repository on each call. It is the same getter init used for sendLateSmsLd.
     */
    public MutableLiveData getLateSmsLd() {
        return repository.getSendLateSmsld();
    }

    public MutableLiveData getDueSmsLd() {
        return repository.getSendDueSmsld();
    }
}
