/*
 * Shows a two-column grid of products for one category, taken from the intent extras, and loads it
 * page by page through ProductListViewModel, whose observer appends each page to the shared dto
 * list behind the adapter. A second view model answers search text with products that fill the
 * dropdown suggestions, kept to the same category. EventBus events, received only between onStart
 * and onStop, ask for the next page, apply a sticky sort and price filter, open a product detail
 * fragment or close the screen. The page counter, isLoading flag, priceRange and last response are
 * shared between these events and the two LiveData observers.
 */
package asia.ifarmer.guest.views.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.guest.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.guest.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.viewModel.demandRequest.SearchProductViewModel;
import asia.ifarmer.guest.views.adapters.product.ProductAdapterV2;
import asia.ifarmer.guest.views.events.CheckCategory;
import asia.ifarmer.guest.views.fragments.filters.OnlyPriceRangeFragment;
import asia.ifarmer.guest.views.fragments.home.ProductFragment;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySortedProductBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class SortedProductActivity extends BaseActivity {

    private ActivitySortedProductBinding binding;
    private ProductListViewModel viewModel;
    /**
     * Same list instance the adapter was built with, so it is cleared or appended in place and the
     * adapter notified afterwards rather than replaced.
     */
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    private ProductAdapterV2 adapter;
    private int categoryId;
    private String title;
    private SearchProductViewModel searchViewModel;
    private ArrayAdapter<String> autoCompleteTextview;
    private TextWatcher textWatcher;
    /**
     * One-based number of the last requested page; text changes, filter changes and resets set it
     * back to 1, and onLoadNextPage increments it.
     */
    private int page = 1;
    private ArrayAdapter<String> searchSuggestionAdapter;
    private ArrayList<String> suggestion = new ArrayList<>();
    private ProgressDialog pd;
    private ProductListResponseDto response;
    /**
     * Static, so it is shared by every instance of this screen; onDestroy empties it.
     */
    public static HashMap<String,SelectedProduct> selectedProduct = new HashMap<String, SelectedProduct>();
    /**
     * Set when a next page is requested and cleared when either observer delivers, so repeated
     * load-more events before a reply are ignored.
     */
    private boolean isLoading = false;
    private boolean isInSuggestionList = false;
    private OnlyPriceRangeFragment onlyPriceRangeFragment;
    /**
     * Last filter received through onPriceRangeSelected; null means no filter, and the close-chip
     * action sets it back to null.
     */
    public SortAndFilterParams priceRange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortedProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onlyPriceRangeFragment= new OnlyPriceRangeFragment();
        // A threshold of 1 lets the suggestion dropdown open after a single character.
        binding.autoCompleteTextView.setThreshold(1);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                page = 1;
                // Trimmed length 0 clears the grid and reloads page 1 without a filter; length 1
                // only closes the dropdown and sends no request.
                if (s.toString().trim().length() < 2){
                    if (s.toString().trim().length() == 0){
                        dto.clear();
                        viewModel.sortedProduct(page, categoryId);
                    }
                    binding.autoCompleteTextView.dismissDropDown();
                } else if (s.toString().trim().length() == 2 ||
                        (s.toString().trim().length() > 3 && s.toString().trim().length() % 3 == 0)) {
                    // Searches run at a trimmed length of exactly 2 or any multiple of 3 above 3:
                    // lengths 2, 6, 9 and 12 send a request, while 3, 4, 5 and 7 do not.
                    searchViewModel.setSearchProduct(s.toString(), page);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.rvProducts.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling the grid takes focus off the search field.
                binding.autoCompleteTextView.clearFocus();
            }
        });

        // A missing extra gives category 0, which is then used for every request and for the
        // suggestion filter.
        categoryId = getIntent().getIntExtra("category_id",0);
        title = getIntent().getStringExtra("title");
        pd = Constants.getProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        searchViewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        searchViewModel.init();
        adapter = new ProductAdapterV2(this, dto);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the item at position 2 with view type 1 spans both columns; every other
                // cell takes one of the 2 spans.
                if (position == 2 && dto.get(position).getViewType() == 1 ){
                    return 2;
                }
                return 1;
            }
        });
        binding.rvProducts.setLayoutManager(gridLayoutManager);
        binding.rvProducts.setAdapter(adapter);
        searchSuggestionAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, suggestion);
        searchViewModel.getSearchedProduct().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto responseDto) {
                // Every delivery clears isLoading, including a null one; responses carrying a
                // message or no products leave the suggestions unchanged.
                isLoading = false;
                if (responseDto == null) return;
                if (responseDto.getResponseMsg() == null && responseDto.getProducts() != null){
                    response = responseDto;
                    suggestion.clear();
                    for (int i = 0; i < responseDto.getProducts().getData().size(); i++) {
                        // Only products whose category id equals this screen's categoryId become
                        // suggestions, using their getTitleBn text.
                        if (responseDto.getProducts().getData().get(i).getAttributes().getProductCategoryId().equals(categoryId)){
                            suggestion.add(responseDto.getProducts().getData().get(i).getAttributes().getTitleBn());
                        }
                    }
                    autoCompleteTextview = new ArrayAdapter<>(SortedProductActivity.this,
                            android.R.layout.simple_dropdown_item_1line, suggestion);
                    binding.autoCompleteTextView.setAdapter(autoCompleteTextview);
                    // Sets isInSuggestionList when the typed text equals any suggestion, ignoring
                    // case; with no suggestions the loop doesn't run and the flag keeps its
                    // earlier value.
                    for (String s: suggestion) {
                        if (binding.autoCompleteTextView.getText().toString().equalsIgnoreCase(s)){
                            isInSuggestionList = true;
                            break;
                        }else {
                            isInSuggestionList = false;
                        }
                    }
                    // The dropdown opens only when the typed text isn't already an exact
                    // suggestion.
                    if (!isInSuggestionList){
                        binding.autoCompleteTextView.showDropDown();
                    }
                }
            }
        });

        viewModel.getSortedProductsLiveData().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto productListResponseDto) {
                // The dialog is dismissed on every delivery, so the initial load, filter changes
                // and later pages all end it.
                pd.dismiss();
                isLoading = false;
                if (productListResponseDto == null) return;
                if (productListResponseDto.getProducts() != null) {
                    response = productListResponseDto;
                    // Pages are appended, not swapped in, so each next page extends the grid;
                    // callers that want a fresh list clear dto first.
                    dto.addAll(productListResponseDto.getProducts().getData());
                    adapter.notifyDataSetChanged();
                    // Shows the empty-state layout instead of the grid when, after appending,
                    // there are still no items.
                    if (dto.size()>0){
                        binding.rvProducts.setVisibility(View.VISIBLE);
                        binding.llNoProduct.setVisibility(View.GONE);
                    }else {
                        binding.rvProducts.setVisibility(View.GONE);
                        binding.llNoProduct.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The first load shows the progress dialog and asks for page 1 with no filter.
        pd.show();
        viewModel.sortedProduct(page, categoryId);

        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the search field leaves this screen for SearchActivity.
        binding.autoCompleteTextView.setOnClickListener(ev -> forwardSearchClick(SortedProductActivity.this,ev));

        // The filter button is hidden, though its click handler is still attached below.
        binding.ibFilter.setVisibility(View.GONE);
        binding.ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlyPriceRangeFragment.show(getSupportFragmentManager(), OnlyPriceRangeFragment.class.getName() );
            }
        });
        binding.chipPriceRange.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chipPriceRange.setVisibility(View.GONE);
                binding.chipPriceRange.setText("");
                // The unfiltered reload runs 500 ms after the chip is cleared, through the same
                // path as a null filter event.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPriceRangeSelected(null);
                    }
                }, 500);
            }
        });
        binding.toolbar.toolbar.setTitle(title);
    }

    /**
     * Static entry used by the click lambda to reach the private openSearch.
     */
    public static void forwardSearchClick(SortedProductActivity activity, View text) {
        activity.openSearch(text);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect event){
        if (selectedProduct.containsKey(event.getProduct().getId())) {
            SelectedProduct product = selectedProduct.get(event.getProduct().getId());
        }
    }

    /**
     * A String event is taken as a product id; its sticky copy is removed so it is not delivered
     * again on the next register, then ProductFragment replaces the whole content area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(String id) {
        hideKeyboard();
        EventBus.getDefault().removeStickyEvent(id);
        ProductFragment fragment = ProductFragment.newInstance(id);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);
        fragmentTransaction.replace(android.R.id.content, fragment, ProductFragment.class.getName());
        // Added to the back stack, so Back pops the detail fragment and returns to the grid.
        fragmentTransaction.addToBackStack("back");
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commit();

    }

    private void openSearch(View view) {
        // Finishing first means Back from the search screen does not return here.
        finish();
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);

    }

    public void hideKeyboard() {
        // The keyboard is hidden only when some view holds focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryCheck(CheckCategory checkCategory){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static selection map so a later instance starts with none.
        selectedProduct.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The Boolean payload is not read; an event of that type only asks for the page after the
     * current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadNextPage(Boolean bool){
        if (!isLoading){
            isLoading = true;
            page = page + 1;
            int min = 0;
            int max = Integer.MAX_VALUE;
            // Filtered branches also need the last response to report a next page; a sort without
            // a range uses 0 to Integer.MAX_VALUE, and an unfiltered request is made only when the
            // search field is empty.
            if (priceRange != null && priceRange.getPriceRange() != null && response.getNext()) {
                // Removing the sticky filter stops EventBus from delivering it again when this
                // activity registers in onStart.
                EventBus.getDefault().removeStickyEvent(priceRange);
                viewModel.sortedProduct(page, categoryId, priceRange.getSortDirection(), priceRange.getPriceRange().getMin(), priceRange.getPriceRange().getMax());
            } else if (priceRange != null && priceRange.getSortDirection() != null && response.getNext()) {
                viewModel.sortedProduct(page, categoryId, priceRange.getSortDirection(), min, max);
            }else if (binding.autoCompleteTextView.getText().toString().length() == 0){
                viewModel.sortedProduct(page, categoryId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers any pending sticky SortAndFilterParams to
        // onPriceRangeSelected.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means events posted while the screen is hidden are missed,
        // except sticky ones.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A filter event, or null from the chip close action, clears the search text, page and list
     * before requesting page 1 again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPriceRangeSelected(SortAndFilterParams s){
        binding.autoCompleteTextView.getText().clear();
        int min = 0;
        int max = Integer.MAX_VALUE;
        priceRange = s;
        page = 1;
        dto.clear();
        adapter.notifyDataSetChanged();
        hidePriceRangeChip();
        // Every branch restarts at page 1, so no earlier response is needed when a non-null
        // filter arrives.
        if (s != null && s.getPriceRange() != null) {
            EventBus.getDefault().removeStickyEvent(s);
            viewModel.sortedProduct(page, categoryId, s.getSortDirection(), s.getPriceRange().getMin(), s.getPriceRange().getMax());
        } else if (s != null && s.getSortDirection() != null) {
            viewModel.sortedProduct(page, categoryId, s.getSortDirection(), min, max);
        }else if (binding.autoCompleteTextView.getText().toString().length() == 0){
            viewModel.sortedProduct(page, categoryId);
        }
    }

    /**
     * Despite its name, the chip is shown with the range text when a price range is set; the
     * method returns the visibility constant it applied.
     */
    public int hidePriceRangeChip(){
        int visibility;
        if (priceRange != null && priceRange.getPriceRange() != null) {
            visibility = View.VISIBLE;
            binding.chipPriceRange.setVisibility(visibility);
            binding.chipPriceRange.setText(priceRange.getPriceRange().getDisplayRange());
        } else {
            visibility = View.GONE;
            binding.chipPriceRange.setVisibility(visibility);
            binding.chipPriceRange.setText("");
        }
        return visibility;
    }

    /**
     * Clears the search text and list in place, then reloads page 1 without a filter.
     */
    public void resetProductList() {
        binding.autoCompleteTextView.getText().clear();
        page = 1;
        dto.clear();
        adapter.notifyDataSetChanged();
        viewModel.sortedProduct(page, categoryId);
    }
}
