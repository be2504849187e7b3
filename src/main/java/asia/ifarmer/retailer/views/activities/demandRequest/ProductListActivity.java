/*
 * Shows products for a demand request as a paged two-column grid, with a horizontal category
 * strip, a search box with suggestions, a sort menu and a cart badge. LiveData observers from
 * ProductListViewModel and SearchProductViewModel fill the one dto list that ProductAdapter draws.
 * The fields page, sortType and categoryId record which listing is on screen, so onLoadNextPage
 * asks the same source for the next page. Selections arrive as EventBus events and are kept in the
 * static selectedProduct map, which is sent as JSON to OrderedProductActivity. The activity is
 * registered on the bus only between onStart and onStop.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityProductListBinding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.utils.eventbus.product.SimilarProductClickedToDeSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SimilarProductClickedToSelect;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.SearchProductViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.CategoryProductItemsAdapter;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapter;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListActivity extends BaseActivity {
    private ProductAdapter adapter;
    private ActivityProductListBinding binding;
    /**
     * One-based page of the listing on screen. Every new listing resets it to 1, and
     * onLoadNextPage raises it only when the last response reports a next page.
     */
    private int page = 1;
    private boolean isSortedSelected = false;
    private ProductListViewModel viewModel;
    private SearchProductViewModel searchViewModel;
    /**
     * The list given to ProductAdapter. Observers add to and clear this one instance, then notify
     * the adapter. Besides products, it can hold one extra entry with view type 1 that carries the
     * similar products.
     */
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    /**
     * The last page response from any source. onLoadNextPage reads its next flag to decide whether
     * another page exists.
     */
    private ProductListResponseDto response;
    /**
     * Set from the first similar-products response that has no responseMsg. While it is null, each
     * onProductCalculated event sends another similar-products request.
     */
    private SimilarProductResponseDto similarProducts;
    /**
     * Backing list of the search dropdown. It holds the getTitleBn and getTitle values of loaded
     * products, each value kept once.
     */
    private ArrayList<String> suggestion = new ArrayList<>();
    private ArrayAdapter<String> searchSuggestionAdapter;
    private CategoryProductItemsAdapter itemsAdapter;
    /**
     * Items of the category strip. Once categories load, index 0 is the locally built entry titled
     * with R.string.all, which is why every reset path selects index 0.
     */
    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();
    private ProgressDialog pd;
    /**
     * 0 means no category filter. Any other value makes onLoadNextPage page through sortedProduct
     * instead of getProducts.
     */
    private int categoryId;
    /**
     * True while an observer clears the search box, so the text watcher leaves the listing as it is.
     */
    private boolean isClearingSearch = false;
    /**
     * Sort key of the full list. onLoadNextPage passes it to getProducts.
     */
    private String sortType = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shown once before the first requests. The product, similar-product and search observers
        // dismiss it.
        pd = Constants.getProgressDialog(this);

        // Only the order-history item is handled here. Any other item returns false, so the
        // toolbar treats it as not consumed.
        binding.toolbar.inflateMenu(R.menu.order_menu);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menuOrderHistory) {
                    startActivity(new Intent(ProductListActivity.this, OrderListActivity.class));
                    return true;
                } else {
                    return false;
                }
            }
        });


        adapter = new ProductAdapter(dto, this);

        // Two columns. The lookup below widens just one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductListActivity.this, 2);
        // the similar-products row inserted at position 2 spans the full width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // showSimilarProduct puts the similar row at index 2 only when dto already has
                // more than one item. With exactly one product the row is appended at index 1 and
                // keeps a single span.
                if (position == 2 && dto.get(position).getViewType() == 1) return 2;
                else return 1;
            }
        });
        binding.rvProducts.setLayoutManager(gridLayoutManager);
        binding.rvProducts.setAdapter(adapter);

        itemsAdapter = new CategoryProductItemsAdapter(this, productCategoryResponseDtos);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(ProductListActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvItems.setAdapter(itemsAdapter);

        // A threshold of 1 opens the dropdown after the first typed character.
        searchSuggestionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, suggestion);
        binding.etSearch.setThreshold(1);
        binding.etSearch.setAdapter(searchSuggestionAdapter);

        // Picking a suggestion restarts at page 1 and searches for that exact text. Because page
        // is 1, the search observer replaces dto with the results.
        binding.etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dto.clear();
                page = 1;
                adapter.notifyDataSetChanged();
                Log.e("clicked", searchSuggestionAdapter.getItem(i));
                searchViewModel.setSearchProduct(searchSuggestionAdapter.getItem(i), page);

            }
        });

        // init is called before any LiveData is observed or any request is made.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();

        // Observer for the unfiltered or sorted full list. It always appends to dto, so callers
        // must clear dto themselves before asking for page 1.
        viewModel.getProductListLiveData().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto productListResponseDto) {

                pd.dismiss();

                // The flag stays set for the whole clear() call, so the text watcher below leaves
                // the listing as it is.
                isClearingSearch = true;
                binding.etSearch.getText().clear();
                isClearingSearch = false;
                hideKeyboard();
                binding.etSearch.clearFocus();

                // A null response, or any response with a non-null responseMsg, is ignored. By
                // then the dialog is already dismissed and the search box already cleared.
                if (productListResponseDto == null) return;
                if (productListResponseDto.getResponseMsg() != null) return;

                if (productListResponseDto.getProducts().getData() != null) {
                    response = productListResponseDto;
                    dto.addAll(productListResponseDto.getProducts().getData());

                    // This scans all of dto, not just the new page. The contains checks keep each
                    // title once, and entries whose id is null are skipped.
                    for (int i = 0; i < dto.size(); i++) {

                        if (dto.get(i).getId() != null && !suggestion.contains(dto.get(i).getAttributes().getTitleBn())) {
                            suggestion.add(dto.get(i).getAttributes().getTitleBn());
                        }

                        if (dto.get(i).getId() != null && !suggestion.contains(dto.get(i).getAttributes().getTitle())) {
                            suggestion.add(dto.get(i).getAttributes().getTitle());
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

            }
        });

        // Stores the similar-products response and inserts its row into the grid.
        viewModel.getSimilarProductListLiveData().observe(this, new Observer<SimilarProductResponseDto>() {
            @Override
            public void onChanged(SimilarProductResponseDto similarProduct) {

                pd.dismiss();

                if (similarProduct == null) return;
                if (similarProduct.getResponseMsg() != null) return;

                similarProducts = similarProduct;
                showSimilarProduct();
                adapter.notifyDataSetChanged();
                Log.e("similar", "loaded");
            }
        });

        // Category results go through the same path as onCategoryResponse.
        viewModel.getProductCategoryLiveData().observe(this, (Observer<ProductCategoryResponseDto>) categoryResponse -> addCategoryResponse(categoryResponse));

        searchViewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        searchViewModel.init();

        // Observer for search results, requested from the suggestion click or from onLoadNextPage.
        searchViewModel.getSearchedProduct().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto response) {

                pd.dismiss();

                if (response == null) return;
                if (response.getResponseMsg() != null) return;
                // A search with no hits returns here, so the previous list stays on screen
                // unchanged.
                if (response.getTotalResult() <= 0) return;

                ProductListActivity.this.response = response;

                // The first page of a search replaces the list. Later pages are appended to it.
                if (page == 1) dto.clear();
                dto.addAll(response.getProducts().getData());
                adapter.notifyDataSetChanged();


            }
        });

        // Observer for one category's products, requested by categorizedProduct and
        // onLoadNextPage. Unlike the other observers, it does not dismiss the progress dialog.
        viewModel.getSortedProductsLiveData().observe(this, new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto productListResponseDto) {

                isClearingSearch = true;
                binding.etSearch.getText().clear();
                isClearingSearch = false;
                hideKeyboard();
                binding.etSearch.clearFocus();

                if (productListResponseDto == null) return;
                if (productListResponseDto.getResponseMsg() != null) return;

                Log.e("TAG", "onChangedbefore: " + dto.size());

                // The first page of a category listing replaces the list.
                // Later pages of it are appended by this observer.
                response = productListResponseDto;
                if (page == 1) {
                    dto.clear();
                }
                dto.addAll(productListResponseDto.getProducts().getData());
                Log.e("TAG", "onChangedafter: " + dto.size());
                adapter.notifyDataSetChanged();
            }
        });

        pd.show();

        // The first load is page 1 of the unfiltered list, and the category strip is requested
        // alongside it.
        viewModel.getProducts(page, "all");
        viewModel.getProductCategory();

        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is rebuilt on every tap, with the three titles taken from string
                // resources.
                PopupMenu popupMenu = new PopupMenu(ProductListActivity.this, binding.tvSort);
                popupMenu.getMenu().add(getString(R.string.all));
                popupMenu.getMenu().add(getString(R.string.high_to_low));
                popupMenu.getMenu().add(getString(R.string.low_to_high));

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Any sort choice moves the category strip back to its "all" entry and
                        // sets categoryId to 0. Sorting therefore always applies to the whole
                        // catalogue.
                        for (int i = 0; i < productCategoryResponseDtos.size(); i++) {
                            productCategoryResponseDtos.get(i).getAttributes().setSelected(false);
                        }

                        if (!productCategoryResponseDtos.isEmpty()) productCategoryResponseDtos.get(0).getAttributes().setSelected(true);
                        binding.rvItems.smoothScrollToPosition(0);
                        itemsAdapter.notifyDataSetChanged();
                        categoryId = 0;

                        // The title clicked is compared with literal texts. They must equal the
                        // resource texts shown, or the choice returns false without reloading.
                        // Each match clears dto, resets page and stores sortType, so later pages
                        // keep the same order.
                        if (item.getTitle().toString().equals("সকল")) {

                            dto.clear();
                            page = 1;
                            sortType = "all";
                            viewModel.getProducts(page, "all");

                        } else if (item.getTitle().toString().equals("বেশি থেকে কম দামের পণ্য")) {
                            dto.clear();
                            page = 1;
                            sortType = "topdown";
                            viewModel.getProducts(page, "topdown");

                        } else if (item.getTitle().toString().equals("কম থেকে বেশি দামের পণ্য")) {
                            dto.clear();
                            page = 1;
                            sortType = "bottomup";
                            viewModel.getProducts(page, "bottomup");

                        } else return false;
                        // Returns false even after a handled choice.
                        return false;
                    }
                });

                popupMenu.show();

            }
        });

        binding.btOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole selection map as JSON under "data" with request code 100.
                // onActivityResult closes this screen when the checkout ends with RESULT_OK.
                startActivityForResult(new Intent(ProductListActivity.this, OrderedProductActivity.class).
                                putExtra("data", new Gson().toJson(selectedProduct)),
                        100);
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The text length after the edit is length minus count plus after. For example,
                // deleting all of "ab" gives 2 - 2 + 0 = 0, so the category strip resets to "all"
                // just before the box becomes empty.
                if (charSequence.length() - i1 + i2 <= 0 && !isClearingSearch) {

                    for (int j = 0; j < productCategoryResponseDtos.size(); j++) {
                        productCategoryResponseDtos.get(j).getAttributes().setSelected(false);
                    }

                    if (!productCategoryResponseDtos.isEmpty()) productCategoryResponseDtos.get(0).getAttributes().setSelected(true);
                    binding.rvItems.smoothScrollToPosition(0);
                    itemsAdapter.notifyDataSetChanged();
                    categoryId = 0;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Emptying the search box reloads page 1 of the unfiltered list. The clear calls
                // in the observers do not.
                if (charSequence.length() <= 0 && !isClearingSearch) {
                    dto.clear();
                    page = 1;
                    sortType = "all";
                    viewModel.getProducts(page, "all");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts the badge from the static map, whose contents outlive a single screen until
        // onDestroy clears it.
        binding.tvCartItem.setText(Constants.convertEnToBn(selectedProduct.size() + ""));
        binding.ibCart.setOnClickListener(view -> startCheckout(view));


    }

    /**
     * Static entry point that forwards a category response to the given activity.
     */
    public static void onCategoryResponse(ProductListActivity activity, ProductCategoryResponseDto response) {
        activity.addCategoryResponse(response);
    }

    /**
     * Puts a locally built "all" entry, already selected, first in the strip, followed by the
     * server categories. The same null and responseMsg guards as the observers apply.
     */
    private void addCategoryResponse(ProductCategoryResponseDto response) {
        if (response == null) return;
        if (response.getResponseMsg() != null) return;

        // This entry is given only a getTitleBn value and a selected flag. categorizedProduct
        // recognises it by that title.
        ProductCategoryResponseDto.Datum dto1 = new ProductCategoryResponseDto.Datum();
        ProductCategoryResponseDto.Datum.Attributes attributes = new ProductCategoryResponseDto.Datum.Attributes();

        attributes.setTitleBn(getResources().getString(R.string.all));
        attributes.setSelected(true);
        dto1.setAttributes(attributes);
        productCategoryResponseDtos.add(dto1);

        // server categories take the named row (view type 1), as on the home tab; 0 is the "all" row
        for (ProductCategoryResponseDto.Datum category : response.getData()) category.setViewType(1);
        productCategoryResponseDtos.addAll(response.getData());
        itemsAdapter.notifyDataSetChanged();
    }

    /**
     * Same checkout intent as btOrderList, but with an empty map it only shows a toast.
     */
    private void startCheckout(View view) {
        if (selectedProduct.size() > 0) {
            startActivityForResult(new Intent(this, OrderedProductActivity.class).
                            putExtra("data", new Gson().toJson(selectedProduct)),
                    100);
        } else {
            Toast.makeText(this, "You haven't selected any product", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the similar-products row to dto in place. Callers must notify the adapter afterwards.
     */
    private void showSimilarProduct() {
        if (similarProducts == null) return;
        if (dto.size() == 0) return;

        // Returns without inserting if any entry has a null id. That is the same test the
        // suggestion loop uses to tell non-product entries apart.
        for (int i = 0; i < dto.size(); i++) {
            if (dto.get(i).getId() == null) return;
        }

        ProductListResponseDto.Datum dto1 = new ProductListResponseDto.Datum();
        dto1.setSimilarProducts(similarProducts);
        dto1.setViewType(1);


        // For example, with 10 products the row goes to index 2 and the products at 2 to 9 move to
        // 3 to 10. With one product the row goes to index 1.
        if (dto.size() == 1) {
            dto.add(dto1);
        } else if (dto.size() > 1) {
            dto.add(2, dto1);
        }


    }

    /**
     * Handles a category tap posted on the bus. The parameter shadows the dto field, hence
     * this.dto.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categorizedProduct(ProductCategoryResponseDto.Datum.Attributes dto) {
        page = 1;

        // The "all" entry is recognised by its title text, not its id. Choosing it resets
        // selection, filter and sort to the unfiltered first page.
        if (dto.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.all))) {
            for (int i = 0; i < productCategoryResponseDtos.size(); i++) {
                productCategoryResponseDtos.get(i).getAttributes().setSelected(false);
            }
            if (!productCategoryResponseDtos.isEmpty()) productCategoryResponseDtos.get(0).getAttributes().setSelected(true);
            itemsAdapter.notifyDataSetChanged();
            this.dto.clear();
            categoryId = 0;
            sortType = "all";
            Log.e("TAG", "categorizedProduct: here" + dto.getId());
            viewModel.getProducts(page, "all");
        } else {
            // dto is not cleared here. The category observer clears it itself because page is now
            // 1.
            isSortedSelected = true;
            categoryId = dto.getId();
            viewModel.sortedProduct(page, dto.getId());
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the checkout request from btOrderList and startCheckout. A successful checkout
        // closes this screen as well.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Selected products keyed by product id. It is static and public, so it persists across
     * instances. onDestroy clears it, and onProductDeletedFromCart replaces it outright.
     */
    public static HashMap<String, SelectedProduct> selectedProduct = new HashMap<>();

    /**
     * Being sticky, the event is also delivered at registration if it was posted while this screen
     * was stopped. It is removed at once so it is handled only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductCalculated(SelectedProduct product) {
        EventBus.getDefault().removeStickyEvent(product);

        selectedProduct.put(product.getId(), product);

        // The id of the product just added seeds the similar-products request. A request is made
        // only until one response has been stored.
        if (similarProducts == null) {
            viewModel.getSimilarProduct(product.getId());
        }

        adapter.notifyDataSetChanged();

        // The order button is enabled exactly when the map is non-empty. The same rule is repeated
        // in every handler that changes the map.
        if (selectedProduct.size() > 0) {
            binding.btOrderList.setEnabled(true);
        } else {
            binding.btOrderList.setEnabled(false);
        }

    }

    /**
     * Replaces the whole map with the posted one rather than merging it into the current map.
     * EventBus matches this handler by the HashMap event type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductDeletedFromCart(HashMap<String, SelectedProduct> products) {
        EventBus.getDefault().removeStickyEvent(products);
        selectedProduct = products;

        adapter.notifyDataSetChanged();

        if (selectedProduct.size() > 0) {
            binding.btOrderList.setEnabled(true);
        } else {
            binding.btOrderList.setEnabled(false);
        }


    }

    /**
     * Only refreshes the badge count. The map itself is filled by onProductCalculated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect product) {
        SelectedProduct selectedProduct = this.selectedProduct.get(product.getProduct().getId());

        binding.tvCartItem.setText(Constants.convertEnToBn(this.selectedProduct.size() + ""));
    }

    /**
     * Removes the product by id, then refreshes the grid, the order button and the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDeSelected(ProductClickedToDeselect product) {
        selectedProduct.remove(product.getProduct().getId());

        adapter.notifyDataSetChanged();

        if (selectedProduct.size() > 0) {
            binding.btOrderList.setEnabled(true);
        } else {
            binding.btOrderList.setEnabled(false);
        }

        binding.tvCartItem.setText(Constants.convertEnToBn(this.selectedProduct.size() + ""));

    }

    /**
     * Empties the shared map, so the next instance starts with an empty cart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedProduct.clear();
    }

    /**
     * Shows the badge only when the map is non-empty and sets it to the count in Bengali digits
     * via Constants.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartItemUpdated(ProductListResponseDto.Datum dto) {
        if (selectedProduct.size() > 0) {
            binding.tvCartItem.setVisibility(View.VISIBLE);
        } else {
            binding.tvCartItem.setVisibility(View.GONE);
        }

        binding.tvCartItem.setText(Constants.convertEnToBn(this.selectedProduct.size() + ""));
    }

    /**
     * Only redraws the grid, including the similar row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimilarProductSelected(SimilarProductClickedToSelect product) {

        adapter.notifyDataSetChanged();

        SelectedProduct selectedProduct = this.selectedProduct.get(product.getProduct().getId());
    }

    /**
     * Besides removing the product from the map, this clears the selected flag of the matching
     * item inside similarProducts, so the nested row draws it as unselected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimilarProductDeSelected(SimilarProductClickedToDeSelect product) {
        selectedProduct.remove(product.getProduct().getId());

        boolean isEnabled = false;

        for (int i = 0; i < similarProducts.getSimilarProducts().getData().size(); i++) {
            if (similarProducts.getSimilarProducts().getData().get(i).getId().equals(product.getProduct().getId())) {
                similarProducts.getSimilarProducts().getData().get(i).setSelected(false);
                Log.e("nested", "deselect");
            }
        }

        adapter.notifyDataSetChanged();

        if (selectedProduct.size() > 0) {
            isEnabled = true;
        }

        binding.btOrderList.setEnabled(isEnabled);
    }

    /**
     * Registering in onStart and unregistering in onStop keep the bus subscription tied to the
     * visible lifetime of the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives any String posted on the bus. A non-empty search box pages the search. Otherwise it
     * pages the category when categoryId is not 0, or else the full list in sortType order. For
     * example, with sortType "topdown", page 3 and next true, it requests getProducts(4,
     * "topdown").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadNextPage(String event) {

        if (!binding.etSearch.getText().toString().equals("")) {

            Log.e("TAG", "onLoadNextPage: " + response.getNext());

            if (response != null && response.getNext()) {
                page++;
                searchViewModel.setSearchProduct(binding.etSearch.getText().toString(), page);
            }

        } else {
            Log.e("TAG", "onLoadNextPage: " + response.getNext());
            Log.e("TAG", "onLoadNextPage: " + response.getProducts().getData().size());

            if (response != null && response.getNext()) {
                page++;

                if (categoryId != 0) {
                    viewModel.sortedProduct(page, categoryId);
                } else {
                    viewModel.getProducts(page, sortType);
                }
            }
        }


    }

    /**
     * Brings the grid, order button and badge back in line with the shared map, which events may
     * have changed while the screen was stopped.
     */
    @Override
    public void onResume() {
        super.onResume();

        adapter.notifyDataSetChanged();

        if (selectedProduct.size() > 0) {
            binding.btOrderList.setEnabled(true);
            binding.tvCartItem.setVisibility(View.VISIBLE);
        } else {
            binding.btOrderList.setEnabled(false);
            binding.tvCartItem.setVisibility(View.GONE);
        }
        binding.tvCartItem.setText(Constants.convertEnToBn(this.selectedProduct.size() + ""));

    }

    /**
     * Same badge update as onCartItemUpdated, exposed for direct calls.
     */
    public void updateCartItem() {
        if (selectedProduct.size() > 0) {
            binding.tvCartItem.setVisibility(View.VISIBLE);
        } else {
            binding.tvCartItem.setVisibility(View.GONE);
        }
        binding.tvCartItem.setText(Constants.convertEnToBn(this.selectedProduct.size() + ""));
    }

}
