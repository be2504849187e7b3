/*
 * Describes the JSON body of a top-products response so Gson can fill it by mapping each
 * @SerializedName key onto a field. The path to a product runs from top_products through each
 * TopProducts entry to its product, then its data, then its attributes. A title is reached as
 * getTopProducts().get(i).getProduct().getData().getAttributes().getTitle(), and each link in that
 * chain may be null. The nested Discount and VendorObj types are defined here rather than borrowed
 * from the retailer package. All nested classes are non-static inner classes, and no method does
 * more than read or replace one field.
 */
package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The top-level fields are declared at the bottom of the class. Gson pairs them with JSON keys by
 * name, so their order in the source does not matter.
 */
public class TopProductsResponseDto extends BaseResponse {
    public Boolean getNext() {
        return next;
    }

    /**
     * Returns the stored list itself, so callers see and cause changes directly. It is null when
     * top_products is missing.
     */
    public List<TopProducts> getTopProducts() {
        return topProducts;
    }

    /**
     * Unlike the listing response, which uses int, this is an Integer, so a missing total_result
     * gives null and unboxing it into an int throws.
     */
    public Integer getTotalResult() {
        return totalResult;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setTopProducts(List<TopProducts> topProducts) {
        this.topProducts = topProducts;
    }

    public void setTotalResult(Integer totalResult) {
        this.totalResult = totalResult;
    }

    /**
     * Holds one product entry with its id and type kept as strings next to an Attributes object.
     * It is reached only through Product.getData().
     */
    public class Data {
        @SerializedName("attributes")
        private Attributes attributes;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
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
    }

    /**
     * Carries the product record itself. Compared with the listing response's Attributes, it adds
     * strike_through_price and has no additional_fields, bulk_price or unit_increment, so keys
     * outside this list are dropped while parsing.
     */
    public class Attributes {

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
        /**
         * Uses the Discount class nested in this file, so its fields are limited to those declared
         * below.
         */
        @SerializedName("discount")
        private Discount discount;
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
         * Null, not empty, when image_urls is absent. Check it before reading the first image.
         */
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("inventory")
        private Integer inventory;
        @SerializedName("max_unit")
        private String maxUnit;
        /**
         * minUnit is an Integer while maxUnit above is a String, so comparing the two needs
         * maxUnit parsed first.
         */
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
        @SerializedName("show_discount")
        private String showDiscount;
        @SerializedName("show_order")
        private String showOrder;
        @SerializedName("sku")
        private String sku;
        @SerializedName("sold")
        private Integer sold;
        /**
         * Kept as a String while price is a Double. Showing one beside the other needs no
         * conversion, but arithmetic on it needs parsing.
         */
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
        @SerializedName("vendor")
        private String vendor;
        /**
         * Points to the VendorObj declared in this file, which carries the vendor's contact and
         * bank fields.
         */
        @SerializedName("vendor_obj")
        private VendorObj vendorObj;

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

        public Discount getDiscount() {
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

        public String getVendor() {
            return vendor;
        }

        public VendorObj getVendorObj() {
            return vendorObj;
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

        public void setDiscount(Discount discount) {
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

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setVendorObj(VendorObj vendorObj) {
            this.vendorObj = vendorObj;
        }
    }

    /**
     * Vendor record nested in each product's attributes. Every field is a String except display
     * (Boolean) and the two ids (Integer), so dates and flags arrive unparsed.
     */
    public class VendorObj {

        @SerializedName("avatar_s3_url")
        private String avatarS3Url;
        @SerializedName("bank_account_name")
        private String bankAccountName;
        @SerializedName("bank_account_number")
        private String bankAccountNumber;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("contact_number")
        private String contactNumber;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * A String here, while Discount.createdBy and Attributes.createdBy are Integer. A numeric
         * JSON value is still accepted, because Gson reads numbers into String fields as their
         * text.
         */
        @SerializedName("created_by")
        private String createdBy;
        @SerializedName("deleted_at")
        private String deletedAt;
        @SerializedName("deleted_by")
        private String deletedBy;
        @SerializedName("description")
        private String description;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("email")
        private String email;
        @SerializedName("id")
        private Integer id;
        /**
         * The deletion flag is stored as text instead of a Boolean, so callers must compare string
         * values to decide whether a vendor is removed.
         */
        @SerializedName("is_deleted")
        private String isDeleted;
        @SerializedName("license_number")
        private String licenseNumber;
        @SerializedName("name")
        private String name;
        /**
         * Boxed, so a vendor without this key gives null.
         */
        @SerializedName("relationship_manager_id")
        private Integer relationshipManagerId;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getAvatarS3Url() {
            return avatarS3Url;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public String getDeletedBy() {
            return deletedBy;
        }

        public String getDescription() {
            return description;
        }

        public Boolean getDisplay() {
            return display;
        }

        public String getEmail() {
            return email;
        }

        public Integer getId() {
            return id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getName() {
            return name;
        }

        public Integer getRelationshipManagerId() {
            return relationshipManagerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAvatarS3Url(String avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDeletedBy(String deletedBy) {
            this.deletedBy = deletedBy;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationshipManagerId(Integer relationshipManagerId) {
            this.relationshipManagerId = relationshipManagerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * One row of the top_products array. It pairs the display and display_order settings with a
     * Product wrapper.
     */
    public class TopProducts {
        @SerializedName("display")
        private Boolean display;
        /**
         * Only stored. Nothing in this class sorts by it, so the list keeps the order of the JSON
         * array unless callers reorder it.
         */
        @SerializedName("display_order")
        private Integer displayOrder;
        /**
         * Wraps the entry's data object one more level. A product key set to null or left out
         * makes getProduct() return null before any attributes can be read.
         */
        @SerializedName("product")
        private Product product;

        public Boolean getDisplay() {
            return display;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public Product getProduct() {
            return product;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }

    /**
     * Discount record nested in a product's attributes. Dates are kept as raw strings and the
     * amount as a Double, with no rule here that links value to discountType.
     */
    public class Discount {

        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("discount_type")
        private String discountType;
        /**
         * Start and end dates are unparsed strings, so deciding whether a discount is current
         * means parsing them elsewhere.
         */
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("id")
        private Integer id;
        /**
         * Boxed, so a missing is_active gives null, and unboxing it in a condition throws.
         */
        @SerializedName("is_active")
        private Boolean isActive;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("title")
        private String title;
        /**
         * Stored as given. Whether 10.0 means a percentage or a fixed amount depends on
         * discountType, which this class never reads.
         */
        @SerializedName("value")
        private Double value;

        public Integer getCreatedBy() {
            return createdBy;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getEndDate() {
            return endDate;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public Double getValue() {
            return value;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }

    /**
     * Exists only because the JSON nests the product under a data key. It holds that single Data
     * object.
     */
    public class Product {
        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * Boxed, so an absent next key leaves it null rather than false.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * Initialised to null, so a response without top_products keeps it null.
     */
    @SerializedName("top_products")
    private List<TopProducts> topProducts = null;
    /**
     * Boxed, so a missing total_result stays null.
     */
    @SerializedName("total_result")
    private Integer totalResult;
}
