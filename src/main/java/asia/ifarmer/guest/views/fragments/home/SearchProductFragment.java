/*
 * Runs a product browsing and search screen. onResume (while an operational area is set) or
 * updateSearchUi requests categories. processCategories then keeps up to four of them, adds an
 * "All" entry and requests the first page of products. The list observer appends each page to
 * productsData, and a scroll listener requests the next page near the end of the list. The text
 * watcher requests search suggestions at set lengths, the search observer fills the dropdown, and
 * picking a suggestion narrows the list to that one product. The page, loading, canLoadNext and
 * response fields are shared state among these callbacks.
 */
package asia.ifarmer.guest.views.fragments.home;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.viewModel.demandRequest.SearchProductViewModel;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.adapters.product.CategoryProductItemsAdapter;
import asia.ifarmer.guest.views.adapters.product.ProductAdapterV2;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentSearchProductBinding;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class SearchProductFragment extends Fragment {

    private ProductListViewModel viewModel;

    private SearchProductViewModel searchViewModel;

    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();

    private CategoryProductItemsAdapter categoryAdapter;

    private ProductAdapterV2 productAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * loading is true while a product page request is outstanding: the scroll listener sets it and
     * the list observer clears it. canLoadNext copies the next flag of the latest page.
     */
    private boolean loading = true, canLoadNext;

    /**
     * Refreshed from layoutManager on every downward scroll.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;

    /**
     * Set from the first category's id in processCategories.
     */
    private int categoryId;

    /**
     * The 1-based page number sent to getProducts. It is reset to 1 before every fresh load.
     */
    private int page = 1;

    private FragmentSearchProductBinding binding;
    private ProgressDialog pd;

    private String title;

    /**
     * Backs productAdapter. Pages are appended to it, so it must be cleared before page 1 is
     * loaded again.
     */
    private ArrayList<ProductListResponseDto.Datum> productsData = new ArrayList<ProductListResponseDto.Datum>();

    /**
     * Holds the Bengali title of each search result and backs the dropdown adapter.
     */
    private ArrayList<String> suggestion = new ArrayList<String>();

    private TextWatcher textWatcher;
    private ArrayAdapter<String> autoCompleteTextviewAdapter;

    /**
     * The latest search result, which the item-click handler searches for the picked title.
     */
    private ProductListResponseDto response;

    /**
     * Tells whether the typed text exactly matches a suggestion, ignoring case.
     */
    private boolean isInSuggestionList = false;

    /**
     * The arguments bundle is empty; this fragment reads no arguments.
     */
    public static SearchProductFragment newInstance() {
        SearchProductFragment searchProductFragment = new SearchProductFragment();
        Bundle args = new Bundle();
        searchProductFragment.setArguments(args);

        return searchProductFragment;
    }

    public void hideKeyboard() {

        // The keyboard is hidden only when an activity exists and it has a focused view, whose
        // window token is needed.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static entry point into the same path that the category observer uses.
     */
    public static void onCategoriesLoaded(SearchProductFragment fragment, ProductCategoryResponseDto productCategoryResponseDto) {
        fragment.processCategories(productCategoryResponseDto);
    }

    private void processCategories(ProductCategoryResponseDto productCategoryResponseDto) {
        // Dismissed before the null check, so a failed load does not leave the dialog showing.
        pd.dismiss();
        if (productCategoryResponseDto == null) {
            return;
        }
        if (productCategoryResponseDto.getResponseMsg() == null) {
            productCategoryResponseDtos.clear();
            // Keeps at most the first four categories, so adding "All" gives at most five, which
            // is the span of the category grid. For example, 7 categories become 4 plus All, and 2
            // categories become 3.
            if (productCategoryResponseDto.getData() != null && productCategoryResponseDto.getData().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    productCategoryResponseDtos.add(productCategoryResponseDto.getData().get(i));
                }
            } else if (productCategoryResponseDto.getData() != null) {
                productCategoryResponseDtos.addAll(productCategoryResponseDto.getData());
            }

            // The "All" entry has only attributes: the localized "all" title and the home icon as
            // its image URL.
            ProductCategoryResponseDto.Datum productCategoryResponseDto1 = new ProductCategoryResponseDto.Datum();
            ProductCategoryResponseDto.Datum.Attributes attributes = new ProductCategoryResponseDto.Datum.Attributes();
            attributes.setTitleBn(getResources().getString(R.string.all));
            attributes.setImageUrl(Constants.getURLForResource(R.drawable.ic_home));
            productCategoryResponseDto1.setAttributes(attributes);
            productCategoryResponseDtos.add(productCategoryResponseDto1);

            // The first category's id, when it has one, becomes categoryId.
            if (productCategoryResponseDtos.get(0).getId() != null) {
                categoryId = Integer.parseInt(productCategoryResponseDtos.get(0).getId());
            }

            // Requests the current page with the "all" filter once the categories are in place.
            viewModel.getProducts(page, "all");

            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchProductBinding.inflate(inflater, container, false);

        pd = Constants.getProgressDialog(getContext());
        pd.setMessage(getString(R.string.please_wait));

        // The dropdown may open from one character, but the watcher dismisses it below two trimmed
        // characters.
        binding.autoCompleteTextView.setThreshold(1);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Decides when to search, based on the trimmed length. Lengths 0 and 1 dismiss the
                // dropdown; lengths 2, 6, 9, 12 and so on send a search. Lengths 3, 4, 5, 7 and 8
                // send nothing. For example, typing "tomato" searches at "to" and at "tomato".
                if (s.toString().trim().length() < 2) {
                    if (s.toString().trim().length() == 0) {
                        // Clearing the text restores the unfiltered list from page 1.
                        page = 1;
                        productsData.clear();
                        pd.show();
                        viewModel.getProducts(page, "all");
                    }
                    binding.autoCompleteTextView.dismissDropDown();
                } else if (s.toString().trim().length() == 2 || (s.toString().trim().length() > 3 && s.toString().trim().length() % 3 == 0)) {
                    // Always asks for the first page of search results.
                    searchViewModel.setSearchProduct(s.toString(), 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.autoCompleteTextView.addTextChangedListener(textWatcher);

        binding.rvProductList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Clears focus from the search field on any scroll of the product list.
                binding.autoCompleteTextView.clearFocus();
            }
        });
        binding.autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                // Replaces the list with only the first result whose Bengali title equals the
                // picked suggestion, ignoring case.
                productsData.clear();
                for (int i = 0; i < response.getProducts().getData().size(); i++) {
                    if (response.getProducts().getData().get(i).getAttributes().getTitleBn().equalsIgnoreCase(autoCompleteTextviewAdapter.getItem(position))) {
                        productsData.add(response.getProducts().getData().get(i));
                        break;
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
        });

        // Scoped to this fragment. The ViewModels are created before the observers below attach to
        // them.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        searchViewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        searchViewModel.init();

        categoryAdapter = new CategoryProductItemsAdapter(getContext(), productCategoryResponseDtos);
        productAdapter = new ProductAdapterV2(getContext(), productsData);
        // Shows the product list in two columns.
        layoutManager = new GridLayoutManager(getContext(), 2);
        binding.rvProductList.setLayoutManager(layoutManager);
        binding.rvProductList.setAdapter(productAdapter);
        binding.rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.rvCategory.setAdapter(categoryAdapter);

        viewModel.getProductListLiveData().observe(getViewLifecycleOwner(), new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto productListResponseDto) {
                // The flags are cleared before the null check, so a failed page still lets a later
                // scroll request again.
                pd.dismiss();
                loading = false;
                if (productListResponseDto == null) {
                    return;
                }
                if (productListResponseDto.getResponseMsg() == null) {
                    if (productListResponseDto.getProducts() != null) {
                        // canLoadNext and the appended data change only when the response has
                        // products; otherwise the previous flag stays.
                        canLoadNext = productListResponseDto.getNext();
                        productsData.addAll(productListResponseDto.getProducts().getData());
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.getProductCategoryLiveData().observe(getViewLifecycleOwner(), (Observer<ProductCategoryResponseDto>) this::processCategories);

        searchViewModel.getSearchedProduct().observe(getViewLifecycleOwner(), new Observer<ProductListResponseDto>() {
            @Override
            public void onChanged(ProductListResponseDto response) {
                if (response == null) {
                    return;
                }
                if (response.getResponseMsg() == null) {
                    if (response.getProducts() != null) {
                        // Kept so that a later dropdown pick can be mapped back to its product.
                        SearchProductFragment.this.response = response;
                        suggestion.clear();
                        for (int i = 0; i < response.getProducts().getData().size(); i++) {
                            suggestion.add(response.getProducts().getData().get(i).getAttributes().getTitleBn());
                        }
                        // A new adapter is built for every result set, with suggestion as its
                        // backing list.
                        autoCompleteTextviewAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestion);
                        binding.autoCompleteTextView.setAdapter(autoCompleteTextviewAdapter);
                        // The flag becomes true on the first match and false otherwise. With no
                        // suggestions the loop does not run, and the flag keeps its previous
                        // value.
                        for (String s : suggestion) {
                            if (binding.autoCompleteTextView.getText().toString().equalsIgnoreCase(s)) {
                                isInSuggestionList = true;
                                break;
                            }
                            isInSuggestionList = false;
                        }
                        // The dropdown opens only when the text is not exactly one of the
                        // suggestions, so text that already equals a suggestion, such as one just
                        // picked from the list, does not reopen it.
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
                // Only downward scrolls can trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // Loads the next page when the visible range reaches within five items of the
                    // end. For example, with 20 items, 4 visible and the first visible at 12, 16
                    // is at least 15, so page 2 is requested.
                    if (!loading && (visibleItemCount + pastVisibleItems) >= totalItemCount - 5 && canLoadNext) {
                        // Set before the request, so further scroll events while it is in flight
                        // do not request the same page again.
                        loading = true;
                        page++;
                        viewModel.getProducts(page, "all");
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the suggestion dropdown and the keyboard whenever the fragment leaves the
        // foreground.
        binding.autoCompleteTextView.dismissDropDown();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The text is cleared with the watcher detached, so only the category request below, via
        // processCategories, reloads page 1.
        if (GuestUserHomeActivity.operationalArea != null) {
            binding.autoCompleteTextView.removeTextChangedListener(textWatcher);
            binding.autoCompleteTextView.getText().clear();
            binding.autoCompleteTextView.addTextChangedListener(textWatcher);
            // Resets the paging state and empties the list, so the reloaded first page is not
            // appended to old results.
            page = 1;
            productsData.clear();
            productAdapter.notifyDataSetChanged();
            suggestion.clear();
            pd.show();
            viewModel.getProductCategory();
        }
    }

    public void showKeyboard() {
        // Focus goes to the search field first, so the soft keyboard opens for it.
        binding.autoCompleteTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.autoCompleteTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Resets the list to page 1 and reloads the categories, which then reload the products through
     * processCategories. The null checks let it run before onCreateView has assigned these fields.
     */
    public void updateSearchUi() {
        productsData.clear();
        page = 1;
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        if (pd != null) {
            pd.show();
        }
        if (viewModel != null) {
            viewModel.getProductCategory();
        }
    }
}
