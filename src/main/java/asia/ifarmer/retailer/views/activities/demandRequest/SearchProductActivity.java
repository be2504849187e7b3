/*
 * Searches products and collects a selection to order. Each text change asks
 * SearchProductViewModel for page 1 of matches; the observer keeps the response in dto and builds
 * a two-column grid adapter from it. While the activity is started, selection events arrive over
 * EventBus: a SelectedProduct event marks the matching item in dto and adds it to selectedProduct,
 * and a Datum event removes it. Both handlers enable the order-list button only while the
 * selection is non-empty, and that button opens OrderedProductActivity.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import asia.ifarmer.retailer.databinding.ActivitySearchProductBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.demandRequest.SearchProductViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapter;

import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class SearchProductActivity extends BaseActivity {

    private ActivitySearchProductBinding binding;
    private SearchProductViewModel viewModel;
    private ProductAdapter adapter;
    /**
     * Items picked from dto; onProductSelected adds without checking for an existing entry, so one
     * product can appear twice, which is why deselection scans the whole list.
     */
    private ArrayList<ProductListResponseDto.Datum> selectedProduct = new ArrayList<>();
    /**
     * The last accepted search response; onProductSelected reads it directly, so it expects a
     * search result to have arrived before any selection event.
     */
    private ProductListResponseDto dto;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        viewModel.init();

        viewModel.getSearchedProduct().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto productListResponseDto) {
                if (productListResponseDto != null) {
                    // A null responseMsg counts as success; a response that carries a message is
                    // ignored and leaves the grid showing the previous results.
                    if (productListResponseDto.getResponseMsg() == null) {
                        Log.e("null", "loading");

                        dto = productListResponseDto;

                        // A fresh adapter and layout manager are made for every result, so the
                        // adapter field refers to the list that is currently shown, which the
                        // EventBus handlers then notify.
                        adapter = new ProductAdapter(productListResponseDto.getProducts().getData(), SearchProductActivity.this);
                        binding.rvProducts.setLayoutManager(new GridLayoutManager(SearchProductActivity.this, 2));
                        binding.rvProducts.setAdapter(adapter);
                    }
                } else {
                    Log.e("null", "return");
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke and always requests page 1, so each edit restarts the
                // search from the first page.
                viewModel.setSearchProduct(charSequence.toString(), 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SearchProductActivity.this, OrderedProductActivity.class));
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDeSelected(ProductListResponseDto.Datum events) {
        // Walks backwards so that removing index i does not shift entries still to be checked;
        // every entry with a matching id is removed, not only the first.
        for (int i = selectedProduct.size() - 1; i >= 0; i--) {
            if (selectedProduct.get(i).getId().equals(events.getId())) {
                selectedProduct.remove(i);
            }
        }
        adapter.notifyDataSetChanged();

        binding.btOrderList.setEnabled(selectedProduct.size() > 0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductSelected(SelectedProduct events) {
        // Removing the sticky event at once keeps it from being delivered again when onStart
        // registers this activity the next time.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(events);
        boolean found = false;
        for (int i = 0; i < dto.getProducts().getData().size(); i++) {
            // Stops at the first product with a matching id. The button then shows whether any
            // product is selected.
            if (dto.getProducts().getData().get(i).getId().equals(events.getId())) {
                dto.getProducts().getData().get(i).setSelected(true);
                selectedProduct.add(dto.getProducts().getData().get(i));
                found = true;
                Log.e("select", "found");
                break;
            }
        }
        adapter.notifyDataSetChanged();

        binding.btOrderList.setEnabled(selectedProduct.size() > 0);
        Log.e("select", events.getId());
    }



    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop confines delivery to the started
        // period; a sticky SelectedProduct posted while stopped is delivered on the next register.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
