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

/**
 * Every method forwards to demandRequestRepository, so init must be called before any fetch or
 * getter.
 */
public class ProductListViewModel extends ViewModel {
    DemandRequestRepository demandRequestRepository;

    public void init() {
        demandRequestRepository = new DemandRequestRepository();
    }

    public LiveData<ProductListResponseDto> getProductListLiveData() {
        return demandRequestRepository.getProductListResponseDtoMutableLiveData();
    }

    public void getProducts(int retailerId, String query) {
        demandRequestRepository.getProductList(retailerId, query);
    }

    public void applyFilterPrams(FilterApplyRequestDto requestDto) {
        demandRequestRepository.applyFilterOnProducts(requestDto);
    }

    public LiveData getApplyFilterLiveData() {
        return demandRequestRepository.getApplyFilterResponseDtoMutableLiveData();
    }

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
        return (LiveData) demandRequestRepository.getCoverageAreaLiveData();
    }

    public void getProductCategory() {
        demandRequestRepository.getProductCategory();
    }

    public LiveData<ProductCategoryResponseDto> getProductCategoryLiveData() {
        return demandRequestRepository.getProductCategoryResponseDtoMutableLiveData();
    }

    /**
     * This short overload takes only retailerId and a minimum. The five-argument overload adds a
     * category, a query and an upper bound.
     */
    public void sortedProduct(int retailerId, int min) {
        demandRequestRepository.sortedProduct(retailerId, min);
    }

    /**
     * Argument order is ShopId, categoryId, query, min, max. Swapping min and max still compiles
     * because both are int, so check the order at call sites.
     */
    public void sortedProduct(int ShopId, int categoryId, String query, int min, int max) {
        demandRequestRepository.sortedProduct(ShopId, categoryId, query, min, max);
    }

    public LiveData<ProductListResponseDto> getSortedProductsLiveData() {
        return demandRequestRepository.getSortedProductListResponseDtoMutableLiveData();
    }

    public void getSimilarProduct(String productId) {
        demandRequestRepository.getSimilarProduct(productId);
    }

    public LiveData getSimilarProductListLiveData() {
        return demandRequestRepository.getSimilarProductLiveData();
    }

    public void getTopProducts(int retailerId) {
        demandRequestRepository.getTopProduct(retailerId);
    }

    public LiveData<TopProductsResponseDto> getTopProductsLiveData() {
        return demandRequestRepository.getTopProductsMutableLiveData();
    }

    public void getDiscountedProducts(int retailerId) {
        demandRequestRepository.getDiscountedProduct(retailerId);
    }

    public LiveData<DiscountedProductsResponseDto> getDiscountedProductsLiveData() {
        return demandRequestRepository.getDiscountedProductsMutableLiveData();
    }
}
