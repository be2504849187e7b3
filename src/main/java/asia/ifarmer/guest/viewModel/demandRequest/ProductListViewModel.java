/*
 * Backs the product browsing screens by forwarding each request to the guest
 * DemandRequestRepository and returning the repository holder where its result is published.
 * Requests and holders come in pairs: product pages, top products, categories, discounted
 * products, filter options, applied filters, coverage areas, sorted products and similar products.
 * No request returns its result directly, so callers observe the getter and then issue the
 * request, as CategoriesActivity does with the category pair. init() must run first, because every
 * method dereferences the repository field.
 */
package asia.ifarmer.guest.viewModel.demandRequest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterApplyRequestDto;
import asia.ifarmer.guest.repositories.demandRequest.DemandRequestRepository;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.guest.model.product.TopProductsResponseDto;

public class ProductListViewModel extends ViewModel {

    DemandRequestRepository demandRequestRepository;

    public void init(){
        demandRequestRepository = new DemandRequestRepository();
    }

    /**
     * page and sort go through unchanged; the resulting list arrives in getProductListLiveData().
     */
    public void getProducts(int page, String sort){
        demandRequestRepository.getProductList(page, sort);
    }

    public MutableLiveData<ProductListResponseDto> getProductListLiveData(){
        return demandRequestRepository.getProductListResponseDtoMutableLiveData();
    }

    public void getTopProducts(int page){
        demandRequestRepository.getTopProduct(page);
    }

    public MutableLiveData<TopProductsResponseDto> getTopProductsLiveData(){
        return demandRequestRepository.getTopProductsMutableLiveData();
    }

    public void getProductCategory(){
        demandRequestRepository.getProductCategory();
    }

    public MutableLiveData<ProductCategoryResponseDto> getProductCategoryLiveData(){
        return demandRequestRepository.getProductCategoryResponseDtoMutableLiveData();
    }

    public void getDiscountedProducts(int page){
        demandRequestRepository.getDiscountedProduct(page);
    }

    public MutableLiveData<DiscountedProductsResponseDto> getDiscountedProductsLiveData(){
        return demandRequestRepository.getDiscountedProductsMutableLiveData();
    }

    public void getFilterOptions(){
        demandRequestRepository.getFilterOptions();
    }

    /**
     * Raw holder, so observers pick the value type themselves.
     */
    public MutableLiveData getFilterOptionsLiveData(){
        return demandRequestRepository.getFilterOptionsResponseDtoMutableLiveData();
    }

    /**
     * The request object is sent as the caller built it, with category ids and price range already
     * filled in.
     */
    public void applyFilterPrams(FilterApplyRequestDto filterApplyRequestDto){
        demandRequestRepository.applyFilterOnProducts(filterApplyRequestDto);
    }

    /**
     * Raw holder; SortedAndFilteredProductsActivity observes it as ProductCategoryResponseDto and
     * checks the response code and message itself.
     */
    public MutableLiveData getApplyFilterLiveData(){
        return demandRequestRepository.getApplyFilterResponseDtoMutableLiveData();
    }

    //    coverage area
    public void getCoverageArea(int district_id){
        demandRequestRepository.getCoverageArea(district_id);
    }

    public MutableLiveData getCoverageAreaNameLiveData(){
        return demandRequestRepository.getCoverageAreaLiveData();
    }

    //    sorted product
    public void sortedProduct(int page, int categoryId){
        demandRequestRepository.sortedProduct(page, categoryId);
    }

    /**
     * Both overloads publish to getSortedProductsLiveData(), so one observer serves the short form
     * and the form with sort text and min and max price bounds.
     */
    public void sortedProduct(int page, int categoryId, String sort, int minPrice, int maxPrice){
        demandRequestRepository.sortedProduct(page, categoryId, sort, minPrice, maxPrice);
    }

    public MutableLiveData<ProductListResponseDto> getSortedProductsLiveData(){
        return demandRequestRepository.getSortedProductListResponseDtoMutableLiveData();
    }

    // Similar product
    public void getSimilarProduct(String productId){
        demandRequestRepository.getSimilarProduct(productId);
    }
    public MutableLiveData getSimilarProductListLiveData(){
        return demandRequestRepository.getSimilarProductLiveData();
    }
}
