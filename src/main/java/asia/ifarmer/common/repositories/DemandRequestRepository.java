/*
 * Wraps the demand-request API service so that each public fetch method enqueues one asynchronous
 * Retrofit call and publishes the outcome to a MutableLiveData, which callers get through a
 * matching getter. A response is handed to Constants.sendResponse together with the target
 * LiveData and a response class. A failed call sets that LiveData to null. The product, search,
 * promo, filter-apply and order-creation calls first reload the stored coverage area into the
 * shared address field and send its operational area id, or 1 when none is stored. The fetch
 * methods return nothing, so callers must observe the getter's LiveData to receive results.
 */
package asia.ifarmer.common.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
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

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandRequestRepository {

    /**
     * Built once per repository from the Retrofit instance that Constants supplies; every request
     * in this class goes through it.
     */
    private DemandRequestApiService apiService = Constants.getApiService().create(DemandRequestApiService.class);
    /**
     * The LiveData fields are raw-typed, so observers receive Object and must cast it to the
     * response type that the filling method passes to sendResponse.
     */
    private MutableLiveData productDetailsResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData productListResponseDtoMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by setSearchProduct.
     */
    private MutableLiveData searchProductLiveData = new MutableLiveData<>();
    /**
     * Shared by createOrder and getOrder, so an observer cannot tell which request produced a
     * value; with both in flight, the one that completes last sets the final value.
     */
    private MutableLiveData orderResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData similarProductLiveData = new MutableLiveData<>();

    private MutableLiveData completeOrderLd = new MutableLiveData<>();

    private MutableLiveData orderListResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData productCategoryResponseDtoMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by both sortedProduct overloads, with the same rule: the request that completes last
     * sets the final value.
     */
    private MutableLiveData sortedProductListResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData promoResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData topProductsMutableLiveData = new MutableLiveData<>();
    private MutableLiveData discountedProductsMutableLiveData = new MutableLiveData<>();
    private MutableLiveData cancelOrderLivedata = new MutableLiveData<>();
    private MutableLiveData coverageAreaLiveData = new MutableLiveData<>();
    private MutableLiveData filterOptionsResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData applyFilterResponseDtoMutableLiveData = new MutableLiveData<>();


    /**
     * Last coverage area read from shared preferences. Each area-dependent method overwrites it
     * just before building its call, so a change in the stored area takes effect on the next
     * request without a new repository.
     */
    private CoverageArea address;

    public DemandRequestRepository() {
        // Initial read only; every area-dependent method rereads the area before its request, so
        // this value is what the field holds until the first such call.
        address = Constants.getSharedPreferences().getCoverageArea();
    }


    public void sortedProduct(int page, int categoryId) {
        address = Constants.getSharedPreferences().getCoverageArea();
        // Falls back to area id 1 when no coverage area is stored. For example, with a stored area
        // whose operational id is 7 the request carries 7, and once the stored area is gone it
        // carries 1.
        Call<ProductListResponseDto> call = apiService.sortedProduct(page, categoryId, address != null ? address.getOperationalAreaId() : 1);
        // enqueue returns at once and the result arrives later through the callback; Retrofit on
        // Android runs these callbacks on the main thread by default, which is what permits
        // setValue inside them.
        call.enqueue(new Callback<ProductListResponseDto>() {
            @Override
            public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                // sendResponse gets the LiveData to fill and the class the body should be treated
                // as; every onResponse below follows this pattern.
                Constants.sendResponse(sortedProductListResponseDtoMutableLiveData, response, ProductListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                // null tells observers that no usable response arrived (network error, timeout, or
                // a body Retrofit could not convert); how an error HTTP status is published is
                // decided inside sendResponse.
                sortedProductListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Adds sort order and price range to the two-argument overload and publishes to the same
     * LiveData, so results from both overloads reach the same observers.
     */
    public void sortedProduct(int page, int categoryId, String sortingType, int minPrice, int maxPrice) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<ProductListResponseDto> call = apiService.sortedProduct(page, categoryId, sortingType, minPrice, maxPrice, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<ProductListResponseDto>() {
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
     * The result goes to applyFilterResponseDtoMutableLiveData, not to the category LiveData, even
     * though both carry ProductCategoryResponseDto.
     */
    public void applyFilterOnProducts(FilterApplyRequestDto dto) {
        address = Constants.getSharedPreferences().getCoverageArea();
        // Same area fallback as the other product calls: the stored area's operational id, or 1
        // when none is stored.
        Call<ProductCategoryResponseDto> call = apiService.applyFilter(dto, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<ProductCategoryResponseDto>() {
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
     * Sends the amount and the code along with the area id; the reply, or null on failure, goes to
     * promoResponseDtoMutableLiveData.
     */
    public void applyPromo(double amount, String promoCode) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<PromoResponseDto> call = apiService.applyPromo(amount, promoCode, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<PromoResponseDto>() {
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

    /**
     * Unlike the product calls, this sends no area id and leaves the address field untouched.
     */
    public void cancelOrder(String orderId) {
        Call<OrderResponseDto> call = apiService.cancelOrder(orderId);
        call.enqueue(new Callback<OrderResponseDto>() {
            @Override
            public void onResponse(Call<OrderResponseDto> call, Response<OrderResponseDto> response) {
                // The body class given here is ResponseBody, while the Call is typed
                // OrderResponseDto.
                Constants.sendResponse(cancelOrderLivedata, response, ResponseBody.class);
            }

            @Override
            public void onFailure(Call<OrderResponseDto> call, Throwable t) {
                cancelOrderLivedata.setValue(null);
            }
        });
    }

    /**
     * The caller's map is sent along with the order id, with no area id; the result goes to the
     * LiveData returned by getCompleted.
     */
    public void completeOrder(String id, HashMap<String, String> map) {
        Call<CompleteOrderResponseDto> call = apiService.completeOrder(id, map);
        call.enqueue(new Callback<CompleteOrderResponseDto>() {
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
     * Publishes to the same LiveData as getOrder, so observers of one also receive results of the
     * other.
     */
    public void createOrder(HashMap<String, String> body) {
        address = Constants.getSharedPreferences().getCoverageArea();
        // The body map is sent as given, with the area id (or 1 when none is stored) as the second
        // argument.
        Call<OrderResponseDto> call = apiService.createOrder(body, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<OrderResponseDto>() {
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

    public MutableLiveData getApplyFilterResponseDtoMutableLiveData() {
        return applyFilterResponseDtoMutableLiveData;
    }

    public MutableLiveData getCancelOrderLivedata() {
        return cancelOrderLivedata;
    }

    /**
     * Returns the LiveData filled by completeOrder.
     */
    public MutableLiveData getCompleted() {
        return completeOrderLd;
    }

    public void getCoverageArea(int id) {

    }

    public MutableLiveData getCoverageAreaLiveData() {
        return coverageAreaLiveData;
    }

    /**
     * Here and in getTopProduct, the area id comes before page in the call. In the other
     * area-dependent calls, the area id is the last argument.
     */
    public void getDiscountedProduct(int page) {
        address = Constants.getSharedPreferences().getCoverageArea();
        // Same fallback to 1 when no coverage area is stored, but here it is passed as the first
        // argument.
        Call<DiscountedProductsResponseDto> call = apiService.getDisCountedProducts(address != null ? address.getOperationalAreaId() : 1, page);
        call.enqueue(new Callback<DiscountedProductsResponseDto>() {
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

    public MutableLiveData getDiscountedProductsMutableLiveData() {
        return discountedProductsMutableLiveData;
    }

    /**
     * The request carries no arguments and no area id, and does not reread the stored coverage
     * area.
     */
    public void getFilterOptions() {
        Call<FilterGetParamsResponseDto> call = apiService.getFilterOptions();
        call.enqueue(new Callback<FilterGetParamsResponseDto>() {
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

    public MutableLiveData getFilterOptionsResponseDtoMutableLiveData() {
        return filterOptionsResponseDtoMutableLiveData;
    }

    /**
     * orderId is an int here but a String in cancelOrder; the result shares
     * orderResponseDtoMutableLiveData with createOrder.
     */
    public void getOrder(int orderId) {
        Call<OrderResponseDto> call = apiService.getOrder(orderId);
        call.enqueue(new Callback<OrderResponseDto>() {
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
     * Only the page is sent; this request carries no area id.
     */
    public void getOrderList(int page) {
        Call<OrderListResponseDto> call = apiService.getOrderList(page);
        call.enqueue(new Callback<OrderListResponseDto>() {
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

    public MutableLiveData getOrderListResponseDtoMutableLiveData() {
        return orderListResponseDtoMutableLiveData;
    }

    public MutableLiveData getOrderResponseDtoMutableLiveData() {
        return orderResponseDtoMutableLiveData;
    }

    /**
     * Publishes to productDetailsResponseDtoMutableLiveData; getSimilarProduct is a separate
     * request with its own LiveData.
     */
    public void getProduct(int productId) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<ProductDetailsResponseDto> call = apiService.getProductDetails(productId, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<ProductDetailsResponseDto>() {
            @Override
            public void onResponse(Call<ProductDetailsResponseDto> call, Response<ProductDetailsResponseDto> response) {
                Constants.sendResponse(productDetailsResponseDtoMutableLiveData, response, ProductDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductDetailsResponseDto> call, Throwable t) {
                productDetailsResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Requests the categories with the current area id, or 1 when none is stored; the result goes
     * to productCategoryResponseDtoMutableLiveData.
     */
    public void getProductCategory() {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<ProductCategoryResponseDto> call = apiService.getProductCategory(address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<ProductCategoryResponseDto>() {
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

    public MutableLiveData getProductCategoryResponseDtoMutableLiveData() {
        return productCategoryResponseDtoMutableLiveData;
    }

    public MutableLiveData getProductDetailsResponseDtoMutableLiveData() {
        return productDetailsResponseDtoMutableLiveData;

    }

    /**
     * page first, sort as given, area id last; the result goes to
     * productListResponseDtoMutableLiveData.
     */
    public void getProductList(int page, String sort) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<ProductListResponseDto> call = apiService.getProducts(page, sort, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<ProductListResponseDto>() {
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

    public MutableLiveData getProductListResponseDtoMutableLiveData() {
        return productListResponseDtoMutableLiveData;
    }

    public MutableLiveData getPromoResponseDtoMutableLiveData() {
        return promoResponseDtoMutableLiveData;
    }

    public MutableLiveData getSearchProductLiveData() {
        return searchProductLiveData;
    }

    /**
     * productId is a String here but an int in getProduct; the area id follows it as the last
     * argument.
     */
    public void getSimilarProduct(String productId) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<SimilarProductResponseDto> call = apiService.getSimilarProduct(productId, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<SimilarProductResponseDto>() {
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

    public MutableLiveData getSimilarProductLiveData() {
        return similarProductLiveData;
    }

    public MutableLiveData getSortedProductListResponseDtoMutableLiveData() {
        return sortedProductListResponseDtoMutableLiveData;
    }

    /**
     * A LiveData holds one value, so each page replaces the one before; an observer that shows
     * several pages must keep them itself.
     */
    public void getTopProduct(int page) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<TopProductsResponseDto> call = apiService.getTopProducts(address != null ? address.getOperationalAreaId() : 1, page);
        call.enqueue(new Callback<TopProductsResponseDto>() {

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
     * Returns the LiveData filled by getTopProduct.
     */
    public MutableLiveData getTopProductsMutableLiveData() {
        return topProductsMutableLiveData;
    }


    /**
     * Despite the setter-style name, this starts a search request: page and query s go to
     * searchProduct with the area id last, and the result lands in searchProductLiveData.
     */
    public void setSearchProduct(String s, int page) {
        address = Constants.getSharedPreferences().getCoverageArea();
        Call<ProductListResponseDto> call = apiService.searchProduct(page, s, address != null ? address.getOperationalAreaId() : 1);
        call.enqueue(new Callback<ProductListResponseDto>() {
            @Override
            public void onResponse(Call<ProductListResponseDto> call, Response<ProductListResponseDto> response) {
                Constants.sendResponse(searchProductLiveData, response, ProductListResponseDto.class);
            }

            @Override
            public void onFailure(Call<ProductListResponseDto> call, Throwable t) {
                // A failed search publishes null, the same as the other fetch methods.
                searchProductLiveData.setValue(null);
            }
        });
    }
}
