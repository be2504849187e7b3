/*
 * Describes, as Gson-annotated fields, the JSON body of a paged product list so that it can be
 * read straight into objects. The data nests response, then products, then a list of Datum, then
 * each entry's attributes, which may carry a discount, a vendor object and additional fields.
 * Every nested class is a plain holder of fields with getters and setters, and none checks or
 * changes values. A key absent from the JSON leaves the matching field at its Java default: null
 * for object types, 0 for int and false for boolean.
 */
package asia.ifarmer.common.model;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Adds paging fields to those inherited from BaseResponse. The inner classes below, except Datum,
 * are non-static, so creating one by hand in Java needs an enclosing instance, written as
 * response.new Attributes().
 */
public class ProductListResponseDto extends BaseResponse {

    /**
     * Boxed Boolean, so it holds true, false or null; a missing "next" key gives null, and a
     * caller unboxing it into a boolean would throw.
     */
    @SerializedName("next")
    private Boolean next;
    @SerializedName("products")
    private Products products;
    /**
     * Primitive int, so a missing or null "total_result" reads as 0 rather than null, and 0 cannot
     * be told apart from a real count of zero.
     */
    @SerializedName("total_result")
    private int totalResult;

    public Boolean getNext() {
        return next;
    }

    /**
     * Callers reach the entries through getProducts().getData(), and both steps can return null
     * when the JSON omits the keys.
     */
    public Products getProducts() {
        return products;
    }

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
     * Holds one element of the additional_fields array. Each value is kept as raw text, with no
     * parsing into numbers or codes.
     */
    public class AdditionalField {

        /**
         * Gson matches JSON keys exactly and case-sensitively, so this field fills only from the
         * key "Campaign " with its trailing space. Likewise "Discount" and "Voucher" below need
         * their capital letters, while "code" and "coupon" are lowercase.
         */
        @SerializedName("Campaign ")
        private String campaign;
        @SerializedName("code")
        private String code;
        @SerializedName("coupon")
        private String coupon;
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
     * Carries the product details for one list entry, read from a Datum's "attributes" object.
     * Fields are boxed types, so any of them may be null when the server omits the key.
     */
    public class Attributes {

        /**
         * Left null, not an empty list, when "additional_fields" is absent, so code that iterates
         * it must null-check first.
         */
        @SerializedName("additional_fields")
        private List<AdditionalField> additionalFields = null;
        /**
         * An Integer, unlike price which is a Double, so a JSON value with a fractional part such
         * as 12.5 cannot be read into it and makes Gson fail the whole parse.
         */
        @SerializedName("bulk_price")
        private Integer bulkPrice;
        @SerializedName("company_name")
        private String companyName;
        /**
         * Kept as the server's raw text; no date parsing happens here.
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
         * The nested discount object, separate from the flat discount_amount, discount_id and
         * discount_title fields beside it. Nothing in this class keeps the two in step.
         */
        @SerializedName("discount")
        private Discount discount;
        /**
         * A Double, so a fractional amount such as 12.5 is kept as it is.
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
         * Null when "image_urls" is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("inventory")
        private Integer inventory;
        /**
         * Stored as a String although min_unit is an Integer, so any comparison between the two
         * limits needs a conversion by the caller.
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
         * Both show_* flags are Strings, not Booleans like display above. Gson's String handling
         * also accepts a JSON true or false and keeps it as the text "true" or "false".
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
         * The full vendor record nested in the entry, beside the plain vendor string above.
         */
        @SerializedName("vendor_obj")
        private VendorObj vendorObj;

        /**
         * Returns the stored list itself, so changes made through it show in this object.
         */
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

        public void setVendorObj(VendorObj vendorObj) {
            this.vendorObj = vendorObj;
        }

    }

    /**
     * One entry of the products data array, with the server's id and type as Strings and the
     * details in attributes. It is the only static nested class here, so it can be created without
     * an enclosing response.
     */
    public static class Datum {

        @SerializedName("attributes")
        private Attributes attributes;
        @SerializedName("id")
        private String id;
        private boolean selected;
        @SerializedName("type")
        private String type;

        /**
         * Like selected, it has no JSON key of its own and defaults to 0 unless set through
         * setViewType.
         */
        private int viewType;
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

        public void setType(String type) {
            this.type = type;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Details of a discount attached to a product. Its start and end dates stay as strings, and
     * nothing here checks them against the current date or against is_active.
     */
    public class Discount {

        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("discount_type")
        private String discountType;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("id")
        private Integer id;
        /**
         * A boxed Boolean read from "is_active", exposed as getIsActive and setIsActive; it may be
         * null when the key is missing.
         */
        @SerializedName("is_active")
        private Boolean isActive;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("title")
        private String title;
        /**
         * An Integer whose meaning depends on discountType, which this class does not interpret.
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
     * Wraps the "data" array under the response's "products" object, adding one level between the
     * response and the entries.
     */
    public class Products {

        /**
         * Null when "data" is missing; an empty JSON array yields an empty list, so callers should
         * handle both.
         */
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
     * The vendor record nested in an entry's attributes. Every field except display, id and
     * relationshipManagerId is a String, so timestamps and flags arrive as raw text.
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
         * A String here, while Attributes.createdBy is an Integer. Gson's String handling reads a
         * JSON number into it as its text, so a value of 42 is stored as "42".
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
         * A String, not a Boolean, so a JSON true becomes the text "true", and callers must
         * compare text rather than test a flag.
         */
        @SerializedName("is_deleted")
        private String isDeleted;
        @SerializedName("license_number")
        private String licenseNumber;
        @SerializedName("name")
        private String name;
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
