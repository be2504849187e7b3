/*
 * Shows the retailer's customers with their dues in a scrolling list, with search, paging and live
 * updates. The view model publishes two LiveData lists, the full list and search results, and both
 * observers replace the contents of one shared list that backs the adapter. Typing in the search
 * box switches between reloading the full list and running a search. EventBus handlers for add,
 * delete and edit patch the same list, and they receive events only between onStart and onStop.
 * The isLoading and isNext flags decide whether scrolling to the bottom asks for another page.
 */
package asia.ifarmer.retailer.views.fragments.home;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.FragmentCustomerBinding;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.customer.CustomerListResponseDto;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.AddCustomer;
import asia.ifarmer.retailer.utils.eventbus.DeleteCustomerEventBus;
import asia.ifarmer.retailer.viewModel.customer.CustomerViewModel;
import asia.ifarmer.retailer.views.activities.customer.AddCustomerActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.adapters.CustomerListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class CustomerFragment extends Fragment {


    FragmentCustomerBinding binding;
    private ProgressDialog pd;
    /**
     * Page index passed to the view model. It is reset to 0 on resume, on an empty search and
     * after an add, and loadMore increments it before each request.
     */
    private int page = 1;
    private int searchedPage = 1;
    private CustomerListAdapter customerListAdapter;
    /**
     * Single list instance shared with the adapter. Every update clears and refills it in place
     * rather than reassigning it, because the adapter was built with this reference.
     */
    private ArrayList<CustomerWithDue> data = new ArrayList<>();
    private ArrayList<CustomerListResponseDto.Datum> searchedData = new ArrayList<>();

    public static boolean isLoaded = false;

    /**
     * True while a request is in flight. It is set when a request is made and cleared only when an
     * observer receives a non-null list, and it blocks scroll paging in the meantime.
     */
    private boolean isLoading = false;
    /**
     * Not assigned in this class, so it stays at Java's default of false, and paging stays off
     * until something sets it.
     */
    public static boolean isNext;
    private CustomerViewModel viewModel;
    private MixpanelAPI mixpanelAPI;
    public static CustomerListActivity customerListActivity;


    public CustomerFragment() {
    }

    /**
     * Runs after onCreateView, so viewModel already exists here. The list reloads from page 0 on
     * every resume, for example when returning from AddCustomerActivity, and the Mixpanel instance
     * is created only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        viewModel.getCustomersWithDue(page);
        isLoading = true;

        if (mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }
    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Delivers search results. It works like the full-list observer but does not toggle the
     * empty-state views. A null response only dismisses the dialog and leaves isLoading unchanged.
     */
    private void updateCustomerList(List<CustomerWithDue> response) {
        pd.dismiss();
        if (response == null) {
            return;
        }
        data.clear();
        data.addAll(response);
        customerListAdapter.notifyDataSetChanged();

        isLoading = false;

    }

    /**
     * Tracks a "Customer_add" event with the retailer's name and id from the stored profile. A
     * JSONException from put is only printed.
     */
    private void sendToMixPanel() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            obj.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());


            mixpanelAPI.track("Customer_add", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages only when the search box is empty, more pages are flagged and nothing is loading. The
     * pre-increment means a page value of 1 requests page 2.
     */
    public void loadMore() {
        if (binding.etSearch.getText().toString().equals("") && isNext && !isLoading) {
            viewModel.getCustomers(++page);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCustomerBinding.inflate(inflater, container, false);
        // Dismissed at the start of each observer callback, even when the response is null.
        pd = Constants.getProgressDialog(getContext());
        customerListAdapter = new CustomerListAdapter(getContext(), data);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.rvCustomerList.setLayoutManager(llm);
        binding.rvCustomerList.setAdapter(customerListAdapter);

        // The provider is scoped to this fragment, so the same CustomerViewModel instance is
        // returned while the fragment lives. init is called on every view creation.
        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        viewModel.init();

        // Bound to the view lifecycle so callbacks stop once the view is destroyed. An empty list
        // shows the no-customer panel and hides the add button.
        viewModel.getCustomerWithDueListLiveData().observe(getViewLifecycleOwner(), (Observer<List<CustomerWithDue>>) response -> {
            pd.dismiss();
            if (response == null) {
                return;
            }
            data.clear();
            data.addAll(response);
            if (data.size() == 0) {
                binding.llNoCustomer.setVisibility(View.VISIBLE);
                binding.fabAddCustomer.setVisibility(View.GONE);
            } else {
                binding.llNoCustomer.setVisibility(View.GONE);
                binding.fabAddCustomer.setVisibility(View.VISIBLE);
            }
            customerListAdapter.notifyDataSetChanged();
            isLoading = false;
        });

        viewModel.getCustomerSearchWithDueListLiveData().observe(getViewLifecycleOwner(), (Observer<List<CustomerWithDue>>) this::updateCustomerList);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on every keystroke and clears the shared list at once. Clearing the box
            // reloads page 0 of the full list, while typing "ab" sends two searches, for "a" and
            // then "ab".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.clear();
                if (s.toString().equals("")) {
                    page = 0;
                    viewModel.getCustomersWithDue(page);
                } else {
                    page = 1;
                    searchedPage = 1;
                    viewModel.searchCustomersWithDue(s.toString());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.btAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.fabAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToMixPanel();
                startActivity(new Intent(getContext(), AddCustomerActivity.class));
            }
        });
        binding.btAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AddCustomerActivity.class));

            }
        });
        binding.rvCustomerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Requests the next page when the last fully visible row is the last item. With 20
                // items, that means position 19.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once the last item is fully visible
                if (!isLoading && isNext) {
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == data.size() - 1) {
                        loadMore();
                        // Set right after loadMore so the many onScrolled calls during one fling
                        // do not send duplicate requests.
                        isLoading = true;
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * The event is sticky, so one posted while this fragment was stopped, for example from
     * AddCustomerActivity, is delivered when onStart registers. The handler empties the list, then
     * reloads page 0 after 1000 ms.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddCustomer(AddCustomer addCustomer) {
        isLoading = true;
        data.clear();
        customerListAdapter.notifyDataSetChanged();
        page = 1;
        // Reload the list after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                viewModel.getCustomersWithDue(page);
                isLoading = true;
            }
        }, 1000);
        // Removing the sticky event stops it from being delivered again at the next onStart.
        EventBus.getDefault().removeStickyEvent(addCustomer);
    }

    /**
     * Matches by local id and removes only the first match. The adapter is notified even if
     * nothing matched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeleteCustomer(DeleteCustomerEventBus event) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCustomer().getLocalId() == event.getCustomerId()) {
                data.remove(i);
                break;
            }
        }
        customerListAdapter.notifyDataSetChanged();
        EventBus.getDefault().removeStickyEvent(event);
    }
    /**
     * Matches by server id and copies the address, name and note into the existing row object,
     * then refreshes only that row.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEditCustomer(Customer event) {

        for (int i = 0; i < data.size(); i++) {

            if (data.get(i).getCustomer().getId() == event.getId()) {
                data.get(i).getCustomer().setId(event.getId());
                data.get(i).getCustomer().setAddress(event.getAddress());
                data.get(i).getCustomer().setName(event.getName());
                data.get(i).getCustomer().setNote(event.getNote());
                customerListAdapter.notifyItemChanged(i);
                break;
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the handlers from running while
        // the fragment is not visible. Sticky events posted in between wait until the next
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
