/*
 * Shows a paged list of transactions with their customers, filtered either by a period picked from
 * a popup (all, daily, weekly, monthly) or by a date range event. Requests go through loadData,
 * which asks the view model for one page of the current period, and the view model's LiveData then
 * refills the adapter's list and switches between the list and an empty-state layout. The shared
 * flags isLoading and isNext gate requests, and each reset path (resume, period change, update
 * event) clears them and returns to page 0. EventBus events arrive only between onStart and
 * onStop.
 */
package asia.ifarmer.retailer.views.fragments.transaction.listAll;

import androidx.lifecycle.Observer;
import java.util.List;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentAllTransactionBinding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.eventbus.DuePayment;
import asia.ifarmer.retailer.utils.eventbus.UpdateAllTransactionUI;
import asia.ifarmer.retailer.viewModel.transaction.all.AllTransactionViewModel;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;
import asia.ifarmer.retailer.views.events.DateRange;

import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class AllTransactionFragment extends Fragment {

    private TransactionTypeAdapterV2 adapterV2;
    private AllTransactionViewModel viewModel;
    /**
     * Period key passed to the view model, one of "all", "daily", "weekly" or "monthly", kept in
     * English whatever the display language.
     */
    private String period="all";
    /**
     * Zero-based page index; the scroll listener increments it and every reset path sets it back
     * to 0.
     */
    private int page = 0;

    /**
     * True from the moment loadData issues a request until the LiveData observer receives a
     * result, so repeated scroll events do not request the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Whether another page is expected; the observer sets it from the size of the last result.
     */
    private boolean isNext = true;
    /**
     * Backing list shared with the adapter, so it is changed in place and never reassigned.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();

    public AllTransactionFragment() {


    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentAllTransactionBinding binding=FragmentAllTransactionBinding.inflate(inflater,container,false);


        // The adapter gets this same list instance, which is why updates clear and refill it
        // instead of replacing it.
        adapterV2 = new TransactionTypeAdapterV2(getContext(),transactions,AllTransactionFragment.class.getName());
        binding.rvTransactionType.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTransactionType.setAdapter(adapterV2);

        binding.tvPeriod.setOnClickListener(v12 -> {
            PopupMenu popup = new PopupMenu(getContext(), v12);
            popup.getMenu().add(getString(R.string.all));
            popup.getMenu().add(getString(R.string.daily));
            popup.getMenu().add(getString(R.string.weekly));
            popup.getMenu().add(getString(R.string.monthly));

            popup.show();

            // Each handled item resets the flags first so loadData is not blocked by a request
            // still marked pending; a title matching none of the four entries returns without
            // loading.
            popup.setOnMenuItemClickListener(item -> {
                isLoading = false;
                isNext = true;
                // Titles are compared case-insensitively against the localized strings, while
                // period stores the fixed key the view model expects.
                if(item.getTitle().toString().equalsIgnoreCase(getString(R.string.daily))){
                    binding.tvPeriod.setText(getString(R.string.daily));
                    period= "daily";
                    page=0;

                }else if(item.getTitle().toString().equalsIgnoreCase(getString(R.string.weekly))){
                    binding.tvPeriod.setText(getString(R.string.weekly));
                    period= "weekly";
                    page=0;

                }else if(item.getTitle().toString().equalsIgnoreCase(getString(R.string.monthly))){
                    binding.tvPeriod.setText(getString(R.string.monthly));
                    period= "monthly";
                    page=0;

                }else if(item.getTitle().toString().equalsIgnoreCase(getString(R.string.all))){
                    binding.tvPeriod.setText(getString(R.string.all));
                    period= "all";
                    page=0;

                }else {
                    return false;
                }

                // Drops rows of the previous period before requesting page 0 of the new one.
                transactions.clear();
                loadData();
                return false;
            });

        });



        binding.etSearch.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SearchTransactionActivity.class));
        });


        binding.fabAdd.setOnClickListener(v1 -> {

            // Opens the details screen with the new-ledger type extra so it starts a new
            // transaction.
            startActivity(
                    new Intent(getContext(), TransactionDetailsActivity.class)
                            .putExtra("transactionType", getString(R.string.new_ledger))

            );


        });


        binding.rvTransactionType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Fires when the last fully visible row is the last loaded item; for example with
                // 50 items, once row 49 is fully visible and no load is pending with isNext set,
                // page goes up by one and the next page is requested.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == transactions.size() - 1) {
                    //bottom of list!

                    if (!isLoading && isNext) {
                        page = page + 1;
                        loadData();
                    }

                }
            }
        });


        // Each result replaces the list contents. A result of 50 or more rows sets isNext so
        // scrolling to the bottom asks for another page, while 49 or fewer rows stop further
        // paging until a reset.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), (Observer<List<TransactionAndCustomer>>) transactionAndCustomers -> {

            transactions.clear();

            isLoading = false;
            // a full page means more data may follow
            if (transactionAndCustomers.size() >= 50) {
                isNext = true;
            } else {
                isNext = false;
            }
            transactions.addAll(transactionAndCustomers);
            adapterV2.notifyDataSetChanged();

            // Shows the list when it has rows, otherwise the empty-state layout.
            if (transactions.size() > 0) {
                binding.rvTransactionType.setVisibility(View.VISIBLE);
                binding.llNoTransaction.setVisibility(View.GONE);

            } else {
                binding.rvTransactionType.setVisibility(View.GONE);
                binding.llNoTransaction.setVisibility(View.VISIBLE);


            }
        });


        return binding.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the observer registered there finds a view model;
        // init runs on every onCreate, even when ViewModelProvider returns an instance kept across
        // recreation.
        viewModel = new ViewModelProvider(this).get(AllTransactionViewModel.class);
        viewModel.init();

    }

    /**
     * Issues a request only when none is pending and more data is expected, setting isLoading
     * before the call so later scroll events wait for the result.
     */
    private void loadData() {

        if (!isLoading) {
            if (isNext) {
                //place the load action here
                isLoading = true;

                viewModel.getTransactions(page, period);
            }
        }


    }


    @Override
    public void onResume() {
        super.onResume();


        // Every return to the foreground restarts at page 0 of the current period, so changes made
        // on other screens show up.
        isLoading = false;
        isNext = true;
        page = 0;


        loadData();


    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop limits the subscribers below to the time
        // the fragment is started, and ThreadMode.MAIN delivers them on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateRangeSelected(DateRange range) {

        // Only events with status "all" are handled here. The date-range query is called directly,
        // not through loadData, so isLoading stays false and the period field keeps its value.
        if (range.getStatus().equalsIgnoreCase("all")){
            page = 0;

            isLoading = false;
            isNext = true;

            viewModel.getTransactions(page, range.getDateStart(), range.getDateEnd());

        }




    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUI(UpdateAllTransactionUI data){

        // Reloads page 0 of the current period when an update event is posted.
        page = 0;

        isLoading = false;
        isNext = true;


        loadData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPaymentUpdate(DuePayment payment) {

    }




}
