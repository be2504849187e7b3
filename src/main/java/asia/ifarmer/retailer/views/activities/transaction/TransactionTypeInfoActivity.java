/*
 * Collects a transaction's total price, cash paid, derived due amount, payment date, customer and
 * camera images, then submits them through TransactionViewModel. The total comes from typing or
 * from the calculator callback onValueEntered, and two text watchers keep the due field at total
 * minus cash, floored at zero. The customer list (request 107) and the camera (request 101) report
 * back through onActivityResult. Each returned file is added to imageFiles, which feeds the pager
 * adapter and the dot indicator rebuilt by addingDots. On confirm, checkValidation gates the
 * submit and shows the progress dialog; the LiveData observer registered in onCreate later
 * dismisses it and reports the outcome.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityTransactionTypeInfoBinding;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.model.transaction.AddTransactionResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.viewModel.transaction.TransactionViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.adapters.TrImagePagerAdapter;

import androidx.lifecycle.ViewModelProvider;
import com.maltaisn.calcdialog.CalcDialog;
import com.maltaisn.calcdialog.CalcDialog;

import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class TransactionTypeInfoActivity extends BaseActivity implements CalcDialog.CalcDialogCallback {
    private ActivityTransactionTypeInfoBinding binding;

    /**
     * Static, so a customer chosen here stays set for later instances of this screen in the same
     * process until onActivityResult replaces it. confirmTransaction sends null when none has been
     * chosen.
     */
    public static CustomerWithDue customer = null;
    /**
     * Last amount from the calculator, null until the first entry; showCalculator uses it as the
     * dialog's starting value.
     */
    private BigDecimal value = null;
    private TransactionViewModel viewModel;
    /**
     * Starts as "due" to match rbDue being checked in onCreate. The two radio handlers switch it,
     * and confirmTransaction passes it on as the payment type.
     */
    private String paymentType = "due";
    private ProgressDialog pd;
    private boolean isChecked;
    private TrImagePagerAdapter imagePagerAdapter;
    /**
     * The adapter holds this same list instance, so additions and sorting show up after
     * notifyDataSetChanged. On confirm the list is serialized with Gson as a JSON array.
     */
    private ArrayList<String> imageFiles = new ArrayList<>();
    /**
     * One indicator view per pager page. It must stay the same length as the adapter count, or
     * onPageSelected indexes past the end.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();

    // Entry points used by the index-based click listeners of this screen
    public static void onNavigationClick(TransactionTypeInfoActivity activity, View view) {
        activity.finishScreen(view);
    }

    public static void onDueOptionClick(TransactionTypeInfoActivity activity, View view) {
        activity.selectDuePayment(view);
    }

    public static void onTakePictureClick(TransactionTypeInfoActivity activity, View view) {
        activity.openCameraIfPermitted(view);
    }

    public static void onDateClick(TransactionTypeInfoActivity activity, View view) {
        activity.showDatePicker(view);
    }

    public static void onConfirmClick(TransactionTypeInfoActivity activity, View view) {
        activity.confirmTransaction(view);
    }

    public static void onPaidOptionClick(TransactionTypeInfoActivity activity, View view) {
        activity.selectPaidPayment(view);
    }

    public static void onCustomerClick(TransactionTypeInfoActivity activity, View view) {
        activity.openCustomerList(view);
    }

    public static void onCalculatorClick(TransactionTypeInfoActivity activity, CalcDialog calculatorDialog, View view) {
        activity.showCalculator(calculatorDialog, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionTypeInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        viewModel.init();

        imagePagerAdapter = new TrImagePagerAdapter(this, imageFiles, true);
        pd = Constants.getProgressDialog(this);
        // One calculator instance per onCreate, captured by the fab lambda, so every reopen reuses
        // the same dialog.
        final CalcDialog calculatorDialog = new CalcDialog();

        // Each emission ends the pending submit: the progress dialog is dismissed (any exception
        // from that is ignored), and a non-null msg counts as success. On success it posts
        // DuePayment on the default EventBus for subscribers and closes the screen; otherwise it
        // shows an error and the screen stays open.
        viewModel.getAddTrnsLiveData().observe(this, new Observer<AddTransactionResponseDto>() {
            @Override
            public void onChanged(AddTransactionResponseDto addTransactionResponseDto) {
                try {
                    pd.dismiss();
                } catch (Exception ex) {
                }
                if (addTransactionResponseDto.getMsg() != null) {
                    Toast.makeText(TransactionTypeInfoActivity.this, getResources().getString(R.string.success_transaction_add), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new DuePayment());
                    finish();
                } else {
                    Toast.makeText(TransactionTypeInfoActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        this.binding.fabCalculator.setOnClickListener(v -> TransactionTypeInfoActivity.onCalculatorClick(this, calculatorDialog, v));
        this.binding.etDate.setOnClickListener(v -> onDateClick(this, v));
        binding.llTakePicture.setOnClickListener(v -> onTakePictureClick(this, v));
        // Matches the default paymentType. setChecked does not fire the click listener below, so
        // the due-related rows keep whatever visibility the layout gives them until the user taps
        // an option.
        binding.rbDue.setChecked(true);
        binding.rbDue.setOnClickListener(v -> onDueOptionClick(this, v));
        binding.rbCash.setOnClickListener(v -> onPaidOptionClick(this, v));
        binding.vpImage.setAdapter(imagePagerAdapter);
        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("TAG", "onPageScrolled: " + i);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < imagePagerAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.btConfirm.setOnClickListener(v -> onConfirmClick(this, v));
        binding.etCustomer.setOnClickListener(v -> onCustomerClick(this, v));

        // Recomputes due whenever cash changes. Empty cash copies the total text into due. Cash
        // above total gives "0". Otherwise total 500 with cash 200 writes "300.0", because
        // BigDecimal.valueOf goes through the double's string form. If either number fails to
        // parse (for example an empty total), due falls back to the total text.
        binding.etCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equalsIgnoreCase("")) {
                    TransactionTypeInfoActivity.this.binding.etDue.setText(TransactionTypeInfoActivity.this.binding.etTotalPrice.getText().toString());
                } else {
                    try {
                        if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(TransactionTypeInfoActivity.this.binding.etTotalPrice.getText().toString())) {
                            TransactionTypeInfoActivity.this.binding.etDue.setText("0");
                        } else {
                            double due = Double.parseDouble(TransactionTypeInfoActivity.this.binding.etTotalPrice.getText().toString()) - Double.parseDouble(charSequence.toString());
                            TransactionTypeInfoActivity.this.binding.etDue.setText("" + BigDecimal.valueOf(due));
                        }
                    } catch (Exception ex) {
                        TransactionTypeInfoActivity.this.binding.etDue.setText(TransactionTypeInfoActivity.this.binding.etTotalPrice.getText().toString());
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirror of the cash watcher, driven by the total. An empty total gives due "0", and a
        // total below cash also gives "0". When cash is empty its parse throws, so due takes the
        // total text as is: typing 1000 with no cash leaves due "1000".
        binding.etTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equalsIgnoreCase("")) {
                    TransactionTypeInfoActivity.this.binding.etDue.setText("0");
                } else {
                    try {
                        if (Double.parseDouble(charSequence.toString()) < Double.parseDouble(TransactionTypeInfoActivity.this.binding.etCash.getText().toString())) {
                            TransactionTypeInfoActivity.this.binding.etDue.setText("0");
                        } else {
                            double due = Double.parseDouble(charSequence.toString()) - Double.parseDouble(TransactionTypeInfoActivity.this.binding.etCash.getText().toString());
                            TransactionTypeInfoActivity.this.binding.etDue.setText("" + BigDecimal.valueOf(due));
                            Log.e("TAG", "onTextChanged: " + due);
                        }
                    } catch (Exception ex) {
                        TransactionTypeInfoActivity.this.binding.etDue.setText(charSequence.toString());
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Removes the old dot views from llDots, then adds one inactive dot per adapter page with
     * 8-pixel side margins and marks the first as active. It needs at least one page; both callers
     * here run it only when imageFiles is non-empty.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }
        dots.clear();
        for (int i = 0; i < imagePagerAdapter.getCount(); i++) {
            dots.add(new ImageView(this));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        dots.get(0).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

    }

    private void finishScreen(final View mView) {
        finish();
    }

    /**
     * The picker opens on today's date. The callback's month is zero-based, hence the +1: month
     * index 2 is written as 3, day-month-year with no zero padding.
     */
    private void showDatePicker(final View mView) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(TransactionTypeInfoActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                binding.etDate.setText(selectedDay + "-" + (selectedMonth + 1) + "-" + selectedYear);
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * When the check fails nothing opens here; onRequestPermissionsResult launches the same camera
     * intent once request 401 is granted.
     */
    private void openCameraIfPermitted(final View mView) {
        if (checkPermission("camera_with_audio")) {
            startActivityForResult(new Intent(TransactionTypeInfoActivity.this, TransactionCameraActivity.class).putExtra("from", "type_info"), 101);
        }
    }

    /**
     * Due mode shows the date, due and cash rows with their dividers. checkValidation then
     * requires all of them, reading the radio state rather than paymentType.
     */
    private void selectDuePayment(final View mView) {
        isChecked = true;
        paymentType = "due";
        binding.llDate.setVisibility(View.VISIBLE);
        binding.vDate.setVisibility(View.VISIBLE);
        binding.llDue.setVisibility(View.VISIBLE);
        binding.vDue.setVisibility(View.VISIBLE);
        binding.llCash.setVisibility(View.VISIBLE);
        binding.vCash.setVisibility(View.VISIBLE);
        binding.tvCustomerRequire.setVisibility(View.VISIBLE);
    }

    /**
     * Paid mode hides those rows. Their text is still present in the binding handed to the view
     * model, and the customer hint stays visible in both modes.
     */
    private void selectPaidPayment(final View mView) {
        isChecked = true;
        paymentType = "paid";
        binding.llDate.setVisibility(View.GONE);
        binding.vDate.setVisibility(View.GONE);
        binding.llDue.setVisibility(View.GONE);
        binding.vDue.setVisibility(View.GONE);
        binding.llCash.setVisibility(View.GONE);
        binding.vCash.setVisibility(View.GONE);
        binding.tvCustomerRequire.setVisibility(View.VISIBLE);
    }

    /**
     * The whole binding goes to the view model, which reads the field values itself. The progress
     * dialog stays up until the LiveData observer fires.
     */
    private void confirmTransaction(final View mView) {
        if (checkValidation()) {
            pd.show();
            viewModel.addTransaction(binding, customer != null ? customer.getCustomer() : null, paymentType, new com.google.gson.Gson().toJson(imageFiles));
        }
    }

    private void openCustomerList(final View mView) {
        startActivityForResult(new Intent(TransactionTypeInfoActivity.this, CustomerListActivity.class), 107);

    }

    /**
     * Expects the caller to have already removed an entry from imageFiles. When the list is empty
     * it drops all dots and hides the pager and dot row. Otherwise position must still index an
     * existing dot, after which the whole indicator is rebuilt.
     */
    public void changeView(int position) {
        if (imageFiles.size() == 0) {
            for (int i = 0; i < dots.size(); i++) {
                binding.llDots.removeView(dots.get(i));
            }
            dots.clear();
            imageFiles.clear();
            binding.vpImage.setVisibility(View.GONE);
            binding.llDots.setVisibility(View.GONE);
        } else {
            binding.llDots.removeView(dots.get(position));
            addingDots();
        }
    }

    /**
     * Only RESULT_OK is handled. Request 107 carries the chosen customer as JSON under "result";
     * it is stored in the static field and its name is shown. Any other request code is treated as
     * a camera result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 107) {
                CustomerWithDue customer = new com.google.gson.Gson().fromJson(data.getStringExtra("result"), CustomerWithDue.class);
                TransactionTypeInfoActivity.customer = customer;
                binding.etCustomer.setText(customer.getCustomer().getName());
            } else {
                // A returned file is appended and the pager and dots are shown. No file hides
                // them, even if earlier images exist.
                if (data.getStringExtra("file") != null) {
                    for (int i = 0; i < dots.size(); i++) {
                        binding.llDots.removeView(dots.get(i));
                    }
                    dots.clear();
                    imageFiles.add(data.getStringExtra("file"));
                    binding.vpImage.setVisibility(View.VISIBLE);
                    binding.llDots.setVisibility(View.VISIBLE);
                    addingDots();
                } else {
                    binding.vpImage.setVisibility(View.GONE);
                    binding.llDots.setVisibility(View.GONE);
                }
                // Sorts in reverse natural string order, so "b" comes before "a". The dot count
                // was already rebuilt and does not change by sorting, and the adapter is refreshed
                // afterwards.
                Collections.sort(imageFiles, Collections.reverseOrder());
                imagePagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first missing field is reported. A price is always
     * required. Due mode then needs cash, due, date and customer, in that order. Cash mode needs
     * only a customer, and if neither radio is checked any non-empty price passes.
     */
    private boolean checkValidation() {
        String msg;
        if (this.binding.etTotalPrice.getText().toString().trim().isEmpty()) {
            msg = getResources().getString(R.string.select_price);
        } else {
            if (binding.rbDue.isChecked()) {
                if (this.binding.etCash.getText().toString().trim().isEmpty()) {
                    msg = getResources().getString(R.string.select_cash_amount);
                } else if (this.binding.etDue.getText().toString().trim().isEmpty()) {
                    msg = getResources().getString(R.string.select_due_amount);
                } else if (this.binding.etDate.getText().toString().trim().isEmpty()) {
                    msg = getResources().getString(R.string.select_payment_date);
                } else if (this.binding.etCustomer.getText().toString().trim().isEmpty()) {
                    msg = getResources().getString(R.string.select_customer);
                } else {
                    return true;
                }
            } else if (binding.rbCash.isChecked()) {
                if (this.binding.etCustomer.getText().toString().trim().isEmpty()) {
                    msg = getResources().getString(R.string.select_customer);
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first result for request 401 acts, by opening the same camera intent as
        // openCameraIfPermitted. Denials and other request codes do nothing here.
        if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 401:
                    startActivityForResult(new Intent(TransactionTypeInfoActivity.this, TransactionCameraActivity.class).putExtra("from", "type_info"), 101);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onValueEntered(int requestCode, BigDecimal value) {
        this.value = value;
        // Only a value printing exactly "0" clears the fields; a zero with a scale such as "0.0"
        // takes the else path and is written as "0". Clearing the total first makes its watcher
        // set due to "0", and the next line then empties due.
        if (value.toString().equalsIgnoreCase("0")) {
            Log.e("TAG", "onValueEntered: " + value);
            binding.etTotalPrice.getText().clear();
            binding.etDue.getText().clear();
        } else {
            // The "#0" pattern drops decimals using DecimalFormat's default half-even rounding, so
            // 12.5 becomes "12" and 13.5 becomes "14". Setting the text fires the total watcher,
            // which recomputes due.
            DecimalFormat format = new DecimalFormat("#0");
            binding.etTotalPrice.setText("" + format.format(value));
        }
    }

    private void showCalculator(final CalcDialog calculatorDialog, final View view) {
        // Starts the calculator from the last entered amount, or with no initial value before the
        // first entry.
        calculatorDialog.getSettings().setInitialValue(value);
        calculatorDialog.show(getSupportFragmentManager(), "calc_dialog");
    }

}
