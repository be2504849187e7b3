/*
 * Wraps a Retrofit service for the guest shop's product, search, filter, promo and order
 * endpoints, turning each asynchronous request into a value on a LiveData that callers observe.
 * Each request method enqueues one call and returns at once; the reply later lands on a fixed
 * holder exposed by a matching getter, through Constants.sendResponse on a response or as null on
 * a network failure. Callers therefore observe a getter's LiveData and then trigger its request
 * method. Most requests add the operational area id read from the static
 * GuestUserHomeActivity.operationalArea at call time, so that field must be set first. Some
 * holders are shared by several methods, and only search discards stale replies.
 */
package asia.ifarmer.guest.repositories.demandRequest;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.guest.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.guest.model.demandRequest.OrderResponseDto;
import asia.ifarmer.guest.model.demandRequest.PromoResponseDto;
import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.product.ProductDetailsResponseDto;
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.guest.model.product.SimilarProductResponseDto;
import asia.ifarmer.guest.model.product.TopProductsResponseDto;
import asia.ifarmer.guest.services.DemandRequestApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandRequestRepository {
    /**
     * Created once in the constructor and reused by every request method below.
     */
    private DemandRequestApiService apiService;

    /**
     * Raw, untyped holders: the value type is fixed only by the DTO class each callback passes to
     * sendResponse, so observers have to cast what they receive.
     */
    private MutableLiveData productDetailsResponseDtoMutableLiveData;
    private MutableLiveData productListResponseDtoMutableLiveData;
    private MutableLiveData searchProductLiveData;
    /**
     * The latest search request. Replies to earlier ones are dropped, so a slow page of an older
     * query is not appended to the newer query's results.
     */
    private Call<ProductListResponseDto> searchCall;
    private MutableLiveData orderResponseDtoMutableLiveData;
    private MutableLiveData similarProductLiveData;
    private MutableLiveData completeOrderLd;
    private MutableLiveData orderListResponseDtoMutableLiveData;
    private MutableLiveData productCategoryResponseDtoMutableLiveData;
    private MutableLiveData sortedProductListResponseDtoMutableLiveData;
    private MutableLiveData promoResponseDtoMutableLiveData;
    private MutableLiveData topProductsMutableLiveData;
    private MutableLiveData discountedProductsMutableLiveData;
    private MutableLiveData cancelOrderLivedata;
    private MutableLiveData coverageAreaLiveData;
    private MutableLiveData filterOptionsResponseDtoMutableLiveData;
    private MutableLiveData applyFilterResponseDtoMutableLiveData;

    /**
     * Every holder is created here, so the getters never return null, even before the first
     * request. A holder keeps its last value, so an observer added later receives the previous
     * result until the next reply replaces it.
     */
    public DemandRequestRepository() {
        // Constants.getApiService() supplies the Retrofit instance, and the service proxy is built
        // once here rather than per request.
        this.apiService = Constants.getApiService().create(DemandRequestApiService.class);
        productDetailsResponseDtoMutableLiveData = new MutableLiveData();
        productListResponseDtoMutableLiveData = new MutableLiveData();
        searchProductLiveData = new MutableLiveData();
        orderResponseDtoMutableLiveData = new MutableLiveData();
        similarProductLiveData = new MutableLiveData();
        completeOrderLd = new MutableLiveData();
        orderListResponseDtoMutableLiveData = new MutableLiveData();
        productCategoryResponseDtoMutableLiveData = new MutableLiveData();
        sortedProductListResponseDtoMutableLiveData = new MutableLiveData();
        promoResponseDtoMutableLiveData = new MutableLiveData();
        topProductsMutableLiveData = new MutableLiveData();
        discountedProductsMutableLiveData = new MutableLiveData();
        cancelOrderLivedata = new MutableLiveData();
        coverageAreaLiveData = new MutableLiveData();
        filterOptionsResponseDtoMutableLiveData = new MutableLiveData();
        applyFilterResponseDtoMutableLiveData = new MutableLiveData();
    }

    /**
     * Receives completeOrder replies, under a name that differs from the field's.
     */
    public MutableLiveData getCompleted() {
        return completeOrderLd;
    }

    public MutableLiveData getCancelOrderLivedata() {
        return cancelOrderLivedata;
    }

    public MutableLiveData getPromoResponseDtoMutableLiveData() {
        return promoResponseDtoMutableLiveData;
    }

    public MutableLiveData getProductDetailsResponseDtoMutableLiveData() {
        return productDetailsResponseDtoMutableLiveData;
    }

    public MutableLiveData getProductListResponseDtoMutableLiveData() {
        return productListResponseDtoMutableLiveData;
    }

    public MutableLiveData getSearchProductLiveData() {
        return searchProductLiveData;
    }

    /**
     * Shared by createOrder and getOrder, so an observer sees replies from both and cannot tell
     * from the holder alone which request produced a value.
     */
    public MutableLiveData getOrderResponseDtoMutableLiveData() {
        return orderResponseDtoMutableLiveData;
    }

    public MutableLiveData getSimilarProductLiveData() {
        return similarProductLiveData;
    }

    public MutableLiveData getOrderListResponseDtoMutableLiveData() {
        return orderListResponseDtoMutableLiveData;
    }

    public MutableLiveData getProductCategoryResponseDtoMutableLiveData() {
        return productCategoryResponseDtoMutableLiveData;
    }

    /**
     * Shared by both sortedProduct overloads.
     */
    public MutableLiveData getSortedProductListResponseDtoMutableLiveData() {
        return sortedProductListResponseDtoMutableLiveData;
    }

    public MutableLiveData getTopProductsMutableLiveData() {
        return topProductsMutableLiveData;
    }

    public MutableLiveData getDiscountedProductsMutableLiveData() {
        return discountedProductsMutableLiveData;
    }

    public MutableLiveData getCoverageAreaLiveData() {
        return coverageAreaLiveData;
    }

    public MutableLiveData getFilterOptionsResponseDtoMutableLiveData() {
        return filterOptionsResponseDtoMutableLiveData;
    }

    /**
     * Filled by applyFilterOnProducts with a ProductCategoryResponseDto, the same type
     * getProductCategory yields, but kept apart from productCategoryResponseDtoMutableLiveData.
     */
    public MutableLiveData getApplyFilterResponseDtoMutableLiveData() {
        return applyFilterResponseDtoMutableLiveData;
    }

    /**
     * The id is passed as given with no check. The operational area is dereferenced while the call
     * is being built, so a null GuestUserHomeActivity.operationalArea throws a
     * NullPointerException here in the caller, not later in a callback.
     */
    public void getProduct(int productId) {
        apiService
                .getProductDetails(productId, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<ProductDetailsResponseDto>() {
                    @Override
                    public void onResponse(Call<ProductDetailsResponseDto> call, Response<ProductDetailsResponseDto> response) {
                        // This class never inspects the status code itself. It hands the holder,
                        // the raw response and the expected class to sendResponse.
                        Constants.sendResponse(productDetailsResponseDtoMutableLiveData, response, ProductDetailsResponseDto.class);
                    }

                    @Override
                    public void onFailure(Call<ProductDetailsResponseDto> call, Throwable t) {
                        // A network failure has no response to convert, so null goes to setValue instead
                        // of sendResponse. Every method in this class handles failure the same
                        // way, so observers must handle null.
                        productDetailsResponseDtoMutableLiveData.setValue(null);
                    }
                });
    }

    /**
     * Category-only variant of sortedProduct. It and the five-argument overload write to the same
     * holder with no check on the call, so when two sorted requests overlap, the holder ends with
     * whichever reply arrives last.
     */
    public void sortedProduct(int page, int categoryId) {
        apiService
                .sortedProduct(page, categoryId, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<ProductListResponseDto>() {
                    @Override
                    public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                        Constants.sendResponse(sortedProductListResponseDtoMutableLiveData, response, ProductListResponseDto.class);
                    }

                    @Override
                    public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                        // Unlike setSearchProduct, there is no identity check here, so a failure
                        // of an older sorted request can overwrite a newer result with null.
                        sortedProductListResponseDtoMutableLiveData.setValue(null);
                    }
                });
    }

    /**
     * maxPrice is passed alongside the current operational area id, and the two are separate
     * arguments to the service.
     */
    public void sortedProduct(int page, int categoryId, String sort, int minPrice, int maxPrice) {
        // The sort key and both price bounds go to the service unchanged, with no check here on
        // their order or range.
        apiService
                .sortedProduct(page, categoryId, sort, minPrice, maxPrice, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<ProductListResponseDto>() {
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
     * Sends the whole filter DTO together with the area id. The reply is typed as
     * ProductCategoryResponseDto and goes to its own holder.
     */
    public void applyFilterOnProducts(FilterApplyRequestDto filterApplyRequestDto) {
        apiService
                .applyFilter(filterApplyRequestDto, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<ProductCategoryResponseDto>() {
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

    /**
     * Both the page number and the sort go to the service unchanged. Callers are responsible
     * for paging, since nothing here tracks the current page.
     */
    public void getProductList(int page, String sort) {
        // Every page goes to the same holder, so an observer that shows several pages has to merge
        // each reply into its list itself.
        apiService
                .getProducts(page, sort, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<ProductListResponseDto>() {
                    @Override
                    public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                        Constants.sendResponse(productListResponseDtoMutableLiveData, response, ProductListResponseDto.class);
                    }

                    @Override
                    public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                        productListResponseDtoMutableLiveData.setValue(null);

                    }
                });
    }

    /**
     * The new call is stored in searchCall before enqueue runs, so the field already points at it
     * when any callback can fire. Example: a search is issued for "rice" page 1, then "rice" page
     * 2 before page 1 returns. searchCall now holds the page 2 call, so page 1's reply fails the
     * check and is dropped, even though it belongs to the same query.
     */
    public void setSearchProduct(String searchQuery, int page) {
        (searchCall = apiService
                .searchProduct(page, searchQuery, GuestUserHomeActivity.operationalArea.getOperationalAreaId()))
                .enqueue(new Callback<ProductListResponseDto>() {
                    @Override
                    public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                        // The check compares references. A reply counts only if its Call is the
                        // very object last stored in searchCall.
                        if (call == searchCall)
                            Constants.sendResponse(searchProductLiveData, response, ProductListResponseDto.class);
                    }

                    @Override
                    public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                        // A stale failure is dropped as well, so only the latest search can clear
                        // the results to null.
                        if (call == searchCall)
                            searchProductLiveData.setValue(null);
                    }
                });
    }

    /**
     * Order fields go as a string map plus the area id. No field is checked here, and an empty map
     * is still sent.
     */
    public void createOrder(HashMap<String, String> order) {
        apiService
                .createOrder(order, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<OrderResponseDto>() {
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
     * No operational area id is sent, so unlike most requests this one does not depend on
     * GuestUserHomeActivity.operationalArea being set.
     */
    public void getOrder(int orderId) {
        apiService
                .getOrder(orderId)
                .enqueue(new Callback<OrderResponseDto>() {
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
     * Takes the product id as a String, unlike getProduct's int, and passes it on as is.
     */
    public void getSimilarProduct(String productId) {
        apiService.getSimilarProduct(productId, GuestUserHomeActivity.operationalArea.getOperationalAreaId())
                .enqueue(new Callback<SimilarProductResponseDto>() {
                    @Override
                    public void onResponse(Call<SimilarProductResponseDto> call, Response<SimilarProductResponseDto> response) {
                        Constants.sendResponse(similarProductLiveData, response, SimilarProductResponseDto.class);
                    }

                    @Override
                    public void onFailure(Call<SimilarProductResponseDto> call, Throwable t) {
                        similarProductLiveData.setValue(null);
                    }
                });
    }

    /**
     * Sends the order id and the parameter map without the area id. The result is read through
     * getCompleted.
     */
    public void completeOrder(String orderId, final HashMap<String, String> mapParams) {
        apiService.completeOrder(orderId, mapParams).enqueue(new Callback<CompleteOrderResponseDto>() {
            @Override
            public void onResponse(Call<CompleteOrderResponseDto> call, Response<CompleteOrderResponseDto> response) {
                Constants.sendResponse(completeOrderLd, response , CompleteOrderResponseDto.class);
            }

            @Override
            public void onFailure(Call<CompleteOrderResponseDto> call, Throwable t) {
                completeOrderLd.setValue(null);
            }
        });
    }

    /**
     * Order history by page, with no area id. Each page replaces the holder's previous value, as
     * with the product lists.
     */
    public void getOrderList(int page) {
        apiService
                .getOrderList(page).enqueue(new Callback<OrderListResponseDto>() {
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

    /**
     * Categories for the current operational area, with no page argument.
     */
    public void getProductCategory() {
        apiService.getProductCategory(GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<ProductCategoryResponseDto>() {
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
     * Sends no arguments at all, not even the area id.
     */
    public void getFilterOptions() {
        apiService
                .getFilterOptions()
                .enqueue(new Callback<FilterGetParamsResponseDto>() {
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

    /**
     * The cart total goes as a double along with the code and the area id. No discount arithmetic
     * is done in this class; the outcome arrives as a PromoResponseDto.
     */
    public void applyPromo(double totalPrice, String code) {
        apiService.applyPromo(totalPrice, code, GuestUserHomeActivity.operationalArea.getOperationalAreaId()).enqueue(new Callback<PromoResponseDto>() {
            @Override
            public void onResponse(Call<PromoResponseDto> call, Response<PromoResponseDto> response) {
                Constants.sendResponse(promoResponseDtoMutableLiveData, response, PromoResponseDto.class);
            }

            @Override
            public void onFailure(Call<PromoResponseDto> call, Throwable t) {
                promoResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public void getTopProduct(int page) {
        // The argument order here is area id first, then page, the reverse of getProductList and
        // sortedProduct, where the page comes first.
        apiService.getTopProducts(GuestUserHomeActivity.operationalArea.getOperationalAreaId(), page).enqueue(new Callback<TopProductsResponseDto>() {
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

    public void getDiscountedProduct(int page) {
        // Uses the same area-first argument order as getTopProduct.
        apiService
                .getDisCountedProducts(
                        GuestUserHomeActivity.operationalArea.getOperationalAreaId(),
                        page
                )
                .enqueue(new Callback<DiscountedProductsResponseDto>() {
                    @Override
                    public void onResponse(Call<DiscountedProductsResponseDto> call, Response<DiscountedProductsResponseDto> response) {
                        Constants.sendResponse(discountedProductsMutableLiveData, response, DiscountedProductsResponseDto.class);
                    }

                    @Override
                    public void onFailure(Call<DiscountedProductsResponseDto> call, Throwable t) {
                        discountedProductsMutableLiveData.setValue(null);
                    }
                });
    }

    public void getCoverageArea(int areaId) {

    }

    /**
     * Sends only the order id, without the area id. The result goes to cancelOrderLivedata, which
     * is read through getCancelOrderLivedata.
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


}
