package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import na.b_2;

/**
 * The nested types here are static and can be created on their own, unlike the inner classes of
 * ProductDetailsResponseDto.
 */
public class ProductCategoryResponseDto extends BaseResponse {

    /**
     * Null until set; an absent list is not replaced by an empty one.
     */
    @b_2("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public static class Product {
        @b_2("company_name")
        private String companyName;
        @b_2("discount_tag")
        private String discountTag;
        @b_2("id")
        private Integer id;
        @b_2("image_url")
        private String imageUrl;
        /**
         * Both price and strikeThroughPrice are text, so parse them before any arithmetic or
         * numeric comparison.
         */
        @b_2("price")
        private String price;
        @b_2("strike_through_price")
        private String strikeThroughPrice;
        @b_2("title")
        private String title;
        @b_2("title_bn")
        private String titleBn;
        @b_2("unit")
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
     * One entry of the data list. id is a String here, while Attributes.id is an Integer, so
     * convert one before comparing them.
     */
    public static class Datum {
        @b_2("attributes")
        private Attributes attributes;
        @b_2("id")
        private String id;
        @b_2("type")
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
         * Static, so it can be built without a Datum instance.
         */
        public static class Attributes {

            @b_2("created")
            private String created;
            @b_2("created_at")
            private String createdAt;
            /**
             * Boxed Boolean; unboxing it in a condition throws NullPointerException when it was
             * never set.
             */
            @b_2("display")
            private Boolean display;
            @b_2("id")
            private Integer id;
            @b_2("image_url")
            private String imageUrl;
            private boolean isSelected;
            /**
             * Null until set. productsCount is held separately, and nothing here keeps it equal to
             * the size of this list.
             */
            @b_2("products")
            private List<Product> products = null;
            @b_2("products_count")
            private Integer productsCount;
            /**
             * An Integer here, while the product-details Attributes keeps showOrder as a String.
             */
            @b_2("show_order")
            private Integer showOrder;
            @b_2("title")
            private String title;
            @b_2("title_bn")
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

            /**
             * Reads the isSelected flag, which has no key; setSelected is its only setter.
             */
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
