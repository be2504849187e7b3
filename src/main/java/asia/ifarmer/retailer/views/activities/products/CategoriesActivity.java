/*
 * Shows product categories in a two-column grid. onCreate starts a shimmer placeholder, asks
 * ProductListViewModel for categories and observes its LiveData. handleCategoryResponse then swaps
 * the shimmer for the list and refills the list the adapter holds. The activity is registered with
 * EventBus only between onStart and onStop.
 */
package asia.ifarmer.retailer.views.activities.products;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityCategoriesBinding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ItemsV2Adapter;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class CategoriesActivity extends BaseActivity {
    private ActivityCategoriesBinding binding;
    private ProductListViewModel viewModel;
    private ItemsV2Adapter itemsAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        // This is paired with the unregister in onStop, so the activity receives events only while
        // it is started.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.toolbar.toolbar.setTitle(getString(R.string.categories));

        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        // init runs before the LiveData is observed and before the category request is made.
        viewModel.init();

        // adapter create
        itemsAdapter = new ItemsV2Adapter(this, productCategoryResponseDtos);
        // Two spans puts two categories in each row.
        binding.rvCategory.setLayoutManager(new GridLayoutManager(CategoriesActivity.this, 2));
        binding.rvCategory.setAdapter(itemsAdapter);

        // observer
        viewModel.getProductCategoryLiveData().observe(this, (Observer<ProductCategoryResponseDto>) dto -> handleCategoryResponse(this, dto));

        // The shimmer keeps running until a successful response stops it.
        binding.smCategory.startShimmer();
        // load categories
        viewModel.getProductCategory();
    }

    /**
     * A static method that takes the activity explicitly and reaches its private fields. A null
     * response, or one carrying a message, leaves the shimmer running and the grid hidden.
     */
    public static void handleCategoryResponse(CategoriesActivity CategoryActivity, ProductCategoryResponseDto productCategoryResponseDto) {
        if (productCategoryResponseDto == null) {

        } else {
            if (productCategoryResponseDto.getResponseMsg() == null) {

                CategoryActivity.binding.smCategory.stopShimmer();
                CategoryActivity.binding.smCategory.setVisibility(View.GONE);
                CategoryActivity.binding.rvCategory.setVisibility(View.VISIBLE);

                CategoryActivity.productCategoryResponseDtos.clear();
                // Each response replaces the whole list, and notifyDataSetChanged redraws every
                // item.
                CategoryActivity.productCategoryResponseDtos.addAll(productCategoryResponseDto.getData());
                CategoryActivity.itemsAdapter.notifyDataSetChanged();
            }
        }
    }
}
