/*
 * Shows one customer's transactions as a list that loads in pages and can be filtered by period.
 * Filter changes, scrolling and resumes change the page, period and flag fields and then call
 * loadData, which asks the view model for one page. The LiveData observer in onCreateView appends
 * each page to the list the adapter shares and clears the loading flag. The isLoading and isNext
 * flags are shared by the menu, the scroll listener, the observer and onResume, and they keep
 * requests to one at a time until a short page arrives.
 */
package asia.ifarmer.retailer.views.fragments.transaction.listByCustomer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import asia.ifarmer.retailer.db.DbClient;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentTransactionTypeBinding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.viewModel.transaction.AllTransactionByCustomerViewModel;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

public class AllTransactionByCustomerFragment extends Fragment {
    /**
     * Period key sent to the view model: one of "all", "daily", "weekly" or "monthly", set from
     * the popup menu.
     */
    private String period = "all";
    /**
     * Zero-based page index: a period change and each resume reset it to 0, and reaching the
     * bottom of the list increments it.
     */
    private int page = 0;
    private AllTransactionByCustomerViewModel viewModel;
    private String customerId;
    /**
     * True while a page request is pending; loadData sets it and the LiveData observer clears it,
     * so a second request is not sent meanwhile.
     */
    private boolean isLoading = false;
    /**
     * Stays true until a page comes back with fewer than 50 rows, which marks the last page.
     */
    private boolean isNext = true;

    private TransactionTypeAdapterV2 adapterV2;
    /**
     * This same list object is handed to the adapter, so clearing it or adding to it, followed by
     * notifyDataSetChanged, changes what the RecyclerView shows.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();

    /**
     * Returns empty creation extras, so the view model built in onCreate receives none of this
     * fragment's default extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public AllTransactionByCustomerFragment() {
    }

    /**
     * The customer id is kept in the arguments too, so the system can rebuild this page through
     * the empty constructor.
     */
    public AllTransactionByCustomerFragment(String customerId){
        this.customerId = customerId;
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }

    /**
     * Sends a request only when none is pending and more pages may exist; the answer arrives later
     * through the LiveData observed in onCreateView.
     */
    private void loadData() {
        if (!isLoading && isNext) {
            isLoading = true;
            viewModel.getTransactions(page, period,customerId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments that hold "customerId", as the one-argument constructor does.
        customerId = getArguments().getString("customerId");
           // The view model is scoped to this fragment, and init runs before onCreateView starts
           // observing its LiveData.
           viewModel = new ViewModelProvider(this).get(AllTransactionByCustomerViewModel.class);
           viewModel.init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTransactionTypeBinding binding = FragmentTransactionTypeBinding.inflate(inflater, container, false);
        adapterV2 = new TransactionTypeAdapterV2(getContext(), this.transactions, AllTransactionByCustomerFragment.class.getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvTransactionType.setLayoutManager(layoutManager);
        binding.rvTransactionType.setAdapter(adapterV2);
        // Builds the period menu from localized strings each time the label is tapped.
        binding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu menu = new PopupMenu(AllTransactionByCustomerFragment.this.getContext(), view);
                menu.getMenu().add(getString(R.string.all));
                menu.getMenu().add(getString(R.string.daily));
                menu.getMenu().add(getString(R.string.weekly));
                menu.getMenu().add(getString(R.string.monthly));
                menu.show();
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Both flags are reset first, so the new period loads even when a request
                        // is pending or the last page was already reached.
                        AllTransactionByCustomerFragment.this.isLoading = false;
                        AllTransactionByCustomerFragment.this.isNext = true;
                        // Titles are matched against the same localized strings, while the period
                        // sent to the view model stays a fixed English key in any locale.
                        if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.daily))) {
                            binding.tvPeriod.setText(getString(R.string.daily));
                            AllTransactionByCustomerFragment.this.period = "daily";
                            AllTransactionByCustomerFragment.this.page = 0;
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.weekly))) {
                            binding.tvPeriod.setText(getString(R.string.weekly));
                            AllTransactionByCustomerFragment.this.period = "weekly";
                            AllTransactionByCustomerFragment.this.page = 0;
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.monthly))) {
                            binding.tvPeriod.setText(getString(R.string.monthly));
                            AllTransactionByCustomerFragment.this.period = "monthly";
                            AllTransactionByCustomerFragment.this.page = 0;
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.all))) {
                            binding.tvPeriod.setText(getString(R.string.all));
                            AllTransactionByCustomerFragment.this.period = "all";
                            AllTransactionByCustomerFragment.this.page = 0;
                        } else {
                            // An unmatched title leaves the period, page and list unchanged.
                            return false;
                        }
                        // The list is cleared before loading, so rows from the new period are not
                        // appended to the old ones.
                        AllTransactionByCustomerFragment.this.transactions.clear();
                        AllTransactionByCustomerFragment.this.loadData();
                        return false;
                    }
                });
            }
        });
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AllTransactionByCustomerFragment.this.getContext(), SearchTransactionActivity.class));
            }
        });
        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The customer lookup is posted sticky on the event bus before
                // TransactionDetailsActivity starts with the new-ledger type, so its payment step
                // still gets it.
                EventBus.getDefault().postSticky(DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerById(customerId,
                        Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
                // The transaction type is passed as the localized new_ledger string.
                startActivity(new Intent(AllTransactionByCustomerFragment.this.getContext(), TransactionDetailsActivity.class).putExtra("transactionType", AllTransactionByCustomerFragment.this.getString(R.string.new_ledger)));
            }
        });
        binding.rvTransactionType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page only when the last row is fully visible. For example, with
                // 50 rows loaded and row 49 fully on screen, page goes from 0 to 1.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == AllTransactionByCustomerFragment.this.transactions.size() - 1
                        && !isLoading && isNext) {
                    // The page is incremented before loadData; the request uses the new value.
                    AllTransactionByCustomerFragment.this.page++;
                    AllTransactionByCustomerFragment.this.loadData();
                }
            }
        });
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(@Nullable List<TransactionAndCustomer> transactionAndCustomers) {

                isLoading = false;
                // A page of 50 or more rows leaves isNext true. For example, 50 rows allow another
                // request, while 37 rows end paging.
                isNext = transactionAndCustomers.size() >= 50;
                // Each page is appended, so the list grows across pages until a period change or
                // resume clears it.
                AllTransactionByCustomerFragment.this.transactions.addAll(transactionAndCustomers);
                AllTransactionByCustomerFragment.this.adapterV2.notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 0 with an empty list, so coming back from the details or
        // search screen reloads the data. The list the adapter shows is reset here on the main
        // thread; only the first load runs as a task on the AsyncTask executor.
        page = 0;
        isLoading = false;
        isNext = true;
        transactions.clear();
        adapterV2.notifyDataSetChanged();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so bus events are received only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last DuePayment posted sticky is delivered on the
     * main thread as soon as the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTransactionAdd(DuePayment duePayment) {
    }
}
