/*
 * Filter options offered for selection: a list of categories and a list of price ranges, read by
 * Gson from "categories" and "price_ranges". The nested PriceRange is also the type used by the
 * apply request and response, so a range chosen here can go straight into
 * FilterApplyRequestDto.Data. Category also carries a selected flag with no explicit key mapping.
 * Both lists start empty, so an absent key never leaves them null.
 */
package asia.ifarmer.retailer.model.demandRequest.filterProducts;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterGetParamsResponseDto extends BaseResponse {
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();
    @SerializedName("price_ranges")
    private List<PriceRange> priceRanges = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterGetParamsResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[categories=");
        builder.append(categories == null ? "<null>" : categories);
        builder.append(",priceRanges=");
        builder.append(priceRanges == null ? "<null>" : priceRanges);
        builder.append(',');
        // replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<PriceRange> getPriceRanges() {
        return priceRanges;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setPriceRanges(List<PriceRange> priceRanges) {
        this.priceRanges = priceRanges;
    }

    public static class Category {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title_bn")
        private String titleBn;
        private boolean selected;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Category.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",titleBn=");
            builder.append(titleBn == null ? "<null>" : titleBn);
            builder.append(',');
            // replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public Integer getId() {
            return id;
        }

        public String getTitleBn() {
            return titleBn;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitleBn(String titleBn) {
            this.titleBn = titleBn;
        }
    }

    /**
     * Serialised in both directions: received here, sent inside FilterApplyRequestDto.Data and
     * read back in FilterApplyResponseDto.Data, so renaming a key affects all three.
     */
    public static class PriceRange {
        /**
         * Boxed bounds: either may be null, and nothing here checks that min is not above max.
         */
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;
        /**
         * The display text comes ready-made from the JSON and is not built from min and max.
         */
        @SerializedName("display_range")
        private String displayRange;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(PriceRange.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[min=");
            builder.append(min == null ? "<null>" : min);
            builder.append(",max=");
            builder.append(max == null ? "<null>" : max);
            builder.append(",displayRange=");
            builder.append(displayRange == null ? "<null>" : displayRange);
            builder.append(',');
            // replace the trailing separator with the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public String getDisplayRange() {
            return displayRange;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

        public void setDisplayRange(String displayRange) {
            this.displayRange = displayRange;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public void setMin(Integer min) {
            this.min = min;
        }
    }
}
