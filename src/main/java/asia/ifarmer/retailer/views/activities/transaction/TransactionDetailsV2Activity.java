/*
 * Shows one stored transaction, loaded by id through TransactionViewModel: amounts, status,
 * deadline, an image carousel with dot indicators, and its payment history. onCreate reads the ids
 * from the intent and registers three LiveData observers. onResume then requests both the
 * transaction and its history, so every return to the screen, for example after PayDueV2Activity,
 * reloads them. The due amount can be sent as a reminder in two ways. One is through the view
 * model, with a progress dialog shown before the call and dismissed in onSmsSent. The other is
 * through the system share chooser with the customer's number.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityTransactionDetailsV2Binding;
import asia.ifarmer.retailer.databinding.DialogSendSmsBinding;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.transaction.TransactionViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.TrImagePagerAdapter;
import asia.ifarmer.retailer.views.adapters.TransactionHistoryAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailsV2Activity extends BaseActivity {

    private ActivityTransactionDetailsV2Binding binding;
    /**
     * Stays 0 when the "transactionId" extra is absent; the extra is a String parsed with
     * Integer.parseInt, so non-numeric text throws.
     */
    private int transactionLocalId;
    private String retailerId;
    private List<TransactionHistory> transactionHistoryList = new ArrayList<>();
    private TransactionHistoryAdapter adapter;
    private TransactionAndCustomer transaction;
    private Customer customer;
    private TransactionViewModel viewModel;
    private ProgressDialog pd;
    private TrImagePagerAdapter imagePagerAdapter;
    /**
     * Filled in place (clear, then addAll) rather than replaced, after which the pager adapter is
     * notified.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * One indicator view per image page, rebuilt by addingDots whenever images load.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionDetailsV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter is created over the still-empty image list; pages appear only after
        // onTransactionLoaded fills it.
        imagePagerAdapter = new TrImagePagerAdapter(this, images, false);
        binding.vpImage.setAdapter(imagePagerAdapter);
        // retailerId is read only when a transaction id is present; otherwise both stay at their
        // defaults (0 and null).
        if (getIntent().getStringExtra("transactionId") != null) {
            transactionLocalId = Integer.parseInt(getIntent().getStringExtra("transactionId"));
            retailerId = getIntent().getStringExtra("retailerId");
        }
        pd = Constants.getProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        viewModel.init();
        // Observers are attached here, before onResume issues the loads that feed them.
        viewModel.getTrLiveData().observe(this, (Observer<TransactionAndCustomer>) this::onTransactionLoaded);
        viewModel.getSmsLiveData().observe(this, (Observer<ResponseBody>) this::onSmsSent);
        viewModel.getTrHistoryLiveDate().observe(this, (Observer<List<TransactionHistory>>) this::onTransactionHistoryLoaded);
        adapter = new TransactionHistoryAdapter(transactionHistoryList, this);
        binding.rvTrHistory.setAdapter(adapter);
        binding.rvTrHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.btSendSms.setOnClickListener(this::onSendSmsClick);
        binding.btPayRest.setOnClickListener(this::onPayDueClick);
        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("TAG", "onPageScrolled: " + position);

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to inactive and then highlights the selected one; with 3
                // images, selecting page 2 leaves dots 0 and 1 inactive and dot 2 active. Each
                // page needs its own entry in dots, which addingDots guarantees after each load.
                for (int i = 0; i < imagePagerAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
                imagePagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Removes the previous dot views from the layout and rebuilds one per adapter page, each with
     * 8-pixel side margins, then marks the first as active. The adapter must have at least one
     * page, or dots.get(0) throws; the only caller checks that images is non-empty.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }
        dots.clear();
        for (int i = 0; i < imagePagerAdapter.getCount(); i++) {
            ImageView dot = new ImageView(this);
            dots.add(dot);
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        dots.get(0).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads repeat on every resume, not only on first creation.
        viewModel.getTr(transactionLocalId, retailerId);
        viewModel.getTrHistory("" + transactionLocalId);
    }

    /**
     * Static forwarders that take the activity explicitly and call its matching private handler.
     */
    static void onTransactionLoaded(TransactionDetailsV2Activity activity, TransactionAndCustomer transactionAndCustomer) { activity.onTransactionLoaded(transactionAndCustomer); }
    static void onSmsSent(TransactionDetailsV2Activity activity, ResponseBody response) { activity.onSmsSent(response); }
    static void onTransactionHistoryLoaded(TransactionDetailsV2Activity activity, List<TransactionHistory> list) { activity.onTransactionHistoryLoaded(list); }
    static void onBackClick(TransactionDetailsV2Activity activity, View view) { activity.onBackClick(view); }
    static void onSendSmsClick(TransactionDetailsV2Activity activity, View view) { activity.onSendSmsClick(view); }
    static void onPayDueClick(TransactionDetailsV2Activity activity, View view) { activity.onPayDueClick(view); }

    /**
     * A null result is only logged, and the screen keeps whatever it showed before.
     */
    private void onTransactionLoaded(TransactionAndCustomer transactionAndCustomer) {

        if (transactionAndCustomer == null) {
            Log.e("TAG", "onCreate: " + new Gson().toJson(transactionAndCustomer));
            return;
        }
        Log.e("TAG", "onCreate: " + new Gson().toJson(transactionAndCustomer));
        this.transaction = transactionAndCustomer;
        customer = transactionAndCustomer.getCustomer();
        if (customer != null) {
            binding.etCustomerName.getEditText().setText(customer.getName());
        }
        // Each amount is shown as the model's value followed by a fixed suffix character.
        binding.etTotalPrice.getEditText().setText(this.transaction.getTransaction().getTotalPrice() + " \u09f3");
        binding.etCash.getEditText().setText(this.transaction.getTransaction().getPaid() + " \u09f3");
        binding.etDue.getEditText().setText(this.transaction.getTransaction().getDue() + " \u09f3");
        // Status "paid" (any letter case) shows the cash label; every other status shows the due
        // label.
        binding.etSellingType.getEditText().setText(getString(this.transaction.getTransaction().getStatus().equalsIgnoreCase("paid") ? R.string.cash : R.string.due));
        Log.e("TAG", "onCreate: " + Constants.longToDate(this.transaction.getTransaction().getPaymentUpdateDate()));
        // The date field shows the deadline; the payment update date is only logged.
        binding.etDate.getEditText().setText(Constants.longToDate(this.transaction.getTransaction().getDeadline()));

        // Cleared first so repeated loads on each resume do not pile up images.
        images.clear();

        try {
            // The images field is parsed as a JSON array of strings. Malformed JSON throws, and a
            // null field makes Gson return null so addAll throws; either way the exception is
            // caught and the carousel's visibility is left unchanged.
            images.addAll(new Gson().fromJson(this.transaction.getTransaction().getImages(), new TypeToken<ArrayList<String>>() {
            }.getType()));
            Log.e("TAG", "onCreate: " + images.size());
            if (images.size() > 0) {
                binding.vpImage.setVisibility(View.VISIBLE);
                binding.llDots.setVisibility(View.VISIBLE);
                imagePagerAdapter.notifyDataSetChanged();
                addingDots();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A paid transaction hides the due, cash, date, action buttons and the whole history
        // section.
        if (this.transaction.getTransaction().getStatus().equalsIgnoreCase("paid")) {
            binding.etDue.setVisibility(View.GONE);
            binding.etCash.setVisibility(View.GONE);
            binding.etDate.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            binding.tvTrHistory.setVisibility(View.GONE);
            binding.tvTrLabel.setVisibility(View.GONE);
            binding.rvTrHistory.setVisibility(View.GONE);
        }
    }

    private void onSmsSent(ResponseBody response) {
        // Dismissed before the null check, so the progress dialog closes whether or not the send
        // returned a body.
        pd.dismiss();
        if (response == null) {
            return;
        }
        Toast.makeText(this, getResources().getString(R.string.sms_sent_details), Toast.LENGTH_SHORT).show();
        try {

            JSONObject object = new JSONObject(response.string());

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A null list hides the history section. Otherwise the entries are copied into the adapter's
     * backing list in place, and the section is shown only when at least one entry exists.
     */
    private void onTransactionHistoryLoaded(List<TransactionHistory> transactionHistoryList) {

        if (transactionHistoryList == null) {

            binding.tvTrHistory.setVisibility(View.GONE);
            binding.tvTrLabel.setVisibility(View.GONE);
            binding.rvTrHistory.setVisibility(View.GONE);
            return;
        }
        this.transactionHistoryList.clear();
        this.transactionHistoryList.addAll(transactionHistoryList);
        if (this.transactionHistoryList.size() > 0) {
            binding.tvTrHistory.setVisibility(View.VISIBLE);
            binding.tvTrLabel.setVisibility(View.VISIBLE);
            binding.rvTrHistory.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        finish();

    }

    private void onSendSmsClick(View view) {
        showSmsDialog();

    }

    private void onPayDueClick(View view) {
        // Ids go out as String extras under snake_case keys, with the local id converted back to
        // text.
        startActivity(new Intent(this, PayDueV2Activity.class).putExtra("transaction_id", "" + transactionLocalId).putExtra("retailer_id", retailerId));
    }

    /**
     * The local binding shadows the activity's binding; this.binding is used to read the due
     * field, whose text already carries the suffix.
     */
    private void showSmsDialog() {
        Dialog dialog = new Dialog(this);
        DialogSendSmsBinding binding = DialogSendSmsBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The reminder text is prefilled but stays editable in the dialog before it is sent.
        binding.etText.setText("\u09aa\u09cd\u09b0\u09bf\u09df \u0997\u09cd\u09b0\u09be\u09b9\u0995, \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u099f " + this.binding.etDue.getEditText().getText().toString() + " \u099f\u09be\u0995\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09ac\u09be\u0995\u09bf \u09b0\u09df\u09c7\u099b\u09c7, \u09ac\u09be\u0995\u09bf \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8\u0964");
        binding.confirmButtonMaterial.setOnClickListener(v -> onSmsConfirmClick(binding, dialog, v));
        binding.tvShareSms.setOnClickListener(v -> onSmsShareClick(dialog, v));
        binding.ivRemove.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
        // The dialog window is widened to the full screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Sends only when a customer has been loaded and the text is non-empty; otherwise the dialog
     * stays open and nothing is sent. The customer id is passed as a String.
     */
    private void onSmsConfirmClick(DialogSendSmsBinding binding, Dialog dialog, View view) {
        if (customer != null && !binding.etText.getText().toString().isEmpty()) {
            dialog.dismiss();
            pd.show();
            viewModel.sendSms(customer.getId() + "", binding.etText.getText().toString());
        }


    }

    /**
     * Static forwarder to the private confirm handler for the given activity.
     */
    public static void onSmsConfirmClick(TransactionDetailsV2Activity activity, DialogSendSmsBinding binding, Dialog dialog, View view) {
        activity.onSmsConfirmClick(binding, dialog, view);
    }

    /**
     * The dialog is closed before the share attempt. If no customer has loaded yet,
     * customer.getContactNumber() throws, which lands in the catch and shows the "Unable to share"
     * toast.
     */
    private void onSmsShareClick(Dialog dialog, View view) {
        dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("sms:" + customer.getContactNumber()));
            intent.setType("text/plain");
            // Same message as the dialog's prefill, built from the due field's current text rather
            // than from the dialog's edited text.
            intent.putExtra(Intent.EXTRA_TEXT, "\u09aa\u09cd\u09b0\u09bf\u09df \u0997\u09cd\u09b0\u09be\u09b9\u0995, \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u099f " + binding.etDue.getEditText().getText().toString() + " \u099f\u09be\u0995\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09ac\u09be\u0995\u09bf \u09b0\u09df\u09c7\u099b\u09c7, \u09ac\u09be\u0995\u09bf \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8\u0964");
            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to share", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onSmsShareClick(TransactionDetailsV2Activity activity, Dialog dialog, View view) {
        activity.onSmsShareClick(dialog, view);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
