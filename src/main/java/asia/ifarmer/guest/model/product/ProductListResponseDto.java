/*
 * Describes the JSON body of a paged product listing so that Gson can fill it by reflection, with
 * each @SerializedName key mapped onto a field. Data flows from the top-level next, products and
 * total_result keys into Products. The data array in Products holds Datum entries, and each Datum
 * wraps an Attributes object with the product's own fields. Attributes takes its additional field,
 * discount and vendor types from the retailer package's ProductDetailsResponseDto, and Datum
 * points at the retailer package's SimilarProductResponseDto, so changes to those classes change
 * how this JSON is read. No method computes anything: every getter returns the stored reference
 * and every setter overwrites it.
 */
package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The three top-level fields are declared at the end of the class, but Gson matches them by key,
 * not by position, so their place in the source has no effect on parsing.
 */
public class ProductListResponseDto extends BaseResponse {
    /**
     * Returns null rather than false when the response has no next key, so callers testing it in
     * an if must guard against unboxing a null.
     */
    public Boolean getNext() {
        return next;
    }
    public Products getProducts() {
        return products;
    }
    /**
     * Because the backing field is a primitive int, a response without total_result reads as 0,
     * which is indistinguishable from a genuinely empty result.
     */
    public int getTotalResult() {
        return totalResult;
    }
    public void setNext(Boolean next) {
        this.next = next;
    }
    public void setProducts(Products products) {
        this.products = products;
    }
    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    /**
     * Non-static inner class, so any code that builds one by hand needs an enclosing instance, as
     * in response.new Products().
     */
    public class Products {

        /**
         * Stays null, not empty, when the JSON lacks a data key, so iterating over getData()
         * without a null check can throw.
         */
        @SerializedName("data")
        private List<Datum> data = null;

        /**
         * Hands back the stored list itself, so edits a caller makes to it show through on this
         * object.
         */
        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }



    /**
     * Static nested class, so it can be created without a ProductListResponseDto instance; the
     * guest SimilarProductResponseDto instead lists the retailer package's Datum type.
     */
    public static class Datum {
        @SerializedName("attributes")
        private Attributes attributes;
        @SerializedName("id")
        private String id;
        private boolean selected;

        /**
         * Like selected, this is matched only by its Java name. It is 0 when the JSON does not
         * carry it.
         */
        private int viewType;
        /**
         * Typed with the retailer package's SimilarProductResponseDto, not the guest one in this
         * package. A JSON key named similarProducts must match that class's shape.
         */
        private asia.ifarmer.retailer.model.product.SimilarProductResponseDto similarProducts;
        @SerializedName("type")
        private String type;

        public Attributes getAttributes() {
            return attributes;
        }
        public String getId() {
            return id;
        }
        public asia.ifarmer.retailer.model.product.SimilarProductResponseDto getSimilarProducts() {
            return similarProducts;
        }
        public String getType() {
            return type;
        }
        public int getViewType() {
            return viewType;
        }
        public boolean isSelected() {
            return selected;
        }
        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
        public void setSimilarProducts(asia.ifarmer.retailer.model.product.SimilarProductResponseDto similarProducts) {
            this.similarProducts = similarProducts;
        }
        public void setType(String type) {
            this.type = type;
        }
        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Static nested class whose fields mirror one product record. Every numeric field uses a boxed
     * type, so a missing key gives null rather than 0.
     */
    public static class Attributes {

        /**
         * The element type comes from the retailer ProductDetailsResponseDto. The list is null
         * when additional_fields is absent.
         */
        @SerializedName("additional_fields")
        private List<ProductDetailsResponseDto.AdditionalField> additionalFields = null;
        /**
         * Declared as Integer while price is Double. A bulk_price of 99.5 would not fit an int and
         * makes Gson reject the response, whereas a price of 120 is read as 120.0.
         */
        @SerializedName("bulk_price")
        private Integer bulkPrice;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("delivery_details")
        private String deliveryDetails;
        @SerializedName("desc")
        private String desc;
        @SerializedName("discount")
        private ProductDetailsResponseDto.Discount discount;
        /**
         * Kept separately from price and from the discount object. Nothing in this class derives
         * one from another, so callers must compute any discounted figure themselves.
         */
        @SerializedName("discount_amount")
        private Double discountAmount;
        @SerializedName("discount_id")
        private Integer discountId;
        @SerializedName("discount_title")
        private String discountTitle;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("id")
        private Integer id;
        /**
         * Holds the JSON array of image URL strings as given. It is null when image_urls is
         * missing.
         */
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("inventory")
        private Integer inventory;
        /**
         * Typed as String while min_unit is Integer, so the two limits cannot be compared directly
         * without parsing maxUnit first.
         */
        @SerializedName("max_unit")
        private String maxUnit;
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("price")
        private Double price;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        @SerializedName("short_desc")
        private String shortDesc;
        /**
         * Kept as the raw string from the JSON instead of a Boolean. Any test on it must compare
         * string values.
         */
        @SerializedName("show_discount")
        private String showDiscount;
        @SerializedName("show_order")
        private String showOrder;
        @SerializedName("sku")
        private String sku;
        @SerializedName("sold")
        private Integer sold;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("unit")
        private String unit;
        @SerializedName("unit_bn")
        private String unitBn;
        @SerializedName("unit_increment")
        private Integer unitIncrement;
        @SerializedName("vendor")
        private String vendor;
        /**
         * Uses the retailer package's VendorObj type, so that class decides which vendor keys are
         * kept.
         */
        @SerializedName("vendor_obj")
        private ProductDetailsResponseDto.VendorObj vendorObj;

        public List<ProductDetailsResponseDto.AdditionalField> getAdditionalFields() {
            return additionalFields;
        }

        public Integer getBulkPrice() {
            return bulkPrice;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public String getDeliveryDetails() {
            return deliveryDetails;
        }

        public String getDesc() {
            return desc;
        }

        public ProductDetailsResponseDto.Discount getDiscount() {
            return discount;
        }

        public Double getDiscountAmount() {
            return discountAmount;
        }

        public Integer getDiscountId() {
            return discountId;
        }

        public String getDiscountTitle() {
            return discountTitle;
        }

        public Boolean getDisplay() {
            return display;
        }

        public Integer getId() {
            return id;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public Integer getInventory() {
            return inventory;
        }

        public String getMaxUnit() {
            return maxUnit;
        }

        public Integer getMinUnit() {
            return minUnit;
        }

        public Double getPrice() {
            return price;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public Integer getProductCategoryId() {
            return productCategoryId;
        }

        public Integer getRemainingQty() {
            return remainingQty;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public String getShowDiscount() {
            return showDiscount;
        }

        public String getShowOrder() {
            return showOrder;
        }

        public String getSku() {
            return sku;
        }

        public Integer getSold() {
            return sold;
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

        public String getUnitBn() {
            return unitBn;
        }

        public Integer getUnitIncrement() {
            return unitIncrement;
        }

        public String getVendor() {
            return vendor;
        }

        public ProductDetailsResponseDto.VendorObj getVendorObj() {
            return vendorObj;
        }

        public void setAdditionalFields(List<ProductDetailsResponseDto.AdditionalField> additionalFields) {
            this.additionalFields = additionalFields;
        }

        public void setBulkPrice(Integer bulkPrice) {
            this.bulkPrice = bulkPrice;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeliveryDetails(String deliveryDetails) {
            this.deliveryDetails = deliveryDetails;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscount(ProductDetailsResponseDto.Discount discount) {
            this.discount = discount;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountId(Integer discountId) {
            this.discountId = discountId;
        }

        public void setDiscountTitle(String discountTitle) {
            this.discountTitle = discountTitle;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public void setMaxUnit(String maxUnit) {
            this.maxUnit = maxUnit;
        }

        public void setMinUnit(Integer minUnit) {
            this.minUnit = minUnit;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCategoryId(Integer productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setRemainingQty(Integer remainingQty) {
            this.remainingQty = remainingQty;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setShowDiscount(String showDiscount) {
            this.showDiscount = showDiscount;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSold(Integer sold) {
            this.sold = sold;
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

        public void setUnitBn(String unitBn) {
            this.unitBn = unitBn;
        }

        public void setUnitIncrement(Integer unitIncrement) {
            this.unitIncrement = unitIncrement;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setVendorObj(ProductDetailsResponseDto.VendorObj vendorObj) {
            this.vendorObj = vendorObj;
        }
    }

    /**
     * Boxed, so it is null when the key is absent. It serializes back under the name next.
     */
    @SerializedName("next")
    private Boolean next;
    @SerializedName("products")
    private Products products;
    /**
     * A primitive field, so an absent total_result leaves it at 0.
     */
    @SerializedName("total_result")
    private int totalResult;
}
