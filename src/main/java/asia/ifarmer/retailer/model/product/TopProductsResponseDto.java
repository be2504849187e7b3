/*
 * Parses a ranked-product reply, with paging values at the top and a list of TopProducts entries
 * below. Each entry puts display and display_order around a Product, whose Data holds a String id,
 * a type and an Attributes record; Attributes nests the Discount and VendorObj classes declared
 * here. Every nested class is a non-static inner class, and each object link can be null when its
 * key is missing. A walk such as entry.getProduct().getData().getAttributes().getPrice() therefore
 * needs a null check at each step. These types are distinct from the like-named ones in
 * ProductListResponseDto and ProductDetailsResponseDto, so one cannot be passed where the other is
 * expected.
 */
package asia.ifarmer.retailer.model.product;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extending BaseResponse means Gson fills the inherited fields from the same JSON object as next,
 * top_products and total_result.
 */
public class TopProductsResponseDto extends BaseResponse
{

    /**
     * Nullable Boolean: when "next" is missing, getNext() returns null, and a bare if (getNext())
     * throws NullPointerException.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * Entries keep the order of the JSON array; nothing here sorts them by displayOrder. The list
     * is null, not empty, when "top_products" is missing.
     */
    @SerializedName("top_products")
    private List<TopProducts> topProducts = null;
    /**
     * Boxed here, unlike the int in ProductListResponseDto: a missing key gives null rather than
     * 0, so int n = getTotalResult() throws NullPointerException in that case.
     */
    @SerializedName("total_result")
    private Integer totalResult;

    public Boolean getNext() {
        return next;
    }

    public List<TopProducts> getTopProducts() {
        return topProducts;
    }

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
     * Discount block read from an Attributes "discount" key. As an inner class, a hand-built
     * instance needs an enclosing response, as response.new Discount().
     */
    public class Discount {

        @SerializedName("created_by")
        private Integer createdBy;
        /**
         * discountType and value are stored as given; this class does no price arithmetic with
         * them.
         */
        @SerializedName("discount_type")
        private String discountType;
        /**
         * start_date and end_date stay raw text, so checking whether a discount is current needs a
         * parse. is_active is read independently of both dates.
         */
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("id")
        private Integer id;
        /**
         * Boxed Boolean: null when the key is missing, so Boolean.TRUE.equals(getIsActive())
         * avoids the NullPointerException that unboxing would throw.
         */
        @SerializedName("is_active")
        private Boolean isActive;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("title")
        private String title;
        /**
         * Double, so a JSON integer such as 10 is read as 10.0; null when the key is missing.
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
     * Vendor record read from "vendor_obj". Several fields that could be numbers or flags are
     * typed String here.
     */
    public class VendorObj {

        @SerializedName("avatar_s3_url")
        private String avatarS3Url;
        @SerializedName("bank_account_name")
        private String bankAccountName;
        /**
         * Kept as a String, so a quoted value such as "00123" keeps its leading zeros; parsed as a
         * number it would become 123.
         */
        @SerializedName("bank_account_number")
        private String  bankAccountNumber;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("contact_number")
        private String contactNumber;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * created_by is a String in VendorObj but an Integer in Attributes, so a JSON 7 arrives
         * here as "7" and cannot be compared with the Integer directly.
         */
        @SerializedName("created_by")
        private String  createdBy;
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
         * is_deleted is text, not Boolean: a JSON true arrives as "true", so a check needs
         * Boolean.parseBoolean(getIsDeleted()), which yields false for null.
         */
        @SerializedName("is_deleted")
        private String  isDeleted;
        @SerializedName("license_number")
        private String  licenseNumber;
        @SerializedName("name")
        private String name;
        /**
         * Boxed Integer, null when the key is missing.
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
     * Extra wrapper level: the value under "product" is an object whose "data" holds the record,
     * as {"product": {"data": {...}}}.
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
     * Product fields for a top-list entry. Unlike ProductListResponseDto.Attributes, it has no
     * additional_fields, bulk_price or unit_increment keys, and its discount and vendor_obj use
     * the Discount and VendorObj declared in this file.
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
        @SerializedName("discount")
        private Discount discount;
        /**
         * price and discountAmount are both boxed Double: getPrice() - getDiscountAmount() with
         * 120.0 and 15.5 gives 104.5, but unboxing a null in that expression throws
         * NullPointerException.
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
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        /**
         * inventory, remaining_qty and sold are separate Integers; no relation among them is
         * enforced here, and each may be null.
         */
        @SerializedName("inventory")
        private Integer inventory;
        /**
         * Text, while min_unit is an Integer, so comparing the two needs Integer.parseInt on this
         * value first.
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
        @SerializedName("show_discount")
        private String showDiscount;
        @SerializedName("show_order")
        private String showOrder;
        @SerializedName("sku")
        private String sku;
        @SerializedName("sold")
        private Integer sold;
        /**
         * A String beside the Double price. Double.parseDouble("150") gives 150.0, but it throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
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
         * Uses the VendorObj declared in this file, not the one in ProductDetailsResponseDto.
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
     * id here is a String while Attributes.id is an Integer, so matching them needs a conversion,
     * as "42" against 42; type is kept as given.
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
     * One ranked entry. display and display_order sit beside the product, and the product's
     * Attributes carries its own display flag, so the two display values are parsed separately and
     * can differ.
     */
    public class TopProducts {

        @SerializedName("display")
        private Boolean display;
        /**
         * Nullable, so Comparator.comparing(TopProducts::getDisplayOrder) throws
         * NullPointerException on an entry without display_order unless the key comparator is
         * wrapped in Comparator.nullsLast.
         */
        @SerializedName("display_order")
        private Integer displayOrder;
        /**
         * First link of the chain product, then data, then attributes; any link can be null when
         * its key is missing.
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


}
