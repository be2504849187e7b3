/*
 * Runs the retailer home screen: a horizontal category strip, a two-column product grid that grows
 * one page at a time, and a banner pager that advances on a timer. onCreateView attaches every
 * LiveData observer, then requests retailer details, retailer info and the category list. The
 * category response puts four fixed entries ahead of the server categories and asks for page 1 of
 * all products. A category tap arrives as an EventBus event: it resets page and the product list
 * and stores the chosen source in Constants.categoryId, which loadNext reads to fetch the next
 * page from the same source. The shared list dto backs the grid adapter, and every product handler
 * appends to it.
 */
package asia.ifarmer.retailer.views.fragments.home;

import asia.ifarmer.retailer.model.retailerDetails.NidVerificationResponseDto;
import retrofit2.Response;
import androidx.lifecycle.Observer;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentHomeBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.db.UserStatistics;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerInfoResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.SearchProductViewModel;
import asia.ifarmer.retailer.views.activities.filters.SortAndFilterActivity;
import asia.ifarmer.retailer.views.activities.products.CategoriesActivity;
import asia.ifarmer.retailer.views.adapters.BannerPagerAdapter;
import asia.ifarmer.retailer.views.adapters.product.CategoryProductItemsAdapter;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapterV2;
import asia.ifarmer.retailer.views.custom.InfinitePagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.transition.MaterialArcMotion;
import com.google.android.material.transition.MaterialContainerTransform;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class HomeFragment extends Fragment {
    public static HashMap<String, SelectedProduct> selectedProduct = new HashMap<>();
    public static HashMap<String, SelectedProduct> unAvailableProduct = new HashMap<>();
    private ProductAdapterV2 adapter;

    private Resources resources;

    private ProductListViewModel viewModel;

    private SearchProductViewModel searchViewModel;
    private RetailerDetailsViewModel retailerDetailsViewModel;

    private CoverageArea address;

    private MixpanelAPI mixpanelAPI;

    private User user;

    private FragmentHomeBinding binding;
    /**
     * Page numbers start at 1. The value goes back to 1 whenever a category is picked or the
     * categories reload. loadNext raises it by one before each further request.
     */
    private int page = 1;

    private ArrayList<String> suggestion = new ArrayList<>();

    private ArrayList<ProductCategoryResponseDto.Datum> productCategoryResponseDtos = new ArrayList<>();

    private List<TopProductsResponseDto.TopProducts> topProductsResponseDtos = new ArrayList<>();

    private List<DiscountedProductsResponseDto.DiscountedProducts> discountedProducts = new ArrayList<>();

    private ProductListResponseDto productListResponseDto;

    /**
     * Backing list handed to ProductAdapterV2 in onCreateView. Handlers change it in place and
     * then notify the adapter, so it is cleared and appended to but never reassigned; a new list
     * would leave the adapter showing the old one.
     */
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    /**
     * Set to true when loadNext asks for another page and back to false by each handler that
     * appends a page.
     */
    private boolean isLoading = false;
    /**
     * Copied from getNext() of the latest page response. While it is false, loadNext returns at
     * once and no further page is requested.
     */
    private boolean isNext = true;

    private CategoryProductItemsAdapter itemsAdapter;

    private BannerPagerAdapter bannerPagerAdapter;

    /**
     * Comes from the "pin" argument set by newInstance and read in onCreate. The retailer-details
     * observer writes it into the local user row when that row has no pin.
     */
    private String pin;

    /**
     * Banner position passed to setCurrentItem by the timer's Update runnable. It is
     * post-incremented, so successive ticks request items 0, 1, 2 and so on.
     */
    int currentPage= 0;

    int pastVisibleItems;
    int totalItemCount;
    int visibleItemCount;

    Timer timer;
    /**
     * The first banner tick fires 500 ms after the timer is scheduled, and later ticks every 3000
     * ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;

    public HomeFragment() {
    }

    /**
     * Morphs startFrom into endTo with a container transform lasting 500 ms along an arc.
     * beginDelayedTransition records the current layout of the root. The two visibility changes
     * after it are then animated as one view becoming the other. They must come after that call,
     * or they happen instantly with no animation.
     */
    private void showEndView(View startFrom, View endTo) {
        MaterialContainerTransform changeBounds = new MaterialContainerTransform();
        changeBounds.setScrimColor(Color.parseColor(getString(R.color.semi_black)));
        changeBounds.setPathMotion(new MaterialArcMotion());
        changeBounds.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        changeBounds.setDuration(500);

        changeBounds.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {

            }
        });
        changeBounds.setStartView(startFrom);
        changeBounds.setEndView(endTo);
        changeBounds.addTarget(endTo);
        TransitionManager.beginDelayedTransition(binding.getRoot(), changeBounds);
        startFrom.setVisibility(View.GONE);
        endTo.setVisibility(View.VISIBLE);

    }

    private int pastVisiblesItems;

    /**
     * Returns empty creation extras instead of the default ones. View models built through this
     * fragment's default factory therefore receive none of the extras the default would supply,
     * such as the application, the fragment arguments or the saved-state owners.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /**
     * Sticky shop-details event. It is removed first so the next register in onStart does not
     * deliver it again. When a coverage area is stored, categories and products are emptied and
     * the categories reloaded; their response then starts product paging from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCategorySelected(ShopDetailsResponseDto shopResponse) {
        EventBus.getDefault().removeStickyEvent(shopResponse);
        if (Constants.getSharedPreferences().getCoverageArea() != null) {
            productCategoryResponseDtos.clear();
            dto.clear();
            adapter.notifyDataSetChanged();
            itemsAdapter.notifyDataSetChanged();
            viewModel.getProductCategory();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCategorySelected(ProductCategoryResponseDto.Datum.Attributes cat) {
        EventBus.getDefault().removeStickyEvent(cat);
        if (cat.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.all_category))) {
            Intent intent = new Intent(getContext(), CategoriesActivity.class);
            startActivity(intent);
        } else {

            page = 1;
            dto.clear();
            adapter.notifyDataSetChanged();

            binding.smProduct.setVisibility(View.VISIBLE);
            binding.rvProducts.setVisibility(View.GONE);
            binding.llNoProduct.setVisibility(View.GONE);

            binding.smProduct.startShimmer();
            if (cat.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.all_products))) {
                Constants.categoryId = -1;
                viewModel.getProducts(page, "all");
            } else if (cat.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.discounted_products))) {
                Constants.categoryId = -2;
                viewModel.getDiscountedProducts(page);
            } else if (cat.getTitleBn().equalsIgnoreCase(getResources().getString(R.string.top_products))) {
                Constants.categoryId = -3;
                viewModel.getTopProducts(page);
            } else {
                Constants.categoryId = cat.getId();
                viewModel.sortedProduct(page, cat.getId());
            }
        }

        // Runs only when the event carries an id and is not already marked selected. Each entry
        // whose id equals the event's id is marked selected and scrolled to, every other entry is
        // unmarked, and each row is redrawn individually.
        if (cat.getId() != null && !cat.isSelected()) {
            for (int i = 0; i < productCategoryResponseDtos.size(); i++) {
                if (cat.getId().equals(productCategoryResponseDtos.get(i).getAttributes().getId())) {
                    productCategoryResponseDtos.get(i).getAttributes().setSelected(true);
                    binding.rvCategory.smoothScrollToPosition(i);
                } else {
                    productCategoryResponseDtos.get(i).getAttributes().setSelected(false);
                }
                itemsAdapter.notifyItemChanged(i);
            }
        }

        // The tracking event is sent for every selection, including the one that only opens
        // CategoriesActivity.
        sendToMixpanel(cat.getTitleBn());
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onCategorySelected(Integer i) {
        if ( Constants.getSharedPreferences().getCoverageArea() != null) {
            productCategoryResponseDtos.clear();
            dto.clear();
            adapter.notifyDataSetChanged();
            itemsAdapter.notifyDataSetChanged();
            viewModel.getProductCategory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, and every response handler and the banner runnable use it,
        // so none of them may run before onCreateView.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());


        adapter = new ProductAdapterV2(getContext(), dto);


        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        // The item at position 2 takes the full row when its view type is 1
        GridLayoutManager.SpanSizeLookup sizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position test comes first, so dto.get is reached only for index 2. Lists
                // with fewer than three items never index past their end. Every other cell takes
                // one of the two columns.
                if((position==2) && (dto.get(position).getViewType()==1)) {
                    return 2;
                }else{
                    return 1;
                }
            }
        };

        manager.setSpanSizeLookup(sizeLookup);
        binding.rvProducts.setLayoutManager(manager);

        binding.rvProducts.setAdapter(adapter);

        // This view model is scoped to the fragment. ProductListViewModel is scoped to the
        // activity in onCreate, so its state is shared through the activity's store and outlives
        // this fragment's view.
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();

        searchViewModel = new ViewModelProvider(this).get(SearchProductViewModel.class);
        searchViewModel.init();



        // Only an HTTP 200 response shows the banner. Each such response builds a new adapter
        // wrapped for endless paging and resets to item 0. Turning off clipToPadding, with 15 px
        // left and 50 px right padding, lets the neighbouring pages show at the edges.
        retailerDetailsViewModel.getRetailerInfoLivedata().observe(getViewLifecycleOwner(), (Observer<Response<RetailerInfoResponseDto>>) response -> {

            if (response.code() == 200) {

                RetailerInfoResponseDto data = response.body();

                binding.vpImage.setVisibility(View.VISIBLE);
                bannerPagerAdapter = new BannerPagerAdapter(getContext(), data);
                InfinitePagerAdapter infinitePagerAdapter = new InfinitePagerAdapter(bannerPagerAdapter);
                binding.vpImage.setClipToPadding(false);
                binding.vpImage.setPadding(15, 0, 50, 0);
                binding.vpImage.setPageMargin(20);
                binding.vpImage.setAdapter(infinitePagerAdapter);
                binding.vpImage.setCurrentItem(0);

            }
        });


        itemsAdapter = new CategoryProductItemsAdapter(getContext(), productCategoryResponseDtos);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvCategory.setAdapter(itemsAdapter);
        binding.etSearch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));

        });

        binding.ibFilter.setOnClickListener(v -> startActivity(new Intent(getContext(), SortAndFilterActivity.class)));

        // viewModel is safe to use here because onCreate, which creates it, always runs before
        // onCreateView.
        viewModel.getCoverageAreaNameLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) this::onCoverageAreaResponse);

        // Responses that are null or carry a response message are ignored. Otherwise the local
        // user is looked up by phone, the profile is stored, the Crashlytics user id is set, and a
        // missing pin is filled in. The profile is then stored again and the user row reloaded
        // into the user field that updateProfile reads. When a default shop exists, its first
        // shop's coverage area becomes address, which onCoverageAreaResponse later renames.
        retailerDetailsViewModel.getLiveData().observe(getViewLifecycleOwner(), (Observer<RetailerDetailsResponseDto>) retailerDetailsResponseDto -> {

            if (retailerDetailsResponseDto == null) {
                return;
            }

            if (retailerDetailsResponseDto.getResponseMsg() == null) {
                User userFromDB = DbClient.getInstance(getContext())
                        .getAppDatabase()
                        .getUserDao()
                        .getUserByPhone(retailerDetailsResponseDto.getData().getAttributes().getPhone());

                Constants.getSharedPreferences().setProfile(retailerDetailsResponseDto);
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(Constants.getSharedPreferences().getProfile()
                        .getData().getAttributes().getPhone());
                // A pin already stored locally is never overwritten. If no pin argument was given,
                // the field stays null.
                if (userFromDB != null && userFromDB.getPin() == null) {
                    userFromDB.setPin(pin);
                    DbClient.getInstance(getContext())
                            .getAppDatabase()
                            .getUserDao()
                            .update(userFromDB);
                }

                Constants.getSharedPreferences().setProfile(retailerDetailsResponseDto);
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(Constants.getSharedPreferences().getProfile()
                        .getData().getAttributes().getPhone());
                user = DbClient.getInstance(getContext())
                        .getAppDatabase()
                        .getUserDao()
                        .getUserByPhone(Constants.getSharedPreferences().getProfile()
                                .getData().getAttributes().getPhone());

                if ((retailerDetailsResponseDto.getData().getAttributes().getDefaultShop() != null)) {
                    User.DefaultShop defaultShop = retailerDetailsResponseDto.getData().getAttributes().getDefaultShop();
                    // Only element 0 of the default shop's data is used. An empty list there
                    // throws IndexOutOfBoundsException.
                    address = new CoverageArea(defaultShop.getData().get(0).getAttributes().getCoverageAreaName(), defaultShop.getData().get(0).getAttributes().getCoverageAreaId(), defaultShop.getData().get(0).getAttributes().getOperationalAreaId());
                    Constants.getSharedPreferences().setCoverageArea(address);
                }
            }
        });

        retailerDetailsViewModel.getUpDatedRetailerLiveData().observe(getViewLifecycleOwner(), retailerDetailsResponseDto -> {
            // Handler() is tied to the main looper here. After an update response it waits 500 ms
            // and then refetches details, which runs the details observer above again and
            // refreshes the profile and user.
            new Handler().postDelayed(() -> {
                retailerDetailsViewModel.getDetails();
            }, 500);
        });

        retailerDetailsViewModel.getNidVerifyLiveData().observe(getViewLifecycleOwner(), (Observer<NidVerificationResponseDto>) nidVerificationResponseDto -> {
            // Only a response code of 200 triggers a details refetch. Other codes are ignored.
            if (nidVerificationResponseDto.getResponseCode() == 200) {

                retailerDetailsViewModel.getDetails();
            }

        });

        viewModel.getProductCategoryLiveData().observe(getViewLifecycleOwner(), (Observer<ProductCategoryResponseDto>) this::onProductCategoryResponse);

        viewModel.getSortedProductsLiveData().observe(getViewLifecycleOwner(), (Observer<ProductListResponseDto>) this::onSortedProductsResponse);

        viewModel.getProductListLiveData().observe(getViewLifecycleOwner(), (Observer<ProductListResponseDto>) this::onProductListResponse);

        viewModel.getDiscountedProductsLiveData().observe(getViewLifecycleOwner(), (Observer<DiscountedProductsResponseDto>) this::onDiscountedProductsResponse);

        viewModel.getTopProductsLiveData().observe(getViewLifecycleOwner(), (Observer<TopProductsResponseDto>) this::onTopProductsResponse);

        // All observers are attached before these requests go out. The shimmer then runs until the
        // first product page arrives after the category response.
        retailerDetailsViewModel.getDetails();
        retailerDetailsViewModel.getRetailerInfo();
        binding.smProduct.startShimmer();
        viewModel.getProductCategory();

        /*After setting the adapter use the timer */
        final Handler handler = new Handler();
        // Timer runs its tasks on a background thread, which must not touch views. Update is
        // therefore posted through a Handler created here on the main thread, and the pager is
        // moved there.
        final Runnable Update = new Runnable() {
            public void run() {
                binding.vpImage.setCurrentItem(currentPage++, true);
            }
        };

        // A new timer is created each time the view is created, and onDestroyView cancels it.
        timer = new Timer(); // This will create a new Thread
        timer .schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // This must stay paired with the unregister call in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the response for fetching coverage area name.
     *
     * @param responseBody The response body containing coverage area data.
     */
    private void onCoverageAreaResponse(ResponseBody responseBody) {
        // Reads the JSON body once; ResponseBody.string() consumes the stream. The "coverage_area"
        // value replaces the location of the address built by the retailer-details observer, and
        // the result is stored again. A missing key or unreadable body is caught and only logged.
        if (responseBody == null) {
            return;
        }

        try {
            JSONObject jobj = new JSONObject(responseBody.string());
            address.setLocation(jobj.getString("coverage_area"));
            Constants.getSharedPreferences().setCoverageArea(address);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuilds the category strip in a fixed order. Index 0 is all category (view type 0), index 1
     * is all products (pre-selected), index 2 is top products and index 3 is discounted. The
     * server categories follow, each set to view type 1. The product grid is then emptied and page
     * 1 of all products is requested, with categoryId set to -1 so loadNext keeps paging the same
     * list.
     */
    private void onProductCategoryResponse(ProductCategoryResponseDto productCategoryResponseDto) {
        // The loader is hidden before the null check, so it also disappears when the response is
        // null.
        binding.categoryLoader.hide();
        if (productCategoryResponseDto == null) {
            return;
        }

        if (productCategoryResponseDto.getResponseMsg() == null) {
            productCategoryResponseDtos.clear();

            ProductCategoryResponseDto.Datum all = new ProductCategoryResponseDto.Datum();
            ProductCategoryResponseDto.Datum.Attributes att = new ProductCategoryResponseDto.Datum.Attributes();
            att.setTitleBn(resources.getString(R.string.all_category));
            att.setImageUrl(Constants.getURLForResource(R.drawable.category));
            all.setAttributes(att);
            all.setViewType(0);
            productCategoryResponseDtos.add(all);

            ProductCategoryResponseDto.Datum allProduct = new ProductCategoryResponseDto.Datum();
            ProductCategoryResponseDto.Datum.Attributes attrProduct = new ProductCategoryResponseDto.Datum.Attributes();
            attrProduct.setTitleBn(resources.getString(R.string.all_products));
            attrProduct.setProductsCount(10);
            allProduct.setAttributes(attrProduct);
            allProduct.setViewType(1);
            attrProduct.setSelected(true);
            productCategoryResponseDtos.add(allProduct);

            ProductCategoryResponseDto.Datum topProduct = new ProductCategoryResponseDto.Datum();
            ProductCategoryResponseDto.Datum.Attributes attrTops = new ProductCategoryResponseDto.Datum.Attributes();
            attrTops.setTitleBn(resources.getString(R.string.top_products));
            attrTops.setProductsCount(10);
            topProduct.setAttributes(attrTops);
            topProduct.setViewType(1);
            productCategoryResponseDtos.add(topProduct);

            ProductCategoryResponseDto.Datum discount = new ProductCategoryResponseDto.Datum();
            ProductCategoryResponseDto.Datum.Attributes attrDiscounts = new ProductCategoryResponseDto.Datum.Attributes();
            attrDiscounts.setTitleBn(resources.getString(R.string.discounted_products));
            attrDiscounts.setProductsCount(10);
            discount.setAttributes(attrDiscounts);
            discount.setViewType(1);
            productCategoryResponseDtos.add(discount);

            for (int i = 0; i < productCategoryResponseDto.getData().size(); i++) {
                productCategoryResponseDto.getData().get(i).setViewType(1);
            }

            productCategoryResponseDtos.addAll(productCategoryResponseDto.getData());

            itemsAdapter.notifyDataSetChanged();

            dto.clear();

            page = 1;
            adapter.notifyDataSetChanged();
            viewModel.getProducts(page, "all");
            Constants.categoryId = -1;

        }
    }

    /**
     * Appends one page of a server category's products to dto and redraws the whole grid. The grid
     * shows when dto has items and the empty view shows otherwise. When getProducts() is null
     * nothing changes, including the shimmer.
     */
    private void onSortedProductsResponse
            (ProductListResponseDto sortedProductResponseDto) {
        if (sortedProductResponseDto == null) {
            return;
        }

        if (sortedProductResponseDto.getResponseMsg() == null) {
            if (sortedProductResponseDto.getProducts() != null) {

                dto.addAll(sortedProductResponseDto.getProducts().getData());
                adapter.notifyDataSetChanged();
                isLoading = false;
                isNext = sortedProductResponseDto.getNext();

                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }

                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Handles pages of all products and keeps the latest response. Only the new range is
     * announced, starting at the old size. For example, with 20 items present and a 20-item page,
     * positions 20 to 39 are inserted. The products loader hides before the null check.
     */
    private void onProductListResponse
            (ProductListResponseDto productListResponseDto) {
        binding.productsLoader.hide();
        if (productListResponseDto == null) {
            return;
        }
        if (productListResponseDto.getResponseMsg() == null) {
            this.productListResponseDto = productListResponseDto;
            if (productListResponseDto.getProducts() != null) {
                int pos = dto.size();
                dto.addAll(productListResponseDto.getProducts().getData());
                isLoading = false;
                isNext = productListResponseDto.getNext();
                adapter.notifyItemRangeInserted(pos,
                        productListResponseDto.getProducts().getData().size());

                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }

                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Converts each discounted entry's nested product attributes into a
     * ProductListResponseDto.Datum, copying ten fields, so the same grid adapter can show them.
     * The page is then appended and handled like a sorted page, including the empty-view toggle.
     */
    private void onDiscountedProductsResponse(DiscountedProductsResponseDto discountedProductsResponse) {
        if (discountedProductsResponse == null) {
            return;
        }

        if (discountedProductsResponse.getResponseMsg() == null) {
            if (discountedProductsResponse.getDiscountedProducts() != null) {

                ArrayList<ProductListResponseDto.Datum> productListResponseDtos = new ArrayList<>();
                for (int i = 0; i < discountedProductsResponse.getDiscountedProducts().size(); i++) {
                    ProductListResponseDto.Attributes attributes = new ProductListResponseDto.Attributes();
                    ProductListResponseDto.Datum datum = new ProductListResponseDto.Datum();
                    attributes.setCompanyName(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getCompanyName());
                    attributes.setId(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getId());
                    attributes.setTitle(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getTitle());
                    attributes.setTitleBn(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getTitleBn());
                    attributes.setPrice(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getPrice());
                    attributes.setStrikeThroughPrice(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getStrikeThroughPrice());
                    attributes.setUnit(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getUnit());
                    attributes.setUnitBn(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getUnitBn());
                    attributes.setShowDiscount(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getShowDiscount());
                    attributes.setImageUrls(discountedProductsResponse.getDiscountedProducts().get(i).getProduct().getData().getAttributes().getImageUrls());

                    datum.setAttributes(attributes);
                    productListResponseDtos.add(datum);
                }

                dto.addAll(productListResponseDtos);
                adapter.notifyDataSetChanged();
                isLoading = false;
                isNext = discountedProductsResponse.getNext();

                if (dto.size() > 0) {
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    binding.llNoProduct.setVisibility(View.GONE);
                } else {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.llNoProduct.setVisibility(View.VISIBLE);
                }

                binding.smProduct.stopShimmer();
                binding.smProduct.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same conversion and append as the discounted handler, applied to top products. The shimmer
     * stops before the empty-view toggle, which gives the same end state.
     */
    private void onTopProductsResponse(TopProductsResponseDto topProductsResponse) {
        if (topProductsResponse == null) {
            return;
        }

        if (topProductsResponse.getResponseMsg() == null) {
            if (topProductsResponse.getTopProducts() != null) {

                ArrayList<ProductListResponseDto.Datum> productListResponseDtos = new ArrayList<>();
                for (int i = 0; i < topProductsResponse.getTopProducts().size(); i++) {
                    ProductListResponseDto.Attributes attributes = new ProductListResponseDto.Attributes();
                    ProductListResponseDto.Datum datum = new ProductListResponseDto.Datum();
                    attributes.setCompanyName(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getCompanyName());
                    attributes.setId(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getId());
                    attributes.setTitle(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getTitle());
                    attributes.setTitleBn(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getTitleBn());
                    attributes.setPrice(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getPrice());
                    attributes.setStrikeThroughPrice(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getStrikeThroughPrice());
                    attributes.setUnit(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getUnit());
                    attributes.setUnitBn(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getUnitBn());
                    attributes.setShowDiscount(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getShowDiscount());
                    attributes.setImageUrls(topProductsResponse.getTopProducts().get(i).getProduct().getData().getAttributes().getImageUrls());

                    datum.setAttributes(attributes);
                    productListResponseDtos.add(datum);
                }

                dto.addAll(productListResponseDtos);
                adapter.notifyDataSetChanged();
                isLoading = false;
                isNext = topProductsResponse.getNext();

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
     * The pin is stored under "pin" in the arguments Bundle. onCreate reads it back, and the
     * arguments are restored when the system recreates the fragment.
     */
    public static HomeFragment newInstance(String pin) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("pin", pin);
        fragment.setArguments(args);
        return fragment;
    }


    public void checkSyncDataAvailability() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is obtained from the activity's provider, so it survives this fragment's
        // view being destroyed and recreated. It is created here because onCreateView uses it.
        viewModel = new ViewModelProvider(getActivity()).get(ProductListViewModel.class);
        viewModel.init();

        if (getArguments() != null) {
            pin = getArguments().getString("pin");
        }

        // Cached because onProductCategoryResponse reads localized titles from it.
        resources = getResources();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away so that no further ticks post Update, which moves
        // the pager through binding.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Sends a "Category_Carousel" event with the category title and the retailer's name and id,
     * taken from the stored profile. Only put can throw JSONException; if it does, the exception
     * is logged and the event is not sent.
     */
    private void sendToMixpanel(String category) {

        JSONObject props = new JSONObject();
        RetailerDetailsResponseDto retailerDetailsResponseDto =
                Constants.getSharedPreferences().getProfile();
        try {
            props.put("Category name", category);
            props.put("Retailer", retailerDetailsResponseDto.getData().getAttributes().getName());
            props.put("Retailer Id", retailerDetailsResponseDto.getData().getAttributes().getId());
            mixpanelAPI.track("Category_Carousel", props);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Stopping and hiding the shimmer on each resume and pause means a pending request never
        // leaves the placeholder showing when the screen returns.
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
    }

    public void updateHomeFragment() {

    }

    /**
     * Builds multipart parts from the local user row loaded by the details observer. Division,
     * district, upazila and union names are looked up in the address tables and sent as their ids
     * in text/plain. Null or empty fields are left out, while years of experience is always sent
     * as its string form. A licence image is uploaded only when its path does not start with
     * "http", meaning a local file.
     */
    public void updateProfile() {
        HashMap<String, RequestBody> payload = new HashMap<>();

        if (user.getDivision() != null && !user.getDivision().equals("")) {
            payload.put("division_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(getContext()).getAppDatabase().getAddressDao().getDivisionByName(user.getDivision()).getId()));
        }

        if (user.getDistrict() != null && !user.getDistrict().equals("")) {
            payload.put("district_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(getContext()).getAppDatabase().getAddressDao().getDistrictByName(user.getDistrict()).getId()));
        }

        if (user.getUpazila() != null && !user.getUpazila().equals("")) {
            payload.put("upazila_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(getContext()).getAppDatabase().getAddressDao().getUpazilaByName(user.getUpazila()).getId()));
        }

        if (user.getUnion() != null && !user.getUnion().equals("")) {
            payload.put("union_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(getContext()).getAppDatabase().getAddressDao().getUnionByName(user.getUnion()).getId()));
        }

        if (user.getAdditionalContactNo() != null && !user.getAdditionalContactNo().equals("")) {
            payload.put("additional_contact_no", RequestBody.create(MediaType.parse("text/plain"), user.getAdditionalContactNo()));
        }

        if (user.getLicenseNo() != null && !user.getLicenseNo().equals("")) {
            payload.put("license_no", RequestBody.create(MediaType.parse("text/plain"), user.getLicenseNo()));
        }
        payload.put("years_in_experience", RequestBody.create(MediaType.parse("text/plain"), "" + user.getYearsInExperience()));

        if (user.getAddress() != null && !user.getAddress().equals("")) {
            payload.put("address", RequestBody.create(MediaType.parse("text/plain"), user.getAddress()));
        }

        if (user.getLicenseS3Url() != null && !user.getLicenseS3Url().startsWith("http")) {
            File file = new File(user.getLicenseS3Url());

            RequestBody imagePart = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The map key becomes the part name in the Content-Disposition header. Embedding a
            // closing quote and a filename yields name="license_image";
            // filename="license<millis>.jpg", so the server receives the part as a file.
            payload.put("license_image\"; filename=\"" + "license" + System.currentTimeMillis() + ".jpg\"", imagePart);
        }


        retailerDetailsViewModel.updateRetailerInfo(payload);

        // NID verification starts only when both front and back are local paths. A success reply
        // triggers the details refetch observed in onCreateView.
        if (user.getNidFrontS3Url() != null && !user.getNidFrontS3Url().startsWith("http") && user.getNidBackS3Url() != null && !user.getNidBackS3Url().startsWith("http")) {
            retailerDetailsViewModel.verifyNid(user.getNidFrontS3Url(), user.getNidBackS3Url());
        }


    }


    /**
     * Writes a UserStatistics node under the retailer id; setValue replaces whatever that child
     * held. The id is parsed with Integer.parseInt, so a non-numeric id throws
     * NumberFormatException. Customer and transaction totals come from the local database via
     * App.context, not the fragment's context.
     */
    public void updateUserStats(com.google.firebase.database.DatabaseReference syncLogDao) {
        UserStatistics userStatistics = new UserStatistics();
        userStatistics.setId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        userStatistics.setPhoneNumber(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
        userStatistics.setTotalCustomer(DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getTotalCustomer(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        userStatistics.setTotalTransaction(DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTotalTransaction(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        syncLogDao.child(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()).setValue(userStatistics);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNext(Boolean is) {
        EventBus.getDefault().removeStickyEvent(is);
        if (!isNext) {
            return;
        }
        isLoading = true;
        page++;
        if (Constants.categoryId == -1) {
            viewModel.getProducts(page, "all");
        } else if (Constants.categoryId == -2) {
            viewModel.getDiscountedProducts(page);
        } else if (Constants.categoryId == -3) {
            viewModel.getTopProducts(page);
        } else {
            viewModel.sortedProduct(page, Constants.categoryId);
        }
    }

    @Override
    public void onPause() {
        binding.smProduct.stopShimmer();
        binding.smProduct.setVisibility(View.GONE);
        super.onPause();
    }

    // entry points of HomeDataObserver
    static void onCoverageAreaResponse(HomeFragment f, ResponseBody r) { f.onCoverageAreaResponse(r); }
    /**
     * Each static forwarder calls the matching private handler on the given fragment, so code in
     * this package can deliver responses without those handlers being public. They touch binding
     * like the handlers themselves, so the fragment's view must exist.
     */
    static void onProductCategoryResponse(HomeFragment f, ProductCategoryResponseDto r) { f.onProductCategoryResponse(r); }
    static void onSortedProductsResponse(HomeFragment f, ProductListResponseDto r) { f.onSortedProductsResponse(r); }
    static void onProductListResponse(HomeFragment f, ProductListResponseDto r) { f.onProductListResponse(r); }
    static void onDiscountedProductsResponse(HomeFragment f, DiscountedProductsResponseDto r) { f.onDiscountedProductsResponse(r); }
    static void onTopProductsResponse(HomeFragment f, TopProductsResponseDto r) { f.onTopProductsResponse(r); }
}
