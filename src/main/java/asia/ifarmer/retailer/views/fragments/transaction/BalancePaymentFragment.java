/*
 * Builds the payment screen for a list of products: it shows their summed price, lets the user
 * apply a discount, split the payable amount into cash and due, pick a customer and a date, then
 * submits the transaction. The constructor keeps its inputs both in fields and in the arguments,
 * and onCreate restores them from the arguments when the fields are empty. onCreateView wires the
 * toolbar, the date picker, the text watchers and the confirm button. The discount and cash
 * watchers share one value, the payable total after discount, stored as the tag of tvTotal and
 * read by calculateDue. The customer arrives through sticky EventBus events while the fragment is
 * registered between onStart and onStop, and the submit result comes back through the view model's
 * LiveData.
 */
package asia.ifarmer.retailer.views.fragments.transaction;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentBalancePaymentBinding;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.model.product.ProductModel;
import asia.ifarmer.retailer.model.transaction.AddTransactionResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.viewModel.transaction.TransactionViewModel;
import asia.ifarmer.retailer.views.activities.customer.AddCustomerActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.adapters.ProductBalanceAdapter;

import com.bumptech.glide.Glide;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalancePaymentFragment extends Fragment {

    /**
     * Created in onCreateView; the subscriber methods and calculateDue write to it directly, so
     * they rely on the view already existing.
     */
    private FragmentBalancePaymentBinding fragmentBalancePaymentBinding;
    private TransactionViewModel viewModel;
    /**
     * Either passed to the constructor or rebuilt from the JSON in the arguments by onCreate.
     */
    private ArrayList<ProductModel> products;
    /**
     * Sum of product prices before any discount; the discounted amount lives only in the tvTotal
     * tag, and this undiscounted value is what addTransaction receives.
     */
    private int totalPrice;
    /**
     * Host fragment handed to the product adapter; after re-creation it comes back from
     * getTargetFragment.
     */
    private Fragment fragment;
    /**
     * Shown when confirm is pressed and dismissed by the LiveData observer; both calls swallow any
     * exception.
     */
    private ProgressDialog pd;
    /**
     * An exact "paid" hides the date, due and cash fields, and a case-insensitive "due" makes a
     * customer mandatory on confirm.
     */
    private String paymentType;
    /**
     * Null until one of the subscriber methods runs; when still null, addTransaction gets a null
     * customer.
     */
    private CustomerWithDue customer;

    /**
     * Returns empty extras instead of the fragment's defaults, so a ViewModel created from this
     * fragment's own provider gets no arguments or application from it; the TransactionViewModel
     * here comes from the activity's provider.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Handles a plain Customer on the main thread by wrapping it in a new CustomerWithDue that has
     * only the customer set, then shows the name, phone and picture.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCustomer(Customer customer) {
        // Without removing the sticky event, every later register in onStart would deliver the
        // same customer again.
        EventBus.getDefault().removeStickyEvent(customer);
        this.customer = new CustomerWithDue();
        this.customer.setCustomer(customer);
        fragmentBalancePaymentBinding.llCustomerHolder.setVisibility(View.VISIBLE);

        // The placeholder icon stays in place while the image loads.
        Glide.with(getContext()).load(this.customer.getCustomer().getCustomerS3Url())
                .placeholder(R.drawable.ic_person)
                .into(fragmentBalancePaymentBinding.ivPicture);
        fragmentBalancePaymentBinding.tvName.setText(this.customer.getCustomer().getName());
        fragmentBalancePaymentBinding.tvPhone.setText(this.customer.getCustomer().getContactNumber());
    }


    /**
     * Same display steps as onCustomer, but the incoming CustomerWithDue is kept as it is rather
     * than rebuilt.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCustomerSelect(CustomerWithDue customer) {
        EventBus.getDefault().removeStickyEvent(customer);
        this.customer = customer;
        fragmentBalancePaymentBinding.llCustomerHolder.setVisibility(View.VISIBLE);

        Glide.with(getContext()).load(customer.getCustomer().getCustomerS3Url())
                .placeholder(R.drawable.ic_person)
                .into(fragmentBalancePaymentBinding.ivPicture);
        fragmentBalancePaymentBinding.tvName.setText(customer.getCustomer().getName());
        fragmentBalancePaymentBinding.tvPhone.setText(customer.getCustomer().getContactNumber());
    }


    /**
     * Used when the system re-creates the fragment; products, paymentType and the host fragment
     * are then filled in by onCreate.
     */
    public BalancePaymentFragment() {
    }

    /**
     * The host fragment, product list and payment type are held as given. paymentType must be
     * non-null because onCreateView calls equals on it. They are also kept in the arguments and as
     * the target fragment, so the system can rebuild this screen through the empty constructor.
     */
    public BalancePaymentFragment(Fragment fragment, ArrayList<ProductModel> productModelArrayList, String paymentType) {
        this.fragment = fragment;
        this.products = productModelArrayList;
        this.paymentType = paymentType;
        Bundle arguments = new Bundle();
        arguments.putString("products", new Gson().toJson(productModelArrayList));
        arguments.putString("paymentType", paymentType);
        setArguments(arguments);
        setTargetFragment(fragment, 0);
    }

    /**
     * Due is the tvTotal tag minus the typed cash, with empty cash counting as 0; for a tag of 500
     * and cash 200, due becomes 300.
     */
    private void calculateDue() {
        int totalCash = 0;
        int totalDue = 0;
        int total = (int) fragmentBalancePaymentBinding.tvTotal.getTag();
        totalCash = !fragmentBalancePaymentBinding.etCash.getEditText().getText().toString().equals("") ?
                Integer.parseInt(fragmentBalancePaymentBinding.etCash.getEditText().getText().toString()) : 0;
        totalDue = total - totalCash;
        if (totalDue < 0) {
            Toast.makeText(getContext(), getString(R.string.cash_amount_error), Toast.LENGTH_SHORT).show();
            // When cash exceeds the total, the last typed digit is dropped: with a total of 500,
            // typing "5000" becomes "500". Setting the text re-enters the cash watcher, which runs
            // this method again and gives due 0, or resets due to the total if the field is now
            // empty.
            fragmentBalancePaymentBinding.etCash.getEditText().setText(fragmentBalancePaymentBinding.etCash.getEditText().getText().toString().substring(0, fragmentBalancePaymentBinding.etCash.getEditText().getText().toString().length() - 1));
            fragmentBalancePaymentBinding.etCash.getEditText().setSelection(fragmentBalancePaymentBinding.etCash.getEditText().getText().toString().length());
        } else {
            fragmentBalancePaymentBinding.etDue.getEditText().setText("" + totalDue);
            fragmentBalancePaymentBinding.tvTotal.setTag(total);
        }
    }

    /**
     * Sums getProductPrice over every product (120 and 80 give 200, and an empty list gives 0),
     * then writes both the label and the tag. Any discount held in the tag is lost, so callers
     * must reapply the discount if one is in effect.
     */
    public void calculateTotalPrice() {
        totalPrice = 0;
        for (int i = 0; i < products.size(); i++) {
            totalPrice = totalPrice + products.get(i).getProductPrice();
        }
        fragmentBalancePaymentBinding.tvTotal.setText(getString(R.string.total) + " " + totalPrice + "৳");
        fragmentBalancePaymentBinding.tvTotal.setTag(totalPrice);
    }

    /**
     * No result data is read here; the customer is set only by the two subscriber methods.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null product list means the fragment was rebuilt through the empty constructor, so all
        // three inputs are read back from the arguments and the target fragment.
        if (products == null) {
            products = new Gson().fromJson(getArguments().getString("products"), new TypeToken<ArrayList<ProductModel>>() {
            }.getType());
            paymentType = getArguments().getString("paymentType");
            fragment = getTargetFragment();
        }
        // Scoped to the activity, so the same TransactionViewModel instance is shared across
        // fragments of that activity; init is called on every creation of this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(TransactionViewModel.class);
        viewModel.init();
        pd = Constants.getProgressDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBalancePaymentBinding = FragmentBalancePaymentBinding.inflate(inflater, container, false);
        fragmentBalancePaymentBinding.appBar.toolbar.setTitle(getString(R.string.payment));
        // Both customer-list entries open the same activity, with request codes 100 and 101, while
        // the add-customer entry starts its activity without expecting a result.
        fragmentBalancePaymentBinding.appBar.toolbar.inflateMenu(R.menu.custom_new_transaction_menu);
        fragmentBalancePaymentBinding.appBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menuCustomerList) {
                    startActivityForResult(new Intent(getContext(), CustomerListActivity.class), 100);
                    return true;
                } else if (item.getItemId() == R.id.subMenuNewCustomerAdd) {
                    startActivity(new Intent(getContext(), AddCustomerActivity.class));
                    return true;
                } else if (item.getItemId() == R.id.subMenuCustomerList) {
                    startActivityForResult(new Intent(getContext(), CustomerListActivity.class), 101);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Only an exact "paid" hides the fields; any other type, including "Paid", shows them.
        if (paymentType.equals("paid")) {
            fragmentBalancePaymentBinding.etDate.setVisibility(View.GONE);
            fragmentBalancePaymentBinding.etDue.setVisibility(View.GONE);
            fragmentBalancePaymentBinding.etCash.setVisibility(View.GONE);
        } else {
            fragmentBalancePaymentBinding.etDate.setVisibility(View.VISIBLE);
            fragmentBalancePaymentBinding.etDue.setVisibility(View.VISIBLE);
            fragmentBalancePaymentBinding.etCash.setVisibility(View.VISIBLE);
        }
        fragmentBalancePaymentBinding.etDate.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current date, and the chosen values are copied into this
                // calendar as well as into the field.
                final Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // DatePicker months are zero-based, so a monthOfYear of 0 is shown as 1.
                        fragmentBalancePaymentBinding.etDate.getEditText().setText(
                                dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }

                };
                DatePickerDialog datePickerDialog =
                        new DatePickerDialog(getContext(), date,
                                myCalendar.get(Calendar.YEAR),
                                myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH));

                // Setting the minimum one second in the past keeps today selectable while blocking
                // earlier days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });
        // The adapter gets both the host fragment and this one, together with the same products
        // list that calculateTotalPrice sums.
        ProductBalanceAdapter transactionProductAdapter = new ProductBalanceAdapter(products, getContext(), fragment, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentBalancePaymentBinding.rvList.setLayoutManager(layoutManager);
        fragmentBalancePaymentBinding.rvList.setAdapter(transactionProductAdapter);
        // Before any cash is entered, due starts at the full undiscounted total, which also
        // becomes the tvTotal tag.
        calculateTotalPrice();
        fragmentBalancePaymentBinding.etDue.getEditText().setText("" + totalPrice);

        // The observer is bound to this fragment's view lifecycle. A non-null
        // message counts as success, after which the activity is finished.
        viewModel.getAddTrnsLiveData().observe(getViewLifecycleOwner(), new Observer<AddTransactionResponseDto>() {
            @Override
            public void onChanged(AddTransactionResponseDto response) {
                try {
                    pd.dismiss();
                } catch (Exception ex) {
                }
                if (response.getMsg() != null) {
                    Toast.makeText(getContext(), getContext().getString(R.string.success_transaction_add), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new DuePayment());
                    // DuePayment is posted before the activity finishes, so subscribers elsewhere
                    // hear of the payment even though this screen closes.
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentBalancePaymentBinding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation pops the fragment manager's back stack instead of finishing the
                // activity.
                getFragmentManager().popBackStack();
            }
        });
        fragmentBalancePaymentBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon reopens the customer list with the same request code as the main
                // menu entry.
                startActivityForResult(new Intent(getActivity(), CustomerListActivity.class), 100);
            }
        });
        fragmentBalancePaymentBinding.etDiscount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the discount first resets the tag to the undiscounted total, then
                // recomputes due against whatever cash is already typed.
                if (s.length() == 0) {
                    calculateTotalPrice();
                    calculateDue();
                    fragmentBalancePaymentBinding.tvTotal.setText(getString(R.string.total) + " " + totalPrice + "৳");

                } else {

                    // With totalPrice 200 and discount 50, the payable total is 150; it goes into
                    // the label and the tag, and due becomes 150 minus cash. A discount of 250
                    // goes negative, so the last digit is removed, "25" re-enters this watcher and
                    // the total becomes 175.
                    int total = totalPrice - Integer.parseInt(fragmentBalancePaymentBinding.etDiscount.getEditText().getText().toString());
                    if (total < 0) {
                        Toast.makeText(getContext(), getString(R.string.discount_amount_error), Toast.LENGTH_SHORT).show();
                        fragmentBalancePaymentBinding.etDiscount.getEditText().setText(s.toString().substring(0, s.length() - 1));
                        fragmentBalancePaymentBinding.etDiscount.getEditText().setSelection(s.toString().substring(0, s.length() - 1).length());
                    } else {
                        fragmentBalancePaymentBinding.tvTotal.setText(getString(R.string.total) + " " + total + "৳");
                        fragmentBalancePaymentBinding.tvTotal.setTag(total);
                        calculateDue();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fragmentBalancePaymentBinding.etCash.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied cash field means nothing is paid yet, so due is set back to
                // the payable total after discount.
                if (s.length() == 0) {
                    fragmentBalancePaymentBinding.etDue.getEditText().setText("" + (int) fragmentBalancePaymentBinding.tvTotal.getTag());
                } else {
                    calculateDue();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fragmentBalancePaymentBinding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A customer is required only when the type is "due" in any case; other payment
                // types may be submitted without one.
                if (customer == null && paymentType.equalsIgnoreCase("due")) {
                    Toast.makeText(getContext(), getString(R.string.select_customer), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        pd.show();
                    } catch (Exception ex) {
                    }
                    // The view model receives the binding itself, the undiscounted totalPrice and
                    // the products serialized to JSON; its result arrives through the observer set
                    // above.
                    viewModel.addTransaction(fragmentBalancePaymentBinding, customer != null ? customer.getCustomer() : null, totalPrice, paymentType, new Gson().toJson(products));
                }
            }
        });
        return fragmentBalancePaymentBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here makes any sticky customer event posted while the fragment was stopped,
        // for example while the customer list was open, arrive on return. Unregistering in onStop
        // means the subscriber methods run only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
