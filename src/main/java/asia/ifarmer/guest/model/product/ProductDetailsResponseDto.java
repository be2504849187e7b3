/*
 * Maps a single-product detail response: data holds one Data whose attributes carry the product's
 * pricing, stock, unit, discount and vendor values, with AdditionalField, Discount and VendorObj
 * as nested objects. Gson fills each field from the key in its @SerializedName; the getters and
 * setters only read and write fields, with no checks or conversions. Every field is a reference
 * type, so a key missing from the JSON leaves null. The nested classes are inner (non-static), so
 * creating one with new needs an enclosing response instance.
 */
package asia.ifarmer.guest.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductDetailsResponseDto extends BaseResponse {

    /**
     * Single object, not a list; null when the response lacks a data key, so
     * getData().getAttributes() needs a null check first.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole Data object; nothing is merged with the earlier value.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class for each element of additional_fields; all five values are Strings and stay null
     * when their key is absent.
     */
    public class AdditionalField {

        /**
         * The key has a trailing space and a capital C; Gson compares names exactly, so only
         * "Campaign " spelled that way fills this field.
         */
        @SerializedName("Campaign ")
        private String campaign;
        @SerializedName("code")
        private String code;
        @SerializedName("coupon")
        private String coupon;
        /**
         * The capitalised keys Discount and Voucher must match case exactly, while code and coupon
         * are lower case.
         */
        @SerializedName("Discount")
        private String discount;
        @SerializedName("Voucher")
        private String voucher;

        public String getCampaign() {
            return campaign;
        }

        public String getCode() {
            return code;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDiscount() {
            return discount;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setCampaign(String campaign) {
            this.campaign = campaign;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

    }

    /**
     * Inner class for the product's fields under data.attributes; values are stored as parsed,
     * with no check that prices, stock or units agree.
     */
    public class Attributes {

        /**
         * Null, not empty, when additional_fields is absent; each element becomes an
         * AdditionalField.
         */
        @SerializedName("additional_fields")
        private List<AdditionalField> additionalFields = null;
        /**
         * Integer, while price is a Double and strike_through_price a String, so the three prices
         * need different handling before they can be compared.
         */
        @SerializedName("bulk_price")
        private Integer bulkPrice;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Integer here, but VendorObj maps its own created_by as a String.
         */
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("delivery_details")
        private String deliveryDetails;
        /**
         * desc and short_desc are separate keys; nothing here derives one from the other.
         */
        @SerializedName("desc")
        private String desc;
        /**
         * Nested Discount object; discount_amount, discount_id and discount_title below are
         * separate flat keys and are not filled from it.
         */
        @SerializedName("discount")
        private Discount discount;
        /**
         * Double; unboxing it when the key is absent throws NullPointerException.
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
         * List of image URL strings, null when image_urls is missing.
         */
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        /**
         * inventory, remaining_qty and sold are read independently; no relation among them is
         * checked here.
         */
        @SerializedName("inventory")
        private Integer inventory;
        /**
         * max_unit is a String while min_unit is an Integer, so a range check must parse max_unit
         * first, for example Integer.parseInt("10") gives 10 to compare with a min_unit of 1.
         */
        @SerializedName("max_unit")
        private String maxUnit;
        @SerializedName("min_unit")
        private Integer minUnit;
        /**
         * Double price; to show it next to strikeThroughPrice, which is a String, one side must be
         * converted.
         */
        @SerializedName("price")
        private Double price;
        @SerializedName("product_category")
        private String productCategory;
        /**
         * product_category holds a String and product_category_id an Integer; both are kept as
         * sent.
         */
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        @SerializedName("short_desc")
        private String shortDesc;
        /**
         * String here, though ProductCategoryResponseDto maps show_order as an Integer.
         */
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
        @SerializedName("unit_increment")
        private Integer unitIncrement;
        /**
         * vendor is a plain String and vendor_obj the full VendorObj; they come from different
         * keys and may each be null on their own.
         */
        @SerializedName("vendor")
        private String vendor;
        @SerializedName("vendor_obj")
        private VendorObj vendorObj;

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

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object.
         */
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

        /**
         * Stores the given list reference, so later changes to that list show through
         * getAdditionalFields.
         */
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

        /**
         * Keeps the caller's list rather than a copy, as with setAdditionalFields.
         */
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
     * Inner class wrapping the product: id and type beside attributes.
     */
    public class Data {

        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * String id, whereas Attributes.id is an Integer.
         */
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
     * Inner class for the nested discount object; dates are Strings and value an Integer, with no
     * parsing or range check here.
     */
    public class Discount {

        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("discount_type")
        private String discountType;
        /**
         * start_date and end_date stay raw Strings; comparing them as dates needs parsing by the
         * caller.
         */
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("id")
        private Integer id;
        /**
         * Boxed, so null when is_active is absent; its accessors are named getIsActive and
         * setIsActive after the field.
         */
        @SerializedName("is_active")
        private Boolean isActive;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("title")
        private String title;
        /**
         * Integer value, stored apart from discountType; nothing here applies it to a price.
         */
        @SerializedName("value")
        private Integer value;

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

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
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
     * Inner class for vendor_obj, holding the vendor's profile, contact and bank values as sent.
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
         * created_by is a String here but an Integer in Attributes, so the two cannot be compared
         * directly.
         */
        @SerializedName("created_by")
        private String createdBy;
        /**
         * deleted_at and deleted_by are Strings and null when absent.
         */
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
         * is_deleted is a String, not a Boolean like display, so checks must compare its text.
         */
        @SerializedName("is_deleted")
        private String isDeleted;
        @SerializedName("license_number")
        private String licenseNumber;
        @SerializedName("name")
        private String name;
        /**
         * Integer id, null when the key is missing.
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

}
