/*
 * Pulls a retailer's customers, transactions (with their payment history and images) and the
 * address hierarchy from the server into the local database as background work. A static starter
 * sends an intent with one of three actions. On the IntentService worker thread, onHandleIntent
 * shows an ongoing low-importance notification, moves the service to the foreground with it,
 * creates the Retrofit API interface for that action and runs the matching handler. The paging
 * handlers loop synchronously: read the highest stored id, fetch the page after it, map and insert
 * the rows flagged as synced, and repeat while the response reports more. Each paging handler
 * posts CheckSyncDone when it finishes, and some record completion in shared preferences.
 */
package asia.ifarmer.retailer.services.dataSync;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.db.tables.address.District;
import asia.ifarmer.retailer.db.tables.address.Division;
import asia.ifarmer.retailer.db.tables.address.Union;
import asia.ifarmer.retailer.db.tables.address.Upazila;
import asia.ifarmer.retailer.model.customer.CustomerListResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.guest.model.transaction.TransactionListPullResponseDto;
import asia.ifarmer.guest.model.transaction.history.TransactionHistoryPullResponseDto;
import asia.ifarmer.guest.model.transaction.image.ImageTransactionPullResponseDto;
import asia.ifarmer.retailer.services.RetailersDetailsApiService;
import asia.ifarmer.retailer.services.TransactionApiService;
import asia.ifarmer.retailer.services.customer.CustomerApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeActivity;
import asia.ifarmer.retailer.views.events.CheckSyncDone;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Response;


import androidx.core.app.NotificationCompat;

/**
 * As an IntentService it handles queued intents one at a time on a single worker thread, so the
 * API and notification fields below are only touched by one pull at a time.
 */
public class DataPullJobService extends IntentService {


    private static final String ACTION_CUSTOMER = "asia.ifarmer.retailer.services.dataSync.action.CUSTOMER";
    private static final String ACTION_TRANSACTION = "asia.ifarmer.retailer.services.dataSync.action.TRANSACTION";
    private static final String ACTION_ADDRESS = "asia.ifarmer.retailer.services.dataSync.action.ADDRESS";

    private static final String EXTRA_PARAM1 = "asia.ifarmer.retailer.services.dataSync.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "asia.ifarmer.retailer.services.dataSync.extra.PARAM2";


    /**
     * Each API field stays null until onHandleIntent creates it for the matching action, and only
     * the handlers of that action read it.
     */
    private CustomerApiService service;
    private TransactionApiService transactionApiService;
    private RetailersDetailsApiService retailersDetailsApiService;
    private RetailerDetailsViewModel retailerDetailsViewModel;


    /**
     * Both are assigned by sendNotification; onHandleIntent then reads mBuilder to build the
     * notification passed to startForeground.
     */
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    private int x;

    public DataPullJobService() {
        // The name given to IntentService is used for its worker thread.
        super("DataSyncJobService");
    }


    /**
     * Pages customers from the server until it reports no next page, or until a request or store
     * step fails. Each new offset comes from the database, so each stored page moves the cursor
     * forward.
     */
    private void handleCustomerPulling() {
        boolean next = true;


        while (next) {
            CustomerListResponseDto customerListResponseDtoResponse = null;

            try {
                // the highest locally stored id is the starting point of the next page
                int offset = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getMax(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                // The offset is sent as a string, and execute() blocks this worker thread; any
                // status other than 200 stops paging.
                Response<CustomerListResponseDto> response = service.getNextHundredCustomer(String.valueOf(offset)).execute();
                if (response.code() == 200) {
                    customerListResponseDtoResponse = response.body();

                } else {
                    break;
                }
            } catch (Exception e) {
                // A network or parsing failure ends the pull without a retry; the completion event
                // below is still posted.
                break;
            }


            try {
                ArrayList<Customer> customersList = new ArrayList<>();
                // Each server customer object is flagged as synced and then inserted as it is,
                // with no field mapping.
                for (int i = 0; i < customerListResponseDtoResponse.getCustomers().getData().size(); i++) {
                    customerListResponseDtoResponse.getCustomers().getData().get(i).getCustomer().setSynced(true);
                    customersList.add(customerListResponseDtoResponse.getCustomers().getData().get(i).getCustomer());
                }
                DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().insert(customersList);
                // The flag is the inverse of next, so it turns true only with the final page; for
                // three pages reporting next as true, true, false, the stored values are false,
                // false, true.
                next = customerListResponseDtoResponse.getNext();
                Constants.getSharedPreferences().setOfflineDataPullIsDone(!next);


            } catch (Exception e) {
                // Any exception while mapping or inserting, including one caused by a missing
                // body, stops the loop at this page.
                break;

            }
        }

        // Posted however the loop ended, so listeners cannot tell a full pull from one that
        // stopped early.
        EventBus.getDefault().post(new CheckSyncDone());


    }


    /**
     * Pages partial-payment records in the same way as customers, but builds each local row field
     * by field and writes no completion flag.
     */
    private void handleTransactionHistoryPulling() {

        boolean next = true;


        while (next) {
            TransactionHistoryPullResponseDto transactionHistoryPullResponseDto = null;

            try {
                // The cursor is the highest stored history id for the profile's attribute id; the
                // next request asks for records after it.
                int offset = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionHistoryMaxId(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                Response<TransactionHistoryPullResponseDto> response =
                        transactionApiService.getNextHundredTransactionHistory(offset).execute();
                if (response.code() == 200) {
                    transactionHistoryPullResponseDto = response.body();

                } else {
                    break;
                }
            } catch (Exception e) {
                break;
            }


            try {
                ArrayList<TransactionHistory> transactionHistories = new ArrayList<>();
                for (int i = 0; i < transactionHistoryPullResponseDto.getPartialTransactions().getData().size(); i++) {
                    TransactionHistory transactionHistory = new TransactionHistory();
                    transactionHistory.setServerId(transactionHistoryPullResponseDto.getPartialTransactions().getData().get(i).getAttributes().getId());
                    transactionHistory.setTransactionId(transactionHistoryPullResponseDto.getPartialTransactions().getData().get(i).getAttributes().getTransactionId());
                    // The retailer id comes from the profile's data id, not the attribute id used
                    // for the offset; a non-numeric value throws NumberFormatException, which the
                    // catch below turns into the end of the loop.
                    transactionHistory.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getId()));
                    // The date column holds the next deadline and the time column holds the
                    // payment date, both converted with dateToLongV2.
                    transactionHistory.setDate(Constants.dateToLongV2(transactionHistoryPullResponseDto.getPartialTransactions().getData().get(i).getAttributes().getNextDeadline()));
                    transactionHistory.setTime(Constants.dateToLongV2(transactionHistoryPullResponseDto.getPartialTransactions().getData().get(i).getAttributes().getPaymentDate()));
                    // The amount is stored as currently paid and the left amount as due.
                    transactionHistory.setCurrentlyPaid(transactionHistoryPullResponseDto.getPartialTransactions().getData().get(i).getAttributes().getAmount());
                    transactionHistory.setDue(transactionHistoryPullResponseDto.getPartialTransactions().getData().get(i).getAttributes().getLeftAmount());
                    transactionHistory.setSynced(true);
                    transactionHistories.add(transactionHistory);
                }

                DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().addTransactionHistory(transactionHistories);
                next = transactionHistoryPullResponseDto.getNext();


            } catch (Exception e) {
                break;

            }
        }

        EventBus.getDefault().post(new CheckSyncDone());


    }

    /**
     * Pages image records after the highest stored image id and stores one local row per server
     * record, flagged as synced.
     */
    private void handleTransactionImagePulling() {

        boolean next = true;


        while (next) {
            ImageTransactionPullResponseDto imageTransactionPullResponseDto = null;

            try {
                int offset = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionImageMaxId(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                Response<ImageTransactionPullResponseDto> response =
                        transactionApiService.getNextHundredImageTransaction(offset).execute();
                if (response.code() == 200) {
                    imageTransactionPullResponseDto = response.body();

                } else {
                    break;
                }
            } catch (Exception e) {
                break;
            }


            try {
                ArrayList<TransactionImages> transactionImages = new ArrayList<>();
                for (int i = 0; i < imageTransactionPullResponseDto.getImgTransactions().getData().size(); i++) {

                    TransactionImages transactionImages1 = new TransactionImages();
                    transactionImages1.setServerTransactionId(imageTransactionPullResponseDto.getImgTransactions().getData().get(i).getAttributes().getId());
                    transactionImages1.setRetailerId(imageTransactionPullResponseDto.getImgTransactions().getData().get(i).getAttributes().getRetailerId());
                    // The list of image paths is serialised into a single JSON string with Gson,
                    // so readers must parse it back.
                    transactionImages1.setImagePaths(new Gson().toJson(imageTransactionPullResponseDto.getImgTransactions().getData().get(i).getAttributes().getTranImages()));
                    transactionImages1.setSynced(true);
                    // The creation time is converted with dateToLongV2, the same converter the
                    // history handler uses.
                    transactionImages1.setCreatedAt(Constants.dateToLongV2(imageTransactionPullResponseDto.getImgTransactions().getData().get(i).getAttributes().getCreatedAt()));
                    transactionImages.add(transactionImages1);
                }

                DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().addImageTransactions(transactionImages);
                next = imageTransactionPullResponseDto.getNext();


            } catch (Exception e) {
                break;

            }
        }

        EventBus.getDefault().post(new CheckSyncDone());


    }


    /**
     * Pages full transactions after the highest stored transaction id, maps each one onto a new
     * local row, and records in preferences when the last page has been stored.
     */
    private void handleTransactionPulling() {
        boolean next = true;


        while (next) {
            TransactionListPullResponseDto transactionListPullResponseDto = null;

            try {
                int offset = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getMax(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                Response<TransactionListPullResponseDto> response = transactionApiService.getNextHundredTransaction(offset).execute();
                if (response.code() == 200) {
                    transactionListPullResponseDto = response.body();

                } else {
                    break;
                }
            } catch (Exception e) {
                break;
            }


            try {
                ArrayList<Transaction> transactionList = new ArrayList<>();
                for (int i = 0; i < transactionListPullResponseDto.getTransactions().getData().size(); i++) {

                    Transaction transaction = new Transaction();
                    // The server id string is parsed into the local transaction id; a non-numeric
                    // id throws and ends paging through the catch below.
                    transaction.setTransactionId(Integer.parseInt(transactionListPullResponseDto.getTransactions().getData().get(i).getId()));
                    transaction.setRetailerId(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getRetailerId());
                    transaction.setCustomerContactNumber(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getCustomerPhone());

                    transaction.setTotalPrice(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getTotalPrice());
                    transaction.setDiscount(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getDiscount());
                    transaction.setPaid(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getPaid());
                    transaction.setDue(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getDue());
                    transaction.setStatus(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getStatus());
                    // The products are stored as the JSON value the server returned.
                    transaction.setProductJson(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getProducts());
                    transaction.setSynced(true);
                    // Sell date and deadline use dateToLong, while the payment update and
                    // completion values are copied as they arrive.
                    transaction.setSellDate(Constants.dateToLong(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getSellDate()));
                    transaction.setDeadline(Constants.dateToLong(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getDeadline()));
                    transaction.setPaymentUpdateDate(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getPaymentUpdateDateTimestamp());
                    transaction.setPaymentCompletionDate(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getPaymentCompletionDateTimestamp());
                    transaction.setCustomerS3Url(transactionListPullResponseDto.getTransactions().getData().get(i).getAttributes().getCustomerS3Url());
                    transactionList.add(transaction);
                }

                DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().addTransaction(transactionList);
                next = transactionListPullResponseDto.getNext();
                // As with customers, the flag becomes true only when the stored page is the last
                // one.
                Constants.getSharedPreferences().setOfflineTransactionPullIsDone(!next);


            } catch (Exception e) {
                break;

            }
        }

        // Runs after the loop however it ended, even when no page was stored.
        DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().updateIds();


        EventBus.getDefault().post(new CheckSyncDone());


    }


    /**
     * Fetches the whole address tree in one request and stores it as four flat tables. The request
     * is skipped once getAddressTransactionPullIsDone returns true.
     */
    private void handleAddressPulling() {
        if (!Constants.getSharedPreferences().getAddressTransactionPullIsDone()) {
            try {

                Response<DivisionAddressResponseDto> res = retailersDetailsApiService.getDivisions().execute();
                // isSuccessful accepts any 2xx status, unlike the exact 200 check in the paging
                // handlers.
                if (res.isSuccessful()) {
                    DivisionAddressResponseDto r = res.body();
                    ArrayList<Division> divisions = new ArrayList<>();
                    ArrayList<District> districts = new ArrayList<>();

                    ArrayList<Upazila> upazilas = new ArrayList<>();
                    ArrayList<Union> unions = new ArrayList<>();


                    // The nested tree is flattened level by level, with each child storing its
                    // parent's id. For example, one division with 2 districts of 3 upazilas each
                    // gives 1 division row, 2 district rows and 6 upazila rows.
                    for (int i = 0; i < r.getData().size(); i++) {
                        Division d = new Division();
                        d.setId(r.getData().get(i).getAttributes().getId());
                        d.setName(r.getData().get(i).getAttributes().getName());
                        d.setNameBn(r.getData().get(i).getAttributes().getNameBn());
                        divisions.add(d);

                        for (int dis = 0; dis < r.getData().get(i).getAttributes().getDistricts().getData().size(); dis++) {
                            District district = new District();
                            district.setId(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getId());
                            district.setName(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getName());
                            // District and upazila Bengali names come from getBangla, while
                            // divisions and unions use getNameBn.
                            district.setNameBn(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getBangla());
                            district.setDivisionId(r.getData().get(i).getAttributes().getId());
                            districts.add(district);

                            for (int u = 0; u < r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().size(); u++) {
                                Upazila upazila = new Upazila();
                                upazila.setId(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getId());
                                upazila.setName(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getName());
                                upazila.setNameBn(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getBangla());
                                upazila.setDistrictId(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getId());


                                upazilas.add(upazila);


                                for (int un = 0; un < r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getUnions().getData().size(); un++) {
                                    Union union = new Union();
                                    union.setId(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getUnions().getData().get(un).getAttributes().getId());
                                    union.setName(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getUnions().getData().get(un).getAttributes().getName());
                                    union.setNameBn(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getUnions().getData().get(un).getAttributes().getNameBn());
                                    union.setUpazilaId(r.getData().get(i).getAttributes().getDistricts().getData().get(dis).getAttributes().getUpazilas().getData().get(u).getAttributes().getId());
                                    unions.add(union);
                                }


                            }


                        }
                    }

                    // Nothing is written until the whole tree has been mapped, so an exception
                    // during mapping leaves the tables untouched. The inserts run in this order:
                    // districts, upazilas, unions, then divisions.
                    DbClient.getInstance(App.context).getAppDatabase().getAddressDao().insertDistrict(districts);
                    DbClient.getInstance(App.context).getAppDatabase().getAddressDao().insertUpazila(upazilas);
                    DbClient.getInstance(App.context).getAppDatabase().getAddressDao().insertunion(unions);
                    DbClient.getInstance(App.context).getAppDatabase().getAddressDao().insert(divisions);
                    // The flag is written only after all four inserts return, so a failure in any
                    // of them keeps the pull eligible to run again.
                    Constants.getSharedPreferences().setOfflineAddressPullIsDone(true);


                }
            } catch (Exception e) {
                // the done flag stays unset, so the pull is tried again next time
            }
        }
    }

    /**
     * Builds the silent, ongoing sync notification with an indeterminate progress bar, posts it
     * with id 1, and keeps the builder in the field for startForeground.
     */
    private void sendNotification() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, HomeActivity.class);
        // Tapping the notification opens HomeActivity; the immutable flag is accepted on every API
        // level and required on newer ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        String channelId = "1";
        // This local builder shadows the field and is copied into it below, before onHandleIntent
        // reads it.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
        mBuilder.setContentTitle(getString(R.string.data_sync_checking_previous_data));
        mBuilder.setSubText(getString(R.string.data_sync));
        mBuilder.setSilent(true);
        mBuilder.setColor(getResources().getColor(R.color.accent));
        mBuilder.setSmallIcon(R.drawable.ic_notification);

        this.mBuilder = mBuilder;
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not make a duplicate, so repeating this on each call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            String channelDescription = getString(R.string.app_name);
            // Low importance keeps the notification from making a sound or appearing as a pop-up.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription(channelDescription);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(channelId);
        }
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setOngoing(true);
        mBuilder.setOnlyAlertOnce(true);
        // Because the indeterminate flag is true, the maximum of 100 and progress of 0 are ignored
        // and an animated bar is shown.
        mBuilder.setProgress(100, 0, true);
        // The id 1 matches the one passed to startForeground, so the foreground call replaces this
        // notification instead of adding a second one.
        mNotificationManager.notify(1, mBuilder.build());

    }


    /**
     * Each starter only sends an intent with its action and no extras; the work runs later in
     * onHandleIntent.
     */
    public static void startAddressPulling(Context context) {
        Intent intent = new Intent(context, DataPullJobService.class);
        intent.setAction(ACTION_ADDRESS);
        context.startService(intent);
    }


    public static void startCustomerPulling(Context context) {
        Intent intent = new Intent(context, DataPullJobService.class);
        intent.setAction(ACTION_CUSTOMER);
        context.startService(intent);
    }

    public static void startTransactionPulling(Context context) {
        Intent intent = new Intent(context, DataPullJobService.class);
        intent.setAction(ACTION_TRANSACTION);
        context.startService(intent);
    }


    /**
     * Dispatches on the intent action. An intent whose action matches none of the three does
     * nothing.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null && intent.getAction().equals(ACTION_CUSTOMER)) {
            sendNotification();
            // sendNotification must run first because it assigns mBuilder; calling startForeground
            // before it would dereference null.
            startForeground(1, mBuilder.build());
            service = Constants.getApiService().create(CustomerApiService.class);
            handleCustomerPulling();
        } else if (intent != null && intent.getAction().equals(ACTION_TRANSACTION)) {
            sendNotification();
            startForeground(1, mBuilder.build());
            transactionApiService = Constants.getApiService().create(TransactionApiService.class);
            // The three transaction pulls run one after another in this order, and each starts
            // even if the one before it stopped early. Each posts its own CheckSyncDone, so this
            // action produces three events.
            handleTransactionHistoryPulling();
            handleTransactionPulling();
            handleTransactionImagePulling();
        } else if (intent != null && intent.getAction().equals(ACTION_ADDRESS)) {
            sendNotification();
            startForeground(1, mBuilder.build());
            retailersDetailsApiService = Constants.getApiService().create(RetailersDetailsApiService.class);
            // The address pull posts no CheckSyncDone, so listeners get no event when it finishes.
            handleAddressPulling();
        }
    }


}
