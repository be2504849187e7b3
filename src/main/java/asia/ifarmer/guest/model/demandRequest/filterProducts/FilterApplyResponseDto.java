/*
 * Reads the response to a filter apply call, shaped like the request: a data object with
 * price_range and product_category_ids. Unlike the request DTO, its price range type is the
 * PriceRange from the retailer package's FilterGetParamsResponseDto, not the one in this package.
 * The two Data classes therefore cannot share a PriceRange value without copying its fields. It
 * does not extend BaseResponse, so the data key is the only one mapped from the body.
 */
package asia.ifarmer.guest.model.demandRequest.filterProducts;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterApplyResponseDto {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Prints ...FilterApplyResponseDto@<hex>[data=...], with <null> standing in for a missing data
     * object.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterApplyResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[data=");
        builder.append(data == null ? "<null>" : data);
        builder.append(',');
        // replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public static class Data {

        @SerializedName("price_range")
        private asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto.PriceRange priceRange;

        /**
         * Empty by default, so a body without this key keeps [] after parsing.
         * setProductCategoryIds(null) can still make it null, which toString prints as <null>.
         */
        @SerializedName("product_category_ids")
        private List<Integer> productCategoryIds = new ArrayList<>();

        public asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto.PriceRange getPriceRange() {
            return priceRange;
        }

        public List<Integer> getProductCategoryIds() {
            return productCategoryIds;
        }

        public void setPriceRange(asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto.PriceRange priceRange) {
            this.priceRange = priceRange;
        }

        public void setProductCategoryIds(List<Integer> productCategoryIds) {
            this.productCategoryIds = productCategoryIds;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Data.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[productCategoryIds=");
            builder.append(productCategoryIds == null ? "<null>" : productCategoryIds);
            builder.append(",priceRange=");
            builder.append(priceRange != null ? priceRange : "<null>");
            builder.append(',');
            // replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

    }
}
