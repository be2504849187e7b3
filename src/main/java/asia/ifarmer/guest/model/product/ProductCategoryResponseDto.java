/*
 * Models a product-category response: data is a list of Datum entries, each with an id, a type and
 * an Attributes object that describes one category and the Product entries listed under it. Gson
 * binds each annotated field to the JSON key named in its @SerializedName, and the accessors only
 * read or write fields. Datum.viewType and Attributes.isSelected carry no such annotation, unlike
 * the rest, and start at 0 and false until their setters are called. All nested classes are
 * static, so each can be built without an enclosing instance.
 */
package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductCategoryResponseDto extends BaseResponse {

    /**
     * Null, not empty, if the response has no data key; iterate only after a null check.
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
     * Static nested product entry with fewer fields than the Attributes of
     * ProductDetailsResponseDto, and a separate type from it.
     */
    public static class Product {
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("discount_tag")
        private String discountTag;
        /**
         * Integer id, unlike Datum.id which is a String.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("image_url")
        private String imageUrl;
        /**
         * Kept as a String, as is strike_through_price, so any arithmetic on it needs an explicit
         * parse; ProductDetailsResponseDto reads price as a Double instead.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("strike_through_price")
        private String strikeThroughPrice;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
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

    /**
     * One category entry: id and type sit beside the attributes object, and viewType is an extra
     * value with no JSON key.
     */
    public static class Datum {
        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * A String, while the nested Attributes.id is an Integer; compare them only after
         * converting one side.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        int viewType;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getViewType() {
            return viewType;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }


        /**
         * Static nested inside Datum, so code outside refers to it as
         * ProductCategoryResponseDto.Datum.Attributes.
         */
        public static class Attributes {

            /**
             * Both created and created_at are mapped, each as a raw String with no date parsing
             * here.
             */
            @SerializedName("created")
            private String created;
            @SerializedName("created_at")
            private String createdAt;
            /**
             * Boxed Boolean, so an absent display key leaves null, and unboxing it then throws
             * NullPointerException.
             */
            @SerializedName("display")
            private Boolean display;
            @SerializedName("id")
            private Integer id;
            @SerializedName("image_url")
            private String imageUrl;
            private boolean isSelected;
            /**
             * Null when products is absent; its size need not equal productsCount, since the two
             * are read from separate keys.
             */
            @SerializedName("products")
            private List<Product> products = null;
            @SerializedName("products_count")
            private Integer productsCount;
            /**
             * Integer here, whereas the detail response maps show_order as a String.
             */
            @SerializedName("show_order")
            private Integer showOrder;
            @SerializedName("title")
            private String title;
            @SerializedName("title_bn")
            private String titleBn;

            public String getCreated() {
                return created;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public Boolean getDisplay() {
                return display;
            }

            public Integer getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public List<Product> getProducts() {
                return products;
            }

            public Integer getProductsCount() {
                return productsCount;
            }

            public Integer getShowOrder() {
                return showOrder;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleBn() {
                return titleBn;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setDisplay(Boolean display) {
                this.display = display;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setProducts(List<Product> products) {
                this.products = products;
            }

            public void setProductsCount(Integer productsCount) {
                this.productsCount = productsCount;
            }

            /**
             * Assigns without this. because the parameter is named selected, not isSelected.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setShowOrder(Integer showOrder) {
                this.showOrder = showOrder;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleBn(String titleBn) {
                this.titleBn = titleBn;
            }
        }

    }
}
