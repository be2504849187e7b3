/*
 * Describes the JSON shape of a product-category list reply so Gson can fill it. The top-level
 * "data" array becomes a list of Datum entries, each with an id, a type and an Attributes object.
 * Each Attributes holds a "products" array of Product entries, so parsing fills objects from the
 * outer response down to each product. Nothing here validates or derives values. The only
 * exceptions to the key-for-key mapping are viewType and isSelected: they carry no
 * @SerializedName, stay at their defaults unless a JSON key with the exact field name appears, and
 * callers change them through their setters.
 */
package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCategoryResponseDto extends BaseResponse {

    /**
     * Left null when the reply has no "data" key, so callers must null-check before iterating; an
     * empty JSON array gives an empty list instead. The explicit null initializer matches the
     * default Java would give anyway.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }


    /**
     * Static nested, so Gson and callers can create it without an enclosing
     * ProductCategoryResponseDto instance.
     */
    public static class Datum {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        int viewType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        /**
         * Static as well, so it keeps no link back to the Datum that holds it.
         */
        public static class Attributes {

            /**
             * Boxed Integer rather than int, so a missing or null "id" reads as null instead of 0;
             * showOrder, display and productsCount behave the same way.
             */
            @SerializedName("id")
            private Integer id;
            @SerializedName("title")
            private String title;
            @SerializedName("title_bn")
            private String titleBn;
            @SerializedName("image_url")
            private String imageUrl;
            @SerializedName("show_order")
            private Integer showOrder;
            @SerializedName("display")
            private Boolean display;
            @SerializedName("created")
            private String created;
            @SerializedName("created_at")
            private String createdAt;
            /**
             * Comes from its own JSON key and is not recomputed from products, so it can differ
             * from products.size().
             */
            @SerializedName("products_count")
            private Integer productsCount;
            /**
             * Null when "products" is absent; an empty JSON array gives an empty list, so callers
             * should handle both.
             */
            @SerializedName("products")
            private List<Product> products = null;
            /**
             * Unannotated like viewType: starts false, Gson fills it only from a key named
             * "isSelected", and setSelected is how callers toggle it.
             */
            private boolean isSelected;

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public Boolean getDisplay() {
                return display;
            }

            public void setDisplay(Boolean display) {
                this.display = display;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public List<Product> getProducts() {
                return products;
            }

            public void setProducts(List<Product> products) {
                this.products = products;
            }

            public Integer getProductsCount() {
                return productsCount;
            }

            public void setProductsCount(Integer productsCount) {
                this.productsCount = productsCount;
            }

            public Integer getShowOrder() {
                return showOrder;
            }

            public void setShowOrder(Integer showOrder) {
                this.showOrder = showOrder;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleBn() {
                return titleBn;
            }

            public void setTitleBn(String titleBn) {
                this.titleBn = titleBn;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }

    /**
     * Declared directly in the response class rather than inside Attributes, but within this file
     * only Attributes.products refers to it.
     */
    public static class Product {
        @SerializedName("id")
        private Integer id;

        @SerializedName("title")
        private String title;

        @SerializedName("title_bn")
        private String titleBn;

        @SerializedName("image_url")
        private String imageUrl;

        /**
         * price, strikeThroughPrice and discountTag are kept as text exactly as received, so a
         * numeric JSON value arrives in its string form and callers must parse it before any
         * arithmetic.
         */
        @SerializedName("price")
        private String price;

        @SerializedName("strike_through_price")
        private String strikeThroughPrice;

        @SerializedName("discount_tag")
        private String discountTag;

        @SerializedName("company_name")
        private String companyName;

        @SerializedName("unit")
        private String unit;

        public String getCompanyName() {
            return companyName;
        }

        public String getDiscountTag() {
            return discountTag;
        }

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getStrikeThroughPrice() {
            return strikeThroughPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleBn() {
            return titleBn;
        }

        public String getUnit() {
            return unit;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDiscountTag(String discountTag) {
            this.discountTag = discountTag;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }



        public void setStrikeThroughPrice(String strikeThroughPrice) {
            this.strikeThroughPrice = strikeThroughPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleBn(String titleBn) {
            this.titleBn = titleBn;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
