/*
 * Shows the customers with their dues in a RecyclerView whose adapter shares the data list, so
 * every change to data is followed by a notify call. The full list reloads from page 0 on each
 * onResume and after an AddCustomer event. Typing in the search box runs a search, and scrolling
 * to the last row loads the next page while isNext is true. Sticky EventBus events for added,
 * deleted and edited customers are received between onStart and onStop, applied to data, then
 * removed. A static field exposes the live instance, and applySearchResults lets other classes
 * push a result list into it.
 */
package asia.ifarmer.retailer.views.activities.customer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityCustomerListBinding;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.customer.CustomerListResponseDto;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.AddCustomer;
import asia.ifarmer.retailer.utils.eventbus.DeleteCustomerEventBus;
import asia.ifarmer.retailer.viewModel.customer.CustomerViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.CustomerListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CustomerListActivity extends BaseActivity {

    /**
     * Cleared in onDestroy only while it still points to this instance, so a newer instance is
     * never cleared by an older one.
     */
    public static CustomerListActivity customerListActivity;
    /**
     * Gates paging in both the scroll listener and loadMore; while it is false, scrolling loads no
     * further pages.
     */
    public static boolean isNext;
    public static boolean isLoaded;
    /**
     * Page index sent with list requests; onResume and onAddCustomer reset it to 0, a search
     * resets it to 1, and loadMore increments it.
     */
    private int page = 1;
    private int searchedPage = 1;
    private ActivityCustomerListBinding binding;
    private CustomerViewModel viewModel;
    private ProgressDialog pd;
    /**
     * Owned by this activity and shared by reference with the adapter; observers replace its
     * contents rather than appending to them.
     */
    private ArrayList<CustomerWithDue> data = new ArrayList<>();
    private ArrayList<CustomerListResponseDto.Datum> searchedData = new ArrayList<>();
    /**
     * True from the moment a load is requested until a result arrives, so the scroll listener does
     * not fire a second request.
     */
    private boolean isLoading;
    private CustomerListAdapter customerListAdapter;

    // Entry point used by listener classes to deliver search results
    public static void applySearchResults(CustomerListActivity activity, List list) {
        activity.dispatchCustomerList(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.toolbar.setTitle(getString(R.string.customer_list));
        customerListActivity = this;
        pd = Constants.getProgressDialog(this);
        customerListAdapter = new CustomerListAdapter(this, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CustomerListActivity.this);
        binding.rvCustomerList.setLayoutManager(layoutManager);
        binding.rvCustomerList.setAdapter(customerListAdapter);
        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        viewModel.init();

        // A null result keeps the current rows. An empty result shows the no-customer layout and
        // hides the floating add button, and otherwise the reverse.
        viewModel.getCustomerWithDueListLiveData().observe(this, new Observer<List<CustomerWithDue>>() {
            @Override
            public void onChanged(List<CustomerWithDue> customerListResponseDto) {
                pd.dismiss();
                if (customerListResponseDto == null) return;
                data.clear();
                data.addAll(customerListResponseDto);

                if (data.size() == 0) {
                    binding.llNoCustomer.setVisibility(View.VISIBLE);
                    binding.fabAddCustomer.setVisibility(View.GONE);

                } else {
                    binding.llNoCustomer.setVisibility(View.GONE);
                    binding.fabAddCustomer.setVisibility(View.VISIBLE);

                }
                customerListAdapter.notifyDataSetChanged();
                isLoading = false;
            }
        });

        // Search results go through dispatchCustomerList, which neither dismisses the progress
        // dialog nor toggles the empty layout.
        viewModel.getCustomerSearchWithDueListLiveData().observe(this, (Observer<List<CustomerWithDue>>) this::dispatchCustomerList);
        // Dismissed by the list observer when the first load from onResume arrives.
        pd.show();
        binding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.etSearch.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke empties the list first. Empty text reloads with the current
                // page, and other text resets both page counters and searches the whole text.
                data.clear();
                customerListAdapter.notifyDataSetChanged();
                if (charSequence.toString().equals("")) {
                    viewModel.getCustomersWithDue(page);
                    Log.e("search", page + " dsaf");

                } else {
                    page = 1;
                    searchedPage = 1;
                    viewModel.searchCustomersWithDue(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.btAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.fabAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CustomerListActivity.this, AddCustomerActivity.class));
            }
        });
        binding.btAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CustomerListActivity.this, AddCustomerActivity.class));
            }
        });

        binding.rvCustomerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once the last item is fully visible
                if (!isLoading && isNext && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == data.size() - 1) {
                    loadMore();
                    // Set after loadMore rather than before, because loadMore itself does nothing
                    // while isLoading is true.
                    isLoading = true;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Replaces the list contents with the given result and clears isLoading; a null result is
     * ignored.
     */
    private void dispatchCustomerList(List<CustomerWithDue> customerWithDues) {
        if (customerWithDues == null) return;
        data.clear();
        data.addAll(customerWithDues);
        customerListAdapter.notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * Only pages when the search box is empty; page is incremented before the request, e.g. from 1
     * to 2.
     */
    public void loadMore() {
        if (binding.etSearch.getEditText().getText().toString().equals("")) {
            if (isNext && !isLoading) {
                page++;
                viewModel.getCustomers(page);
            }
        }
    }

    /**
     * Empties the list and shows progress, then after a 1000 ms delay reloads from page 0;
     * removing the sticky event stops it from being delivered again on the next register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddCustomer(AddCustomer addCustomer) {
        isLoading = true;
        data.clear();
        customerListAdapter.notifyDataSetChanged();
        page = 1;
        pd.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                viewModel.getCustomersWithDue(page);
                isLoading = true;
            }
        }, 1000);
        EventBus.getDefault().removeStickyEvent(addCustomer);
    }

    /**
     * Removes only the first row whose customer local id matches; with no match the list is
     * unchanged but still refreshed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeleteCustomer(DeleteCustomerEventBus customerEventBus) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCustomer().getLocalId() == customerEventBus.getCustomerId()) {
                data.remove(i);
                break;
            }
        }
        customerListAdapter.notifyDataSetChanged();

        EventBus.getDefault().removeStickyEvent(customerEventBus);
    }

    /**
     * Matches rows by getId, not by local id, and copies address, name and note; the contact
     * number is not copied.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEditCustomer(Customer dto) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCustomer().getId() == dto.getId()) {
                data.get(i).getCustomer().setId(dto.getId());
                data.get(i).getCustomer().setAddress(dto.getAddress());
                data.get(i).getCustomer().setName(dto.getName());
                data.get(i).getCustomer().setNote(dto.getNote());
                customerListAdapter.notifyItemChanged(i);
                break;
            }
        }
        EventBus.getDefault().removeStickyEvent(dto);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any sticky events posted while the screen was stopped, so edits and
        // deletes made on other screens still arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back the list reloads from page 0, and isLoading stays true
        // until the observer receives the result.
        page = 0;
        viewModel.getCustomersWithDue(page);
        isLoading = true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (customerListActivity == this) {
            customerListActivity = null;
        }
        super.onDestroy();
    }

}
