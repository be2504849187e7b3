/*
 * Records a payment against one stored transaction's outstanding due by handing it to a view
 * model. The transaction id comes from the intent, the transaction is loaded from the local
 * database for the current profile, and its due becomes the cap for the amount field. The amount
 * field refuses larger entries and shows what would remain. Confirm checks the fields, shows a
 * progress dialog and passes the values to the view model. Its live data result closes the
 * progress dialog, and when the result carries no response message the screen posts two events and
 * closes.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityPayDueBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.model.transaction.PayDueResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.viewModel.transaction.PayDueViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PayDueActivity extends BaseActivity {
    private ActivityPayDueBinding activityPayDueBinding;

    private double due = 0.0;
    private int id = 0;

    private PayDueViewModel payDueViewModel;

    private ProgressDialog pd;

    private String className;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPayDueBinding = ActivityPayDueBinding.inflate(getLayoutInflater());
        setContentView(activityPayDueBinding.getRoot());

        activityPayDueBinding.appBar.toolbar.setTitle(R.string.rest_payment);
        activityPayDueBinding.appBar.toolbar.setNavigationOnClickListener(view -> finish());

        payDueViewModel = new ViewModelProvider(this).get(PayDueViewModel.class);
        payDueViewModel.init();

        // The due extra is overwritten below by the stored transaction's due, so the database
        // value is the one used as the cap.
        due = getIntent().getDoubleExtra("due", 0.0);
        // The id falls back to -1 when no id extra was sent.
        id = getIntent().getIntExtra("id", -1);
        className = getIntent().getStringExtra("className");

        // The lookup passes both the transaction id and the logged-in profile's id. The resulting
        // object is also captured by the observer and by the confirm handler.
        TransactionAndCustomer transaction = DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTransactionById(id, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        due = transaction.getTransaction().getDue();

        pd = Constants.getProgressDialog(this);

        // Concatenating the double shows its Java form, so a due of 500 appears as 500.0.
        activityPayDueBinding.tvDue.setText(due + "");
        // Today's date is formatted as day-month-year with English digits first, then converted to
        // the locale's digits for display.
        activityPayDueBinding.etPaymentDate.getEditText().setText(Constants.getConvertedLocaleString(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
                new Date()), this));


        // The progress dialog is dismissed on every emission, including a null one. A non-null
        // result that has a response message leaves the screen open without a toast. Only a result
        // without a message counts as success.
        payDueViewModel.getPayDueLiveData().observe(this, (PayDueResponseDto payDueResponseDto) -> {
            pd.dismiss();

            if (payDueResponseDto == null) {
                return;
            }

            if (payDueResponseDto.getResponseMsg() == null) {
                Toast.makeText(this, getString(R.string.success_payment), Toast.LENGTH_SHORT).show();
                // The success event carries the className extra so it can be told apart. The
                // loaded transaction object is posted as a second event.
                EventBus.getDefault().post(new DuePayment(className, payDueResponseDto));
                EventBus.getDefault().post(transaction);
                finish();
            }
        });

        activityPayDueBinding.etCurrentPay.getEditText().addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before each edit, so a rejected amount can be replaced with
            // it.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared, the rest amount keeps its last shown value.
                if (s.length() == 0) {
                    return;
                }

                // The text is parsed as an int and widened to double, so it can be compared with
                // due.
                double currentValue = Integer.parseInt(s.toString());

                // Reject amounts above the outstanding due and restore the previous text
                if (currentValue > due) {
                    Toast.makeText(PayDueActivity.this, getString(R.string.bdt_amount_error), Toast.LENGTH_SHORT).show();
                    // setText fires onTextChanged again with the earlier text. That text was
                    // already accepted, so it passes the check. The cursor then goes to the end
                    // of the restored text (beforeString now holds the rejected one).
                    activityPayDueBinding.etCurrentPay.getEditText().setText(beforeString);
                    activityPayDueBinding.etCurrentPay.getEditText().setSelection(activityPayDueBinding.etCurrentPay.getEditText().length());
                } else {
                    // For example, with a due of 500.0 and 120 typed, the rest field shows 380.0.
                    activityPayDueBinding.etRestAmount.getEditText().setText((due - currentValue) + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityPayDueBinding.etNextPaymentDate.getEditText().setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();  // Create an instance of Calendar

            // create an OnDateSetListener
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The month index starts at 0, so it is shifted by one. The parts are not
                    // zero-padded, so day 5 of month index 2 becomes "5-3-" followed by the year.
                    activityPayDueBinding.etNextPaymentDate.getEditText().setText((dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year);
                }
            };

            DatePickerDialog datePickerDialog = new DatePickerDialog(PayDueActivity.this, dateSetListener,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));

            // Subtracting one second from now blocks past days while still allowing today.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        });

        activityPayDueBinding.btConfirm.setOnClickListener(view -> {
            // Only the amount and the payment date are required. The next payment date is passed
            // as typed, even if it is empty.
            if (activityPayDueBinding.etCurrentPay.getEditText().getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.insert_amount), Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPayDueBinding.etPaymentDate.getEditText().getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.select_payment_date), Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog stays up until the live data observer receives a result.
            pd.show();

            payDueViewModel.payDue(
                    activityPayDueBinding.etCurrentPay.getEditText().getText().toString(),
                    id,
                    activityPayDueBinding.etPaymentDate.getEditText().getText().toString(),
                    activityPayDueBinding.etNextPaymentDate.getEditText().getText().toString(),
                    transaction
            );
        });
    }
}
