/*
 * Builds the request body for applying product filters; Gson writes data.price_range and
 * data.product_category_ids from the nested Data object. The price range type is
 * FilterGetParamsResponseDto.PriceRange from this same package, so a range received from the
 * filter parameters response can be set here as it is. Each toString prints the class name, the
 * identity hash in hex and the fields, for logging.
 */
package asia.ifarmer.guest.model.demandRequest.filterProducts;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterApplyRequestDto {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Prints ...FilterApplyRequestDto@<hex>[data=<null>] when data is unset, and otherwise embeds
     * Data.toString in place of <null>.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterApplyRequestDto.class.getName());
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
        private FilterGetParamsResponseDto.PriceRange priceRange;

        /**
         * Starts as an empty list, so a new request sends [] for category ids unless ids are
         * added. setProductCategoryIds can still store null, which toString prints as <null>.
         */
        @SerializedName("product_category_ids")
        private List<Integer> productCategoryIds = new ArrayList<>();

        public FilterGetParamsResponseDto.PriceRange getPriceRange() {
            return priceRange;
        }

        public List<Integer> getProductCategoryIds() {
            return productCategoryIds;
        }

        public void setPriceRange(FilterGetParamsResponseDto.PriceRange priceRange) {
            this.priceRange = priceRange;
        }

        public void setProductCategoryIds(List<Integer> productCategoryIds) {
            this.productCategoryIds = productCategoryIds;
        }

        /**
         * With ids 3 and 7 and no range set, the result reads ...Data@<hex>[productCategoryIds=[3,
         * 7],priceRange=<null>].
         */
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
