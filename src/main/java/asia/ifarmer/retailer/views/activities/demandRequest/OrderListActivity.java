/*
 * Shows the retailer's order history as a list that loads page by page. The first page is
 * requested in onCreate, and each response is appended through a LiveData observer. Scrolling
 * until the last item is fully visible requests the next page while the server reports more, with
 * page, isNext and isLoading shared between the scroll listener and the observer. While started,
 * the activity also listens on EventBus for a completed order and marks the matching row complete.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.ActivityOrderListBinding;
import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderListViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity {

    private ActivityOrderListBinding binding;
    private OrderListViewModel viewModel;
    private OrderListAdapter adapter;
    private ProgressDialog pd;
    /**
     * Rows handed to the adapter; each successful page is appended here and the list is not
     * replaced.
     */
    private List<OrderListResponseDto.Datum> orderResponseDtos = new ArrayList<>();

    /**
     * Number of the last page requested; starts at 1 and moves up by one per scroll-triggered
     * load.
     */
    private int page=1;
    private boolean isNext=true;
    /**
     * True from a scroll-triggered request until its response arrives, so only one next-page
     * request is in flight.
     */
    private boolean isLoading;

    @Override
    public void onStart() {
        super.onStart();
        // A completed-order event posted while this screen was stopped is still delivered on
        // registering, because the subscriber below is sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderUpdated(CompleteOrderResponseDto responseDto) {
        // The sticky event is removed first so it is not delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(responseDto);

        // Only the first row whose id matches the completed order is marked; if none match, the
        // list is unchanged but still redrawn.
        for(int i=0;i<orderResponseDtos.size();i++){
            if(orderResponseDtos.get(i).getId().equals(responseDto.getOrder().getData().getId())){
                orderResponseDtos.get(i).getAttributes().setStatus("complete");
                break;
            }
        }

        adapter.notifyDataSetChanged();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pd = Constants.getProgressDialog(this);
        adapter = new OrderListAdapter(this, orderResponseDtos);

        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(OrderListActivity.this));
        binding.rvOrderList.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        viewModel.init();

        // The dialog is dismissed when any non-null response arrives.
        pd.show();
        viewModel.getOrderList(page);

        viewModel.getOrderListLiveData().observe(this, new Observer<OrderListResponseDto>() {
            @Override
            public void onChanged(OrderListResponseDto orderListResponseDto) {
                // A non-null response message leaves the list and isNext as they were, and steps a
                // pending page back so it can be requested again.
                if(orderListResponseDto==null) return;
                if(orderListResponseDto.getResponseMsg()==null){
                    pd.dismiss();
                    isLoading=false;
                    // isNext takes the server's flag, so once it is false the scroll listener
                    // stops asking for pages.
                    isNext=orderListResponseDto.getNext();
                    orderResponseDtos.addAll(orderListResponseDto.getOrders().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    pd.dismiss();
                    if(isLoading){
                        // Only a scroll-triggered load is rolled back: for example, a failed
                        // request for page 3 returns page to 2, so the next scroll asks for 3
                        // again.
                        page--;
                        isLoading=false;
                    }
                }

            }
        });

        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // Load the next page once the last item is fully visible
                if(!isLoading && isNext){
                    // For example, with 20 rows loaded the load starts when position 19 is the
                    // last fully visible one.
                    if(linearLayoutManager !=null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == orderResponseDtos.size()-1) {

                        // isLoading is set before the request so the many onScrolled calls of one
                        // fling do not request the same page twice.
                        isLoading=true;
                        page++;
                        viewModel.getOrderList(page);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The back button and the toolbar icon both just close the screen.
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
