/*
 * Shows product categories in a two-column grid. onCreate wires the toolbar, creates
 * ProductListViewModel and binds ItemsV2Adapter to a list that the activity keeps and later
 * refills in place. It then observes the category holder, shows the shimmer placeholder and
 * requests the categories. onProductCategoriesLoaded swaps the shimmer for the grid when a
 * response without a message arrives. The activity is registered with the default EventBus only
 * between onStart and onStop.
 */
package asia.ifarmer.guest.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.views.adapters.product.ItemsV2Adapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityCategoriesBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class CategoriesActivity extends BaseActivity {

    private ActivityCategoriesBinding binding;
    private ProductListViewModel viewModel;
    private ItemsV2Adapter itemsAdapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.toolbar.setTitle(getString(R.string.categories));
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        itemsAdapter = new ItemsV2Adapter(this, productCategoryResponseDtos);
        binding.rvCategory.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvCategory.setAdapter(itemsAdapter);
        viewModel.getProductCategoryLiveData().observe(this, responseDto -> onProductCategoriesLoaded(responseDto));
        // The shimmer stays visible and the grid hidden until a response without a message
        // arrives.
        binding.smCategory.startShimmer();
        binding.smCategory.setVisibility(View.VISIBLE);
        binding.rvCategory.setVisibility(View.GONE);
        viewModel.getProductCategory();
    }

    /**
     * Routes a response into the given activity's handler, the same path the observer takes.
     */
    public static void showProductCategories(CategoriesActivity activity, ProductCategoryResponseDto responseDto) {
        activity.onProductCategoriesLoaded(responseDto);
    }

    private void onProductCategoriesLoaded(ProductCategoryResponseDto responseDto){
        // A null value is ignored. A response carrying a message is treated as failure and leaves
        // the screen unchanged, with the shimmer still running.
        if(responseDto == null) return;
        if(responseDto.getResponseMsg() == null){
            binding.smCategory.stopShimmer();
            binding.smCategory.setVisibility(View.GONE);
            binding.rvCategory.setVisibility(View.VISIBLE);
            productCategoryResponseDtos.clear();
            // getData() must be non-null here, because addAll throws on a null collection.
            productCategoryResponseDtos.addAll(responseDto.getData());
            itemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only while the activity is started; onStop unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
