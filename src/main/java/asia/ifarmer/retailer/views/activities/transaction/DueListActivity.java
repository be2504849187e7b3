/*
 * Shows due transactions in a paged RecyclerView, filtered by a period chosen from a popup menu.
 * Pages are requested from AllDueTransactionViewModel by page number and period, and each list its
 * LiveData emits is appended to the transactions list. Changing the period or resuming the screen
 * clears the list and restarts at page 0, and reaching the last item while scrolling requests the
 * next page. A sticky EventBus event carrying a TransactionAndCustomer replaces the transaction of
 * the first listed row with the same customer; the activity is registered from onStart to onStop.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityDueListBinding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.viewModel.transaction.all.AllDueTransactionViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DueListActivity extends BaseActivity {
    /**
     * Period key sent to the view model: one of "all", "daily", "weekly" or "monthly", set from
     * the popup menu.
     */
    private String period = "all";
    private ActivityDueListBinding activityDueListBinding;
    private AllDueTransactionViewModel viewModel;
    private TransactionTypeAdapterV2 adapterV2;
    /**
     * Zero-based page number. It is reset to 0 whenever the list is cleared and incremented by the
     * scroll listener.
     */
    private int page = 0;
    private boolean isLoading = false;
    private boolean isNext = true;
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();

    /**
     * Only issues the request; results arrive later through the LiveData observer set up in
     * onCreate, which appends them.
     */
    private void loadData() {
        viewModel.getTransactions(page, period);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDueListBinding = ActivityDueListBinding.inflate(getLayoutInflater());
        setContentView(activityDueListBinding.getRoot());
        viewModel = new ViewModelProvider(this).get(AllDueTransactionViewModel.class);
        viewModel.init();
        // The adapter is given the same transactions list that every load appends to and every
        // reset clears.
        adapterV2 = new TransactionTypeAdapterV2(this, transactions, DueListActivity.class.getName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(DueListActivity.this);
        activityDueListBinding.rvTransactionType.setLayoutManager(layoutManager);
        activityDueListBinding.rvTransactionType.setAdapter(adapterV2);
        activityDueListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityDueListBinding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(DueListActivity.this, view);
                popupMenu.getMenu().add(getString(R.string.all));
                popupMenu.getMenu().add(getString(R.string.daily));
                popupMenu.getMenu().add(getString(R.string.weekly));
                popupMenu.getMenu().add(getString(R.string.monthly));
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Menu items are told apart by comparing their titles, ignoring case, with
                        // the same string resources used to add them. A match sets the label, the
                        // period key and page 0, clears the list and then reloads.
                        if (menuItem.getTitle().toString().equalsIgnoreCase(DueListActivity.this.getString(R.string.daily))) {
                            activityDueListBinding.tvPeriod.setText(getString(R.string.daily));
                            period = "daily";
                            page = 0;
                            transactions.clear();
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(DueListActivity.this.getString(R.string.weekly))) {
                            activityDueListBinding.tvPeriod.setText(getString(R.string.weekly));
                            period = "weekly";
                            page = 0;
                            transactions.clear();
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(DueListActivity.this.getString(R.string.monthly))) {
                            activityDueListBinding.tvPeriod.setText(getString(R.string.monthly));
                            period = "monthly";
                            transactions.clear();
                            page = 0;
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(DueListActivity.this.getString(R.string.all))) {
                            activityDueListBinding.tvPeriod.setText(getString(R.string.all));
                            period = "all";
                            transactions.clear();
                            page = 0;
                        } else {
                            // Both exits return false, so the click is never reported as consumed.
                            return false;
                        }
                        loadData();
                        return false;
                    }
                });
            }
        });

        activityDueListBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DueListActivity.this, SearchTransactionActivity.class));
            }
        });

        activityDueListBinding.rvTransactionType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    // Fires when the last fully visible row is the last list item. With an empty
                    // list, size() - 1 is -1, which is also the value
                    // findLastCompletelyVisibleItemPosition returns when no row is fully visible,
                    // so any scroll state change then requests the next page as well.
                    if (lm.findLastCompletelyVisibleItemPosition() == transactions.size() - 1) {
                        page = page + 1;
                        loadData();
                    }
                }
            }
        });

        viewModel.getTransactionLiveData().observe(this, new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(List<TransactionAndCustomer> transactionAndCustomers) {
                isLoading = false;
                // More data is assumed only when a full page arrives: 50 rows give true, 49 give
                // false.
                isNext = transactionAndCustomers.size() >= 50;
                transactions.addAll(transactionAndCustomers);
                adapterV2.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume, including the first after onCreate, restarts from page 0 with an empty
        // list. The list the adapter shows is reset here on the main thread; only the query runs
        // on the AsyncTask executor.
        page = 0;
        isLoading = false;
        isNext = true;
        transactions.clear();
        adapterV2.notifyDataSetChanged();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Log.e("addwed", "add");
                loadData();
            }
        });

        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDueUpdate(TransactionAndCustomer transactionAndCustomer) {
        // The sticky event is removed first so it is handled once and not delivered again on the
        // next register in onStart.
        EventBus.getDefault().removeStickyEvent(transactionAndCustomer);
        for (int i = 0; i < transactions.size(); i++) {
            // Rows without a customer are skipped. Only the first row whose customer local id
            // matches is updated, even if later rows share that customer.
            if (transactions.get(i).getCustomer() != null && transactions.get(i).getCustomer().getLocalId() == transactionAndCustomer.getCustomer().getLocalId()) {
                transactions.get(i).setTransaction(transactionAndCustomer.getTransaction());
                adapterV2.notifyDataSetChanged();
                break;
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky event posted while this screen was stopped is
        // delivered as soon as the screen starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
