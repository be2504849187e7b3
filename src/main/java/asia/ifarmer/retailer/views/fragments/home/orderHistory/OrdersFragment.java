/*
 * Shows a paged list of orders. onResume clears the list, goes back to page 1, shows the shimmer
 * placeholder and asks the view model for that page. The LiveData observer set in onCreateView
 * appends each successful page to the list the adapter reads, switches between the list and the
 * empty view, and logs the total to analytics. A scroll listener requests the next page when the
 * last row is fully visible, guarded by isLoading and isNext. Between onStart and onStop the
 * fragment is registered on the default EventBus, and sticky order completion events mark the
 * matching row complete.
 */
package asia.ifarmer.retailer.views.fragments.home.orderHistory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.FragmentOrdersBinding;
import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderListViewModel;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderListAdapter;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class OrdersFragment extends Fragment {

    /**
     * Given to the adapter in onCreateView and afterwards changed only in place (clear, addAll,
     * status edits), each change followed by notifyDataSetChanged.
     */
    private List<OrderListResponseDto.Datum> orderResponseDtos = new ArrayList<>();
    private OrderListViewModel viewModel;
    FragmentOrdersBinding binding;
    private OrderListAdapter adapter;
    /**
     * 1-based number of the last page requested; it is reset to 1 on every resume.
     */
    private int page = 1;
    /**
     * Only isNext starts true; isLoading starts false. isLoading is set while a scroll-triggered
     * page request is pending. isNext takes its value from the last successful response.
     */
    private boolean isLoading, isNext = true;
    private MixpanelAPI mixpanelAPI;

    public OrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first means the reload starts from an empty list, so page 1 rows are not
        // appended after rows from the previous visit.
        orderResponseDtos.clear();
        page = 1;

        binding.smOrder.startShimmer();
        binding.smOrder.setVisibility(View.VISIBLE);
        binding.rvOrderList.setVisibility(View.GONE);
        binding.llNoOrder.setVisibility(View.GONE);
        // onResume runs after onCreateView, so viewModel and binding already exist; the reply
        // reaches the observer registered there.
        viewModel.getOrderList(page);

        if (mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        adapter = new OrderListAdapter(getContext(), orderResponseDtos);
        binding.rvOrderList.setAdapter(adapter);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scoped to this fragment, so the view model outlives view recreation; init runs again on
        // each onCreateView.
        viewModel = new ViewModelProvider(OrdersFragment.this).get(OrderListViewModel.class);
        viewModel.init();
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.getOrderListLiveData().observe(getViewLifecycleOwner(), new Observer<OrderListResponseDto>() {
            @Override
            public void onChanged(OrderListResponseDto orderListResponseDtos) {
                // A response carrying a message is not appended and leaves isNext unchanged.
                if (orderListResponseDtos == null) {
                    return;
                }
                // A reply ends the shimmer whether or not it carries a message.
                binding.smOrder.stopShimmer();
                binding.smOrder.setVisibility(View.GONE);

                if (orderListResponseDtos.getResponseMsg() == null) {

                    isLoading = false;
                    // Example: a response for page 3 with next false leaves isNext false, so
                    // reaching the end of the list requests nothing more.
                    isNext = orderListResponseDtos.getNext();

                    // Appends rather than replaces, so page 2 rows follow page 1 rows; only
                    // onResume empties the list.
                    OrdersFragment.this.orderResponseDtos.addAll(orderListResponseDtos.getOrders().getData());
                    adapter.notifyDataSetChanged();

                    if (orderResponseDtos.size() > 0) {
                        binding.rvOrderList.setVisibility(View.VISIBLE);
                        binding.llNoOrder.setVisibility(View.GONE);
                    } else {
                        binding.rvOrderList.setVisibility(View.GONE);
                        binding.llNoOrder.setVisibility(View.VISIBLE);
                    }

                    // Sends the response's total size, not the number of rows loaded; with 20 rows
                    // shown of 45, it sends 45.
                    sendToMixpanel(orderListResponseDtos.getTotalSize());
                } else if (isLoading) {
                    // A failed next page is stepped back so it can be requested again.
                    page--;
                    isLoading = false;
                }
            }
        });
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
                    // Example: with 20 rows loaded, row 19 becoming fully visible requests page 2.
                    // isLoading then blocks further scroll callbacks from sending duplicate
                    // requests until a reply arrives.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            == orderResponseDtos.size() - 1) {
                        isLoading = true;
                        page++;
                        viewModel.getOrderList(page);
                    }
                }
            }
        });

        binding.fabCall.setOnClickListener(this::onCallClicked);
        return binding.getRoot();
    }

    private void onCallClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        intent.setData(Uri.parse("tel:01700000000"));
        startActivity(intent);
    }

    /**
     * Sticky, so a matching event posted before registration in onStart is delivered on
     * registration; MAIN means the list and adapter are updated on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderUpdated(CompleteOrderResponseDto event) {
        // Removing the sticky event stops it from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        for (int i = 0; i < orderResponseDtos.size(); i++) {
            // Matches by id against the event's order and stops at the first hit; if that order is
            // not loaded nothing changes, but the adapter is still notified.
            if (orderResponseDtos.get(i).getId().equals(event.getOrder().getData().getId())) {
                orderResponseDtos.get(i).getAttributes().setStatus("complete");
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Stops the placeholder animation while the page is not in front; onResume starts it
        // again.
        binding.smOrder.stopShimmer();
        binding.smOrder.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the fragment is started;
        // the sticky flag covers events posted while it was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the profile name and id from shared preferences on every call; a JSONException from
     * put skips the track call, so no event is sent.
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
