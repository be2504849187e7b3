/*
 * Product search screen. Once the trimmed input is longer than two characters, it clears the shown
 * results, asks SearchProductViewModel for page 1 and shows a shimmer until results arrive through
 * the observed LiveData. Results are appended to a list shared with SearchSuggestionRVAdapter.
 * Scrolling down near the end requests the next page while the server reports that more exist. The
 * fields q, page, loading and canLoadNext carry this paging state between the text watcher, the
 * scroll listener and the result handler.
 */
package asia.ifarmer.common.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.common.viewModel.SearchProductViewModel;
import asia.ifarmer.common.views.adapters.SearchSuggestionRVAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySearchBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    /**
     * Last query that triggered a search; page requests from the scroll listener reuse it.
     */
    private String q;

    private SearchSuggestionRVAdapter adapter;

    /**
     * Shared by reference with the adapter, so changes here appear after notifyDataSetChanged.
     */
    private ArrayList<ProductListResponseDto.Datum> list = new ArrayList<>();
    /**
     * Starts true so no next page is requested before the first result. It is set true before each
     * page request and false only on a successful result, which keeps one request in flight.
     */
    private boolean loading = true;
    private int page = 1;

    private boolean canLoadNext;

    int visibleItemCount, totalItemCount, pastVisibleItems;
    private WrapContentLinearLayoutManager layoutManager;

    private SearchProductViewModel viewModel;

    /**
     * Static entry point that lets code holding an activity reference deliver a result to the
     * private handler.
     */
    public static void showSearchResults(SearchActivity activity, ProductListResponseDto result) {
        activity.onSearchResults(result);
    }

    private void onSearchResults(ProductListResponseDto result) {
        // A null result changes nothing, so the shimmer keeps running and loading stays true.
        if (result == null) {
            return;
        }

        // Only a result with no response message and a product payload counts as success. Any
        // other result leaves loading true, so scrolling requests no further page.
        if (result.getResponseMsg() == null && result.getProducts() != null) {
            loading = false;
            canLoadNext = result.getNext();
            // Appends instead of replacing; the text watcher clears the list for a new query, so
            // later pages accumulate under the first.
            list.addAll(result.getProducts().getData());
            binding.smSearch.stopShimmer();
            binding.smSearch.setVisibility(View.GONE);
            // Tests the whole accumulated list, so an empty first page shows the no-stock
            // placeholder while an empty later page leaves earlier results visible.
            if (list.size() > 0) {
                binding.llNoProduct.setVisibility(View.GONE);
                binding.rvProductList.setVisibility(View.VISIBLE);
            } else {
                binding.rvProductList.setVisibility(View.GONE);
                binding.llNoProduct.setVisibility(View.VISIBLE);
                binding.ivNoProduct.setImageDrawable(getResources().getDrawable(R.drawable.no_stocked_product));
                binding.tvNoProduct.setText(getResources().getString(R.string.no_product_stock));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the text also fires the text watcher with empty input, which sets the same
     * placeholder state; this method sets it directly as well.
     */
    private void onResetSearch(View v) {
        binding.etSearch.getText().clear();
        binding.smSearch.setVisibility(View.GONE);
        binding.smSearch.stopShimmer();
        binding.llNoProduct.setVisibility(View.VISIBLE);
        binding.rvProductList.setVisibility(View.GONE);
        binding.ivNoProduct.setImageDrawable(getResources().getDrawable(R.drawable.not_searched_yet));
        binding.tvNoProduct.setText(getResources().getString(R.string.search_product));
    }

    public void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks the input method to show the keyboard for the field focused just
        // above.
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);

        // init must run before getSearchedProduct below, because that call reads the repository
        // that init creates.
        viewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        viewModel.init();

        adapter = new SearchSuggestionRVAdapter(this, list);
        layoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvProductList.setAdapter(adapter);
        binding.rvProductList.setLayoutManager(layoutManager);

        // The LiveData is untyped, so each value is cast to the retailer ProductListResponseDto.
        viewModel.getSearchedProduct().observe(this, result -> onSearchResults((ProductListResponseDto) result));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty because of the trim.
                if (s.toString().trim().length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                    // A request starts at three non-space characters: "ri" sends nothing and "ric"
                    // sends page 1. Each further keystroke starts a fresh page-1 search and
                    // discards the prior results, and q keeps the untrimmed text.
                    if (s.toString().trim().length() > 2) {
                        q = s.toString();
                        list.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        binding.smSearch.startShimmer();
                        binding.smSearch.setVisibility(View.VISIBLE);
                        binding.llNoProduct.setVisibility(View.GONE);
                        binding.rvProductList.setVisibility(View.GONE);
                        viewModel.setSearchProduct(q,page);
                    }
                } else {
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                    binding.rvProductList.setVisibility(View.GONE);
                    binding.smSearch.setVisibility(View.GONE);
                    binding.smSearch.stopShimmer();
                    binding.ivNoProduct.setImageDrawable(getResources().getDrawable(R.drawable.not_searched_yet));
                    binding.tvNoProduct.setText(getResources().getString(R.string.search_product));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading && canLoadNext) {
                        // Loads once the last visible item is within five of the end. For example,
                        // 6 visible children, first visible position 20 and 30 items give 6 + 20 =
                        // 26 >= 25, so the page increments and the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 5) {
                            if (canLoadNext) {
                                // Set before the request so further scroll events do not ask for
                                // the same page again.
                                loading = true;
                                page++;
                                viewModel.setSearchProduct(q,page);
                            }
                        }
                    }
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivClear.setOnClickListener(this::onResetSearch);
    }


    /**
     * Inner LinearLayoutManager that keeps layout from crashing when adapter data and recycler
     * state disagree; only the single-Context constructor is used here.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Only IndexOutOfBoundsException is swallowed, which skips that layout pass; any other
         * exception still propagates.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                // inconsistent adapter data during layout is ignored
            }
        }
    }
}
