/*
 * Describes the JSON reply for one product's details so Gson can fill it. The reply's "data"
 * object maps to Data, whose "attributes" map to Attributes. Attributes in turn holds a Discount
 * object, a VendorObj object and a list of AdditionalField entries, beside many plain values. All
 * nested classes are non-static inner classes, so building one in plain Java code needs an
 * enclosing ProductDetailsResponseDto instance (outer.new Data()). Values are stored as received
 * with no validation or derived fields; each getter returns the stored value and each setter
 * replaces it.
 */
package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailsResponseDto extends BaseResponse {

    /**
     * Null when the reply lacks a "data" key. Every product value is reached through
     * getData().getAttributes(), so both steps need null checks.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole Data object, including its attributes, rather than merging into the
     * existing one.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One entry of the "additional_fields" array. Gson matches keys exactly, including case, so
     * "Discount" and "Voucher" must arrive capitalized; any other spelling leaves the field null.
     */
    public class AdditionalField {

        @SerializedName("coupon")
        private String coupon;
        @SerializedName("Discount")
        private String discount;
        @SerializedName("Voucher")
        private String voucher;
        @SerializedName("code")
        private String code;
        /**
         * The key string ends with a space, and because keys are compared exactly, a reply sending
         * "Campaign" without that space leaves this field null.
         */
        @SerializedName("Campaign ")
        private String campaign;

        public String getCampaign() {
            return campaign;
        }

        public void setCampaign(String campaign) {
            this.campaign = campaign;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }

    /**
     * Holds the product's values. Numbers use boxed types, so absent keys read as null rather than
     * 0 and unboxing them needs a null check first. Several values that look numeric (maxUnit,
     * showOrder, strikeThroughPrice) are typed String, so their text is kept as received and
     * callers must parse it.
     */
    public class Attributes {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("sku")
        private String sku;
        /**
         * price and discountAmount are Double while bulkPrice is Integer. A JSON value with a
         * fractional part under "bulk_price" makes Gson throw instead of rounding; for example,
         * 12.0 parses to 12 but 12.5 fails.
         */
        @SerializedName("price")
        private Double price;
        @SerializedName("bulk_price")
        private Integer bulkPrice;
        /**
         * Full discount object. The discountId, discountTitle and discountAmount beside it come
         * from separate keys and are filled independently, and nothing here keeps them consistent
         * with this object.
         */
        @SerializedName("discount")
        private Discount discount;
        @SerializedName("discount_id")
        private Integer discountId;
        @SerializedName("discount_title")
        private String discountTitle;
        @SerializedName("discount_amount")
        private Double discountAmount;
        /**
         * Null when "image_urls" is missing, and an empty list when the array is empty, so check
         * both before indexing into it.
         */
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("vendor")
        private String vendor;
        @SerializedName("company_name")
        private String companyName;
        /**
         * vendor and companyName are plain strings, while vendorObj carries a full vendor record;
         * all three come from separate keys.
         */
        @SerializedName("vendor_obj")
        private VendorObj vendorObj;
        @SerializedName("desc")
        private String desc;
        @SerializedName("short_desc")
        private String shortDesc;
        @SerializedName("delivery_details")
        private String deliveryDetails;
        /**
         * Null when the key is absent; each element becomes an AdditionalField whose own keys are
         * matched exactly.
         */
        @SerializedName("additional_fields")
        private List<AdditionalField> additionalFields = null;
        @SerializedName("sold")
        private Integer sold;
        /**
         * sold, remainingQty and inventory are read independently; none is computed from the
         * others here.
         */
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        /**
         * unitIncrement and minUnit are Integer but maxUnit is String, so comparing a quantity
         * against the maximum needs Integer.parseInt first, which throws NumberFormatException on
         * non-numeric text such as an empty string.
         */
        @SerializedName("unit_increment")
        private Integer unitIncrement;
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("max_unit")
        private String maxUnit;
        @SerializedName("unit")
        private String unit;
        @SerializedName("unit_bn")
        private String unitBn;
        /**
         * Typed String here, though ProductCategoryResponseDto reads the same "show_order" key as
         * Integer; Gson accepts a JSON number into either type.
         */
        @SerializedName("show_order")
        private String showOrder;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Text, unlike price, which is a Double; the two cannot be compared without parsing this
         * one.
         */
        @SerializedName("strike_through_price")
        private String strikeThroughPrice;
        @SerializedName("inventory")
        private Integer inventory;

        public List<AdditionalField> getAdditionalFields() {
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

        /**
         * May be null when the product has no "discount" object, so callers reading its value or
         * dates should check first.
         */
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

        /**
         * Returns the boxed Double, so assigning it to a primitive double throws
         * NullPointerException when "price" was absent.
         */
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

        public VendorObj getVendorObj() {
            return vendorObj;
        }

        public void setAdditionalFields(List<AdditionalField> additionalFields) {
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

        public void setVendorObj(VendorObj vendorObj) {
            this.vendorObj = vendorObj;
        }
    }

    /**
     * Wrapper for the single "data" object. id and type are strings, and the product values sit
     * under "attributes"; attributes is null when that key is absent.
     */
    public class Data {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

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
     * value and discountType are stored separately, and nothing here applies the discount to a
     * price. startDate and endDate stay as strings, so any date comparison needs parsing first.
     */
    public class Discount {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("value")
        private Integer value;
        @SerializedName("discount_type")
        private String discountType;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;
        /**
         * The JSON key is "is_active". This boxed Boolean is null when the key is missing, and
         * unboxing it into a boolean then throws NullPointerException.
         */
        @SerializedName("is_active")
        private Boolean isActive;
        @SerializedName("created_by")
        private Integer createdBy;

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

        /**
         * Named getIsActive rather than isActive, matching the field name.
         */
        public Boolean getIsActive() {
            return isActive;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public Integer getValue() {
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

        public void setIsActive(Boolean active) {
            isActive = active;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

    /**
     * Every value is copied as-is from the "vendor_obj" object. isDeleted, deletedBy and createdBy
     * are typed String, so Gson keeps their text, whereas Attributes.createdBy is an Integer.
     */
    public class VendorObj {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("license_number")
        private String licenseNumber;
        @SerializedName("avatar_s3_url")
        private String avatarS3Url;
        @SerializedName("description")
        private String description;
        @SerializedName("contact_number")
        private String contactNumber;
        @SerializedName("email")
        private String email;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("bank_account_name")
        private String bankAccountName;
        @SerializedName("bank_account_number")
        private String bankAccountNumber;
        /**
         * The only numeric field besides id; both are boxed and read as null when absent.
         */
        @SerializedName("relationship_manager_id")
        private Integer relationshipManagerId;
        @SerializedName("created_by")
        private String createdBy;
        @SerializedName("is_deleted")
        private String isDeleted;
        @SerializedName("deleted_by")
        private String deletedBy;
        /**
         * Boxed Boolean; a missing "display" key gives null rather than false.
         */
        @SerializedName("display")
        private Boolean display;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * createdAt, updatedAt and deletedAt are raw strings with no date parsing; deletedAt is
         * null when the key is absent or JSON null.
         */
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("deleted_at")
        private String deletedAt;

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

        /**
         * Returns text, not a boolean, so callers must compare the string themselves to decide
         * deletion.
         */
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

        /**
         * Stores the given text unchanged; no conversion to or from a boolean happens here.
         */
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

}
