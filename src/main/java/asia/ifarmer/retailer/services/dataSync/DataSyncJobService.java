/*
 * Pushes retailer data stored on the device to the server from a background IntentService, using
 * blocking Retrofit calls on the service's worker thread. A customer request collects the
 * profile's unsynced customers, shows a foreground progress notification and adds or edits each
 * customer in turn. A transaction request runs three phases one after another: transactions, then
 * payment history rows, then transaction images. Each phase sends rows, matches the server's reply
 * back to local rows by local id, stores server ids and a synced flag through the DAOs, and posts
 * a CheckSyncDone event on EventBus when it ends. Network failures are printed and leave the
 * affected rows unchanged.
 */
package asia.ifarmer.retailer.services.dataSync;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.model.customer.AddCustomerResponseDto;
import asia.ifarmer.retailer.model.transaction.TransactionSyncRequestDto;
import asia.ifarmer.guest.model.transaction.TransactionSyncResponseDto;
import asia.ifarmer.guest.model.transaction.history.TransactionHistorySyncRequestDto;
import asia.ifarmer.guest.model.transaction.history.TransactionHistorySyncResponseDto;
import asia.ifarmer.guest.model.transaction.image.ImageTransactionSyncRequestDto;
import asia.ifarmer.retailer.model.transaction.image.ImageTransactionSyncResponseDto;
import asia.ifarmer.retailer.model.transaction.image.ImageUploadResponseDto;
import asia.ifarmer.retailer.services.TransactionApiService;
import asia.ifarmer.retailer.services.customer.CustomerApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.home.HomeActivity;
import asia.ifarmer.retailer.views.events.CheckSyncDone;


import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * IntentService queues intents and handles them one at a time on one worker thread, so a customer
 * sync and a transaction sync in this service never overlap.
 */
public class DataSyncJobService extends IntentService {

    /**
     * The action string decides which branch of onHandleIntent runs; the two static starters below
     * are its senders.
     */
    private static final String ACTION_CUSTOMER = "asia.ifarmer.retailer.services.dataSync.action.CUSTOMER";
    private static final String ACTION_TRASACTION = "asia.ifarmer.retailer.services.dataSync.action.TRANSACTION";


    private static final String EXTRA_PARAM1 = "asia.ifarmer.retailer.services.dataSync.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "asia.ifarmer.retailer.services.dataSync.extra.PARAM2";

    /**
     * Created in onHandleIntent just before the matching handlers run; the handlers read these
     * fields, so the create call has to come first.
     */
    private CustomerApiService customerService;
    private TransactionApiService transactionApiService;

    /**
     * Loop index of handleSyncingCustomer, held as a field rather than a local.
     */
    private int x;

    /**
     * Set by sendNotification, which runs only on the customer branch; handleSyncingCustomer
     * reuses both to repost progress under notification id 1.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    public DataSyncJobService() {
        super("DataSyncJobService");
    }

    /**
     * Starts the service with the customer action; no extras are set, and onHandleIntent reads
     * only the action.
     */
    public static void startSyncingCustomer(Context context) {
        Intent intent = new Intent(context, DataSyncJobService.class);
        intent.setAction(ACTION_CUSTOMER);

        context.startService(intent);
    }

    /**
     * Starts the service with the transaction action, also without extras.
     */
    public static void startSyncingTransaction(Context context) {
        Intent intent = new Intent(context, DataSyncJobService.class);
        intent.setAction(ACTION_TRASACTION);

        context.startService(intent);
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            // Order matters here: unsynced customers are read, the notification is built and
            // posted, and only then does startForeground reuse id 1, so the posted notification
            // becomes the foreground one and mBuilder is ready before the loop uses it.
            if (intent.getAction().equals(ACTION_CUSTOMER)) {
                List<Customer> unSyncedCustomers = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getUnSyncedCustomers(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                sendNotification();

                startForeground(1, mBuilder.build());

                customerService = Constants.getApiService().create(CustomerApiService.class);
                handleSyncingCustomer(unSyncedCustomers);

            } else if (intent.getAction().equals(ACTION_TRASACTION)) {
                // The three phases run in this order, each blocking until its requests finish, so
                // images are handled only after transactions and histories have been sent.
                transactionApiService = Constants.getApiService().create(TransactionApiService.class);

                handleSyncingTransaction();
                handleSyncingTransactionHistory();
                handleSyncingImageTransaction();
            }
        }
    }

    private void sendNotification() {
        mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping the notification opens HomeActivity; FLAG_IMMUTABLE supplies the mutability flag
        // that Android 12 and later require for PendingIntents.
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        // Creates the PendingIntent
        PendingIntent notifyPendingIntent =
                PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );

        // Builds the notification and issues it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "1");
        notificationBuilder.setContentText(getString(R.string.data_is_syncing));
        notificationBuilder.setContentTitle(getString(R.string.data_sync));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(getResources().getColor(R.color.accent));
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);

        mBuilder = notificationBuilder;

        // Channels exist from Android 8.0; the builder already names channel "1", and low
        // importance shows the notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel and set it on the builder.
            String appName = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("1", appName, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(description);
            mNotificationManager.createNotificationChannel(channel);

            mBuilder.setChannelId("1");
        }

        mBuilder.setContentIntent(notifyPendingIntent);

        // Ongoing keeps the user from swiping it away during the sync, and alert-once keeps the
        // repeated notify calls in handleSyncingCustomer from alerting each time.
        mBuilder.setOngoing(true);
        mBuilder.setOnlyAlertOnce(true);

        // Issues the notification
        mBuilder.setProgress(100, 0, false);
        // Starts as an empty determinate bar out of 100; handleSyncingCustomer later rescales it
        // to the customer count.
        mNotificationManager.notify(1, mBuilder.build());
    }

    private void handleSyncingCustomer(List<Customer> customers) {
        for (x = 0; x < customers.size(); x++) {
            // The builder is posted before this iteration updates it, so each post shows the
            // previous step: with 3 customers the posts show 0/100, 0/3 and 1/3, and the 2/3 set
            // last is not posted.
            mNotificationManager.notify(1, mBuilder.build());

            mBuilder.setProgress(customers.size(), x, false);

            // Each customer gets its own blocking request; a failure for one does not stop the
            // rest.
            Customer customer = customers.get(x);
            addOrEditCustomer(customer);
        }
        // Posted once after every customer has been tried, whether or not each succeeded.
        EventBus.getDefault().post(new CheckSyncDone());
    }

    private void addOrEditCustomer(Customer customer) {

        // An id of 0 takes the create path; any other id edits the existing server record under
        // that id.
        if (customer.getId() == 0) {
            HashMap<String, RequestBody> map = new HashMap<>();

            // Each field becomes a text/plain multipart part keyed by the form field name the
            // request uses.
            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), customer.getName());
            RequestBody phoneNumber = RequestBody.create(MediaType.parse("text/plain"), customer.getContactNumber());
            RequestBody address = RequestBody.create(MediaType.parse("text/plain"), customer.getAddress());
            RequestBody note = RequestBody.create(MediaType.parse("text/plain"), customer.getNote());

            map.put("name", name);
            map.put("contact_number", phoneNumber);
            map.put("address", address);
            map.put("note", note);

            RequestBody file = null;
            // An image part is added only for a non-empty path that does not start with "http", so
            // a stored remote URL is not sent again; the file is labelled image/jpg whatever its
            // format.
            if (customer.getCustomerS3Url() != null) {
                if (!customer.getCustomerS3Url().equalsIgnoreCase("") && !customer.getCustomerS3Url().startsWith("http")) {
                    File file1 = new File(customer.getCustomerS3Url());
                    file =
                            RequestBody.create(MediaType.parse("image/jpg"), file1);
                    map.put("customer_image", file);
                }
            }


            try {
                Response<AddCustomerResponseDto> response = customerService.adCustomer(map).execute();
                // Only status 200 counts as success here; any other code, including other 2xx
                // codes, leaves the local row unchanged.
                if (response.raw().code() == 200) {
                    // customer added
                    Customer updatedCustomer = response.body().getCustomer().getData().getAttributes();
                    updatedCustomer.setSynced(true);
                    updatedCustomer.setLocalId(customer.getLocalId());
                    DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().update(updatedCustomer);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            HashMap<String, RequestBody> map = new HashMap<>();

            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), customer.getName());
            RequestBody phoneNumber = RequestBody.create(MediaType.parse("text/plain"), customer.getContactNumber());
            RequestBody address = RequestBody.create(MediaType.parse("text/plain"), customer.getAddress());
            RequestBody note = RequestBody.create(MediaType.parse("text/plain"), customer.getNote());

            map.put("name", name);
            map.put("contact_number", phoneNumber);
            map.put("address", address);
            map.put("note", note);

            RequestBody file = null;
            Uri imageUri = null;
            if (customer.getCustomerS3Url() != null) {

                imageUri = Uri.parse(customer.getCustomerS3Url());
                if (!customer.getCustomerS3Url().equalsIgnoreCase("") && !customer.getCustomerS3Url().startsWith("http")) {
                    File file1 = new File(customer.getCustomerS3Url());
                    file =
                            RequestBody.create(MediaType.parse("image/jpg"), file1);
                    map.put("customer_image", file);
                }
            }

            try {
                // The server id is sent as text through string concatenation, e.g. 42 becomes
                // "42".
                Response<?> response = customerService.editCustomer(customer.getId() + "", map).execute();

                // On 200 the local object itself is marked synced and written back; the response
                // body is not read.
                if (response.raw().code() == 200) {
                    // customer edited
                    customer.setSynced(true);
                    DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().update(customer);
                }
            } catch (IOException e) {

            }
        }
    }


    private void handleSyncingTransaction() {

        // Repeats until the unsynced query comes back empty or a round syncs nothing. Each round
        // sends every unsynced transaction for this profile in one request.
        while (true) {
            List<Transaction> transactions = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getUnsyncedTransation(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            if (transactions.size() > 0) {
                // Maps each local id to its row so reply items, which carry the local id, can be
                // matched back; if two rows shared a local id only the last would stay in the map,
                // though both are sent.
                HashMap<Integer, Transaction> map = new HashMap<>();

                for (int i = 0; i < transactions.size(); i++) {
                    map.put(transactions.get(i).getTransactionLocalId(), transactions.get(i));
                }
                // Stays false unless a returned local id matches this round's rows; no match, a
                // non-successful response or an IOException ends the loop, which keeps it from
                // resending the same batch forever.
                boolean progressed = false;
                try {
                    TransactionSyncRequestDto requestDto = new TransactionSyncRequestDto();
                    requestDto.setData(transactions);
                    // The whole batch goes in one blocking request; isSuccessful accepts any 2xx
                    // status, unlike the exact 200 check used for customers.
                    Response<TransactionSyncResponseDto> response = transactionApiService.syncTransaction(requestDto).execute();
                    if (response.isSuccessful()) {
                        TransactionSyncResponseDto transactionSyncResponseDto = response.body();

                        for (int i = 0; i < transactionSyncResponseDto.getTransactions().getData().size(); i++) {
                            if (map.containsKey(transactionSyncResponseDto.getTransactions().getData().get(i).getAttributes().getLocalId())) {
                                Transaction transaction = map.get(transactionSyncResponseDto.getTransactions().getData().get(i).getAttributes().getLocalId());

                                transaction.setTransactionId(transactionSyncResponseDto.getTransactions().getData().get(i).getAttributes().getId());
                                transaction.setSynced(true);
                                progressed = true;
                            }
                        }

                        // Every row of the batch is written back, matched or not: with 3 rows sent
                        // and replies for local ids 4 and 7, those two get server ids and synced
                        // set, and the third is saved as it was.
                        List<Transaction> transactionsNew = new ArrayList<>(map.values());

                        DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().updateTransactionList(transactionsNew);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!progressed) {
                    break;
                }
            } else {
                break;
            }
        }
        // Posted once when the loop stops, whatever stopped it.
        EventBus.getDefault().post(new CheckSyncDone());
    }


    private void handleSyncingTransactionHistory() {

        while (true) {
            // The same pattern as transactions: batch every pending history row, send them, and
            // repeat until the query returns none or a round syncs nothing.
            List<TransactionHistory> transactionHistories = DbClient.getInstance(App.context).getAppDatabase().getTransactionHistoryDao().getTransactionHistoryForSync();
            if (transactionHistories.size() > 0) {
                TransactionHistorySyncRequestDto transactionHistorySyncRequestDto = new TransactionHistorySyncRequestDto();
                List<TransactionHistorySyncRequestDto.Datum> data = new ArrayList<>();

                for (int i = 0; i < transactionHistories.size(); i++) {
                    // Each history row becomes one request item carrying its transaction id and
                    // local id, the paid and due amounts, getTime as the payment date and getDate
                    // as the next deadline.
                    TransactionHistorySyncRequestDto.Datum datum = new TransactionHistorySyncRequestDto.Datum();
                    datum.setTranId(transactionHistories.get(i).getTransactionId());
                    datum.setLocalId(transactionHistories.get(i).getLocalId());
                    // The (int) casts truncate toward zero, so a value with a fraction such as
                    // 12.75 would be sent as 12.
                    datum.setAmount((int)transactionHistories.get(i).getCurrentlyPaid());
                    datum.setLeftAmount((int) transactionHistories.get(i).getDue());
                    datum.setPaymentDate(transactionHistories.get(i).getTime());
                    datum.setNextDeadline(transactionHistories.get(i).getDate());

                    data.add(datum);

                }

                transactionHistorySyncRequestDto.setData(data);

                boolean progressed = false;
                try {
                    Response<TransactionHistorySyncResponseDto> response = transactionApiService.syncTransactionHistory(transactionHistorySyncRequestDto).execute();

                    if (response.isSuccessful()) {
                        TransactionHistorySyncResponseDto transactionHistorySyncResponseDto = response.body();
                        // Built from the success list as local id to server id; a repeated local
                        // id keeps the last server id seen.
                        HashMap<Integer, Integer> serverIds = new HashMap<>();

                        for (int i = 0; i < transactionHistorySyncResponseDto.getSyncSuccessList().getData().size(); i++) {
                            serverIds.put(transactionHistorySyncResponseDto.getSyncSuccessList().getData().get(i).getAttributes().getLocalId(), transactionHistorySyncResponseDto.getSyncSuccessList().getData().get(i).getAttributes().getId());
                        }



                        // Rows are read again by the confirmed local ids, so only histories the
                        // server acknowledged are marked; this lookup and the update go through
                        // the transaction DAO, not the history DAO used for the query above.
                        List<TransactionHistory> transactionHistoriesNew = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionHistoryByIds(new ArrayList<Integer>(serverIds.keySet()));

                        for (int i = 0; i < transactionHistoriesNew.size(); i++) {
                            transactionHistoriesNew.get(i).setServerId(serverIds.get(transactionHistoriesNew.get(i).getLocalId()));
                            transactionHistoriesNew.get(i).setSynced(true);
                        }

                        DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().updateTransactionHistory(transactionHistoriesNew);
                        // Progress needs at least one confirmed row found locally; otherwise the
                        // loop ends.
                        progressed = !transactionHistoriesNew.isEmpty();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!progressed) {
                    break;
                }


            } else {
                break;
            }
        }
        EventBus.getDefault().post(new CheckSyncDone());
    }

    private void handleSyncingImageTransaction() {

        // The profile id is parsed to int here, so it must be numeric text or parseInt throws
        // NumberFormatException; this first pass uploads the image files still held on the device.
        List<TransactionImages> transactionImages = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionImages(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        Gson gson = new Gson();
        for (int j = 0; j < transactionImages.size(); j++) {
            // only local image paths still need uploading
            if (transactionImages.get(j).getImagePaths().contains(getPackageName())) {
                // The column holds a JSON array of strings, read back with a Gson TypeToken for
                // ArrayList<String>.
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                ArrayList<String> imagesPahts = gson.fromJson(transactionImages.get(j).getImagePaths(), type);

                for (int i = 0; i < imagesPahts.size(); i++) {
                    File imageFile = new File(imagesPahts.get(i));
                    RequestBody file = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
                    // Every upload is tagged with the customer_transactions folder.
                    RequestBody folder = RequestBody.create(MediaType.parse("text/plain"), "customer_transactions");

                    HashMap<String, RequestBody> imageRequestBodyHashMap = new HashMap<>();
                    // Retrofit writes the map key into the part's Content-Disposition name, so the
                    // embedded quotes add a filename and the header reads name="image";
                    // filename="tran_image_<millis>.jpg".
                    imageRequestBodyHashMap.put("image" + "\"; filename=\"tran_image_" + System.currentTimeMillis() + ".jpg\"", file);
                    imageRequestBodyHashMap.put("folder", folder);

                    try {
                        Response<ImageUploadResponseDto> response = transactionApiService.uploadImage(imageRequestBodyHashMap).execute();

                        if (response.isSuccessful()) {
                            ImageUploadResponseDto imageUploadResponseDto = response.body();

                            // replace the local path with the uploaded url
                            imagesPahts.set(i, imageUploadResponseDto.getData());
                            // continue only moves to the next path; after a failed response or an
                            // IOException the local path stays in the list.
                            continue;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The list is saved back as JSON whether all, some or none of its uploads worked;
                // a row with any path still containing the package name is skipped by the loop
                // below.
                transactionImages.get(j).setImagePaths(new Gson().toJson(imagesPahts));
                DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().updateTransactionImages(transactionImages.get(j));
            }
        }

        // The first batch comes from getTransactionImages. Later rounds use
        // getTransactionImagesUnsynced, and the loop ends when that returns an empty list or a
        // round syncs nothing. Records that still hold local paths wait for a later upload.
        transactionImages = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionImages(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        while (transactionImages.size() > 0) {
            ImageTransactionSyncRequestDto imageTransactionSyncRequestDto = new ImageTransactionSyncRequestDto();
            List<ImageTransactionSyncRequestDto.Datum> dataList = new ArrayList<>();

            for (int i = 0; i < transactionImages.size(); i++) {
                // Rows whose paths still contain the package name are left out of the request.
                if (transactionImages.get(i).getImagePaths().contains(getPackageName())) {
                    continue;
                }
                ImageTransactionSyncRequestDto.Datum data = new ImageTransactionSyncRequestDto.Datum();
                // Each item is keyed by the local transaction id, which the reply returns as
                // localId for matching.
                data.setLocalId(transactionImages.get(i).getLocalTransactionId());
                data.setCreatedAt(transactionImages.get(i).getCreatedAt());

                gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> imgUrls = gson.fromJson(transactionImages.get(i).getImagePaths(), type);

                data.setImgUrls(imgUrls);

                dataList.add(data);
            }

            imageTransactionSyncRequestDto.setData(dataList);
            // Checked after building, so a round where every row still holds local paths ends
            // without a request.
            if (dataList.isEmpty()) {
                break;
            }


            //post request

            boolean progressed = false;
            try {
                Response<ImageTransactionSyncResponseDto> response = transactionApiService.syncImageTransaction(imageTransactionSyncRequestDto).execute();

                if (response.isSuccessful()) {
                    ImageTransactionSyncResponseDto imageTransactionSyncResponseDto = response.body();

                    // Local transaction id to the server's attributes for that item, used for both
                    // the server transaction id and the retailer id.
                    HashMap<Integer, ImageTransactionSyncResponseDto.Attributes> attributesHashMap = new HashMap<>();

                    for (int i = 0; i < imageTransactionSyncResponseDto.getSyncSuccessList().getData().size(); i++) {
                        attributesHashMap.put(imageTransactionSyncResponseDto.getSyncSuccessList().getData().get(i).getAttributes().getLocalId(), imageTransactionSyncResponseDto.getSyncSuccessList().getData().get(i).getAttributes());
                    }

                    // Rows are read again by the acknowledged ids, and each gets the server
                    // transaction id and retailer id before being marked synced.
                    List<TransactionImages> transactionImagesNew = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionImagesByIds(new ArrayList<Integer>(attributesHashMap.keySet()));

                    for (int i = 0; i < transactionImagesNew.size(); i++) {
                        transactionImagesNew.get(i).setServerTransactionId(attributesHashMap.get(transactionImagesNew.get(i).getLocalTransactionId()).getId());
                        transactionImagesNew.get(i).setRetailerId(attributesHashMap.get(transactionImagesNew.get(i).getLocalTransactionId()).getRetailerId());

                        transactionImagesNew.get(i).setSynced(true);

                    }

                    DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().updateTransactionImagesByList(transactionImagesNew);
                    // If no acknowledged row is found locally, or the call fails, the loop stops
                    // instead of repeating the same request.
                    progressed = !transactionImagesNew.isEmpty();

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!progressed) {
                break;
            }

            //get transaction images for sync
            transactionImages = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionImagesUnsynced(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        }
        // Posted once after both passes; a transaction request therefore posts three CheckSyncDone
        // events, one per phase.
        EventBus.getDefault().post(new CheckSyncDone());
    }


}
