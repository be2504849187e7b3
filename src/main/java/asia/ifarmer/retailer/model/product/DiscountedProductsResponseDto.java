package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are boxed, so any value that was never set reads back as null rather than false or
 * zero.
 */
public class DiscountedProductsResponseDto extends BaseResponse{

    @SerializedName("next")
    private Boolean next;
    @SerializedName("total_result")
    private Integer totalResult;
    /**
     * Starts as null, not an empty list, so check for null before iterating.
     */
    @SerializedName("discounted_products")
    private List<DiscountedProducts> discountedProducts = null;

    public List<DiscountedProducts> getDiscountedProducts() {
        return discountedProducts;
    }

    public Boolean getNext() {
        return next;
    }

    public Integer getTotalResult() {
        return totalResult;
    }

    /**
     * Writes the same field as setDiscountedProducts, so the two setters are interchangeable.
     */
    public void setData(List<DiscountedProducts> discountedProducts) {
        this.discountedProducts = discountedProducts;
    }

    public void setDiscountedProducts(List<DiscountedProducts> discountedProducts) {
        this.discountedProducts = discountedProducts;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setTotalResult(Integer totalResult) {
        this.totalResult = totalResult;
    }

    /**
     * This is an inner class, not a static one, so each instance needs an enclosing
     * DiscountedProductsResponseDto before it can be created.
     */
    public class DiscountedProducts{

        @SerializedName("display")
        private Boolean display;
        @SerializedName("display_order")
        private Integer displayOrder;
        @SerializedName("product")
        private TopProductsResponseDto.Product product;

        public Boolean getDisplay() {
            return display;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public TopProductsResponseDto.Product getProduct() {
            return product;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setProduct(TopProductsResponseDto.Product product) {
            this.product = product;
        }
    }

}
