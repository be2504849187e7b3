/*
 * Shows due transactions with their customers in a RecyclerView, reloading them through
 * AllDueTransactionViewModel when the fragment resumes, the period menu changes, or an EventBus
 * event arrives. Two fields, page and period, are shared state; loadData passes both to the
 * ViewModel, and results come back only through the observed LiveData, which replaces the visible
 * rows. The ViewModel has to exist and be initialised in onCreate before onCreateView subscribes
 * to it. Events reach the subscriber methods only between onStart and onStop, where registration
 * is added and removed.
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
import asia.ifarmer.retailer.databinding.FragmentAllCashTransactionBinding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.utils.eventbus.UpdateAllCashUI;
import asia.ifarmer.retailer.viewModel.transaction.all.AllCashTransactionViewModel;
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

public class AllCashTransactionFragment extends Fragment {
    private TransactionTypeAdapterV2 adapterV2;
    /**
     * Period key sent with every period-based load; the menu handler sets it to "all", "daily",
     * "weekly" or "monthly" to match the chosen entry.
     */
    private String period = "all";
    /**
     * Page index sent with each load; every reset path sets 0 except the daily, weekly and monthly
     * menu choices, which set 1.
     */
    private int page = 0;
    private boolean isLoading = false, isNext = true;

    /**
     * The same list object is passed to the adapter and later cleared and refilled in place, so
     * each change must be followed by an adapter notification.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();

    private AllCashTransactionViewModel viewModel;
    public AllCashTransactionFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the ViewModel to this fragment, and init must run before
        // onCreateView observes its LiveData.
        viewModel = new ViewModelProvider(this).get(AllCashTransactionViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentAllCashTransactionBinding binding = FragmentAllCashTransactionBinding.inflate(inflater, container, false);

        adapterV2 = new TransactionTypeAdapterV2(getContext(), transactions, AllCashTransactionFragment.class.getName());
        binding.rvTransactionType.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTransactionType.setAdapter(adapterV2);



        binding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu entries carry only titles, so the click handler below recognises the choice
                // by comparing the title with the same string resources, ignoring case.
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

                        // For example, picking the daily entry shows its label, sets period
                        // "daily" and page 1, and empties the list before the reload at the end.
                        if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.daily))) {
                            binding.tvPeriod.setText(getString(R.string.daily));
                            period = "daily";
                            page = 1;
                            transactions.clear();
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.weekly))) {
                            binding.tvPeriod.setText(getString(R.string.weekly));
                            period = "weekly";
                            page = 1;
                            transactions.clear();
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.monthly))) {
                            binding.tvPeriod.setText(getString(R.string.monthly));
                            period = "monthly";
                            transactions.clear();
                            page = 1;
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.all))) {
                            binding.tvPeriod.setText(getString(R.string.all));
                            page = 0;
                            period = "all";
                            transactions.clear();
                        } else {
                            return false;
                        }

                        // Returning false leaves the click unconsumed, but the reload has already
                        // been requested by then.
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


        // Tying the observer to the view lifecycle stops delivery once the view is destroyed,
        // which also ends use of the captured binding.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(List<TransactionAndCustomer> list) {
                transactions.clear();
                isLoading = false;
                // Fifty rows count as a full page: 50 or more sets isNext true, while 49 sets it
                // false.
                isNext = list.size() >= 50;
                transactions.addAll(list);
                adapterV2.notifyDataSetChanged();

                // An empty result hides the list and shows llNoTransaction; any rows reverse that.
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
     * Every period-based reload goes through here, so it always sends the current page and period
     * together.
     */
    private void loadData() {
        viewModel.getTransactions(page, period);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset and the request run on a background thread through AsyncTask.execute; views
        // change only when LiveData hands the result to the observer.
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
        // Registering only while started means non-sticky events posted while stopped are missed,
        // while sticky ones are delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateRangeSelected(DateRange dateRangeSelected) {
        // Date range events are handled here only when their status is "paid"; they reload from
        // page 0 using the start and end dates instead of the period.
        if (dateRangeSelected.getStatus().equalsIgnoreCase("paid")) {
            page = 0;
            isLoading = false;
            isNext = true;
            viewModel.getTransactions(0, dateRangeSelected.getDateStart(), dateRangeSelected.getDateEnd());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUI(UpdateAllCashUI updateAllCashUI) {
        // An UpdateAllCashUI post reloads from page 0 but keeps whichever period is selected.
        page = 0;
        isLoading = false;
        isNext = true;
        loadData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPaymentUpdate(DuePayment dueIncrease) {

    }
}
