/*
 * Reads the choices for the product filter: a list of categories and a list of price ranges, each
 * parsed from its JSON key. Category adds a selected flag with no annotation, so Gson binds it to
 * a key of the same name; its setter lets callers mark which categories were picked. A chosen
 * PriceRange has exactly the type that FilterApplyRequestDto.Data expects. Category ids are
 * Integer, the element type of that request's product_category_ids list. Every toString prints the
 * class name, the identity hash in hex and the fields.
 */
package asia.ifarmer.guest.model.demandRequest.filterProducts;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterGetParamsResponseDto extends BaseResponse {

    /**
     * Both lists start empty, so a body that lacks either key still gives an empty list. Only an
     * explicit setter call with null makes a getter return null.
     */
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();


    @SerializedName("price_ranges")
    private List<PriceRange> priceRanges = new ArrayList<>();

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

    /**
     * Each list prints through its elements' own toString, for example
     * [categories=[...Category@<hex>[id=2,titleBn=<null>]],priceRanges=[]].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterGetParamsResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[categories=");
        builder.append(categories == null ? "<null>" : categories);
        builder.append(",priceRanges=");
        builder.append(priceRanges != null ? priceRanges : "<null>");
        builder.append(',');
        // replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * One selectable category: the server's id and title_bn, plus the selected state kept
     * alongside them.
     */
    public static class Category {

        @SerializedName("id")
        private Integer id;

        @SerializedName("title_bn")
        private String titleBn;

        private boolean selected;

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

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Category.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",titleBn=");
            builder.append(titleBn != null ? titleBn : "<null>");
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

    public static class PriceRange {

        /**
         * min and max are Integer wrappers and may be null. Nothing here checks that min is below
         * max, and displayRange is separate text that is not derived from them.
         */
        @SerializedName("min")
        private Integer min;

        @SerializedName("max")
        private Integer max;

        @SerializedName("display_range")
        private String displayRange;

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

        /**
         * With min 100, max 500 and no display text, the output is
         * ...PriceRange@<hex>[min=100,max=500,displayRange=<null>].
         */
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
            builder.append(displayRange != null ? displayRange : "<null>");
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
