/*
 * Shows one customer's transactions as a paged list that is reloaded from page 0 on every resume
 * and whenever a period is picked from the popup menu. loadData asks the view model for a page.
 * The view model's live data then appends the rows to the list the adapter shares, clears
 * isLoading, and ends paging once a batch has fewer than 50 rows. The scroll listener requests the
 * next page when the last loaded row is fully visible, and the add button posts the customer as a
 * sticky event before opening the details screen.
 */
package asia.ifarmer.retailer.views.fragments.transaction.listByCustomer;

import android.content.Intent;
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
import asia.ifarmer.retailer.viewModel.transaction.AllCashTransactionByCustomerViewModel;
import asia.ifarmer.retailer.views.activities.search.SearchTransactionActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTypeAdapterV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AllCashTransactionByCustomerFragment extends Fragment {

    /**
     * The same list object is handed to the adapter, so rows are added or cleared here and the
     * adapter only needs to be notified.
     */
    private ArrayList<TransactionAndCustomer> transactions = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; it goes back to 0 whenever the list is
     * emptied.
     */
    private int page = 0;
    private TransactionTypeAdapterV2 adapterV2;
    /**
     * isLoading blocks a second request until the live data answers; isNext turns false once a
     * batch comes back with fewer than 50 rows.
     */
    private boolean isLoading = false, isNext = true;
    /**
     * period holds "all", "daily", "weekly" or "monthly" as chosen in the popup menu and is passed
     * unchanged to the view model.
     */
    private String period = "all",customerId;
    private AllCashTransactionByCustomerViewModel viewModel;


    public AllCashTransactionByCustomerFragment() {
    }

    /**
     * The customer id is kept in the arguments too, so the system can rebuild this page through
     * the empty constructor.
     */
    public AllCashTransactionByCustomerFragment(String customerId) {
        this.customerId = customerId;
        Bundle arguments = new Bundle();
        arguments.putString("customerId", customerId);
        setArguments(arguments);
    }


    /**
     * Requests the current page for the current period and customer only when no request is
     * pending and more pages may exist; the rows arrive through the observer set up in
     * onCreateView.
     */
    private void loadData(){
        if (!isLoading && isNext) {
            isLoading = true;
            viewModel.getTransactions(page, period,customerId);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments that hold "customerId", as the one-argument constructor sets; reading
        // them here also restores the id when the system rebuilds the fragment.
        customerId = getArguments().getString("customerId");
        // The view model is scoped to this fragment, so it survives view recreation for as long as
        // the fragment lives.
        viewModel = new ViewModelProvider(this).get(AllCashTransactionByCustomerViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTransactionTypeBinding binding = FragmentTransactionTypeBinding.inflate(inflater, container, false);
        adapterV2 = new TransactionTypeAdapterV2(getContext(),transactions,AllCashTransactionByCustomerFragment.class.getName());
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
                        // Both flags are reset first, so a new period loads even if the previous
                        // request has not answered; an unknown title returns before page, period
                        // or the list change.
                        isLoading = false;
                        isNext = true;
                        if(menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.daily))) {
                            binding.tvPeriod.setText(getString(R.string.daily));
                            page = 0;
                            period = "daily";
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.weekly))) {
                            binding.tvPeriod.setText(getString(R.string.weekly));
                            page = 0;
                            period = "weekly";
                        }else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.monthly))) {
                            binding.tvPeriod.setText(getString(R.string.monthly));
                            page = 0;
                            period = "monthly";
                        }else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.all))) {
                            binding.tvPeriod.setText(getString(R.string.all));
                            page = 0;
                            period = "all";
                        }else {
                            return false;
                        }
                        // For example, picking the weekly entry sets page 0 and period "weekly",
                        // empties the list and asks for page 0 of that period; false is returned
                        // on both paths.
                        transactions.clear();
                        loadData();
                        return false;
                    }
                });
            }
        });

        binding.rvTransactionType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // This runs on a scroll state change when the last fully visible row is the last
                // loaded one and a load can start, so no page is skipped. With an empty list both
                // sides are -1, since no row is fully visible.
                if(linearLayoutManager!=null&&linearLayoutManager.findLastCompletelyVisibleItemPosition()==transactions.size()-1&&!isLoading&&isNext){
                    //bottom of list!
                    page+=1;
                    // For example, with 50 rows loaded and row 49 fully visible, page goes from 0
                    // to 1 and page 1 is requested.
                    loadData();
                }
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
                // The customer is looked up by customerId and the signed-in profile's id, then
                // posted sticky, so a subscriber that registers after the new screen starts still
                // receives it.
                EventBus.getDefault().postSticky(DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerById(customerId, Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
                startActivity(new Intent(getContext(), TransactionDetailsActivity.class)
                        .putExtra("transactionType", getString(R.string.new_ledger)));
            }
        });

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed
        // and a new one is added with the next view.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), new Observer<List<TransactionAndCustomer>>() {
            @Override
            public void onChanged(List<TransactionAndCustomer> list) {
                isLoading = false;
                // A batch of 50 rows allows another page, while 49 rows marks the end, so further
                // scrolling requests nothing.
                isNext = list.size()>=50;
                transactions.addAll(list);
                adapterV2.notifyDataSetChanged();
            }
        });

        return binding.getRoot();
    }
    /**
     * Being sticky, this receives on the main thread any DuePayment posted earlier as soon as
     * onStart registers the fragment; EventBus needs at least one such method before register
     * succeeds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPaymentUpdate(DuePayment duePayment) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the search or details screen, starts again from
        // page 0 of the current period.
        page = 0;
        isLoading = false;
        isNext = true;
        transactions.clear();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events reach the fragment only while it is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
