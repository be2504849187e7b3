/*
 * Serves the product browsing screens. It loads paged product lists, filters and filter options,
 * categories, category-sorted products, similar, top and discounted products, and the retailer's
 * coverage area name. Each request method hands its arguments to a DemandRequestRepository created
 * by init and returns nothing, and callers read results from the LiveData getter paired with it.
 * Plain lists, filtered lists, sorted lists and the other product groups each use their own
 * LiveData, so observing one does not show results of another. init must run before any other
 * call.
 */
package asia.ifarmer.retailer.viewModel.demandRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.retailer.repositories.demandRequest.DemandRequestRepository;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;
import okhttp3.ResponseBody;

public class ProductListViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    public LiveData<ProductListResponseDto> getProductListLiveData() {
        return demandRequestRepository.getProductListResponseDtoMutableLiveData();
    }

    /**
     * The sort String goes to the repository unchanged, and results arrive on
     * getProductListLiveData.
     */
    public void getProducts(int page, String sort) {
        demandRequestRepository.getProductList(page, sort);
    }

    /**
     * Results of applying the filter come back on getApplyFilterLiveData, not on the plain product
     * list.
     */
    public void applyFilterPrams(FilterApplyRequestDto requestDto) {
        demandRequestRepository.applyFilterOnProducts(requestDto);
    }

    public LiveData getApplyFilterLiveData() {
        return demandRequestRepository.getApplyFilterResponseDtoMutableLiveData();
    }

    /**
     * The filter options load separately from applying a filter. Read them from
     * getFilterOptionsLiveData.
     */
    public void getFilterOptions() {
        demandRequestRepository.getFilterOptions();
    }

    public LiveData getFilterOptionsLiveData() {
        return demandRequestRepository.getFilterOptionsResponseDtoMutableLiveData();
    }

    public void getCoverageArea(int retailerId) {
        demandRequestRepository.getCoverageArea(retailerId);
    }

    public LiveData<ResponseBody> getCoverageAreaNameLiveData() {
        // The raw cast lets the repository's LiveData be returned as LiveData<ResponseBody>
        // without a compile-time type check, so a value of another type would fail only when an
        // observer uses it as a ResponseBody.
        return (LiveData) demandRequestRepository.getCoverageAreaLiveData();
    }

    public void getProductCategory() {
        demandRequestRepository.getProductCategory();
    }

    public LiveData<ProductCategoryResponseDto> getProductCategoryLiveData() {
        return demandRequestRepository.getProductCategoryResponseDtoMutableLiveData();
    }

    /**
     * This short overload takes only page and categoryId. The five-argument overload adds a sort
     * and a price range.
     */
    public void sortedProduct(int page, int categoryId) {
        demandRequestRepository.sortedProduct(page, categoryId);
    }

    /**
     * Argument order is page, categoryId, sort, min, max. Swapping min and max still compiles
     * because both are int, so check the order at call sites.
     */
    public void sortedProduct(int page, int categoryId, String sort, int min, int max) {
        demandRequestRepository.sortedProduct(page, categoryId, sort, min, max);
    }

    /**
     * Receives sorted results, separate from the LiveData of getProducts.
     */
    public LiveData<ProductListResponseDto> getSortedProductsLiveData() {
        return demandRequestRepository.getSortedProductListResponseDtoMutableLiveData();
    }

    /**
     * The product id is a String here, though the page and category arguments elsewhere are ints.
     */
    public void getSimilarProduct(String productId) {
        demandRequestRepository.getSimilarProduct(productId);
    }

    public LiveData getSimilarProductListLiveData() {
        return demandRequestRepository.getSimilarProductLiveData();
    }

    public void getTopProducts(int page) {
        demandRequestRepository.getTopProduct(page);
    }

    public LiveData<TopProductsResponseDto> getTopProductsLiveData() {
        return demandRequestRepository.getTopProductsMutableLiveData();
    }

    public void getDiscountedProducts(int page) {
        demandRequestRepository.getDiscountedProduct(page);
    }

    public LiveData<DiscountedProductsResponseDto> getDiscountedProductsLiveData() {
        return demandRequestRepository.getDiscountedProductsMutableLiveData();
    }
}
