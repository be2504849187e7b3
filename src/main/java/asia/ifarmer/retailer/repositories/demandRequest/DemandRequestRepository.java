/*
 * Wraps the demand-request REST service for the retailer app. Each action method enqueues one
 * asynchronous call, and its callback publishes the outcome into a LiveData that a matching getter
 * exposes, so a screen observes the getter and then triggers the action. Most product, order and
 * promo calls first reread the saved coverage area from shared preferences, and fall back to the
 * guest home screen's static operational area when none is saved. A network failure publishes
 * null, while HTTP errors either go through Constants.sendResponse or, for reorder validation,
 * promos and bKash, become a response object carrying the status code and server messages.
 */
package asia.ifarmer.retailer.repositories.demandRequest;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.bkasResponses.ExecuteBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.PostBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.model.demandRequest.ValidReorderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;
import asia.ifarmer.retailer.services.DemandRequestApiService;
import asia.ifarmer.retailer.utils.Constants;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance owns one LiveData per kind of result. Calling an action again overwrites that
 * LiveData's value, so a screen that keeps observing the same getter sees each new reply in turn,
 * and several actions that share a LiveData cannot be told apart by the observer.
 */
public class DemandRequestRepository {
    /**
     * Built once in the constructor, and every request in this class is made through it.
     */
    private DemandRequestApiService apiService;
    private MutableLiveData<ProductDetailsResponseDto> productDetailsResponseDtoMutableLiveData;
    private MutableLiveData<ProductListResponseDto> productListResponseDtoMutableLiveData;
    private MutableLiveData<ProductListResponseDto> searchProductLiveData;
    /**
     * Shared by createOrder and getOrder, so an observer sees both newly created orders and
     * fetched ones here.
     */
    private MutableLiveData<OrderResponseDto> orderResponseDtoMutableLiveData;
    private MutableLiveData<ValidReorderResponseDto> reorderResponseDtoMutableLiveData;
    private MutableLiveData<SimilarProductResponseDto> similarProductLiveData;
    private MutableLiveData<CompleteOrderResponseDto> completeOrderLd;
    private MutableLiveData<OrderListResponseDto> orderListResponseDtoMutableLiveData;
    private MutableLiveData<ProductCategoryResponseDto> productCategoryResponseDtoMutableLiveData;
    /**
     * Fed by both sortedProduct overloads, so an observer cannot tell which overload produced a
     * value.
     */
    private MutableLiveData<ProductListResponseDto> sortedProductListResponseDtoMutableLiveData;
    /**
     * Set only by applyPromo, either through Constants.sendResponse or with an error object built
     * in its callback.
     */
    private MutableLiveData<PromoResponseDto> promoResponseDtoMutableLiveData;
    private MutableLiveData<TopProductsResponseDto> topProductsMutableLiveData;
    private MutableLiveData<DiscountedProductsResponseDto> discountedProductsMutableLiveData;
    /**
     * Shared by both cancelOrder overloads.
     */
    private MutableLiveData<ResponseBody> cancelOrderLivedata;
    /**
     * Created in the constructor and exposed by its getter, but no callback in this class sets a
     * value on it.
     */
    private MutableLiveData<CoverageArea> coverageAreaLiveData;
    /**
     * Loaded from shared preferences once, in the constructor, and not reloaded afterwards;
     * validReOrder sends its id with every request.
     */
    private User.Attributes__1 shopAddress;
    private MutableLiveData<FilterGetParamsResponseDto> filterOptionsResponseDtoMutableLiveData;
    private MutableLiveData<ProductCategoryResponseDto> applyFilterResponseDtoMutableLiveData;
    /**
     * Fed by both initiateBkashPayment overloads, which handle error replies differently before
     * publishing here.
     */
    private MutableLiveData<InitiateBkashResponseDto> bkashResponseDtoMutableLiveData;
    private MutableLiveData<ExecuteBkashResponseDto> executeBkashResponseDtoMutableLiveData;
    private MutableLiveData<PostBkashResponseDto> postBkashResponseDtoMutableLiveData;
    /**
     * Last coverage area read from shared preferences. Most calls reload it first, while
     * validReOrder and the wallet-number overload of initiateBkashPayment use whatever value is
     * cached, which is null when no area is saved.
     */
    private CoverageArea address;
    /**
     * The latest search request. Replies to earlier ones are dropped, so a slow page of an older
     * query is not appended to the newer query's results.
     */
    private Call<ProductListResponseDto> searchCall;

    /**
     * Creates the service and an empty LiveData for each result, then caches the coverage area and
     * shop address from shared preferences, so that calls which do not reload them have values
     * from the first call onward.
     */
    public DemandRequestRepository() {
        apiService = Constants.getApiService().create(DemandRequestApiService.class);
        productDetailsResponseDtoMutableLiveData = new MutableLiveData<>();
        productListResponseDtoMutableLiveData = new MutableLiveData<>();
        searchProductLiveData = new MutableLiveData<>();
        orderResponseDtoMutableLiveData = new MutableLiveData<>();
        similarProductLiveData = new MutableLiveData<>();
        completeOrderLd = new MutableLiveData<>();
        orderListResponseDtoMutableLiveData = new MutableLiveData<>();
        productCategoryResponseDtoMutableLiveData = new MutableLiveData<>();
        sortedProductListResponseDtoMutableLiveData = new MutableLiveData<>();
        promoResponseDtoMutableLiveData = new MutableLiveData<>();
        topProductsMutableLiveData = new MutableLiveData<>();
        discountedProductsMutableLiveData = new MutableLiveData<>();
        cancelOrderLivedata = new MutableLiveData<>();
        coverageAreaLiveData = new MutableLiveData<>();
        filterOptionsResponseDtoMutableLiveData = new MutableLiveData<>();
        applyFilterResponseDtoMutableLiveData = new MutableLiveData<>();
        bkashResponseDtoMutableLiveData = new MutableLiveData<>();
        executeBkashResponseDtoMutableLiveData = new MutableLiveData<>();
        postBkashResponseDtoMutableLiveData = new MutableLiveData<>();
        // Read here so validReOrder and the wallet-number bKash call have an area even before any
        // call that reloads it has run.
        address = Constants.getSharedPreferences().getCoverageArea();
        if (shopAddress == null) {
            shopAddress = Constants.getSharedPreferences().getShopAddress();
        }
        reorderResponseDtoMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Fetches one page of products in the given sort order; the operational area id is chosen
     * fresh on each call.
     */
    public void getProductList(int page, String sort) {
        // Rereading the preference here picks up a coverage area saved after construction. When
        // none is saved, the guest home screen's static operational area is used instead, and it
        // must be non-null in that case, or the call throws before any request is sent.
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.getProducts(page, sort, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductListResponseDto>() {
            @Override
            public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                // The same helper publishes replies for most calls in this class, so what this
                // LiveData receives for an HTTP error status is decided by that helper, not here.
                Constants.sendResponse(productListResponseDtoMutableLiveData, response, ProductListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                // A transport failure, or an exception while handling the reply, publishes null,
                // so observers must treat null as a failed request rather than an empty page.
                // setValue must run on the main thread, so this callback has to be delivered
                // there.
                productListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Loads one product's details for the current or guest operational area; replies land in the
     * details LiveData read through its getter.
     */
    public void getProduct(int productId) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.getProductDetails(productId, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductDetailsResponseDto>() {
            @Override
            public void onResponse(Call<ProductDetailsResponseDto> call, Response<ProductDetailsResponseDto> response) {
                Constants.sendResponse(productDetailsResponseDtoMutableLiveData, response, ProductDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductDetailsResponseDto> call, Throwable t) {
                // Null again means no usable reply, as in every onFailure of this class.
                productDetailsResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * The page is sent before the search text, which is the reverse of this method's
     * parameter order.
     */
    public void setSearchProduct(String productName, int page) {
        // The area is chosen as in getProductList, and the call is stored in searchCall before it
        // is enqueued.
        address = Constants.getSharedPreferences().getCoverageArea();
        (searchCall = apiService.searchProduct(page, productName, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId())).enqueue(new Callback<ProductListResponseDto>() {
            @Override
            public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                // The field is assigned before enqueue, so by the time any reply arrives it holds
                // the newest call. For example, searching "rice" and then "rice oil" before the
                // first reply arrives leaves searchCall on the second call, so the first reply
                // fails this test and is ignored.
                if (call == searchCall)
                    Constants.sendResponse(searchProductLiveData, response, ProductListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                // A failure of a superseded search is ignored too, so it cannot blank out the
                // results of a newer search.
                if (call == searchCall)
                    searchProductLiveData.setValue(null);
            }
        });
    }

    /**
     * Only replies to the most recent setSearchProduct call reach this LiveData.
     */
    public MutableLiveData<ProductListResponseDto> getSearchProductLiveData() {
        return searchProductLiveData;
    }

    /**
     * Similar products are looked up by product id within the current or guest operational area.
     */
    public void getSimilarProduct(String productId) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.getSimilarProduct(productId, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<SimilarProductResponseDto>() {
            @Override
            public void onResponse(Call<SimilarProductResponseDto> call, Response<SimilarProductResponseDto> response) {
                Constants.sendResponse(similarProductLiveData, response, SimilarProductResponseDto.class);
            }

            @Override
            public void onFailure(Call<SimilarProductResponseDto> call, Throwable t) {
                // Null tells the observer that no similar-products reply arrived.
                similarProductLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<SimilarProductResponseDto> getSimilarProductLiveData() {
        return similarProductLiveData;
    }

    /**
     * Sends the order fields as a string map together with the current or guest operational area;
     * the reply goes into the LiveData shared with getOrder.
     */
    public void createOrder(HashMap<String, String> map) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.createOrder(map, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<OrderResponseDto>() {
            @Override
            public void onResponse(Call<OrderResponseDto> call, Response<OrderResponseDto> response) {
                Constants.sendResponse(orderResponseDtoMutableLiveData, response, OrderResponseDto.class);
            }

            @Override
            public void onFailure(Call<OrderResponseDto> call, Throwable t) {
                orderResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<OrderResponseDto> getOrderResponseDtoMutableLiveData() {
        return orderResponseDtoMutableLiveData;
    }

    /**
     * No operational area is sent; the order is looked up by its id alone.
     */
    public void getOrder(int orderId) {
        apiService.getOrder(orderId).enqueue(new Callback<OrderResponseDto>() {
            @Override
            public void onResponse(Call<OrderResponseDto> call, Response<OrderResponseDto> response) {
                Constants.sendResponse(orderResponseDtoMutableLiveData, response, OrderResponseDto.class);
            }

            @Override
            public void onFailure(Call<OrderResponseDto> call, Throwable t) {
                orderResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Checks whether a past order can be placed again, using the cached coverage area and the shop
     * address loaded at construction rather than rereading preferences. Both must be non-null when
     * this runs, as there is no guest fallback here.
     */
    public void validReOrder(int orderId) {
        apiService.getReOrderValidation(orderId, address.getOperationalAreaId(), shopAddress.getId()).enqueue(new Callback<ValidReorderResponseDto>() {
            @Override
            public void onResponse(Call<ValidReorderResponseDto> call, Response<ValidReorderResponseDto> response) {
                // A fresh object holds the status code, so an error reply still reaches observers
                // together with its code.
                ValidReorderResponseDto responseDto = new ValidReorderResponseDto();
                responseDto.setResponseCode(response.raw().code());
                if (response.isSuccessful()) {
                    // On success the body replaces the object built above, so the status code is
                    // set on the body itself as well.
                    responseDto = response.body();
                    if (responseDto != null) {
                        responseDto.setResponseCode(response.raw().code());
                    }
                } else {
                    // For an error reply, the Bengali message is read from the error body's
                    // "msg_bn" key. If the body is not JSON or lacks that key, the exception is
                    // only logged and the object is published with the status code alone; a 400
                    // reply with a plain-text body, for example, gives a code of 400 and no
                    // message.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        responseDto.setResponseMsgBn(jObjError.getString("msg_bn"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
                // A success with an empty body publishes null here, the same value a network
                // failure publishes.
                reorderResponseDtoMutableLiveData.setValue(responseDto);
            }

            @Override
            public void onFailure(Call<ValidReorderResponseDto> call, Throwable t) {
                reorderResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Holds the outcome of validReOrder: null for no reply or an empty success body, otherwise an
     * object that carries the status code.
     */
    public MutableLiveData<ValidReorderResponseDto> getReorderResponseDtoMutableLiveData() {
        return reorderResponseDtoMutableLiveData;
    }

    /**
     * Finalises an order by id with the given parameters; no operational area is added to this
     * request.
     */
    public void completeOrder(String orderId, HashMap<String, String> params) {
        apiService.completeOrder(orderId, params).enqueue(new Callback<CompleteOrderResponseDto>() {
            @Override
            public void onResponse(Call<CompleteOrderResponseDto> call, Response<CompleteOrderResponseDto> response) {
                Constants.sendResponse(completeOrderLd, response, CompleteOrderResponseDto.class);
            }

            @Override
            public void onFailure(Call<CompleteOrderResponseDto> call, Throwable t) {
                completeOrderLd.setValue(null);
            }
        });
    }

    /**
     * Observed for the results of completeOrder.
     */
    public MutableLiveData<CompleteOrderResponseDto> getCompleted() {
        return completeOrderLd;
    }

    /**
     * The request carries no operational area; the list is chosen by page alone.
     */
    public void getOrderList(int page) {
        apiService.getOrderList(page).enqueue(new Callback<OrderListResponseDto>() {
            @Override
            public void onResponse(Call<OrderListResponseDto> call, Response<OrderListResponseDto> response) {
                Constants.sendResponse(orderListResponseDtoMutableLiveData, response, OrderListResponseDto.class);
            }

            @Override
            public void onFailure(Call<OrderListResponseDto> call, Throwable t) {
                orderListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<OrderListResponseDto> getOrderListResponseDtoMutableLiveData() {
        return orderListResponseDtoMutableLiveData;
    }

    /**
     * Categories are fetched per operational area, which is chosen the same way as for the product
     * lists.
     */
    public void getProductCategory() {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.getProductCategory(address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductCategoryResponseDto>() {
            @Override
            public void onResponse(Call<ProductCategoryResponseDto> call, Response<ProductCategoryResponseDto> response) {
                Constants.sendResponse(productCategoryResponseDtoMutableLiveData, response, ProductCategoryResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductCategoryResponseDto> call, Throwable t) {
                productCategoryResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Receives the results of getProductList only.
     */
    public MutableLiveData<ProductListResponseDto> getProductListResponseDtoMutableLiveData() {
        return productListResponseDtoMutableLiveData;
    }

    public MutableLiveData<ProductDetailsResponseDto> getProductDetailsResponseDtoMutableLiveData() {
        return productDetailsResponseDtoMutableLiveData;
    }

    public MutableLiveData<ProductCategoryResponseDto> getProductCategoryResponseDtoMutableLiveData() {
        return productCategoryResponseDtoMutableLiveData;
    }

    /**
     * Fetches one category's products in a sort order, limited to prices between lowPrice and
     * highPrice, for the current or guest operational area.
     */
    public void sortedProduct(int page, int categoryId, String sort, int lowPrice, int highPrice) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.sortedProduct(page, categoryId, sort, lowPrice, highPrice, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductListResponseDto>() {
            @Override
            public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                Constants.sendResponse(sortedProductListResponseDtoMutableLiveData, response, ProductListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                sortedProductListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Pages through one category without a sort order or price bounds; the reply goes to the same
     * LiveData as the longer overload.
     */
    public void sortedProduct(int page, int categoryId) {
        CoverageArea address1 = Constants.getSharedPreferences().getCoverageArea();
        // The field is updated too, so later calls that read the cached address without reloading
        // it see this value.
        address = address1;
        apiService.sortedProduct(page, categoryId, address1 != null ? address1.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductListResponseDto>() {
            @Override
            public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                Constants.sendResponse(sortedProductListResponseDtoMutableLiveData, response, ProductListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                sortedProductListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Fed by both sortedProduct overloads.
     */
    public MutableLiveData<ProductListResponseDto> getSortedProductListResponseDtoMutableLiveData() {
        return sortedProductListResponseDtoMutableLiveData;
    }

    /**
     * Holds either a reply from Constants.sendResponse or an error object with code and messages,
     * and null when applyPromo got no reply.
     */
    public MutableLiveData<PromoResponseDto> getPromoResponseDtoMutableLiveData() {
        return promoResponseDtoMutableLiveData;
    }

    /**
     * The operational area comes first here, then the page, which is the reverse of most
     * calls in this class.
     */
    public void getTopProduct(int page) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.getTopProducts(address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId(), page).enqueue(new Callback<TopProductsResponseDto>() {
            @Override
            public void onResponse(Call<TopProductsResponseDto> call, Response<TopProductsResponseDto> response) {
                Constants.sendResponse(topProductsMutableLiveData, response, TopProductsResponseDto.class);
            }

            @Override
            public void onFailure(Call<TopProductsResponseDto> call, Throwable t) {
                topProductsMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Same argument order as getTopProduct: operational area first, then page.
     */
    public void getDiscountedProduct(int page) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.getDisCountedProducts(address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId(), page).enqueue(new Callback<DiscountedProductsResponseDto>() {
            @Override
            public void onResponse(Call<DiscountedProductsResponseDto> call, Response<DiscountedProductsResponseDto> response) {
                // The reply type comes from the guest model package, unlike the other product
                // replies in this class.
                Constants.sendResponse(discountedProductsMutableLiveData, response, DiscountedProductsResponseDto.class);
            }

            @Override
            public void onFailure(Call<DiscountedProductsResponseDto> call, Throwable t) {
                discountedProductsMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Cancels an order by id without a reason; the outcome shares cancelOrderLivedata with the
     * overload that takes a reason.
     */
    public void cancelOrder(String orderId) {

        apiService.cancelOrder(orderId).enqueue(new Callback<OrderResponseDto>() {
            @Override
            public void onResponse(Call<OrderResponseDto> call, Response<OrderResponseDto> response) {
                Constants.sendResponse(cancelOrderLivedata, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<OrderResponseDto> call, Throwable t) {
                cancelOrderLivedata.setValue(null);
            }
        });
    }

    /**
     * Same as the one-argument overload, but also sends the cancellation reason to the server.
     */
    public void cancelOrder(String orderId, String cancellationReason) {

        apiService.cancelOrder(orderId, cancellationReason).enqueue(new Callback<OrderResponseDto>() {
            @Override
            public void onResponse(Call<OrderResponseDto> call, Response<OrderResponseDto> response) {
                Constants.sendResponse(cancelOrderLivedata, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<OrderResponseDto> call, Throwable t) {
                cancelOrderLivedata.setValue(null);
            }
        });
    }

    public void getCoverageArea(int storeId) {

    }

    /**
     * Receives the results of getTopProduct only.
     */
    public MutableLiveData<TopProductsResponseDto> getTopProductsMutableLiveData() {
        return topProductsMutableLiveData;
    }

    public MutableLiveData<DiscountedProductsResponseDto> getDiscountedProductsMutableLiveData() {
        return discountedProductsMutableLiveData;
    }

    public MutableLiveData<ResponseBody> getCancelOrderLivedata() {
        return cancelOrderLivedata;
    }

    public MutableLiveData<CoverageArea> getCoverageAreaLiveData() {
        return coverageAreaLiveData;
    }

    /**
     * Loads the available filter parameters; unlike the product calls, it sends no operational
     * area.
     */
    public void getFilterOptions() {
        apiService.getFilterOptions().enqueue(new Callback<FilterGetParamsResponseDto>() {
            @Override
            public void onResponse(Call<FilterGetParamsResponseDto> call, Response<FilterGetParamsResponseDto> response) {
                Constants.sendResponse(filterOptionsResponseDtoMutableLiveData, response, FilterGetParamsResponseDto.class);
            }

            @Override
            public void onFailure(Call<FilterGetParamsResponseDto> call, Throwable t) {
                filterOptionsResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<FilterGetParamsResponseDto> getFilterOptionsResponseDtoMutableLiveData() {
        return filterOptionsResponseDtoMutableLiveData;
    }

    /**
     * Posts the chosen filters as the request body. Results come back as a
     * ProductCategoryResponseDto in their own LiveData, kept apart from the plain category list.
     */
    public void applyFilterOnProducts(FilterApplyRequestDto requestBody) {
        address = Constants.getSharedPreferences().getCoverageArea();
        // Without a saved coverage area the guest screen's area is used, as in the other calls.
        apiService.applyFilter(requestBody, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductCategoryResponseDto>() {
            @Override
            public void onResponse(Call<ProductCategoryResponseDto> call, Response<ProductCategoryResponseDto> response) {
                Constants.sendResponse(applyFilterResponseDtoMutableLiveData, response, ProductCategoryResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductCategoryResponseDto> call, Throwable t) {
                applyFilterResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<ProductCategoryResponseDto> getApplyFilterResponseDtoMutableLiveData() {
        return applyFilterResponseDtoMutableLiveData;
    }

    /**
     * Checks a promo code against an order amount for the current or guest operational area.
     */
    public void applyPromo(double amount, String promoCode) {
        address = Constants.getSharedPreferences().getCoverageArea();
        apiService.applyPromo(amount, promoCode, address != null ? address.getOperationalAreaId() : GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<PromoResponseDto>() {
            @Override
            public void onResponse(Call<PromoResponseDto> call, Response<PromoResponseDto> response) {
                PromoResponseDto responseDto;
                // Only successful replies go through Constants.sendResponse. Error replies are
                // decoded here, so the server's messages reach the screen along with the status
                // code.
                if (response.isSuccessful()) {
                    Constants.sendResponse(promoResponseDtoMutableLiveData, response, PromoResponseDto.class);
                } else {
                    responseDto = new PromoResponseDto();
                    responseDto.setResponseCode(response.raw().code());
                    // getString throws when a key is missing, so the keys are read in order.
                    // Without "msg", neither message is set; with "msg" but no "msg_bn", only
                    // setResponseMsg is filled. Either way the object is still published with its
                    // status code.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        responseDto.setResponseMsg(jObjError.getString("msg"));
                        responseDto.setResponseMsgBn(jObjError.getString("msg_bn"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    promoResponseDtoMutableLiveData.setValue(responseDto);
                }
            }

            @Override
            public void onFailure(Call<PromoResponseDto> call, Throwable t) {
                // Null here means the request got no reply at all, while an HTTP error yields a
                // non-null object with a code.
                promoResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Starts a bKash payment for a currency and an intent; no operational area is sent with this
     * overload.
     */
    public void initiateBkashPayment(String currency, String intent) {
        apiService.initiateBkasPayment(currency, intent).enqueue(new Callback<InitiateBkashResponseDto>() {
            @Override
            public void onResponse(Call<InitiateBkashResponseDto> call, Response<InitiateBkashResponseDto> response) {
                // Built before the branch but used only on the error path, as successful replies
                // are published by Constants.sendResponse. It is typed as BaseResponse but created
                // as InitiateBkashResponseDto, so the cast before publishing always succeeds.
                BaseResponse responseDto = new InitiateBkashResponseDto();
                responseDto.setResponseCode(response.raw().code());
                if (response.isSuccessful()) {
                    Constants.sendResponse(bkashResponseDtoMutableLiveData, response, InitiateBkashResponseDto.class);
                } else {
                    // Without a readable "msg" the status stays as the message, so this is never
                    // taken for a success.
                    responseDto.setResponseMsg("" + response.raw().code());
                    try {
                        // If "msg" parses but "msg_bn" is missing, the status-code text is
                        // replaced with the server message while the Bengali message stays unset.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        responseDto.setResponseMsg(jObjError.getString("msg"));
                        responseDto.setResponseMsgBn(jObjError.getString("msg_bn"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // The value is published even when the error body is not JSON or lacks
                    // "msg" or "msg_bn", so observers always get at least the status code.
                    bkashResponseDtoMutableLiveData.setValue((InitiateBkashResponseDto) responseDto);
                }
            }

            @Override
            public void onFailure(Call<InitiateBkashResponseDto> call, Throwable t) {
                bkashResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Shared by both initiateBkashPayment overloads, so a screen observing it sees replies from
     * either.
     */
    public MutableLiveData<InitiateBkashResponseDto> getBkashResponseDtoMutableLiveData() {
        return bkashResponseDtoMutableLiveData;
    }

    /**
     * Starts a payment for a platform id and a wallet number, sending the cached operational area
     * without rereading preferences and without a guest fallback. It publishes to the same
     * LiveData as the other overload but leaves error replies entirely to Constants.sendResponse.
     */
    public void initiateBkashPayment(String plateformId, int walletNo) {
        apiService.initiateBkasPayment(plateformId, walletNo, address.getOperationalAreaId()).enqueue(new Callback<InitiateBkashResponseDto>() {
            @Override
            public void onResponse(Call<InitiateBkashResponseDto> call, Response<InitiateBkashResponseDto> response) {
                Constants.sendResponse(bkashResponseDtoMutableLiveData, response, InitiateBkashResponseDto.class);
            }

            @Override
            public void onFailure(Call<InitiateBkashResponseDto> call, Throwable t) {
                bkashResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Reports a finished payment by platform id, user id and voucher number. Error replies are
     * handled the same way as in the currency overload of initiateBkashPayment.
     */
    public void postBkashPayment(String platformId, String userId, String voucherNo) {
        apiService.postBkasPayment(platformId, userId, voucherNo).enqueue(new Callback<PostBkashResponseDto>() {
            @Override
            public void onResponse(Call<PostBkashResponseDto> call, Response<PostBkashResponseDto> response) {
                // Created as PostBkashResponseDto, so the cast when an error object is published
                // always succeeds.
                BaseResponse responseDto = new PostBkashResponseDto();
                responseDto.setResponseCode(response.raw().code());
                if (response.isSuccessful()) {
                    Constants.sendResponse(postBkashResponseDtoMutableLiveData, response, PostBkashResponseDto.class);
                } else {
                    // Without a readable "msg" the status stays as the message, so this is never
                    // taken for a success.
                    responseDto.setResponseMsg("" + response.raw().code());
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        responseDto.setResponseMsg(jObjError.getString("msg"));
                        responseDto.setResponseMsgBn(jObjError.getString("msg_bn"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // The value is published even when parsing fails, so observers always get
                    // at least the status code.
                    postBkashResponseDtoMutableLiveData.setValue((PostBkashResponseDto) responseDto);
                }
            }

            @Override
            public void onFailure(Call<PostBkashResponseDto> call, Throwable t) {
                postBkashResponseDtoMutableLiveData.setValue(null);
            }
        });

    }

    /**
     * Sends a package name and an app name to the execute endpoint; an error reply gets the status
     * code and the "msg" text only.
     */
    public void executeBkashPayment(String packageName, String appName) {
        apiService.executeBkasPayment(packageName, appName).enqueue(new Callback<ExecuteBkashResponseDto>() {
            @Override
            public void onResponse(Call<ExecuteBkashResponseDto> call, Response<ExecuteBkashResponseDto> response) {
                // Created as ExecuteBkashResponseDto, so the cast when an error object is
                // published always succeeds.
                BaseResponse responseDto = new ExecuteBkashResponseDto();
                responseDto.setResponseCode(response.raw().code());
                if (response.isSuccessful()) {
                    Constants.sendResponse(executeBkashResponseDtoMutableLiveData, response, ExecuteBkashResponseDto.class);
                } else {
                    // Without a readable "msg" the status stays as the message, so this is never
                    // taken for a success.
                    responseDto.setResponseMsg("" + response.raw().code());
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        responseDto.setResponseMsg(jObjError.getString("msg"));
                        // Only "msg" is read here, so the Bengali message stays unset.
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // The value is published even when parsing fails, so observers always get
                    // at least the status code.
                    executeBkashResponseDtoMutableLiveData.setValue((ExecuteBkashResponseDto) responseDto);
                }
            }

            @Override
            public void onFailure(Call<ExecuteBkashResponseDto> call, Throwable t) {
                // As with the other bKash calls, null marks a request that got no reply at all.
                executeBkashResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Holds the outcome of executeBkashPayment: null for no reply, or an object with code and
     * message on an HTTP error.
     */
    public MutableLiveData<ExecuteBkashResponseDto> getExecuteBkashResponseDtoMutableLiveData() {
        return executeBkashResponseDtoMutableLiveData;
    }

    /**
     * Holds the outcome of postBkashPayment, with the same null and error-object rules as the
     * execute call.
     */
    public MutableLiveData<PostBkashResponseDto> getPostBkashResponseDtoMutableLiveData() {
        return postBkashResponseDtoMutableLiveData;
    }
}
