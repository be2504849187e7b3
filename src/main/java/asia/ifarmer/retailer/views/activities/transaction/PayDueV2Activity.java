/*
 * Records a partial payment directly in the local database. onCreate loads a transaction and its
 * customer from intent extras and fills the display fields. It also watches the amount field to
 * keep remainingDue up to date. remainingDue is the due left after the typed amount, or -1 when
 * the field is empty or the amount exceeds the due. Confirm requires a chosen date and a
 * non-negative remainingDue. It then inserts a history row and updates the transaction's due, paid
 * amount, status, deadline and sync flag before closing.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityPayDueV2Binding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import java.util.Calendar;

public class PayDueV2Activity extends BaseActivity {

    private ActivityPayDueV2Binding binding;
    private TransactionAndCustomer transaction;
    private Transaction transactionOnly;
    private Customer customer;

    private int transactionId;
    private String retailerId;

    /**
     * These package-level static forwarders reach the private date-picker and submit handlers for
     * a given activity.
     */
    static void showDatePicker(PayDueV2Activity activity, View view) { activity.showDatePickerDialog(view); }
    static void submitPayment(PayDueV2Activity activity, View view) { activity.submitPaymentForm(view); }

    /**
     * The picker opens on today and sets no minimum date. The chosen date is written unpadded as
     * day-month-year, with the month shifted from its 0-based index.
     */
    private void showDatePickerDialog(View v) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(PayDueV2Activity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        binding.etDate.getEditText().setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }, mYear, mMonth, mDay);
        picker.show();

    }

    private void submitPaymentForm(View view) {

        if (binding.etDate.getEditText().getText().toString().isEmpty()){
            Toast.makeText(this, getResources().getString(R.string.select_payment_date), Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty amount blocks the save even before any typing, when remainingDue is still its
        // initial 0.0. The -1 sentinel blocks amounts larger than the due.
        if (remainingDue < 0 || binding.etCurrentPay.getEditText().getText().toString().isEmpty()) {
            Toast.makeText(this, "বাকি'র পরিমানের পরিবর্তন হয় নি", Toast.LENGTH_SHORT).show();
            return;
        }
        TransactionHistory tH = new TransactionHistory();
        // The history row stores the due remaining after this payment, plus the typed amount
        // parsed as a double.
        tH.setDue(remainingDue);
        tH.setRetailerId(Integer.parseInt(retailerId));
        Log.e("TAG", "onCreate: " + binding.etDue.getEditText().getText().toString());
        tH.setCurrentlyPaid(Double.parseDouble(binding.etCurrentPay.getEditText().getText().toString()));
        tH.setDate(System.currentTimeMillis());

        tH.setTime(System.currentTimeMillis());

        // The row is linked to the transaction through both its transaction id and its local id.
        tH.setTransactionId(transaction.getTransaction().getTransactionId());

        tH.setTransactionLocalId(transaction.getTransaction().getTransactionLocalId());

        DbClient.getInstance(this).getAppDatabase().getTransactionHistoryDao().addTransactionHistory(tH);

        // Casting to int drops any fractional part, so 380.5 is stored as 380. For example, paid
        // rises from 200 to 320 when 120 is typed. Because the amount is parsed with
        // Integer.parseInt here, it must be a whole number.
        transactionOnly.setDue((int) remainingDue);
        transactionOnly.setPaid(transactionOnly.getPaid() + Integer.parseInt(binding.etCurrentPay.getEditText().getText().toString()));
        // The status becomes "paid" only when exactly nothing remains; otherwise it stays "due".
        transactionOnly.setStatus(remainingDue==0?"paid":"due");
        // The deadline is the etDate text converted to a long through Constants.dateToLong.
        transactionOnly.setDeadline(Constants.dateToLong(binding.etDate.getEditText().getText().toString()));

        // The sync flag is cleared because the record changed locally.
        transactionOnly.setSynced(false);

        DbClient.getInstance(this).getAppDatabase().getTransactionDao().update(transactionOnly);

        Toast.makeText(this, getString(R.string.success_payment), Toast.LENGTH_SHORT).show();

        finish();

    }

    /**
     * Written by the amount watcher and read on confirm. It holds -1 whenever the typed amount is
     * empty or above the due.
     */
    private double remainingDue;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayDueV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The transaction_id extra arrives as a string and is parsed to an int. The retailer_id
        // extra is passed to the lookup unchanged as a string.
        if (getIntent().getStringExtra("transaction_id") != null) {
            transactionId = Integer.parseInt(getIntent().getStringExtra("transaction_id"));
            retailerId = getIntent().getStringExtra("retailer_id");
            transaction = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().
                    getTransactionById(transactionId, retailerId);
            transactionOnly = transaction.getTransaction();
            customer = transaction.getCustomer();
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etTotalPrice.getEditText().setText(transaction.getTransaction().getTotalPrice() + " ৳");
        binding.etDue.getEditText().setText(transaction.getTransaction().getDue() + " ৳");
        if (customer!=null){
            binding.etCustomerName.getEditText().setText(customer.getName());
        }
        // Before anything is typed, the remaining due shown is the full stored due.
        binding.tvRestDue.setText(getResources().getString(R.string.remaining_due2) + " " + transaction.getTransaction().getDue() + " ৳");
        // Shows the due label when the status equals "due", ignoring case, and the cash label for
        // any other status.
        binding.etSellingType.getEditText().setText(transaction.getTransaction().getStatus().equalsIgnoreCase("due") ? getResources().getString(R.string.due) : getResources().getString(R.string.cash));
        binding.etDate.getEditText().setOnClickListener(view -> showDatePickerDialog(view));
        binding.etCurrentPay.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recompute the remaining due only for amounts that do not exceed the current due
                if (!s.toString().equalsIgnoreCase("") && !(Double.parseDouble(String.valueOf(transaction.getTransaction().getDue())) < Double.parseDouble(s.toString()))) {
                    remainingDue = Double.parseDouble(String.valueOf(transaction.getTransaction().getDue())) - Double.parseDouble(s.toString());
                    binding.tvRestDue.setText(getResources().getString(R.string.remaining_due2) + " " + remainingDue + " ৳");
                } else {
                    binding.tvRestDue.setText(getResources().getString(R.string.remaining_due2) + " " + transaction.getTransaction().getDue() + " ৳");
                    remainingDue = -1;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btConfirm.setOnClickListener(view -> submitPaymentForm(view));
    }
}
