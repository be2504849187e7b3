/*
 * Bundles product filter choices: a list of categories, a price range and a sort direction string.
 * Both constructors set priceRange, but the first leaves sortDirection null and the second leaves
 * categoriesIds null, so readers must handle a null in whichever field their constructor skipped.
 */
package asia.ifarmer.guest.utils.eventbus.product;

import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterGetParamsResponseDto;

import java.util.ArrayList;

public class SortAndFilterParams {

    private ArrayList<FilterGetParamsResponseDto.Category> categoriesIds;
    private FilterGetParamsResponseDto.PriceRange priceRange;
    private String sortDirection;

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public SortAndFilterParams(ArrayList<FilterGetParamsResponseDto.Category> categoriesIds, FilterGetParamsResponseDto.PriceRange priceRange) {
        this.categoriesIds = categoriesIds;
        this.priceRange = priceRange;
    }

    public SortAndFilterParams(FilterGetParamsResponseDto.PriceRange priceRange, String sortDirection) {
        this.priceRange = priceRange;
        this.sortDirection = sortDirection;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object and the
     * caller's original list.
     */
    public ArrayList<FilterGetParamsResponseDto.Category> getCategoriesIds() {
        return categoriesIds;
    }

    public FilterGetParamsResponseDto.PriceRange getPriceRange() {
        return priceRange;
    }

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
