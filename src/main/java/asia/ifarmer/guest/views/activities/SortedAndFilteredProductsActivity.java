/*
 * Shows the products that match categories and a price range chosen elsewhere, delivered as a
 * sticky SortAndFilterParams event. onCategoriesAndFilterSelected turns each chosen category into
 * a tagged chip and the price range into an untagged chip. applyFilter then collects the chip tags
 * and the range into a FilterApplyRequestDto, shows a progress dialog and sends the request
 * through ProductListViewModel. The apply-filter observer dismisses the dialog and, on success,
 * fills the list. Two further sticky events open product details in a fragment or all products of
 * a category in SortedProductActivity.
 */
package asia.ifarmer.guest.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.views.adapters.product.ProductV2Adapter;
import asia.ifarmer.guest.views.fragments.home.ProductFragment;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySortedAndFilteredProductsBinding;
import asia.ifarmer.retailer.databinding.ChipBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class SortedAndFilteredProductsActivity extends BaseActivity {

    private ActivitySortedAndFilteredProductsBinding binding;
    private ProductListViewModel viewModel;
    /**
     * Last successful filter response, null until the first one arrives. The category chip close
     * handler edits its data list in place, so the adapter built on it sees the removal.
     */
    private ProductCategoryResponseDto responseDto;
    /**
     * Shown in applyFilter and dismissed on every apply-filter result, including failures and null
     * values.
     */
    private ProgressDialog pd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortedAndFilteredProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        pd = Constants.getProgressDialog(this);

        // Success means response code 0 and no response message; anything else leaves the list as
        // it was.
        viewModel.getApplyFilterLiveData().observe(this, new Observer<ProductCategoryResponseDto>() {
            @Override
            public void onChanged(ProductCategoryResponseDto responseDto) {
                pd.dismiss();
                if(responseDto != null) {
                    if(responseDto.getResponseCode() == 0 && responseDto.getResponseMsg() == null){
                        SortedAndFilteredProductsActivity.this.responseDto = responseDto;
                        // A new layout manager and adapter are set on each success, so a
                        // re-applied filter replaces the whole list instead of updating it.
                        binding.rvList.setLayoutManager(new LinearLayoutManager(SortedAndFilteredProductsActivity.this));
                        binding.rvList.setAdapter(new ProductV2Adapter(SortedAndFilteredProductsActivity.this, SortedAndFilteredProductsActivity.this.responseDto));
                    }
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds the request from current state: category ids from the chips still in the group, and
     * the price range from the params, which is null once its chip has been closed.
     */
    private void applyFilter(SortAndFilterParams sortAndFilterParams){
        FilterApplyRequestDto applyRequestDto = new FilterApplyRequestDto();
        FilterApplyRequestDto.Data data = new FilterApplyRequestDto.Data();
        applyRequestDto.setData(data);
        ArrayList<Integer> list = new ArrayList<>();
        // Only Integer tags count, which are the category chips; for example, chips tagged 3 and 7
        // plus the price chip give ids [3, 7].
        for(int i=0; i<binding.cg.getChildCount(); i++){
            // The price chip has no tag, so it is skipped.
            if(binding.cg.getChildAt(i).getTag() instanceof Integer){
                list.add((Integer) binding.cg.getChildAt(i).getTag());
            }
        }

        data.setProductCategoryIds(list);
        data.setPriceRange(sortAndFilterParams.getPriceRange());
        pd.show();
        viewModel.applyFilterPrams(applyRequestDto);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductIsClicked(String id) {
        // Sticky events stay until removed. Removing it first stops the same id from reopening the
        // details when the activity registers again in onStart.
        EventBus.getDefault().removeStickyEvent(id);
        ProductFragment fragment = ProductFragment.newInstance(id);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);
        // Replacing android.R.id.content makes the details fragment cover the whole screen, and
        // the back stack entry lets back return to the list.
        fragmentTransaction.replace(android.R.id.content, fragment, "productDetails");
        fragmentTransaction.addToBackStack("back");
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commit();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCategoriesAndFilterSelected(SortAndFilterParams sortAndFilterParams) {
        // Removed at once so that registering again in onStart does not add the same chips or send
        // the same request twice.
        EventBus.getDefault().removeStickyEvent(sortAndFilterParams);
        for(int i=0; i<sortAndFilterParams.getCategoriesIds().size(); i++){
            ChipBinding chipBinding = ChipBinding.inflate(getLayoutInflater(),null,false);
            chipBinding.chip.setText(sortAndFilterParams.getCategoriesIds().get(i).getTitleBn());
            // The tag holds the category id as an int; applyFilter reads it back and the close
            // handler compares it with product attribute ids.
            chipBinding.chip.setTag(sortAndFilterParams.getCategoriesIds().get(i).getId().intValue());
            binding.cg.addView(chipBinding.chip);
            chipBinding.chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing a category chip removes it from the group and then edits only the
                    // current list, without sending a new request.
                    int index = (int)chipBinding.chip.getTag();
                    binding.cg.removeView(view);
                    if(responseDto == null){
                        return;
                    }
                    // Only the first row whose attribute id equals the tag is removed; for
                    // example, with tag 5 and row ids 2, 5, 5, the row at index 1 is removed and
                    // notified while index 2 stays.
                    for(int i=0; i<responseDto.getData().size(); i++){
                        if(responseDto.getData().get(i).getAttributes().getId() == index){
                            responseDto.getData().remove(i);
                            binding.rvList.getAdapter().notifyItemRemoved(i);
                            break;
                        }
                    }
                }
            });
        }

        // The price chip gets no tag, so applyFilter never counts it as a category.
        if(sortAndFilterParams.getPriceRange() != null){
            ChipBinding chipBinding = ChipBinding.inflate(getLayoutInflater(),null,false);
            chipBinding.chip.setText(sortAndFilterParams.getPriceRange().getDisplayRange());
            binding.cg.addView(chipBinding.chip);
            chipBinding.chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the range on the same params object and resends the filter with the
                    // category chips that remain.
                    binding.cg.removeView(v);
                    sortAndFilterParams.setPriceRange(null);
                    applyFilter(sortAndFilterParams);
                }
            });
        }

        // First request, sent after all chips for this event have been added.
        applyFilter(sortAndFilterParams);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAllProductClicked(ProductCategoryResponseDto.Datum.Attributes attributes) {
        EventBus.getDefault().removeStickyEvent(attributes);
        Intent intent = new Intent(this, SortedProductActivity.class);
        intent.putExtra("fromActivity", "SortedAndFilter");
        intent.putExtra("category_id", attributes.getId());
        intent.putExtra("title", attributes.getTitleBn());
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        EventBus.getDefault().unregister(this);
    }
}
