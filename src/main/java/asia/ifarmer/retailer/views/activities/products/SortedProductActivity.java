/*
 * Shows one category's products in a two-column grid. Pages come from the sorted-product LiveData
 * of ProductListViewModel, with an optional sort direction and price range. onCreate wires the
 * views, observes that LiveData and requests page 1. Each emitted page is appended to the shared
 * dto list the adapter draws from. EventBus events arrive only between onStart and onStop, and
 * they drive the rest: a Boolean loads the next page, a sticky SortAndFilterParams resets the list
 * and reloads it filtered, a String product id opens ProductFragment, and CheckCategory closes the
 * screen. page, dto, response and priceRange are the state these handlers share.
 */
package asia.ifarmer.retailer.views.activities.products;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySortedProductBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapterV2;
import asia.ifarmer.retailer.views.events.CheckCategory;
import asia.ifarmer.retailer.views.fragments.filters.OnlyPriceRangeFragment;
import asia.ifarmer.retailer.views.fragments.home.ProductFragment;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortedProductActivity extends BaseActivity{

    private ActivitySortedProductBinding binding;
    /**
     * Static map keyed by product id and shared by every instance of this activity; onDestroy
     * empties it.
     */
    public static HashMap<String, SelectedProduct> selectedProduct = new HashMap<>();
    /**
     * Backing list handed to the adapter. It is changed in place with addAll or clear, always
     * followed by notifyDataSetChanged, so the adapter keeps the same list object.
     */
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    private ProductAdapterV2 adapter;
    private ProductListViewModel viewModel;
    /**
     * One-based page number. onPriceRangeSelected and resetProductList reset it to 1, and only
     * onLoadNextPage increments it.
     */
    private int page = 1;
    /**
     * Last response that came without a message; onLoadNextPage reads getNext from it to decide
     * whether more pages exist.
     */
    private ProductListResponseDto response;
    private ArrayList<String> suggestion = new ArrayList<>();
    private ArrayAdapter<String> searchSuggestionAdapter;
    private ProgressDialog pd;
    private boolean isLoading = false;
    private boolean isInSuggestionList = false;
    private ArrayAdapter<String> autoCompleteTextview;
    private TextWatcher textWatcher;
    private int categoryId;
    private String title;
    private OnlyPriceRangeFragment onlyPriceRangeFragment;
    /**
     * Current sort and price filter taken from the sticky event; null means no filter.
     */
    public SortAndFilterParams priceRange;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySortedProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        onlyPriceRangeFragment = new OnlyPriceRangeFragment();

        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.autoCompleteTextView.setOnClickListener(view -> {
            launchSearch(view);
        });

        // Any scroll of the grid takes focus off the search field.
        binding.rvProducts.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                binding.autoCompleteTextView.clearFocus();
            }
        });

        // Falls back to category 0 when the extra is absent; the value goes into every
        // sortedProduct call.
        categoryId = getIntent().getIntExtra("category_id", 0);
        title = getIntent().getStringExtra("title");

        pd = Constants.getProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();

        adapter = new ProductAdapterV2(this, dto);
        // Two columns, so an item normally takes half a row. For example, if the item at position
        // 2 has view type 1, it fills the whole third row.
        GridLayoutManager layoutManager = new GridLayoutManager(SortedProductActivity.this, 2);
        // The item at position 2 spans both columns when it has view type 1
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 2) {
                    // Reached only for position 2, which the grid asks about only once dto holds
                    // at least three items.
                    if (dto.get(position).getViewType() == 1) {
                        return 2;
                    } else return 1;
                } else return 1;
            }
        });

        binding.rvProducts.setLayoutManager(layoutManager);
        binding.rvProducts.setAdapter(adapter);

        searchSuggestionAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, suggestion);

        viewModel.getSortedProductsLiveData().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto response) {
                // Every emission ends the loading state, including a null one.
                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);

                // A null response only hides the shimmer. The list and the empty view keep their
                // current visibility.
                if (response == null) return;
                // Only replies with a null message are stored and appended. A reply carrying a
                // message leaves response and dto as they were.
                if (response.getResponseMsg() == null) {
                    SortedProductActivity.this.response = response;
                    if (response.getProducts() != null) {
                        isLoading = false;
                        // An empty page adds nothing. On the first page, the empty view shows.
                        if (response.getProducts().getData().size() > 0) {
                            dto.addAll(response.getProducts().getData());

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // A reply with a message adds nothing either, so the empty view shows if the
                // list is still empty.
                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }
            }
        });

        // Starting state while the first page loads: shimmer shown, grid and empty view hidden.
        // Then page 1 is requested with no filter.
        binding.smProduct.startShimmer();
        binding.smProduct.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.llNoProduct.setVisibility(View.GONE);
        viewModel.sortedProduct(page, categoryId);

        binding.ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter dialog. A SortAndFilterParams posted on the bus reaches
                // onPriceRangeSelected.
                onlyPriceRangeFragment.show(getSupportFragmentManager(), OnlyPriceRangeFragment.class.getName());
            }
        });
        binding.chipPriceRange.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the chip hides and empties it, then after 500 ms calls
                // onPriceRangeSelected(null). That clears priceRange and reloads page 1 without a
                // filter.
                binding.chipPriceRange.setVisibility(View.GONE);
                binding.chipPriceRange.setText("");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPriceRangeSelected(null);
                    }
                }, 500L);
            }
        });

        binding.toolbar.toolbar.setTitle(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect event) {
        if (selectedProduct.containsKey(event.getProduct().getId())) {
            SelectedProduct product = selectedProduct.get(event.getProduct().getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(String productId) {
        hideKeyboard();
        // Clears any sticky copy of this id from the bus.
        EventBus.getDefault().removeStickyEvent(productId);

        ProductFragment fragment = ProductFragment.newInstance(productId);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);

        // Replacing android.R.id.content lays the fragment over the whole activity layout; the
        // back-stack entry lets Back pop it off again.
        transaction.replace(android.R.id.content,
                fragment, ProductFragment.class.getName())
                .addToBackStack("back");
        transaction.setReorderingAllowed(true);

        transaction.commit();
    }

    private void launchSearch(View view) {
        // Finishing first means this screen is not left under SearchActivity on the back stack.
        finish();
        startActivity(new Intent(this, SearchActivity.class));
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows the chip with the range's display text when priceRange carries a price range.
     * Otherwise it hides and empties the chip, which includes a sort-only filter. It returns the
     * visibility it applied.
     */
    public int hidePriceRangeChip() {
        int visibility = View.VISIBLE;
        if (priceRange != null && priceRange.getPriceRange() != null) {
            binding.chipPriceRange.setVisibility(View.VISIBLE);
            binding.chipPriceRange.setText(priceRange.getPriceRange().getDisplayRange());
        } else {
            visibility = View.GONE;
            binding.chipPriceRange.setVisibility(View.GONE);
            binding.chipPriceRange.setText("");
        }
        return visibility;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryCheck(CheckCategory event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the static selection map, so a new instance starts with no selections.
        selectedProduct.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadNextPage(Boolean loadNext) {
        // Nothing happens unless the last stored response reports another page.
        if (response.getNext()) {
            isLoading = true;
            page++;
            // Branches are tried in order: price range with sort direction, then sort direction
            // alone over 0 to Integer.MAX_VALUE, then unfiltered only while the search text is
            // empty. A priceRange with neither a range nor a direction matches no branch, and no
            // request is sent.
            if (priceRange != null && priceRange.getPriceRange() != null && response.getNext()) {
                EventBus.getDefault().removeStickyEvent(priceRange);
                viewModel.sortedProduct(page, categoryId, priceRange.getSortDirection(),
                        priceRange.getPriceRange().getMin(), priceRange.getPriceRange().getMax());
            } else if (priceRange != null && priceRange.getSortDirection() != null && response.getNext()) {
                viewModel.sortedProduct(page, categoryId, priceRange.getSortDirection(), 0, Integer.MAX_VALUE);
            } else if (priceRange == null && binding.autoCompleteTextView.getText().toString().length() == 0) {
                viewModel.sortedProduct(page, categoryId);
            }

        }
    }

    @Override
    public void onPause() {
        // Stops the shimmer animation while the screen is not in the foreground.
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        super.onPause();
    }

    /**
     * Being sticky, this also receives the last sticky SortAndFilterParams as soon as onStart
     * registers the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPriceRangeSelected(SortAndFilterParams scrollParams) {
        this.priceRange = scrollParams;
        // Clears the search text first, so the unfiltered branch's empty-text check below passes.
        binding.autoCompleteTextView.getText().clear();

        // Starts over from page 1 with an empty grid and the loading shimmer, as onCreate does.
        page = 1;
        dto.clear();
        adapter.notifyDataSetChanged();
        binding.smProduct.startShimmer();
        binding.smProduct.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.llNoProduct.setVisibility(View.GONE);

        hidePriceRangeChip();

        if (scrollParams != null && scrollParams.getPriceRange() != null) {
            // Removed only in the range branch, so this range is not applied again on the next
            // registration in onStart. A sort-only event stays sticky.
            EventBus.getDefault().removeStickyEvent(scrollParams);
            viewModel.sortedProduct(page, categoryId, scrollParams.getSortDirection(),
                    scrollParams.getPriceRange().getMin(), scrollParams.getPriceRange().getMax());
        } else if (scrollParams != null && scrollParams.getSortDirection() != null) {
            // A sort-only filter asks for prices from 0 to Integer.MAX_VALUE.
            viewModel.sortedProduct(page, categoryId, scrollParams.getSortDirection(),
                    0, Integer.MAX_VALUE);
        } else if (binding.autoCompleteTextView.getText().toString().length() == 0) {
            viewModel.sortedProduct(page, categoryId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the visible
        // period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets like onPriceRangeSelected but leaves priceRange and the chip untouched, and always
     * requests page 1 without a filter.
     */
    public void resetProductList() {
        binding.autoCompleteTextView.getText().clear();

        page = 1;
        dto.clear();
        adapter.notifyDataSetChanged();
        binding.smProduct.startShimmer();
        binding.smProduct.setVisibility(View.VISIBLE);
        binding.rvProducts.setVisibility(View.GONE);
        binding.llNoProduct.setVisibility(View.GONE);
        viewModel.sortedProduct(page, categoryId);
    }
}
