/*
 * Holds a parsed product-list reply, with Gson mapping snake_case JSON keys onto fields through
 * @SerializedName. Data runs from the top object through Products to a list of Datum entries, and
 * each Datum wraps an Attributes record for one product. Datum also has three fields without
 * @SerializedName (selected, similarProducts, viewType), which setters can fill beside the parsed
 * data. Attributes reuses the AdditionalField, Discount and VendorObj types nested in
 * ProductDetailsResponseDto. A Datum can point to a SimilarProductResponseDto whose lists hold
 * Datum objects again.
 */
package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, so Gson also fills the fields declared there from the same JSON object as
 * next, products and total_result.
 */
public class ProductListResponseDto extends BaseResponse {
    /**
     * Boxed Boolean: a missing or null "next" leaves it null, so unboxing it, as in if
     * (getNext()), throws NullPointerException; Boolean.TRUE.equals(getNext()) treats null as
     * false.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * Products is an object wrapping the array, not the array itself, matching JSON shaped as
     * {"products": {"data": [...]}}.
     */
    @SerializedName("products")
    private ProductListResponseDto.Products products;
    /**
     * Primitive int: when "total_result" is missing the field keeps its default 0, so 0 can mean
     * either an empty result or no count sent.
     */
    @SerializedName("total_result")
    private int totalResult;

    public Boolean getNext() {
        return next;
    }

    public ProductListResponseDto.Products getProducts() {
        return products;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setProducts(ProductListResponseDto.Products products) {
        this.products = products;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    /**
     * Wrapper around the "data" array; data stays null rather than an empty list when the key is
     * missing, so a loop over getData() needs a null check first.
     */
    public static class Products {
        @SerializedName("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    /**
     * One list entry: a String id and a type beside an attributes object. This id is a String
     * while Attributes.id is an Integer, so matching the two takes a conversion, as "42" against
     * 42.
     */
    public static class Datum {
        @SerializedName("attributes")
        private Attributes attributes;
        @SerializedName("id")
        private String id;

        private boolean selected;
        /**
         * Links back into SimilarProductResponseDto, whose lists hold Datum again, so the graph
         * can nest Datum, then SimilarProductResponseDto, then Datum. A recursive walk depends on
         * some level having a null similarProducts in order to end.
         */
        private SimilarProductResponseDto similarProducts;

        @SerializedName("type")
        private String type;

        private int viewType;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public SimilarProductResponseDto getSimilarProducts() {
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

        public void setSimilarProducts(SimilarProductResponseDto similarProducts) {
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
     * Flat record of one product's fields. Most numbers are boxed Integer or Double, so any of
     * them can be null when the key is missing or null. Arithmetic such as getPrice() * qty
     * unboxes the value and throws NullPointerException in that case.
     */
    public static class Attributes {

        /**
         * Element type is shared with ProductDetailsResponseDto. The list stays null, not empty,
         * when "additional_fields" is missing.
         */
        @SerializedName("additional_fields")
        private List<ProductDetailsResponseDto.AdditionalField> additionalFields = null;
        /**
         * Parsed as Integer while price is Double, so a fractional JSON value here such as 12.5
         * makes Gson fail with a JsonSyntaxException instead of rounding.
         */
        @SerializedName("bulk_price")
        private Integer bulkPrice;
        @SerializedName("company_name")
        private String companyName;
        /**
         * Kept as raw text; nothing here parses it into a date, so sorting or formatting by
         * creation time needs a parse by the caller.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("delivery_details")
        private String deliveryDetails;
        @SerializedName("desc")
        private String desc;
        /**
         * The nested discount object and the flat discount_amount, discount_id and discount_title
         * keys are parsed independently. Nothing in this class keeps them consistent with each
         * other.
         */
        @SerializedName("discount")
        private ProductDetailsResponseDto.Discount discount;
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
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("inventory")
        private Integer inventory;
        /**
         * max_unit arrives as text while min_unit is an Integer. A range check such as min <= max
         * first needs Integer.parseInt(getMaxUnit()), which throws NumberFormatException on
         * non-numeric text.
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
         * show_discount, show_order and strike_through_price are typed String. Gson's String
         * handling turns a JSON number or boolean into its text, so 120 becomes "120", and any
         * comparison or sum needs a parse first.
         */
        @SerializedName("show_discount")
        private String showDiscount;
        @SerializedName("show_order")
        private String showOrder;
        @SerializedName("sku")
        private String sku;
        @SerializedName("sold")
        private Integer sold;
        @SerializedName("strike_through_price")
        private String strikeThroughPrice;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("unit")
        private String unit;
        @SerializedName("unit_bn")
        private String unitBn;
        /**
         * Boxed step value: stepping a quantity with qty + getUnitIncrement() throws
         * NullPointerException if the key was missing.
         */
        @SerializedName("unit_increment")
        private Integer unitIncrement;
        /**
         * vendor is the plain text value and vendor_obj the nested object; they are parsed
         * separately and either can be null without the other.
         */
        @SerializedName("vendor")
        private String vendor;
        @SerializedName("vendor_obj")
        private ProductDetailsResponseDto.VendorObj vendorObj;

        /**
         * Returns the stored list itself, not a copy, so a change made through the returned list
         * also changes this object.
         */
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
}
