/*
 * Shows products filtered by categories and a price range chosen elsewhere, receiving its inputs
 * as sticky EventBus events while the activity is started. A `SortAndFilterParams` event builds
 * one chip per category plus an optional price chip, then `applyFilter` sends a request through
 * `ProductListViewModel`. The view model's live data answer replaces the list, with a shimmer
 * placeholder shown meanwhile. A `String` event opens a product fragment over the screen, and a
 * category attributes event opens `SortedProductActivity` for that category.
 */
package asia.ifarmer.retailer.views.activities.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySortedAndFilteredProductsBinding;
import asia.ifarmer.retailer.databinding.ChipBinding;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ProductV2Adapter;
import asia.ifarmer.retailer.views.fragments.home.ProductFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class SortedAndFilteredProductsActivity extends BaseActivity {
    private ActivitySortedAndFilteredProductsBinding binding;
    private ProductListViewModel viewModel;
    private ProductCategoryResponseDto responseDto;

    /**
     * Sticky, so an id posted before this activity registers is still delivered once it starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductIsClicked(String id) {
        // Removing the sticky event stops it from being redelivered the next time `onStart`
        // registers again.
        EventBus.getDefault().removeStickyEvent(id);
        ProductFragment productFragment = ProductFragment.newInstance(id);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);
        // Replaces the whole content area, and the back stack entry lets Back return to the list.
        ft.replace(android.R.id.content, productFragment, "productDetails");
        ft.addToBackStack("back");
        ft.setReorderingAllowed(true);
        ft.commit();
    }

    /**
     * Builds the request from the current chips, not from the event's list. Categories whose chips
     * were closed are therefore left out of later requests.
     */
    private void applyFilter(SortAndFilterParams filterParams) {
        FilterApplyRequestDto requestDto = new FilterApplyRequestDto();
        FilterApplyRequestDto.Data data = new FilterApplyRequestDto.Data();
        requestDto.setData(data);

        // Category ids come from the tags of the chips in the group
        ArrayList<Integer> productCategoryIds = new ArrayList<>();
        for (int i = 0; i < binding.cg.getChildCount(); i++) {
            // Category chips carry their id as the tag. The price chip has no tag, so it is
            // skipped.
            Object tag = binding.cg.getChildAt(i).getTag();
            if (tag instanceof Integer) {
                productCategoryIds.add((Integer) tag);
            }
        }
        data.setProductCategoryIds(productCategoryIds);
        data.setPriceRange(filterParams.getPriceRange());
        // The list stays hidden behind the shimmer until the live data observer answers.
        binding.smProduct.startShimmer();
        binding.smProduct.setVisibility(View.VISIBLE);
        binding.rvList.setVisibility(View.GONE);
        viewModel.applyFilterPrams(requestDto);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAllProductClicked(ProductCategoryResponseDto.Datum.Attributes dto) {
        EventBus.getDefault().removeStickyEvent(dto);
        // Passes the category id and its Bengali title, plus a marker naming this screen as the
        // caller.
        startActivity(new Intent(SortedAndFilteredProductsActivity.this, SortedProductActivity.class).putExtra("fromActivity", "SortedAndFilter").putExtra("category_id", dto.getId()).putExtra("title", dto.getTitleBn()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCategoriesAndFilterSelected(SortAndFilterParams sortAndFilterParams) {
        // Consumed once here, so chips are not added a second time when the activity restarts.
        EventBus.getDefault().removeStickyEvent(sortAndFilterParams);

        for (int i = 0; i < sortAndFilterParams.getCategoriesIds().size(); i++) {
            ChipBinding chipBinding = ChipBinding.inflate(getLayoutInflater(), null, false);
            chipBinding.chip.setText(sortAndFilterParams.getCategoriesIds().get(i).getTitleBn());
            // The tag holds the category id as an `Integer`; both `applyFilter` and the close
            // listener read it back from here.
            chipBinding.chip.setTag(sortAndFilterParams.getCategoriesIds().get(i).getId());
            binding.cg.addView(chipBinding.chip);
            chipBinding.chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing a category chip only removes that category's row from the list
                    // already shown; no new request is sent.
                    int id = (int) chipBinding.chip.getTag();
                    binding.cg.removeView(view);
                    // Before any result has arrived there is no list, so only the chip is removed.
                    if (responseDto == null) {
                        return;
                    }
                    int key = 0;
                    // Only the first row whose attribute id matches is removed. The loop then
                    // stops, because removal shifts the later indices.
                    for (int i = 0; i < responseDto.getData().size(); i++) {
                        if (responseDto.getData().get(i).getAttributes().getId() == id) {
                            key = i;
                            responseDto.getData().remove(key);
                            binding.rvList.getAdapter().notifyItemRemoved(key);
                            break;
                        }
                    }
                }
            });
        }
        if (sortAndFilterParams.getPriceRange() != null) {
            ChipBinding priceChip = ChipBinding.inflate(getLayoutInflater(), null, false);
            priceChip.chip.setText(sortAndFilterParams.getPriceRange().getDisplayRange());
            binding.cg.addView(priceChip.chip);
            priceChip.chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.cg.removeView(view);
                    // Clearing the price range and re-requesting keeps the remaining category
                    // chips as the filter.
                    sortAndFilterParams.setPriceRange(null);
                    applyFilter(sortAndFilterParams);
                }
            });
        }
        // First request, made after all chips exist so their tags are included.
        applyFilter(sortAndFilterParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortedAndFilteredProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        // The list is replaced only when the code is 0 and responseMsg is null. Otherwise the
        // loading placeholder is hidden and any message is shown.
        viewModel.getApplyFilterLiveData().observe(SortedAndFilteredProductsActivity.this, new Observer<ProductCategoryResponseDto>() {
            @Override
            public void onChanged(ProductCategoryResponseDto responseDto) {
                if (responseDto == null || responseDto.getResponseCode() != 0 || responseDto.getResponseMsg() != null) {
                    binding.smProduct.stopShimmer();
                    binding.smProduct.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.VISIBLE);
                    if (responseDto != null && responseDto.getResponseMsg() != null) {
                        Toast.makeText(SortedAndFilteredProductsActivity.this, String.valueOf(responseDto.getResponseMsg()), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (responseDto.getResponseCode() == 0) {
                    if (responseDto.getResponseMsg() == null) {
                        // The result is kept in the field because the close listeners remove rows
                        // from this same object, which the new adapter displays.
                        SortedAndFilteredProductsActivity.this.responseDto = responseDto;
                        binding.rvList.setLayoutManager(new LinearLayoutManager(SortedAndFilteredProductsActivity.this));
                        binding.rvList.setAdapter(new ProductV2Adapter(SortedAndFilteredProductsActivity.this, SortedAndFilteredProductsActivity.this.responseDto));
                        binding.smProduct.stopShimmer();
                        binding.smProduct.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onPause() {
        // The shimmer is stopped while paused, so it does not keep animating off screen.
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky events at once, on the main thread as the
        // subscribers request.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered on stop, so events posted while stopped stay sticky until the next start.
        EventBus.getDefault().unregister(this);
    }
}
