/*
 * Shows a paged list of replacement orders, following the same flow as the orders tab. onResume
 * clears the list, goes back to page 1, shows the shimmer and requests that page.
 * showReplacedOrders, observed from LiveData, appends each successful page, switches between the
 * list and the empty view, and logs the total. A scroll listener requests the next page once the
 * last row is fully visible. The view model is created in onCreate, so it exists before any view
 * and is reused when the view is recreated.
 */
package asia.ifarmer.retailer.views.fragments.home.orderHistory;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.FgragmentOrderReplacementBinding;
import asia.ifarmer.retailer.model.replacedOrder.ReplacedOrdersResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.ReplacedOrderViewModel;
import asia.ifarmer.retailer.views.adapters.replacedOrder.ReplacementOrderRVAdapter;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class ReplacementOrderFragment extends Fragment {

    private ReplacedOrderViewModel viewModel;
    private FgragmentOrderReplacementBinding binding;
    private ReplacementOrderRVAdapter adapter;
    private int page = 1;
    /**
     * Only isNext starts true; isLoading starts false until a scroll-triggered request is sent.
     */
    private boolean isLoading, isNext = true;
    /**
     * Given to the adapter in onCreateView and afterwards changed only in place by clear and
     * addAll.
     */
    private List<ReplacedOrdersResponseDto.Datum> orders = new ArrayList<>();
    private MixpanelAPI mixpanelAPI;

    public ReplacementOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so returning to this tab refetches from page 1 instead of
        // appending to the old rows.
        orders.clear();
        page = 1;

        binding.smReplaceOrder.startShimmer();
        binding.smReplaceOrder.setVisibility(View.VISIBLE);
        binding.rvOrderList.setVisibility(View.GONE);
        binding.llNoOrder.setVisibility(View.GONE);
        viewModel.getReplaceOrderList(page);

        if (mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before onCreateView; init is called only here, not
        // on view recreation.
        viewModel = new ViewModelProvider(ReplacementOrderFragment.this).get(ReplacedOrderViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FgragmentOrderReplacementBinding.inflate(getLayoutInflater(), container, false);
        adapter = new ReplacementOrderRVAdapter(getContext(), orders);
        binding.rvOrderList.setAdapter(adapter);

        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The method reference is typed as an Observer of the response; the observation ends when
        // the view lifecycle is destroyed.
        viewModel.getReplaceOrderListLiveData().observe(getViewLifecycleOwner(), (Observer<ReplacedOrdersResponseDto>) this::showReplacedOrders);
        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Load the next page once the last item is fully visible
                if (!isLoading && isNext) {
                    // Example: with 10 rows loaded, row 9 becoming fully visible sets isLoading
                    // and requests page 2; further scroll callbacks do nothing until a successful
                    // reply clears isLoading.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            == orders.size() - 1) {
                        isLoading = true;
                        page++;
                        viewModel.getReplaceOrderList(page);
                    }
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * A null response, or one that carries a message, is ignored: the list, page, flags and views
     * all stay as they were. Otherwise the page is appended and the views and analytics are
     * updated.
     */
    private void showReplacedOrders(ReplacedOrdersResponseDto replacedOrdersResponseDtos) {
        if (replacedOrdersResponseDtos == null) {
            return;
        }
        if (replacedOrdersResponseDtos.getResponseMsg() == null) {
            isLoading = false;
            isNext = replacedOrdersResponseDtos.getNext();
            // Appends, so each page extends the rows already shown; only onResume empties the
            // list.
            orders.addAll(replacedOrdersResponseDtos.getReplacementOrders().getData());

            adapter.notifyDataSetChanged();
            binding.smReplaceOrder.startShimmer();
            binding.smReplaceOrder.setVisibility(View.GONE);
            // Decided on the whole list after the append: a page 1 reply with no data shows the
            // empty view, while an empty later page keeps the earlier rows visible.
            if (orders.size() > 0) {
                binding.rvOrderList.setVisibility(View.VISIBLE);
                binding.llNoOrder.setVisibility(View.GONE);
            } else {
                binding.rvOrderList.setVisibility(View.GONE);
                binding.llNoOrder.setVisibility(View.VISIBLE);
            }

            // Logs the response's total size, not the number of rows loaded so far.
            sendToMixpanel(replacedOrdersResponseDtos.getTotalSize());
        }
    }

    @Override
    public void onPause() {
        // Stops the placeholder animation when the fragment pauses; onResume starts it again.
        binding.smReplaceOrder.stopShimmer();
        binding.smReplaceOrder.setVisibility(View.VISIBLE);
        super.onPause();
    }

    /**
     * Uses the same event name and property keys as the orders tab. A JSONException from put skips
     * the track call.
     */
    private void sendToMixpanel(int total) {
        JSONObject props = new JSONObject();
        try {
            props.put("Number of Cards/Orders", total);
            props.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            props.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            mixpanelAPI.track("Order_history", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
