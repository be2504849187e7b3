/*
 * Shows a horizontal category carousel above a two-column product grid, filled from an
 * activity-scoped ProductListViewModel and steered by EventBus events. onCreate gets and
 * initialises the view model, and onCreateView builds both lists and observes five LiveData
 * streams, so the view model must exist before the view does. An Integer event triggers the
 * category fetch, and onCategoriesLoaded builds the carousel and requests page 1 of all products.
 * A sticky Attributes event switches category and resets paging, and a Boolean event asks for the
 * next page of whichever source categoryId names. The dto list, page, isNext, isLoading and
 * categoryId are shared by all of these paths.
 */
package asia.ifarmer.guest.views.fragments.home;

import androidx.lifecycle.Observer;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.guest.model.product.TopProductsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.views.activities.CategoriesActivity;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.activities.filters.SortAndFilterActivity;
import asia.ifarmer.guest.views.adapters.product.CategoryProductItemsAdapter;
import asia.ifarmer.guest.views.adapters.product.DiscountedProductListAdapter;
import asia.ifarmer.guest.views.adapters.product.ProductAdapterV2;
import asia.ifarmer.guest.views.adapters.product.TopProductListAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentHomeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.TransitionManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.transition.MaterialArcMotion;
import com.google.android.material.transition.MaterialContainerTransform;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class HomeFragment extends Fragment {

    /**
     * Static, so one map is shared by every instance of this fragment and lives longer than any
     * single one.
     */
    public static HashMap<String, SelectedProduct> selectedProduct = new HashMap<>();
    private CategoryProductItemsAdapter itemsAdapter;
    private ArrayAdapter<String> searchSuggestionAdapter;
    private ProductListViewModel viewModel;
    /**
     * Backs the carousel adapter. onCategoriesLoaded rebuilds it in a fixed order: All Category,
     * All Products, Top Products, Discounted Products, then the server categories.
     * onCategorySelected scrolls to positions in this order.
     */
    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();
    private ProductListResponseDto productListResponseDto;
    private ProductAdapterV2 adapter;
    /**
     * Backs the grid adapter, which was built over this same list instance. Changing the list and
     * then notifying the adapter is what redraws the grid. It is cleared when a new source is
     * chosen and appended to by every loaded page.
     */
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    /**
     * Set in loadNext before a page request and cleared by each load callback, so a second
     * next-page event that arrives while a request is pending is ignored.
     */
    private boolean isLoading = false;
    private TopProductListAdapter topProductListAdapter;
    private DiscountedProductListAdapter discountedProductListAdapter;
    /**
     * category id here = -1 all products
     * category id here = -2 discounted products
     * category id here = -3 top products
     */
    private static int categoryId;
    private FragmentHomeBinding binding;
    private Resources resources;
    /**
     * Starts true and is then taken from each response's next flag. loadNext stops asking for
     * pages once a response reports false.
     */
    private boolean isNext = true;

    private MixpanelAPI mixpanelAPI;

    /**
     * Morphs startView into endView along an arc over 500 ms, with a semi-black scrim.
     * beginDelayedTransition has to run before the visibility flips so the transition records both
     * the start and end states.
     */
    private void showEndView(View startView, View endView) {
        MaterialContainerTransform explodeTransition = new MaterialContainerTransform();
        explodeTransition.setScrimColor(Color.parseColor(getString(R.color.semi_black)));
        explodeTransition.setPathMotion(new MaterialArcMotion());
        explodeTransition.setInterpolator(new FastOutSlowInInterpolator());
        explodeTransition.setDuration(500L);
        explodeTransition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });
        explodeTransition.setStartView(startView);
        explodeTransition.setEndView(endView);
        // Limits the transition to the end view, so other children of the root change without
        // animation.
        explodeTransition.addTarget(endView);
        TransitionManager.beginDelayedTransition(binding.getRoot(), explodeTransition);
        startView.setVisibility(View.GONE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns empty extras instead of the defaults, so a factory that reads this fragment's
     * default extras gets no application, arguments or saved-state owner.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Sticky, so a selection posted while the fragment was stopped is delivered on the next
     * onStart. Removing it first keeps it from being delivered again after the next
     * re-registration. The "All Category" title opens CategoriesActivity and leaves the grid
     * alone. The three built-in titles map to -1, -2 and -3, and any other entry pages through
     * sortedProduct by its id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCategorySelected(ProductCategoryResponseDto.Datum.Attributes attributes) {
        EventBus.getDefault().removeStickyEvent(attributes);
        if (attributes.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.all_category))) {
            startActivity(new Intent(getContext(), CategoriesActivity.class));
        } else {
            // Every load callback appends to dto, so the list must be emptied and the page reset
            // first, or the old source's items would stay above the new ones. The grid and the
            // empty view stay hidden behind the shimmer until a response arrives.
            page = 1;
            dto.clear();
            adapter.notifyDataSetChanged();
            binding.smProduct.startShimmer();
            binding.smProduct.setVisibility(View.VISIBLE);
            binding.rvProducts.setVisibility(View.GONE);
            binding.llNoProduct.setVisibility(View.GONE);
            if (attributes.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.all_products))) {
                categoryId = -1;
                viewModel.getProducts(page, "all");
            } else if (attributes.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.discounted_products))) {
                categoryId = -2;
                viewModel.getDiscountedProducts(page);
            } else if (attributes.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.top_products))) {
                categoryId = -3;
                viewModel.getTopProducts(page);
            } else {
                // loadNext uses this id for every later page. For example, a category with id 7
                // leads to sortedProduct(1, 7) here and then sortedProduct(2, 7) on the next
                // event.
                categoryId = attributes.getId();
                viewModel.sortedProduct(page, attributes.getId());
            }
        }
        // The highlight moves only for an entry that is not already selected and is not "All
        // Category". Entries without an id are matched by titleBn.
        if (!attributes.isSelected() && !attributes.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.all_category))) {
            for (int i = 0; i < productCategoryResponseDtos.size(); i++) {
                // Every row is rewritten and notified, so the old highlight is cleared in the same
                // pass that sets the new one. For example, tapping Top Products compares titles,
                // selects index 2, scrolls there and deselects the rest.
                if (attributes.getId() != null ? attributes.getId().equals(productCategoryResponseDtos.get(i).getAttributes().getId())
                        : attributes.getTitleBn().equals(productCategoryResponseDtos.get(i).getAttributes().getTitleBn())) {
                    productCategoryResponseDtos.get(i).getAttributes().setSelected(true);
                    binding.rvCategory.smoothScrollToPosition(i);
                } else {
                    productCategoryResponseDtos.get(i).getAttributes().setSelected(false);
                }
                itemsAdapter.notifyItemChanged(i);
            }
        }

        // Runs for every selection, including "All Category", which only opens another screen.
        sendToMixpanel(attributes.getTitleBn());
    }

    private ArrayList<String> suggestion = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, so every method that touches views can only run after
        // onCreateView.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Hides the filter button, image pager and home shimmer, and drops the top holder's
        // minimum height. The filter click listener below is still attached to the hidden button.
        binding.ibFilter.setVisibility(View.GONE);
        binding.vpImage.setVisibility(View.GONE);
        binding.llTopHolder.setMinimumHeight(0);
        binding.smHome.setVisibility(View.GONE);

        // The Mixpanel client is keyed by the token kept in shared preferences, and sendToMixpanel
        // uses it.
        mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());

        adapter = new ProductAdapterV2(getContext(), dto);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The grid has two columns. Only position 2, and only when its item has view type 1, takes
        // both columns. The && checks position first, so dto.get(2) is only reached when position
        // is 2, and a list shorter than three items is never indexed past its end.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 2 && dto.get(position).getViewType() == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.rvProducts.setLayoutManager(layoutManager);
        binding.rvProducts.setAdapter(adapter);

        itemsAdapter = new CategoryProductItemsAdapter(getContext(), productCategoryResponseDtos);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategory.setAdapter(itemsAdapter);

        searchSuggestionAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestion);

        // The search field only opens SearchActivity; typing does not happen in this fragment.
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

        binding.ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SortAndFilterActivity.class));
            }
        });

        // Observers are tied to the view's lifecycle, so they detach when the view is destroyed
        // and a new view attaches new ones. Because the view model belongs to the activity, each
        // LiveData may already hold a value, which a new view receives as soon as it starts.
        // Category results feed onCategoriesLoaded, and sorted-by-category pages feed
        // onMoreProductsLoaded.
        viewModel.getProductCategoryLiveData().observe(getViewLifecycleOwner(), (Observer<ProductCategoryResponseDto>) this::onCategoriesLoaded);

        viewModel.getSortedProductsLiveData().observe(getViewLifecycleOwner(), (Observer<ProductListResponseDto>) this::onMoreProductsLoaded);

        viewModel.getProductListLiveData().observe(getViewLifecycleOwner(), (Observer<ProductListResponseDto>) this::onProductListLoaded);

        viewModel.getDiscountedProductsLiveData().observe(getViewLifecycleOwner(), (Observer<DiscountedProductsResponseDto>) this::onDiscountedProductsLoaded);

        viewModel.getTopProductsLiveData().observe(getViewLifecycleOwner(), (Observer<TopProductsResponseDto>) this::onTopProductsLoaded);

        return binding.getRoot();
    }


    /**
     * The Integer payload is not read. Categories are fetched only once
     * GuestUserHomeActivity.operationalArea is set. This subscriber is not sticky, so an event
     * posted while the fragment is stopped is lost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategorySelected(Integer message) {
        if (GuestUserHomeActivity.operationalArea != null) {
            viewModel.getProductCategory();
        }
    }

    /**
     * A null response, or one with a response message, leaves the carousel and grid unchanged.
     */
    void onCategoriesLoaded(ProductCategoryResponseDto productCategoryResponseDto) {
        if (productCategoryResponseDto == null) {
            return;
        }
        if (productCategoryResponseDto.getResponseMsg() == null) {

            productCategoryResponseDtos.clear();
            if (productCategoryResponseDto.getData().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    productCategoryResponseDtos.add(productCategoryResponseDto.getData().get(i));
                }
            } else {
                productCategoryResponseDtos.addAll(productCategoryResponseDto.getData());
            }


            // The list is cleared again here, so the carousel ends up built only from the entries
            // added below.
            productCategoryResponseDtos.clear();

            /**
             * All Category
             * All Products
             * Top Products
             * Discounted Products
             */
            ProductCategoryResponseDto.Datum dto = new ProductCategoryResponseDto.Datum();
            // The "All Category" entry is the only one with view type 0, and it uses a local
            // drawable as its image. It has no id, so selection matches it by its title.
            ProductCategoryResponseDto.Datum.Attributes attributes = new ProductCategoryResponseDto.Datum.Attributes();
            attributes.setTitleBn(resources.getString(R.string.all_category));
            attributes.setImageUrl(Constants.getURLForResource(R.drawable.category));
            dto.setAttributes(attributes);
            dto.setViewType(0);
            productCategoryResponseDtos.add(dto);


            ProductCategoryResponseDto.Datum categoryResponse = new ProductCategoryResponseDto.Datum();
            ProductCategoryResponseDto.Datum.Attributes attributesCover = new ProductCategoryResponseDto.Datum.Attributes();
            attributesCover.setTitleBn(resources.getString(R.string.all_products));
            attributesCover.setProductsCount(10);
            categoryResponse.setAttributes(attributesCover);
            categoryResponse.setViewType(1);
            // "All Products" starts highlighted to match the categoryId -1 request sent at the end
            // of this method.
            attributesCover.setSelected(true);
            productCategoryResponseDtos.add(categoryResponse);

            categoryResponse = new ProductCategoryResponseDto.Datum();
            attributesCover = new ProductCategoryResponseDto.Datum.Attributes();
            attributesCover.setTitleBn(resources.getString(R.string.top_products));
            attributesCover.setProductsCount(10);
            categoryResponse.setAttributes(attributesCover);
            categoryResponse.setViewType(1);
            productCategoryResponseDtos.add(categoryResponse);


            categoryResponse = new ProductCategoryResponseDto.Datum();
            attributesCover = new ProductCategoryResponseDto.Datum.Attributes();
            attributesCover.setTitleBn(resources.getString(R.string.discounted_products));
            attributesCover.setProductsCount(10);
            categoryResponse.setAttributes(attributesCover);
            categoryResponse.setViewType(1);
            productCategoryResponseDtos.add(categoryResponse);


            // Server categories get view type 1, the same as the built-in product entries. For
            // example, six server categories give a ten-entry carousel, with the built-ins at 0 to
            // 3 and the server entries at 4 to 9.
            for (int i = 0; i < productCategoryResponseDto.getData().size(); i++)
                productCategoryResponseDto.getData().get(i).setViewType(1);


            productCategoryResponseDtos.addAll(productCategoryResponseDto.getData());

            itemsAdapter.notifyDataSetChanged();

            // this.dto is needed because the local dto declared above shadows the field. The grid
            // is reset and page 1 of all products is requested, and categoryId -1 makes loadNext
            // continue with getProducts.
            this.dto.clear();
            page = 1;
            this.adapter.notifyDataSetChanged();
            binding.smProduct.startShimmer();
            binding.smProduct.setVisibility(View.VISIBLE);
            binding.rvProducts.setVisibility(View.GONE);
            binding.llNoProduct.setVisibility(View.GONE);
            viewModel.getProducts(page, "all");
            categoryId = -1;
        }
    }

    /**
     * isLoading and the shimmer are cleared before the null and error checks, so a failed request
     * still lets the next event ask again. Data is appended, not replaced, because pages build up.
     * For example, two pages of 20 give 40 items. If the list is still empty after appending, the
     * no-product view is shown instead of the grid.
     */
    void onProductListLoaded(ProductListResponseDto productListResponseDto) {
        isLoading = false;
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        if (productListResponseDto == null) {
            return;
        }
        if (productListResponseDto.getResponseMsg() == null) {
            this.productListResponseDto = productListResponseDto;
            if (productListResponseDto.getProducts() != null) {
                dto.addAll(productListResponseDto.getProducts().getData());
                isLoading = false;
                isNext = productListResponseDto.getNext();
                adapter.notifyDataSetChanged();
                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Handles pages from sortedProduct in the same way as onProductListLoaded: it appends to dto
     * and takes isNext from the response. Unlike that method, it does not keep the response in a
     * field.
     */
    void onMoreProductsLoaded(ProductListResponseDto productListResponseDto) {
        isLoading = false;
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        if (productListResponseDto == null) {
            return;
        }
        if (productListResponseDto.getResponseMsg() == null) {
            if (productListResponseDto.getProducts() != null) {
                dto.addAll(productListResponseDto.getProducts().getData());
                adapter.notifyDataSetChanged();
                isLoading = false;
                isNext = productListResponseDto.getNext();
                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each discounted entry wraps a product. Its nested attributes are copied field by field into
     * a new ProductListResponseDto.Datum, so the grid adapter only ever sees one item type. Fields
     * that are not copied keep the new object's defaults.
     */
    void onDiscountedProductsLoaded(DiscountedProductsResponseDto productListResponseDto) {
        isLoading = false;
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        if (productListResponseDto == null) {
            return;
        }
        if (productListResponseDto.getResponseMsg() == null) {
            if (productListResponseDto.getDiscountedProducts() != null) {
                // The whole page is converted into a separate list first, then added to dto in one
                // call before a single notify.
                ArrayList<ProductListResponseDto.Datum> data = new ArrayList<>();
                for (int i = 0; i < productListResponseDto.getDiscountedProducts().size(); i++) {
                    ProductListResponseDto.Attributes attributes = new ProductListResponseDto.Attributes();
                    ProductListResponseDto.Datum datum = new ProductListResponseDto.Datum();
                    attributes.setCompanyName(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getCompanyName());
                    attributes.setId(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getId());
                    attributes.setTitle(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getTitle());
                    attributes.setTitleBn(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getTitleBn());
                    attributes.setPrice(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getPrice());
                    attributes.setUnit(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getUnit());
                    attributes.setUnitBn(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getUnitBn());
                    attributes.setShowDiscount(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getShowDiscount());
                    attributes.setImageUrls(productListResponseDto.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getImageUrls());
                    datum.setAttributes(attributes);
                    data.add(datum);
                }
                dto.addAll(data);
                adapter.notifyDataSetChanged();
                isLoading = false;
                isNext = productListResponseDto.getNext();
                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Converts top-product entries into plain product items the same way the discounted callback
     * does, then applies the same paging and empty-view rules.
     */
    void onTopProductsLoaded(TopProductsResponseDto productListResponseDto) {
        isLoading = false;
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        if (productListResponseDto == null) {
            return;
        }
        if (productListResponseDto.getResponseMsg() == null) {
            if (productListResponseDto.getTopProducts() != null) {
                ArrayList<ProductListResponseDto.Datum> data = new ArrayList<>();
                for (int i = 0; i < productListResponseDto.getTopProducts().size(); i++) {
                    ProductListResponseDto.Attributes attributes = new ProductListResponseDto.Attributes();
                    ProductListResponseDto.Datum datum = new ProductListResponseDto.Datum();
                    attributes.setCompanyName(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getCompanyName());
                    attributes.setId(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getId());
                    attributes.setTitle(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getTitle());
                    attributes.setTitleBn(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getTitleBn());
                    attributes.setPrice(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getPrice());
                    attributes.setUnit(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getUnit());
                    attributes.setUnitBn(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getUnitBn());
                    attributes.setShowDiscount(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getShowDiscount());
                    attributes.setImageUrls(productListResponseDto.getTopProducts().get(i).getProduct().getData().getAttributes().getImageUrls());
                    datum.setAttributes(attributes);
                    data.add(datum);
                }
                dto.addAll(data);
                adapter.notifyDataSetChanged();
                isLoading = false;
                isNext = productListResponseDto.getNext();
                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The pin is stored in the arguments bundle under "pin", so the framework restores it if it
     * recreates the fragment.
     */
    public static HomeFragment newInstance(String pin) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pin", pin);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Sends a "Category_Carousel" event with the tapped title under "Category name". A
     * JSONException from building the properties is only printed, so selection carries on even if
     * tracking fails.
     */
    private void sendToMixpanel(String name) {
        //for tracking
        JSONObject properties = new JSONObject();
        try {

            properties.put("Category name", name);
            mixpanelAPI.track("Category_Carousel", properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Boolean payload is not read; it only serves as a next-page signal. Any sticky copy is
     * removed so it is not delivered again after re-registration. Example: after page 1 of
     * discounted products (categoryId -2) with next true, one event sets isLoading, moves to page
     * 2 and calls getDiscountedProducts(2). A second event before the response does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNext(Boolean message) {
        EventBus.getDefault().removeStickyEvent(message);
        if (isNext && !isLoading) {
            isLoading = true;
            page = page + 1;
            if (categoryId == -1) {
                viewModel.getProducts(page, "all");
            } else if (categoryId == -2) {
                viewModel.getDiscountedProducts(page);
            } else if (categoryId == -3) {
                viewModel.getTopProducts(page);
            } else {
                viewModel.sortedProduct(page, categoryId);
            }
        }
    }

    /**
     * A 1-based page number for the current source. It goes back to 1 on every selection and every
     * category load, and only loadNext increases it.
     */
    private int page = 1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        // Scoped to the activity, so the same instance outlives this fragment's recreation and is
        // shared with anything else that asks the activity for it. init runs on every onCreate,
        // and onCreateView's observers depend on this having run first.
        viewModel = new ViewModelProvider(getActivity()).get(ProductListViewModel.class);
        viewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private boolean isSortedSelected = false;

    /**
     * Stops the shimmer animation and hides the placeholder whenever the fragment leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The placeholder is hidden on return too, so it only shows again when a new request
        // starts it.
        super.onResume();
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers only run between onStart and onStop. Registering here is also when a sticky
        // category selection posted in the meantime gets delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
