/*
 * Shows a two-column, paged product grid under a five-column category row, with an autocomplete
 * field for searching. When a coverage area is set, onResume resets the lists and requests
 * categories; the category response keeps up to four categories, adds a local "all" entry and asks
 * for the current page of all products, and each product response is appended to productsData.
 * Typing asks the search view model for suggestions at certain text lengths, and picking one shows
 * the matching product from the last search response. Scrolling down near the end asks for the
 * next page while no load is pending and the last response allowed more, so page, loading and
 * canLoadNext are shared by the text watcher, the scroll listener and onResume.
 */
package asia.ifarmer.retailer.views.fragments.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentSearchProductBinding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.SearchProductViewModel;
import asia.ifarmer.retailer.views.adapters.product.CategoryProductItemsAdapter;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapterV2;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class SearchProductFragment extends Fragment {

    /**
     * Set in onCreateView; the listeners, onPause and onResume all read it.
     */
    private @Nullable FragmentSearchProductBinding binding;
    private ProgressDialog pd;

    private CategoryProductItemsAdapter categoryAdapter;
    private ProductAdapterV2 productAdapter;

    private ProductListViewModel viewModel;
    private SearchProductViewModel searchViewModel;

    /**
     * Backing list of categoryAdapter, changed in place so the adapter sees each update.
     */
    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();

    /**
     * Page of the all-products list, starting at 1; the scroll listener raises it and empty text,
     * onResume and updateSearchUi reset it to 1.
     */
    private int page = 1;
    private int categoryId;
    private String title;

    /**
     * Shared with productAdapter, so it is cleared and appended in place and never replaced.
     */
    private List<ProductListResponseDto.Datum> productsData = new ArrayList<>();
    /**
     * Last successful search response, used to map a picked suggestion back to its product.
     */
    private ProductListResponseDto response;

    private ArrayAdapter<String> autoCompleteTextview;
    /**
     * TitleBn values of the last search response, shown by the autocomplete dropdown.
     */
    private ArrayList<String> suggestion = new ArrayList<>();

    private boolean isInSuggestionList = false;

    /**
     * Starts true so the scroll listener asks for nothing before the first product response clears
     * it.
     */
    private boolean loading = true;
    int pastVisibleItems, visibleItemCount, totalItemCount;
    private LinearLayoutManager layoutManager;
    /**
     * Taken from getNext of the last product response; while false, scrolling requests no more
     * pages.
     */
    private boolean canLoadNext;

    /**
     * Kept in a field so onResume can detach it while clearing the text.
     */
    private TextWatcher textWatcher;

    public SearchProductFragment() {
        // Required empty public constructor
    }

    public static SearchProductFragment newInstance() {
        SearchProductFragment fragment = new SearchProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSearchProductBinding.inflate(inflater, container, false);

        pd = Constants.getProgressDialog(getContext());
        pd.setMessage(getString(R.string.please_wait));

        // The dropdown can filter from the first typed character.
        binding.autoCompleteTextView.setThreshold(1);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length decides the action: 0 resets to page 1 of all products, 1 only
                // closes the dropdown, and 2 or any length above 3 that divides by 3 (6, 9, 12)
                // starts a search; for example typing six letters searches at 2 and at 6, but not
                // at 3, 4 or 5.
                if (s.toString().trim().length() < 2) {
                    if (s.toString().trim().length() == 0) {
                        page = 1;
                        productsData.clear();
                        pd.show();
                        viewModel.getProducts(page, "all");
                    }
                    binding.autoCompleteTextView.dismissDropDown();
                } else if (s.toString().trim().length() == 2
                        ||
                        s.toString().trim().length() > 3 && s.toString().trim().length() % 3 == 0) {

                    // The untrimmed text is sent, so spaces at either end stay in the query.
                    searchViewModel.setSearchProduct(s.toString(), 1);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        binding.autoCompleteTextView.addTextChangedListener(textWatcher);

        // Clears the field's focus on any scroll; it is a separate listener from the paging one
        // added below, so both run.
        binding.rvProductList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                binding.autoCompleteTextView.clearFocus();
            }
        });

        // Clears the grid and shows only the first product in the last search response whose
        // TitleBn equals the picked text, ignoring case; with no match the grid stays empty.
        binding.autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                productsData.clear();
                for (int i = 0; i < response.getProducts().getData().size(); i++) {
                    if (response.getProducts().getData().get(i).getAttributes().getTitleBn()
                            .equalsIgnoreCase(autoCompleteTextview.getItem(position))) {
                        productsData.add(response.getProducts().getData().get(i));
                        break;
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
        });

        // Scoped to this fragment; init runs again each time the view is created.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();

        searchViewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        searchViewModel.init();

        categoryAdapter = new CategoryProductItemsAdapter(getContext(), productCategoryResponseDtos);
        productAdapter = new ProductAdapterV2(getContext(), productsData);
        // Stored because the paging listener reads child count, item count and first visible
        // position from it.
        layoutManager = new GridLayoutManager(getContext(), 2);
        binding.rvProductList.setLayoutManager(layoutManager);
        binding.rvProductList.setAdapter(productAdapter);

        binding.rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.rvCategory.setAdapter(categoryAdapter);

        viewModel.getProductListLiveData().observe(getViewLifecycleOwner(), new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto responseDto) {
                // Runs for every emission, null included, so the dialog never stays up after a
                // reply.
                pd.dismiss();
                // Clearing loading on any response allows the next page to be requested.
                loading = false;
                if (responseDto == null) {
                    return;
                }
                // A null response message means success, and pages are appended.
                if (responseDto.getResponseMsg() == null) {
                    if (responseDto.getProducts() != null) {
                        canLoadNext = responseDto.getNext();
                        productsData.addAll(responseDto.getProducts().getData());
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The cast picks the Observer type that the method reference implements.
        viewModel.getProductCategoryLiveData().observe(getViewLifecycleOwner(), (Observer<ProductCategoryResponseDto>) this::handleCategoryResponse);

        searchViewModel.getSearchedProduct().observe(getViewLifecycleOwner(), new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto responseDto) {

                if (responseDto == null) {
                    return;
                }
                if (responseDto.getResponseMsg() == null) {
                    if (responseDto.getProducts() != null) {
                        // Kept so a later suggestion pick can find its product.
                        response = responseDto;
                        suggestion.clear();
                        for (int i = 0; i < responseDto.getProducts().getData().size(); i++) {
                            suggestion.add(responseDto.getProducts().getData().get(i).getAttributes().getTitleBn());
                        }
                        // A new adapter is built over the shared suggestion list after each search
                        // response.
                        autoCompleteTextview = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestion);
                        binding.autoCompleteTextView.setAdapter(autoCompleteTextview);

                        // The flag ends true only when the field text equals some suggestion
                        // ignoring case; if the list is empty the loop does not run and the flag
                        // keeps its earlier value.
                        for (String result : suggestion) {
                            if (binding.autoCompleteTextView.getText().toString().equalsIgnoreCase(result)) {
                                isInSuggestionList = true;
                                break;
                            }
                            isInSuggestionList = false;
                        }
                        // The dropdown opens only when the text is not already one of the
                        // suggestions.
                        if (!isInSuggestionList) {
                            binding.autoCompleteTextView.showDropDown();
                        }
                    }
                }
            }
        });

        binding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // Loads when the last visible item is within five of the end; for example
                        // with 20 items, 6 visible and the first visible at 10, 16 >= 15 asks for
                        // the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount - 5) {
                            if (canLoadNext) {
                                // Set before the request so later scroll events do not ask for the
                                // same page again until the product observer clears it.
                                loading = true;
                                page++;
                                viewModel.getProducts(page, "all");
                            }
                        }
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dropdown and keyboard so neither stays open while the fragment is paused.
        binding.autoCompleteTextView.dismissDropDown();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a coverage area nothing is reset or requested.
        if (Constants.getSharedPreferences().getCoverageArea() != null) {
            // The text is cleared with the text watcher detached, so only the category response
            // requests page 1 of all products.
            binding.autoCompleteTextView.removeTextChangedListener(textWatcher);
            binding.autoCompleteTextView.getText().clear();
            binding.autoCompleteTextView.addTextChangedListener(textWatcher);
            // Paging restarts from page 1, and the grid and suggestions are emptied before the
            // category request.
            page = 1;
            productsData.clear();
            productAdapter.notifyDataSetChanged();
            suggestion.clear();
            // The category observer dismisses this dialog.
            pd.show();
            viewModel.getProductCategory();
        }
    }

    public void hideKeyboard() {
        // Uses the activity's focused view for the window token; with nothing focused it does
        // nothing.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Focus is requested first so the soft keyboard attaches to the search field.
     */
    public void showKeyboard() {
        binding.autoCompleteTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.autoCompleteTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    private void handleCategoryResponse(ProductCategoryResponseDto response) {
        // Dismissed before the null check so a null response also closes the dialog.
        pd.dismiss();
        if (response == null) {
            return;
        }
        applyCategoryResponse(response);
    }

    private void applyCategoryResponse(ProductCategoryResponseDto response) {

        if (response.getResponseMsg() == null) {
            if (response.getData() != null) {
                productCategoryResponseDtos.clear();
                // At most the first four server categories are kept; with seven categories, four
                // plus the "all" entry gives five, which fills one row of the five-column grid.
                if (response.getData() != null && response.getData().size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        productCategoryResponseDtos.add(response.getData().get(i));
                    }
                } else {
                    productCategoryResponseDtos.addAll(response.getData());
                }

                // Built locally with a home icon and no id, so it is always the last entry.
                ProductCategoryResponseDto.Datum values = new ProductCategoryResponseDto.Datum();
                ProductCategoryResponseDto.Datum.Attributes attributes = new ProductCategoryResponseDto.Datum.Attributes();
                attributes.setTitleBn(getResources().getString(R.string.all));
                attributes.setImageUrl(Constants.getURLForResource(R.drawable.ic_home));
                values.setAttributes(attributes);
                productCategoryResponseDtos.add(values);

                // Index 0 is the first server category when any exist. Otherwise it is the
                // built-in entry, which has no id, so categoryId is kept.
                if (productCategoryResponseDtos.get(0).getId() != null) {
                    categoryId = Integer.parseInt(productCategoryResponseDtos.get(0).getId());
                }
                // Requests the current page without clearing productsData, so callers that want a
                // fresh list clear it and reset page first, as onResume and updateSearchUi do.
                viewModel.getProducts(page, "all");
                categoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resets the product list and reloads categories, which then reload products. productAdapter
     * is only set after viewModel in onCreateView, so the null check also keeps viewModel from
     * being used before the view exists.
     */
    public void updateSearchUi() {
        productsData.clear();
        page = 1;
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
            viewModel.getProductCategory();
        }
    }
}
