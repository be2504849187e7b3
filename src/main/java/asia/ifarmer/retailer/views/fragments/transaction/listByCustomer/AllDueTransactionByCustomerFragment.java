/*
 * Lists one customer's transactions page by page through the due view model, with a popup menu
 * that switches the period between all, daily, weekly and monthly. Each resume or period change
 * empties the shared list and requests page 0. loadData asks the view model for a page, and its
 * live data then appends the rows, clears isLoading and stops paging once a batch has fewer than
 * 50 rows. Scrolling until the last loaded row is fully visible asks for the next page, and the
 * add button posts the customer as a sticky event and opens the details screen.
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
import asia.ifarmer.retailer.viewModel.transaction.AllDueTransactionByCustomerViewModel;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AllDueTransactionByCustomerFragment extends Fragment {

    /**
     * period is one of "all", "daily", "weekly" or "monthly" and goes unchanged into every
     * request; customerId is read back from the arguments in onCreate.
     */
    private String period = "all",customerId;
    /**
     * Zero-based page index; it is set to 0 together with every clearing of the list.
     */
    private int page = 0;
    private TransactionTypeAdapterV2 adapterV2;
    /**
     * isLoading stops overlapping requests until the observer answers; isNext is false once a
     * batch returned fewer than 50 rows.
     */
    private boolean isLoading = false, isNext = true;
    private AllDueTransactionByCustomerViewModel viewModel;
    /**
     * The adapter holds this same list, so adding or clearing rows here changes what it shows once
     * it is notified.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();
    public AllDueTransactionByCustomerFragment() {
    }

    /**
     * The customer id is kept in the arguments too, so the system can rebuild this page through
     * the empty constructor.
     */
    public AllDueTransactionByCustomerFragment(String customerId) {
        this.customerId = customerId;
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }

    /**
     * Sends a request only when none is pending and more pages may exist, and marks one as
     * pending; the observer in onCreateView clears that mark when rows arrive.
     */
    private void loadData(){
        if (!isLoading && isNext) {
            isLoading = true;
            viewModel.getTransactions(page,period,customerId);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must carry "customerId", as the one-argument constructor sets; after the
        // system rebuilds the fragment, the id comes back from here.
        customerId = getArguments().getString("customerId");
        // Scoped to this fragment, so the same view model and its live data are kept across view
        // recreation.
        viewModel = new ViewModelProvider(this).get(AllDueTransactionByCustomerViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTransactionTypeBinding binding = FragmentTransactionTypeBinding.inflate(inflater, container, false);
        adapterV2 = new TransactionTypeAdapterV2(getContext(),transactions,AllDueTransactionByCustomerFragment.class.getName());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvTransactionType.setLayoutManager(layoutManager);
        binding.rvTransactionType.setAdapter(adapterV2);
        binding.tvPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(getContext(), view);
                popupMenu.getMenu().add(getString(R.string.all));
                popupMenu.getMenu().add(getString(R.string.daily));
                popupMenu.getMenu().add(getString(R.string.weekly));
                popupMenu.getMenu().add(getString(R.string.monthly));

                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The flags are reset before the title is checked, so a pending request
                        // cannot block the new period; an unmatched title leaves page, period and
                        // the list untouched.
                        isLoading = false;
                        isNext = true;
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
                        }else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.monthly))) {
                            binding.tvPeriod.setText(getString(R.string.monthly));
                            period = "monthly";
                            transactions.clear();
                            page = 0;
                        }else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.all))) {
                            binding.tvPeriod.setText(getString(R.string.all));
                            page = 0;
                            period = "all";
                            transactions.clear();
                        }else {
                            return false;
                        }

                        // For example, picking the monthly entry sets period "monthly" and page 0,
                        // empties the list and requests page 0 of that period; false is returned
                        // whether or not a title matched.
                        loadData();
                        return false;
                    }
                });
            }
        });

        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SearchTransactionActivity.class));
            }
        });

        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The customer is found by customerId and the signed-in profile's id and posted
                // sticky, so a subscriber that registers once the details screen is up still gets
                // it.
                EventBus.getDefault().postSticky(DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerById(customerId, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
                startActivity(new Intent(getContext(), TransactionDetailsActivity.class)
                        .putExtra("transactionType", getString(R.string.new_ledger)));
            }
        });

        binding.rvTransactionType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // When the last fully visible row is the last loaded one and a load can start, the
                // next page is requested, so no page is skipped. An empty list matches too, since
                // both sides are -1.
                if(linearLayoutManager!=null&&linearLayoutManager.findLastCompletelyVisibleItemPosition()==transactions.size()-1&&!isLoading&&isNext){
                    //bottom of list!
                    page+=1;
                    // For example, with 100 rows loaded and row 99 fully visible, page goes from 1
                    // to 2 and page 2 is requested.
                    loadData();
                }
            }
        });

        // Tied to the view lifecycle, so rows are delivered only while a view exists, and a
        // recreated view gets a fresh observer.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(List<TransactionAndCustomer> list) {
                isLoading = false;
                // A full batch of 50 rows keeps paging on; a shorter batch such as 30 rows ends it
                // until the next reset.
                isNext = list.size()>=50;
                transactions.addAll(list);
                adapterV2.notifyDataSetChanged();
            }
        });

        return binding.getRoot();
    }
    /**
     * Being sticky, this gets any earlier DuePayment on the main thread once onStart registers the
     * fragment; EventBus requires at least one such method for register to succeed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPaymentUpdate(DuePayment duePayment) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list the adapter shows is reset here on the main thread; the first load runs as a
        // task on the AsyncTask executor. Page 0 again fills an emptied list.
        page = 0;
        isLoading = false;
        isNext = true;
        transactions.clear();
        // The adapter is notified at once, so the emptied list is shown before the new rows
        // arrive.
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
        // Paired with unregister in onStop, so the fragment receives events only while it is
        // started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
