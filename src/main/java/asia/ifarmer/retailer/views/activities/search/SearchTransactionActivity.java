/*
 * Searches transactions as the user types and shows the results in a paged list. Each text change
 * resets to page 0, clears the list and asks AllTransactionViewModel to search. The view model's
 * LiveData then appends each delivered batch to the list the adapter shows. Scrolling to the last
 * fully visible row requests the next page, and the isLoading and isNext flags decide whether that
 * request is allowed. init is called right after the view model is obtained, before any search can
 * be issued.
 */
package asia.ifarmer.retailer.views.activities.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.ActivitySearchTransactionBinding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.viewModel.transaction.all.AllTransactionViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllTransactionFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchTransactionActivity extends BaseActivity {
    private ActivitySearchTransactionBinding binding;
    /**
     * Zero-based page index sent with each search. It is reset to 0 on each text change and
     * incremented before each scroll-triggered fetch.
     */
    private int page = 0;


    private AllTransactionViewModel viewModel;
    /**
     * Set before a scroll-triggered fetch and cleared when any batch arrives, so repeated scroll
     * events do not request the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Whether another page may exist. A batch of 50 or more rows sets it true, while a batch of 23
     * sets it false and stops further scroll paging.
     */
    private boolean isNext = true;

    /**
     * Passed to the adapter. The code mutates this list and then calls notifyDataSetChanged so the
     * rows redraw.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();
    private TransactionTypeAdapterV2 adapterV2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapterV2 = new TransactionTypeAdapterV2(this, transactions, AllTransactionFragment.class.getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvProducts.setLayoutManager(layoutManager);
        binding.rvProducts.setAdapter(adapterV2);
        viewModel = new ViewModelProvider(this).get(AllTransactionViewModel.class);
        viewModel.init();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        viewModel.getTransactionLiveData().observe(this, new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(List<TransactionAndCustomer> transactionAndCustomers) {
                isLoading = false;
                // A full batch of 50 suggests more rows may follow; any shorter batch is treated
                // as the last page.
                if (transactionAndCustomers.size() < 50) isNext = false;
                else isNext = true;
                // Appends rather than replaces, so pages accumulate until the next text change
                // clears the list.
                transactions.addAll(transactionAndCustomers);
                adapterV2.notifyDataSetChanged();
            }
        });

        binding.rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This runs on a scroll-state change while the last row is fully visible, no batch
                // is pending and a further page may exist. On an empty list both sides are -1, so
                // it also matches.
                if (layoutManager != null && !isLoading && isNext && layoutManager.findLastCompletelyVisibleItemPosition() == transactions.size() - 1) {
                    isLoading = true;
                    // Incremented before the search so the request asks for the following page;
                    // after page 0 has loaded, the first qualifying scroll fetches page 1.
                    page++;
                    search();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The page reset and list clear come first so the new query's results start from
                // an empty list at page 0.
                page = 0;
                transactions.clear();
                adapterV2.notifyDataSetChanged();
                search();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void search() {
        // Reads the search box at call time, so scroll-triggered pages use whatever query is
        // currently typed.
        viewModel.search(page, binding.etSearch.getText().toString());
    }
}
