/*
 * Request body for applying product filters, which Gson serialises as
 * {"data":{"product_category_ids":[...],"price_range":{...}}}. Data is a static nested class, so
 * it can be built without an outer instance. The price range reuses
 * FilterGetParamsResponseDto.PriceRange, so a range received from that response can be sent back
 * unchanged.
 */
package asia.ifarmer.retailer.model.demandRequest.filterProducts;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterApplyRequestDto {
    @SerializedName("data")
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("product_category_ids")
        private List<Integer> productCategoryIds = new ArrayList<>();
        @SerializedName("price_range")
        private FilterGetParamsResponseDto.PriceRange priceRange;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Data.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[productCategoryIds=");
            builder.append(productCategoryIds == null ? "<null>" : productCategoryIds);
            builder.append(",priceRange=");
            builder.append(priceRange == null ? "<null>" : priceRange);
            builder.append(',');
            // replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public FilterGetParamsResponseDto.PriceRange getPriceRange() {
            return priceRange;
        }

        /**
         * Returns the field itself, so callers may add ids to it in place; setting null through
         * the setter drops the key from the JSON under default settings.
         */
        public List<Integer> getProductCategoryIds() {
            return productCategoryIds;
        }

        public void setPriceRange(FilterGetParamsResponseDto.PriceRange priceRange) {
            this.priceRange = priceRange;
        }

        public void setProductCategoryIds(List<Integer> productCategoryIds) {
            this.productCategoryIds = productCategoryIds;
        }
    }
}
