/*
 * Carries sort and filter choices for a product list. The two constructors fill different pairs:
 * one sets categories and price range and leaves sortDirection null, while the other sets price
 * range and sort direction and leaves categoriesIds null. Only priceRange is set by both, so
 * receivers must expect one of the other two to be null unless a setter fills it.
 */
package asia.ifarmer.retailer.utils.eventbus.product;

import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;

import java.util.ArrayList;

public class SortAndFilterParams {
    /**
     * The list is stored by reference, so later changes to the caller's list show through here.
     */
    private ArrayList<FilterGetParamsResponseDto.Category> categoriesIds;
    private FilterGetParamsResponseDto.PriceRange priceRange;
    private String sortDirection;

    public SortAndFilterParams(ArrayList<FilterGetParamsResponseDto.Category> categoriesIds, FilterGetParamsResponseDto.PriceRange priceRange) {
        this.categoriesIds = categoriesIds;
        this.priceRange = priceRange;
    }

    public SortAndFilterParams(FilterGetParamsResponseDto.PriceRange priceRange,String sortDirection) {
        this.priceRange = priceRange;
        this.sortDirection = sortDirection;
    }

    public ArrayList<FilterGetParamsResponseDto.Category> getCategoriesIds() {
        return categoriesIds;
    }

    public FilterGetParamsResponseDto.PriceRange getPriceRange() { return priceRange; }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setCategoriesIds(ArrayList<FilterGetParamsResponseDto.Category> categoriesIds) {
        this.categoriesIds = categoriesIds;
    }

    public void setPriceRange(FilterGetParamsResponseDto.PriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }
}
