/*
 * Loads the retailer's notifications through NotificationViewModel into a RecyclerView. Opening
 * one sends an update request, and the reply marks it read and routes to the screen named by its
 * "for" field. Two LiveData streams drive this: the list observer refills responseDto and, when a
 * notification_id extra came with the intent, immediately updates that notification; the update
 * observer runs processSingleNotification. notificationId is shared state that picks the row to
 * mark read and whether leaving goes home or just finishes. The progress dialog is shown for each
 * update and dismissed on the reply, on toolbar navigation and on pause.
 */
package asia.ifarmer.retailer.views.activities.notification;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.services.notification.PushNotificationService;
import asia.ifarmer.retailer.databinding.ActivityNotificationListBinding;
import asia.ifarmer.retailer.databinding.DialogNewTransactionBinding;
import asia.ifarmer.retailer.model.NotificationResponseDto;
import asia.ifarmer.retailer.model.SingleNotificationResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.notification.NotificationViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.customer.AddCustomerActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementDetailsActivity;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionCameraActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;
import asia.ifarmer.retailer.views.adapters.NotificationAdapter;

import androidx.lifecycle.ViewModelProvider;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends BaseActivity {

    private ActivityNotificationListBinding binding;

    private NotificationViewModel viewModel;

    /**
     * Backing list shared with NotificationAdapter; it is cleared and refilled in place so the
     * adapter keeps the same reference.
     */
    private List<NotificationResponseDto.Datum> responseDto = new ArrayList<>();
    private NotificationAdapter adapter;

    /**
     * Id of the notification last sent for update, or the one from the launch intent; once
     * non-null it also makes back navigation go through gotoHome instead of finish.
     */
    private String notificationId;

    ProgressDialog progressDialog;

    private NotificationResponseDto.Attributes notification;

    /**
     * Static bridges like this one let the listener classes reach the private handlers below.
     */
    public static void dismissAndOpenTypeInfo(NotificationListActivity activity, Dialog dialog, View view) {
        activity.closeDialogAndOpenTypeInfo(dialog, view);
    }

    public static void dismissAndOpenCamera(NotificationListActivity activity, Dialog dialog, View view) {
        activity.closeDialogAndOpenCamera(dialog, view);
    }

    public static void onNotificationUpdated(NotificationListActivity activity, SingleNotificationResponseDto dto) {
        activity.processSingleNotification(dto);
    }

    /**
     * Shows the progress dialog before the request; processSingleNotification dismisses it when
     * the reply arrives, even a null one.
     */
    public void updateNotification(String notificationId) {
        progressDialog.show();
        this.notificationId = notificationId;
        viewModel.updateNotifications(notificationId);
    }

    /**
     * Same request as the one-argument form, but also keeps the notification's attributes in the
     * notification field.
     */
    public void updateNotification(String id, NotificationResponseDto.Attributes notification){
        progressDialog.show();
        viewModel.updateNotifications(id);
        this.notification = notification;
        this.notificationId = id;
    }

    private void processSingleNotification(SingleNotificationResponseDto responseDto) {
        // Dismissed first so the spinner closes whatever the reply holds.
        progressDialog.dismiss();

        if (responseDto == null) {
            return;
        } else {
            // A non-null responseMsg marks an error reply: nothing is marked read and no screen
            // opens.
            if (responseDto.getResponseMsg() == null) {
                // Linear scan with a case-insensitive id match; only the first match is marked
                // read and only its row is redrawn, and an id missing from the list changes
                // nothing.
                for (int i = 0; i < this.responseDto.size(); i++) {
                    if (this.responseDto.get(i).getId().equalsIgnoreCase(notificationId)){
                        this.responseDto.get(i).getAttributes().setStatus("read");
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                // Every branch compares getFor() case-insensitively, so "Orders" and "orders"
                // route the same; a value matching no branch falls through the nested else with no
                // screen opened, leaving only the read mark.
                if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("add_transaction")){
                    showNewTransactionDialog();
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("add_customer")){
                    Intent orderIntent = new Intent(this, AddCustomerActivity.class);
                    startActivity(orderIntent);
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("report")){
                    Intent orderIntent = new Intent(this, ReportActivity.class);
                    startActivity(orderIntent);
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("transactions")){
                    // Appending "" turns instanceId into its string form, for example 42 becomes
                    // "42"; the retailerId comes from the profile held in shared preferences.
                    Intent orderIntent = new Intent(this, TransactionDetailsV2Activity.class).putExtra("transactionId", responseDto.getData().getAttributes().getInstanceId() + "")
                            .putExtra("retailerId", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId() + "");
                    startActivity(orderIntent);
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("customers")){
                    // customers also opens TransactionDetailsV2Activity, but with only a
                    // customerId extra and no retailerId.
                    Intent orderIntent = new Intent(this, TransactionDetailsV2Activity.class).putExtra("customerId", responseDto.getData().getAttributes().getInstanceId() + "");
                    startActivity(orderIntent);
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("profile")){
                    Intent orderIntent = new Intent(this, ProfileV2Activity.class);
                    startActivity(orderIntent);
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("orders")){
                    Intent orderIntent = new Intent(this, ConfirmedProductListActivity.class).putExtra("orderId", responseDto.getData().getAttributes().getInstanceId() + "");
                    startActivity(orderIntent);
                }
                else if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("timeline")){
                    Intent orderIntent = new Intent(this, HomeV2Activity.class).putExtra("timelineId", responseDto.getData().getAttributes().getInstanceId() + "");
                    startActivity(orderIntent);
                }
                else if (!responseDto.getData().getAttributes().getFor().equalsIgnoreCase("query")){
                    if (!responseDto.getData().getAttributes().getFor().equalsIgnoreCase("replacement_orders")){
                        if (responseDto.getData().getAttributes().getFor().equalsIgnoreCase("bell")){
                            // A null or empty redirect URL opens nothing.
                            if (responseDto.getData().getAttributes().getRedirectUrl() != null && !responseDto.getData().getAttributes().getRedirectUrl().equalsIgnoreCase("")){
                                Intent browserIntent;
                                if (URLUtil.isValidUrl(responseDto.getData().getAttributes().getRedirectUrl())){
                                    browserIntent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(responseDto.getData().getAttributes().getRedirectUrl()));
                                }
                                else{
                                    browserIntent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://google.com/" + responseDto.getData().getAttributes().getRedirectUrl()));
                                }
                                // ACTION_VIEW goes to whatever app handles the URI; startActivity
                                // throws ActivityNotFoundException if none can.
                                startActivity(browserIntent);
                            }
                        }
                    }
                    else {
                        Intent orderIntent = new Intent(this, ReplacementDetailsActivity.class)
                                .putExtra("replacedId", responseDto.getData().getAttributes().getInstanceId());
                        startActivity(orderIntent);
                    }
                }
                else{
                    Intent orderIntent = new Intent(this, HomeV2Activity.class).putExtra("queryId", responseDto.getData().getAttributes().getInstanceId() + "");
                    startActivity(orderIntent);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Opening the list resets the static counter on the push service to zero.
        PushNotificationService.notificationCount = 0;

        // A notification_id extra makes the activity update that notification as soon as the list
        // loads, and makes leaving go home.
        if (getIntent().getStringExtra("notification_id") != null) {
            notificationId = getIntent().getStringExtra("notification_id");
        }

        binding.appBar.toolbar.setTitle(R.string.notification);
        binding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // progressDialog is assigned later in onCreate; this only runs on a later click,
                // by which point it exists.
                progressDialog.dismiss();
                if (notificationId != null){
                    gotoHome();
                }
                else {
                    finish();
                }
            }
        });

        // ViewModelProvider returns the same view model across configuration changes; init is
        // called before either LiveData is observed.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        progressDialog = Constants.getProgressDialog(this);
        viewModel.init();
        // The adapter receives the very list object the observer refills, plus this activity.
        adapter = new NotificationAdapter(responseDto, NotificationListActivity.this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(NotificationListActivity.this));
        binding.rvList.setAdapter(adapter);

        viewModel.getLiveData().observe(this, new Observer<NotificationResponseDto>() {
            @Override
            public void onChanged(NotificationResponseDto responseDto) {
                NotificationListActivity.this.responseDto.clear();
                // On a null reply or one carrying a responseMsg, the shimmer keeps running and
                // neither the list nor the empty view is shown.
                if (responseDto == null) {
                    return;
                } else {
                    if (responseDto.getResponseMsg() == null) {
                        NotificationListActivity.this.responseDto.addAll(responseDto.getData());
                        binding.smNotification.stopShimmer();
                        binding.smNotification.setVisibility(View.GONE);
                        // After a successful load exactly one of the list and the empty-state view
                        // is visible.
                        if (NotificationListActivity.this.responseDto.size() > 0) {
                            binding.rvList.setVisibility(View.VISIBLE);
                            binding.llNoNotification.setVisibility(View.GONE);
                        } else {
                            binding.rvList.setVisibility(View.GONE);
                            binding.llNoNotification.setVisibility(View.VISIBLE);
                        }
                        // The whole list is redrawn; with a pending id the update request is also
                        // sent here.
                        if (notificationId != null){
                            adapter.notifyDataSetChanged();
                            // The launch id is updated only after the list is in place, so
                            // processSingleNotification can find that row to mark read.
                            updateNotification(notificationId);
                        }
                        else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // Replies from both updateNotification forms arrive here.
        viewModel.updateNotificationLiveData().observe(this, new Observer<SingleNotificationResponseDto>() {
            @Override
            public void onChanged(SingleNotificationResponseDto responseDto) {
                processSingleNotification(responseDto);
            }
        });

        // The shimmer starts before the request so it shows until the first list reply stops it.
        binding.smNotification.startShimmer();
        binding.smNotification.setVisibility(View.VISIBLE);
        // Notifications are requested only here, once per onCreate; onResume does not reload them.
        viewModel.getNotifications();
    }

    private void closeDialogAndOpenCamera(Dialog dialog, View view) {
        // Dismissed before starting the next screen so the dialog is gone when the user comes back
        // here.
        dialog.dismiss();
        Intent intent = new Intent(NotificationListActivity.this, TransactionCameraActivity.class);
        startActivity(intent);
    }

    private void closeDialogAndOpenTypeInfo(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(NotificationListActivity.this, TransactionTypeInfoActivity.class);
        startActivity(intent);
    }

    /**
     * A new dialog is built for every add_transaction reply; each card gets a listener bound to
     * this dialog instance so its click can dismiss it.
     */
    private void showNewTransactionDialog() {
        Dialog newTransactionDialog = new Dialog(NotificationListActivity.this);
        DialogNewTransactionBinding binding = DialogNewTransactionBinding.inflate(getLayoutInflater());
        newTransactionDialog.setContentView(binding.getRoot());

        binding.cvPicture.setOnClickListener(new NotificationDialogClickListener(this, newTransactionDialog, 0));
        binding.cvType.setOnClickListener(new NotificationDialogClickListener(this, newTransactionDialog, 1));

        newTransactionDialog.show();
        // Applied after show so the shown window is sized to full width and to the height of its
        // content.
        newTransactionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true only if urlStr parses as a java.net.URL and that URL converts to a URI; an
     * unknown protocol or a character illegal in a URI gives false.
     */
    public boolean isValidURL(String urlStr){
        try {
            URL url = new URL(urlStr);
            url.toURI();
            return true;
        }
        catch (MalformedURLException | URISyntaxException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When notificationId is set, leaving goes through gotoHome; otherwise the activity
        // finishes.
        if (notificationId != null){
            gotoHome();
        }
        else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // The shimmer is stopped and the progress dialog dismissed on pause so neither outlives
        // the visible screen; dismissing a dialog that is not showing does nothing.
        binding.smNotification.stopShimmer();
        super.onPause();
        progressDialog.dismiss();
    }
}
