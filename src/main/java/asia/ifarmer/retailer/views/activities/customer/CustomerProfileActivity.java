/*
 * Shows one customer's profile, lets the user reach the customer by phone or SMS, and lets the
 * user request payment of outstanding amounts. onCreate reads the customerId extra, registers
 * observers on CustomerViewModel and then asks it for the customer's details. When the details
 * arrive, the observer stores the customer, computes due and delay totals from the local
 * TransactionDao, and fills the screen through loadData. Dialog buttons call back into this class
 * through the static entry points, which start SMS requests on the view model, and the matching
 * observers close the shared progress dialog and report the result.
 */
package asia.ifarmer.retailer.views.activities.customer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.support.DelegatingCallback;

import asia.ifarmer.guest.views.fragments.home.community.ArgsClickListener;
import asia.ifarmer.guest.views.fragments.home.community.DialogClickListener;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityCustomerProfileBinding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.DialogSendSmsBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.customer.DeleteCustomerResponseDto;
import asia.ifarmer.retailer.model.customer.SendSmsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DeleteCustomerEventBus;
import asia.ifarmer.retailer.viewModel.customer.CustomerViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;

import androidx.transition.Transition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.transition.MaterialArcMotion;
import com.google.android.material.transition.MaterialContainerTransform;

/**
 * The fields are shared state between the observers, the dialogs and the click handlers. customer
 * stays null until the details observer runs, so handlers that read it assume the details have
 * already loaded.
 */
public class CustomerProfileActivity extends BaseActivity {
    /**
     * View binding for the activity layout; onCreate inflates it before anything else touches a
     * view.
     */
    private ActivityCustomerProfileBinding activityCustomerProfileBinding;
    /**
     * Set by the details observer and refreshed from the local database in onResume; its
     * getLocalId is used for those refreshes and for the delete event.
     */
    private Customer customer;
    private CustomerViewModel customerViewModel;
    /**
     * Value of the "customerId" intent extra; it is the key for the network details request and
     * for every local getCustomerById lookup in the SMS paths.
     */
    private String customerId;
    /**
     * Total due from TransactionDao, set when the details arrive; the SMS confirm handlers send a
     * due SMS when it is above 0 and a late SMS otherwise.
     */
    private int totalDue=0;
    /**
     * Total delay from TransactionDao, also assigned when the details arrive.
     */
    private int totalDelay=0;
    /**
     * One progress dialog for the whole screen; it is shown before each request and dismissed by
     * the observer that receives the result.
     */
    private ProgressDialog pd;


    /**
     * Closes the choice dialog, shows progress, and sends a late-payment SMS. The customer is
     * looked up again in the local database by customerId and the logged-in profile's id, and its
     * server id goes to the view model as a string. The getLateSmsLd observer in onCreate closes
     * the progress dialog.
     */
    private void sendLateSmsFromDialog(Dialog dialog, View view) {
        dialog.dismiss();
        pd.show();

        final Customer customer = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                .getCustomerById(customerId,
                        Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        customerViewModel.sendLateSms("" + customer.getId());
    }

    /**
     * Same flow as sendLateSmsFromDialog, but it calls sendDueSms, whose result reaches the
     * getDueSmsLd observer.
     */
    private void sendDueSmsFromDialog(Dialog dialog, View view) {
        dialog.dismiss();
        pd.show();
        final Customer customer = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                .getCustomerById(customerId,
                        Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        customerViewModel.sendDueSms("" + customer.getId());
    }

    /**
     * Fills every profile view from the customer field, not from the parameter, so callers assign
     * the field first (the details observer and onResume both do). The four money labels are
     * separate TransactionDao queries keyed by the contact number and the logged-in profile id.
     */
    private void loadData(Customer customer) {
        if (this.customer == null) {
            Log.e("null customer",customerId);
        }

        // Html.fromHtml renders the bold, coloured label in front of the plain address value; the
        // note line below uses the same pattern.
        String address = "<b><font color='#212121'>" + getString(R.string.address) + "</font>: </b> " + this.customer.getAddress();
        activityCustomerProfileBinding.tvAddress.setText(Html.fromHtml(address));
        String note = "<b><font color='#212121'>" + getString(R.string.note) + "</font>: </b> " + this.customer.getNote();
        activityCustomerProfileBinding.tvNote.setText(Html.fromHtml(note));
        activityCustomerProfileBinding.tvPhnNum.setText(this.customer.getContactNumber());
        activityCustomerProfileBinding.tvName.setText(this.customer.getName());
        // The word order differs by locale. In English the label comes first, then the number,
        // then the day word. Other locales put the number and day word first and the label last,
        // and the number goes through Constants.getConvertedLocaleString.
        if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("en")) {

            // replaceAll("\\D+", "") keeps only the digits, so a duration of "12 days" shows as
            // 12. A null or empty duration shows a fixed "0 day".
            activityCustomerProfileBinding.tvDuration.setText(this.customer.getDuration() == null || this.customer.getDuration().equalsIgnoreCase("") ?
                    getString(R.string.customer_till) + " " + "0 day" : getString(R.string.customer_till) + " " + Constants.getConvertedLocaleString(this.customer.getDuration().replaceAll("\\D+", ""), this) + " " + getString(R.string.day));

        } else if (this.customer.getDuration() != null) {

            activityCustomerProfileBinding.tvDuration.setText(this.customer.getDuration().equalsIgnoreCase("") ? Constants.getConvertedLocaleString("0", this) + " " + getString(R.string.day) + " " + getString(R.string.customer_till) : Constants.getConvertedLocaleString(this.customer.getDuration().replaceAll("\\D+", ""), this) + " " + getString(R.string.day) + " " + getString(R.string.customer_till));
        }

        // Each total is concatenated with a fixed suffix character after the number returned by
        // the DAO.
        activityCustomerProfileBinding.tvTotalCash.setText(DbClient.getInstance(this).getAppDatabase().getTransactionDao().getTotalPaidByCustomer(this.customer.getContactNumber(),
                Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())
                + "\u09f3");
        activityCustomerProfileBinding.tvBoughtTillNow.setText(DbClient.getInstance(this).getAppDatabase().getTransactionDao().getTotalTransactionByCustomer(this.customer.getContactNumber(),
                Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())
                + "\u09f3");
        activityCustomerProfileBinding.tvDelay.setText(DbClient.getInstance(this).getAppDatabase().getTransactionDao().getTotalDelayByCustomer(this.customer.getContactNumber(),
                Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())
                + "\u09f3");
        activityCustomerProfileBinding.tvTotalDue.setText(DbClient.getInstance(this).getAppDatabase().getTransactionDao().getTotalDueByCustomer(this.customer.getContactNumber(),
                Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())
                + "\u09f3");
        // The same image URL is loaded twice, into the small circular avatar and into the enlarged
        // view, so that both ends of the container transform show the same picture.
        // DiskCacheStrategy.ALL lets the second load reuse the cached data, and ic_person shows
        // until the image loads or when it fails.
        Glide.with(this).load(this.customer.getCustomerS3Url()).apply(
                new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_person).into(activityCustomerProfileBinding.profileImage);
        Glide.with(this).load(this.customer.getCustomerS3Url()).apply(
                new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_person).into(activityCustomerProfileBinding.ivLarge);

        // When both the delay and due totals are exactly 0, the request button is disabled.
        // Nothing in this class enables it again, so it stays disabled after a later reload in
        // onResume.
        if (DbClient.getInstance(this).getAppDatabase().getTransactionDao()
                .getTotalDelayByCustomer(this.customer.getContactNumber(),
                        Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())
                == 0 && DbClient.getInstance(this).getAppDatabase().getTransactionDao()
                .getTotalDueByCustomer(this.customer.getContactNumber(),
                        Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())
                == 0) {
            activityCustomerProfileBinding.btRequest.setEnabled(false);
        }
    }

    // Entry points called by the shared listener and observer classes.
    public static void onSmsResponse(CustomerProfileActivity activity, ResponseBody response) {
        activity.handleSmsResponse(response);
    }

    public static void onDueSmsClick(CustomerProfileActivity activity, Dialog dialog, View view) {
        activity.sendDueSmsFromDialog(dialog, view);
    }

    public static void onSendSmsClick(CustomerProfileActivity activity, DialogSendSmsBinding binding, Dialog dialog, View view) {
        activity.sendTypedSmsFromDialog(binding, dialog, view);
    }

    public static void onShareSmsClick(CustomerProfileActivity activity, Dialog dialog, View view) {
        activity.shareSmsFromDialog(dialog, view);
    }

    public static void onLateSmsClick(CustomerProfileActivity activity, Dialog dialog, View view) {
        activity.sendLateSmsFromDialog(dialog, view);
    }

    /**
     * Unlike the other entry points, this one takes no activity because closing a dialog needs no
     * instance state.
     */
    public static void onDismissClick(Dialog dialog, View view) {
        dismissDialog(dialog, view);
    }


    /**
     * Morphs startView into endView with a Material container transform: the start view is hidden
     * and the end view shown. Tapping the avatar expands it into ivLarge, and collapsing reverses
     * the direction.
     */
    private void showEndView(View startView, View endView) {

        MaterialContainerTransform set = new MaterialContainerTransform();
        // The scrim colour is read from a colour resource as a string and parsed, which requires
        // that string to be in a form Color.parseColor accepts.
        set.setScrimColor(Color.parseColor(getString(R.color.semi_black)));
        set.setPathMotion(new MaterialArcMotion());
        set.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        set.setDuration(500);
        // When the animation ends, viewBg copies ivLarge's visibility, so the backdrop appears
        // after expanding and disappears after collapsing. onBackPressed checks viewBg to tell
        // whether the large image is open.
        set.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                activityCustomerProfileBinding.viewBg.setVisibility(activityCustomerProfileBinding.ivLarge.getVisibility());
                Log.e("pos", "posed");
            }


        });
        set.setStartView(startView);
        set.setEndView(endView);
        set.addTarget(endView);
        // beginDelayedTransition must run before the visibility changes below so that the
        // transition records both the start and end layouts. If the order were reversed, the views
        // would switch without animation.
        TransitionManager.beginDelayedTransition(activityCustomerProfileBinding.root, set);
        startView.setVisibility(View.GONE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the editable SMS dialog from the request button. The text is pre-filled from
     * tvTotalDue's displayed text, so it carries the number and suffix that loadData wrote. The
     * send, share and close buttons route to the static entry points through the listener classes.
     */
    private void showSmsDialog() {
        final Dialog dialog = new Dialog(this);
        DialogSendSmsBinding view = DialogSendSmsBinding.inflate(getLayoutInflater());
        dialog.setContentView(view.getRoot());
        view.etText.setText(
                "\u09aa\u09cd\u09b0\u09bf\u09df \u0997\u09cd\u09b0\u09be\u09b9\u0995, \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u099f " + activityCustomerProfileBinding.tvTotalDue.getText().toString() + " \u099f\u09be\u0995\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09ac\u09be\u0995\u09bf \u09b0\u09df\u09c7\u099b\u09c7, \u09ac\u09be\u0995\u09bf \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8\u0964");
        // The listener receives the binding so that onSendSmsClick can read the typed text from
        // etText.
        view.confirmButtonMaterial.setOnClickListener(new ArgsClickListener(this,view,dialog,4));
        view.tvShareSms.setOnClickListener(new CustomerProfileClickListener(this,dialog,0));
        view.ivRemove.setOnClickListener(new DialogClickListener(dialog,10));
        dialog.show();
        // The size is set after show().
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
            if (customer != null)
                {

                    // The lookup uses the local id, not customerId, matching the row the edit
                    // screen works on.
                    this.customer = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                        .getCustomerById("" + this.customer.getLocalId(), Constants.getSharedPreferences()
                                .getProfile().getData().getAttributes().getId());

            loadData(this.customer);
        }
    }

    /**
     * Overload that builds a confirmation dialog with the given amount in its subtitle. Only the
     * material confirm button is visible. On confirm it sends a due SMS when totalDue is above 0
     * and a late SMS otherwise; each lookup runs again in the local database at click time.
     */
    private void showSmsDialog(int totalCustomerSize) {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding view = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(view.getRoot());
        view.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_email));
        view.customDialogTitle.setVisibility(View.GONE);
        view.customDialogSubTitle.setText("\u09aa\u09cd\u09b0\u09bf\u09df \u0997\u09cd\u09b0\u09be\u09b9\u0995,\n\u0986\u09aa\u09a8\u09be\u09b0 "+String.valueOf(totalCustomerSize)+" \u099f\u09be\u0995\u09be \u09ac\u09be\u0995\u09bf \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7\u0964");
        view.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        view.cancelButton.setText(R.string.not_now);
        view.cancelButton.setVisibility(View.GONE);
        view.confirmButton.setVisibility(View.GONE);
        view.confirmButtonMaterial.setVisibility(View.VISIBLE);
        view.confirmButtonMaterial.setText(R.string.send_sms);
        // The dialog is dismissed before progress is shown so that the progress dialog is not
        // hidden behind it.
        view.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pd.show();
                if (totalDue > 0)
                    customerViewModel.sendDueSms("" + DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                            .getCustomerById(customerId,
                                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()).getId());
                else
                    customerViewModel.sendLateSms("" + DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                            .getCustomerById(customerId,
                                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()).getId());
            }
        });
        view.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Handles the plain-SMS result forwarded from the observer. Progress is dismissed first, so it
     * also closes on a null response, which returns without a toast. On any non-null body the sent
     * toast appears before the body is read.
     */
    private void handleSmsResponse(ResponseBody response) {
        pd.dismiss();
        if (response == null) {
            return;
        }
        Toast.makeText(this, getResources().getString(R.string.sms_sent_details), Toast.LENGTH_SHORT).show();
        // The body is read once with response.string() and parsed as JSON. The parsed object is
        // not kept, so an IOException or JSONException only reaches the log and does not change
        // what the user saw.
        try {
            new JSONObject(response.string());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty message leaves the dialog open and sends nothing. Otherwise the typed text goes to
     * sendSms with the customer's server id from the field, not from a database lookup.
     */
    private void sendTypedSmsFromDialog(DialogSendSmsBinding view, Dialog dialog, View v) {
        if (!(view.etText.getText().toString().isEmpty())) {
            dialog.dismiss();
            pd.show();
            customerViewModel.sendSms("" + customer.getId(), view.etText.getText().toString());
        }

    }

    /**
     * Hands the payment reminder text to another app through a share chooser, using the same
     * wording and tvTotalDue text as the SMS dialog. Any failure while starting the chooser is
     * caught and printed, and the dialog is already closed.
     */
    private void shareSmsFromDialog(Dialog dialog, View v) {
        dialog.dismiss();
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setData(Uri.parse("sms:" + customer.getContactNumber()));
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "\u09aa\u09cd\u09b0\u09bf\u09df \u0997\u09cd\u09b0\u09be\u09b9\u0995, \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u099f " + activityCustomerProfileBinding.tvTotalDue.getText().toString() + " \u099f\u09be\u0995\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09ac\u09be\u0995\u09bf \u09b0\u09df\u09c7\u099b\u09c7, \u09ac\u09be\u0995\u09bf \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8\u0964");
            startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The View argument is accepted only to match the click-callback shape and is not used.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Two-button dialog asking which amount to settle. The cancel button is restyled with the
     * accent colour and white text and labelled for the total due, and the confirm button is
     * labelled for the total delay. Each button gets a CustomerProfileClickListener with its own
     * code, 1 or 2.
     */
    private void payLateOrDueDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding view = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(view.getRoot());
        view.customDialogImg.setVisibility(View.GONE);
        view.customDialogTitle.setText("\u0986\u09aa\u09a8\u09bf  \u0995\u09cb\u09a8 \u09ac\u0995\u09c7\u09df\u09be\u099f\u09bf \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u099a\u09cd\u099b\u09c7\u09a8 ?");
        view.customDialogSubTitle.setVisibility(View.GONE);
        view.cancelButton.setBackgroundColor(getResources().getColor(R.color.accent));
        view.cancelButton.setText(R.string.total_due2);
        view.confirmButton.setText(R.string.total_delay_2);
        view.cancelButton.setTextColor(Color.WHITE);
        view.confirmButton.setOnClickListener(new CustomerProfileClickListener(this,dialog,1));
        view.cancelButton.setOnClickListener(new CustomerProfileClickListener(this,dialog,2));

        dialog.show();
    }

    /**
     * Confirmation dialog for deleting the customer. Confirming marks the customer row as deleted
     * and updates it in the local database instead of removing it, posts a DeleteCustomerEventBus
     * with the local id so EventBus subscribers can react, then closes the dialog and finishes the
     * activity.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding view = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(view.getRoot());
        view.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_customer_delete));
        view.customDialogTitle.setVisibility(View.GONE);
        view.customDialogSubTitle.setText(R.string.delete_customer_details);
        view.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        view.cancelButton.setText(R.string.not_now);
        view.confirmButton.setVisibility(View.GONE);
        view.confirmButtonMaterial.setVisibility(View.VISIBLE);
        view.confirmButtonMaterial.setText(R.string.yes);
        view.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pd.show();
                // The DAO update runs on the click thread, so the progress dialog is shown and
                // dismissed within the same handler.
                customer.setDeleted(true);
                DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().update(customer);
                DeleteCustomerEventBus delete = new DeleteCustomerEventBus(customer.getLocalId());
                EventBus.getDefault().post(delete);
                dialog.dismiss();
                pd.dismiss();
                finish();
            }
        });
        view.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Informational dialog shown after a late or due SMS succeeds. All three buttons are hidden,
     * so the user closes it with back or an outside touch; the listeners attached below stay in
     * place on hidden views.
     */
    private void showSmsSentDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding view = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(view.getRoot());
        view.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_email));
        view.customDialogTitle.setVisibility(View.GONE);
        view.customDialogSubTitle.setText(R.string.sms_sent_details);
        view.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        view.cancelButton.setText(R.string.not_now);
        view.cancelButton.setVisibility(View.GONE);
        view.confirmButton.setVisibility(View.GONE);
        view.confirmButtonMaterial.setVisibility(View.GONE);
        view.confirmButtonMaterial.setText(R.string.yes);
        view.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pd.show();
                if (totalDue > 0)
                    customerViewModel.sendDueSms("" + DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                            .getCustomerById(customerId,
                                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()).getId());
                else
                    customerViewModel.sendLateSms("" + DbClient.getInstance(App.context).getAppDatabase().getCustomerDao()
                            .getCustomerById(customerId,
                                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()).getId());
            }
        });
        view.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Back first collapses the enlarged image when the backdrop is showing, and leaves the screen
     * only when nothing is expanded.
     */
    @Override
    public void onBackPressed() {
        if (activityCustomerProfileBinding.viewBg.getVisibility() == View.VISIBLE) {
            // The backdrop is hidden before the transform starts, so it does not stay over the
            // shrinking image.
            activityCustomerProfileBinding.viewBg.setVisibility(View.GONE);
            showEndView(activityCustomerProfileBinding.ivLarge, activityCustomerProfileBinding.profileImage);
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCustomerProfileBinding = ActivityCustomerProfileBinding.inflate(getLayoutInflater());
        setContentView(activityCustomerProfileBinding.getRoot());
        customerId = getIntent().getStringExtra("customerId");
        pd= Constants.getProgressDialog(CustomerProfileActivity.this);
        activityCustomerProfileBinding.appBar.toolbar.setTitle(getString(R.string.customer_details));
        activityCustomerProfileBinding.appBar.toolbar.inflateMenu(R.menu.custom_profile_menu);
        // The delete item is hidden here and again whenever details arrive, so the menu offers
        // only edit.
        activityCustomerProfileBinding.appBar.toolbar.getMenu().findItem(R.id.menu_delete).setVisible(false);
        activityCustomerProfileBinding.appBar.toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        activityCustomerProfileBinding.appBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Edit passes the current customer to AddCustomerActivity as a Gson JSON string in
                // the "customer" extra; onResume then reloads the saved row.
                if (item.getItemId() == R.id.menu_edit) {
                    startActivity(
                            new Intent(CustomerProfileActivity.this, AddCustomerActivity.class)
                                    .putExtra("customer", new com.google.gson.Gson().toJson(customer)));
                } else if (item.getItemId() == R.id.menu_delete) {
                    showDeleteDialog();
                }
                return true;
            }
        });
        customerViewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        customerViewModel.init();
        // Receives the details result. A null result means the request failed: progress closes and
        // a generic error toast appears. On success the totals used by the SMS dialogs are
        // computed before loadData fills the views.
        customerViewModel.getCustomerDetailsLiveData().observe(this, new Observer<Customer>() {
            public void onChanged(Customer customer) {
                pd.dismiss();
                if (customer == null) {
                    Toast.makeText(CustomerProfileActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                Log.e("TAG", "onChanged: " + customer.toString());
                CustomerProfileActivity.this.customer = customer;
                totalDelay=(DbClient.getInstance(CustomerProfileActivity.this).getAppDatabase().getTransactionDao().getTotalDelayByCustomer(
                        CustomerProfileActivity.this.customer.getContactNumber(),
                        Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
                totalDue=DbClient.getInstance(CustomerProfileActivity.this).getAppDatabase().getTransactionDao().getTotalDueByCustomer(
                            CustomerProfileActivity.this.customer.getContactNumber(),
                            Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
                activityCustomerProfileBinding.appBar.toolbar.getMenu().findItem(R.id.menu_delete).setVisible(false);
                loadData(customer);
                CustomerProfileActivity.this.pd.dismiss();
            }
        });


        // A non-null message counts as a successful delete: a toast, then the activity finishes. A
        // 403 response code shows the toast saying the customer cannot be deleted because of
        // transactions; both checks run, so both toasts can appear.
        customerViewModel.getDeleteCustomerLiveData().observe(this, new Observer<DeleteCustomerResponseDto>() {
            public void onChanged(DeleteCustomerResponseDto deleteCustomerResponseDto) {
            pd.dismiss();
            if (deleteCustomerResponseDto == null) {
                return;
            }
            if (deleteCustomerResponseDto.getMsg() != null) {
                Toast.makeText(CustomerProfileActivity.this, getString(R.string.customer_deleted), Toast.LENGTH_SHORT).show();
                finish();
            }

            if (deleteCustomerResponseDto.getResponseCode()==403){
                Toast.makeText(CustomerProfileActivity.this, getString(R.string.customer_cant_delete_due_tranasaction), Toast.LENGTH_SHORT).show();
            }

            }
        });
        // A null response message is treated as success and opens the sent dialog; any other
        // message is shown as a toast. The due observer below follows the same rule.
        customerViewModel.getLateSmsLd().observe(this, new Observer<SendSmsResponseDto>() {
            public void onChanged(SendSmsResponseDto sendSmsResponseDto) {
                pd.dismiss();
                if (sendSmsResponseDto == null) {
                    return;
                }
                if (sendSmsResponseDto.getResponseMsg() == null) {
                    showSmsSentDialog();
                } else {
                    Toast.makeText(CustomerProfileActivity.this, sendSmsResponseDto.getResponseMsg(), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        customerViewModel.getDueSmsLd().observe(this, new Observer<SendSmsResponseDto>() {
            public void onChanged(SendSmsResponseDto sendSmsResponseDto) {
                pd.dismiss();
                if (sendSmsResponseDto == null) {
                    return;
                }
                if (sendSmsResponseDto.getResponseMsg() == null) {
                    showSmsSentDialog();
                } else {
                    Toast.makeText(CustomerProfileActivity.this, sendSmsResponseDto.getResponseMsg(), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        // Plain-SMS results go through DelegatingCallback, which is built with this activity and
        // the code 23.
        customerViewModel.getSmsLiveData().observe(this, new DelegatingCallback(this, 23));
        // Progress stays visible until the details observer dismisses it.
        pd.show();
        Log.e("TAG", "onCreate: " + customerId);
        customerViewModel.getCustomerDetails(customerId);
        activityCustomerProfileBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DIAL only opens the dialer with the number filled in and places no call, so no
                // call permission is involved. It reads the customer field and assumes the details
                // have loaded.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + customer.getContactNumber()));
                startActivity(intent);
            }
        });
        activityCustomerProfileBinding.ivMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // VIEW with an sms: URI opens a messaging app addressed to the customer. A
                    // failure, such as no matching app, is swallowed and nothing is shown.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("sms:" + customer.getContactNumber()));
                    startActivity(sendIntent);
                } catch (Exception e) {
                }
            }
        });
        activityCustomerProfileBinding.btRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showSmsDialog();
            }
        });
        // Tapping the avatar expands it into the large image. The backdrop appears when the
        // transition ends.
        activityCustomerProfileBinding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndView(v, activityCustomerProfileBinding.ivLarge);
            }
        });
        // Tapping either the large image or the backdrop collapses back to the avatar, hiding the
        // backdrop first.
        activityCustomerProfileBinding.ivLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityCustomerProfileBinding.viewBg.setVisibility(View.GONE);
                showEndView(v, activityCustomerProfileBinding.profileImage);
            }
        });
        activityCustomerProfileBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityCustomerProfileBinding.viewBg.setVisibility(View.GONE);
                showEndView(activityCustomerProfileBinding.ivLarge, activityCustomerProfileBinding.profileImage);
            }
        });
    }


}
