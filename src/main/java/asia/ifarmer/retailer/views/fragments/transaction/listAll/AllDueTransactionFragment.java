/*
 * Shows transactions with status "due" and their customers in a RecyclerView, mirroring the cash
 * screen but backed by AllDueTransactionViewModel and driven by UpdateAllDueUI and "due" date
 * range events. Page and period are shared fields read by loadData, and every reload path resets
 * the page before calling it. Results arrive only through the observed LiveData, which replaces
 * the adapter's list and switches between the list and the empty-state layout. onCreate must
 * initialise the ViewModel before onCreateView observes it, and EventBus delivery is limited to
 * the started state.
 */
package asia.ifarmer.retailer.views.fragments.transaction.listAll;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentAllDueTransactionBinding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.utils.eventbus.UpdateAllDueUI;
import asia.ifarmer.retailer.viewModel.transaction.all.AllDueTransactionViewModel;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;
import asia.ifarmer.retailer.views.events.DateRange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AllDueTransactionFragment extends Fragment {
    private AllDueTransactionViewModel viewModel;
    private TransactionTypeAdapterV2 adapterV2;
    /**
     * Period key passed to the ViewModel; it stays "all" until another menu entry is picked.
     */
    private String period = "all";
    /**
     * Page index for period loads; every path in this fragment, including each menu choice, resets
     * it to 0.
     */
    private int page = 0;
    private boolean isLoading = false, isNext = true;

    /**
     * Passed to the adapter at creation and then mutated in place, so refills must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();
    public AllDueTransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider, and initialised here so the LiveData
        // is ready for the observer set up in onCreateView.
        viewModel = new ViewModelProvider(this).get(AllDueTransactionViewModel.class);
        viewModel.init();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentAllDueTransactionBinding binding = FragmentAllDueTransactionBinding.inflate(inflater, container, false);

        adapterV2 = new TransactionTypeAdapterV2(getContext(), transactions, AllDueTransactionFragment.class.getName());
        binding.rvTransactionType.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTransactionType.setAdapter(adapterV2);


        binding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four entries are added by title alone, so the listener below matches a
                // choice by comparing the title text with the string resources.
                PopupMenu popupMenu = new PopupMenu(getContext(), v);
                popupMenu.getMenu().add(getString(R.string.all));
                popupMenu.getMenu().add(getString(R.string.daily));
                popupMenu.getMenu().add(getString(R.string.weekly));
                popupMenu.getMenu().add(getString(R.string.monthly));
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        isLoading =false;
                        isNext = true;

                        // For example, choosing the weekly entry relabels tvPeriod, sets period
                        // "weekly" and page 0, and clears the rows before the reload below.
                        if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.daily))) {
                            binding.tvPeriod.setText(getString(R.string.daily));
                            period = "daily";
                            page = 0;
                            transactions.clear();
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.weekly))) {
                            binding.tvPeriod.setText(getString(R.string.weekly));
                            period = "weekly";
                            page = 0;
                            transactions.clear();
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.monthly))) {
                            binding.tvPeriod.setText(getString(R.string.monthly));
                            period = "monthly";
                            transactions.clear();
                            page = 0;
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.all))) {
                            binding.tvPeriod.setText(getString(R.string.all));
                            page = 0;
                            period = "all";
                            transactions.clear();
                        } else {
                            return false;
                        }

                        // The load runs for any recognised entry, and the listener still returns
                        // false afterwards.
                        loadData();
                        return false;
                    }
                });
            }

        });
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchTransactionActivity.class));
            }
        });

        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TransactionDetailsActivity.class).putExtra("transactionType", getString(R.string.new_ledger)));
            }
        });
        // Each emission replaces all rows rather than appending, and the view lifecycle owner
        // removes the observer when the view is destroyed.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(List<TransactionAndCustomer> list) {
                transactions.clear();
                isLoading = false;
                // With a page size of 50, a result of 50 rows sets isNext true and one of 12 rows
                // sets it false.
                isNext = list.size() >= 50;
                transactions.addAll(list);
                adapterV2.notifyDataSetChanged();
                // Zero rows swap the RecyclerView for the llNoTransaction layout; any rows swap
                // them back.
                if (transactions.size() > 0) {
                    binding.rvTransactionType.setVisibility(View.VISIBLE);
                    binding.llNoTransaction.setVisibility(View.GONE);
                } else {
                    binding.rvTransactionType.setVisibility(View.GONE);
                    binding.llNoTransaction.setVisibility(View.VISIBLE);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Period-based reloads all funnel through here, sending the current page and period to the
     * ViewModel.
     */
    private void loadData() {
        viewModel.getTransactions(page, period);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the paging fields are reset and a fresh load is started on a background
        // thread, so the list is refetched whenever the screen returns.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                page = 0;
                isLoading = false;
                isNext = true;
                loadData();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriber methods below receive events only between this call and unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateRangeSelected(DateRange dateRangeSelected) {
        // Only "due" date ranges trigger a reload here, always from page 0 and filtered by the
        // event's start and end dates rather than the period.
        if (dateRangeSelected.getStatus().equalsIgnoreCase("due")) {
            page = 0;
            isLoading = false;
            isNext = true;
            viewModel.getTransactions(0, dateRangeSelected.getDateStart(), dateRangeSelected.getDateEnd());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUI(UpdateAllDueUI updateAllDueUI) {
        // An UpdateAllDueUI event refetches from page 0 with the currently selected period.
        page = 0;
        isLoading = false;
        isNext = true;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPaymentUpdate(DuePayment dueIncrease) {

    }
}
