/*
 * Describes, for Gson, the JSON of one retailer order. A top-level "data" envelope holds an id, a
 * type and an attributes object with the order's money figures, payment flags, shop, promo, status
 * steps and two product lists. Gson fills the nested classes by matching each @SerializedName key,
 * so the annotation text, not the Java field name, decides what is read. The chain runs from
 * OrderResponseDto to Data to Attributes, and from Attributes out to Shop, Promo, OperationalArea,
 * StatusBn, Products and ProductsOldFormat. No method computes anything: every getter returns the
 * stored reference and every setter replaces it, so a key missing from the JSON leaves its field
 * null.
 */
package asia.ifarmer.retailer.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level response type: besides what it inherits from BaseResponse it adds only the single data
 * object, and all order detail sits in the nested classes below. Every nested class except
 * Products is a non-static inner class, so each instance carries a hidden reference to an
 * enclosing OrderResponseDto.
 */
public class OrderResponseDto extends BaseResponse {

    /**
     * Gson reads the JSON key "data" into this field. If the key is absent or JSON null, the field
     * stays null and a chain such as getData().getAttributes().getTotalPayable() throws
     * NullPointerException, so callers test each level before going deeper.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole envelope at once. When Gson later writes this object with its default
     * settings, a null here drops the "data" key from the output instead of writing null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Envelope for one order in the id, type and attributes shape. Being an inner class, code
     * outside this file creates it as response.new Data() rather than new Data(), and the new
     * instance keeps a reference to that response object.
     */
    public class Data {

        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * The envelope id is text while Attributes.id is an Integer, so the same number in both
         * places does not compare equal directly: "42".equals(42) is false. Matching the two needs
         * String.valueOf or Integer.parseInt first, and parseInt throws NumberFormatException on
         * text that is not a whole number.
         */
        @SerializedName("id")
        private String id;
        /**
         * Kept as plain text; nothing in this class checks, restricts or acts on its value.
         */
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
     * Wraps the same Data type under its own "data" key, so any JSON whose data object has the
     * order shape parses into the same Attributes fields. Unlike the outer class it extends only
     * Object, so that one key is all it reads, and, being an inner class, it too needs an
     * enclosing OrderResponseDto instance to be built.
     */
    public class ExecuteBkashResponseDto {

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
     * The only static nested class here: it needs no enclosing OrderResponseDto and can be built
     * as new OrderResponseDto.Products(). Its element type is declared in ProductListResponseDto,
     * so a change to that class changes how each entry in this list parses.
     */
    public static class Products {

        @SerializedName("data")
        private List<ProductListResponseDto.Datum> data = null;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this object's contents for every other holder of it.
         */
        public List<ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    /**
     * Holds the order body: money figures as Double, flags as Boolean, dates and status as String,
     * plus nested objects for area, shop, promo, status steps and two product lists. Every field
     * is a boxed or reference type, so any of them may be null when the server omits its key, and
     * none is derived from another here.
     */
    public class Attributes {

        /**
         * Money values are binary doubles, so sums carry rounding: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Display code rounds or formats instead of printing raw sums, and
         * unboxing a null Double into a double throws NullPointerException.
         */
        @SerializedName("discount")
        private Double discount;
        /**
         * Null when the order has no "operational_area" object; otherwise holds only an id and a
         * Bengali-labelled name, with no link kept to the operationalAreaId fields on shops or
         * prices.
         */
        @SerializedName("operational_area")
        private OperationalArea operationalArea;
        @SerializedName("paid_date")
        private String paidDate;
        @SerializedName("bkash_payment_eligible")
        private Boolean isBkashPaymentEligible;
        /**
         * Plain text; this class places no rule on which values may appear here.
         */
        @SerializedName("bkash_payment_timing")
        private String bkashPaymentTiming;
        /**
         * A 32-bit Integer, so it holds -2147483648 to 2147483647. Gson rejects a JSON number
         * outside that range, or one with a fraction such as 1.5, and the whole parse fails
         * instead of truncating. It is kept separately from the textual paidDate, and nothing here
         * keeps the two in step.
         */
        @SerializedName("paid_date_timestamp")
        private Integer paidDateTimestamp;
        /**
         * Boolean wrapper, null when absent, so if (attrs.getPaidViaBkash()) throws
         * NullPointerException on a missing key; Boolean.TRUE.equals(attrs.getPaidViaBkash())
         * treats null as false.
         */
        @SerializedName("paid_via_bkash")
        private Boolean paidViaBkash;
        @SerializedName("payment_method")
        private String paymentMethod;
        @SerializedName("primary_total")
        private Double primaryTotal;
        /**
         * Declared as String, so Gson stores whatever JSON string arrives here as text and does
         * not parse it into product objects. A caller wanting those objects must run its own
         * parse. An object or array under this key instead of a string makes Gson fail the whole
         * parse.
         */
        @SerializedName("product_json")
        private String productJson;
        /**
         * Read independently of productsOldFormat: this list uses the ProductListResponseDto
         * element type, the other uses this file's Datum__1 classes. Either, both or neither may
         * be present, and this class does not choose between them.
         */
        @SerializedName("products")
        private Products products;
        @SerializedName("products_old_format")
        private ProductsOldFormat productsOldFormat;
        /**
         * Null when the order carries no "promo" object; the order's own promoDiscount is a
         * separate field and is not computed from the Promo values.
         */
        @SerializedName("promo")
        private Promo promo;
        @SerializedName("promo_discount")
        private Double promoDiscount;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("shop")
        private Shop shop;
        @SerializedName("status")
        private String status;
        /**
         * Entries keep the order of the JSON array. Gson builds a mutable list for this declared
         * List type, and the getter hands out that same list.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn = null;
        @SerializedName("status_bn_short")
        private String statusBnShort;
        @SerializedName("total_payable")
        private Double totalPayable;
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("updated")
        private String updated;
        @SerializedName("contact_no")
        private String contactNo;
        @SerializedName("created")
        private String created;
        @SerializedName("date")
        private String date;
        @SerializedName("delivery_address")
        private String deliveryAddress;
        @SerializedName("delivery_charge")
        private Double deliveryCharge;
        /**
         * Boxed Integer: two ids of 1000 parsed separately compare unequal with == but equal with
         * equals, because boxing caches only values from -128 to 127. Compare ids with equals or
         * after unboxing, with a null check first.
         */
        @SerializedName("id")
        private Integer id;
        /**
         * The invoiceNo and merchantInvoiceNumber fields are separate keys read independently;
         * this class neither fills one from the other nor checks that they agree.
         */
        @SerializedName("invoice_no")
        private String invoiceNo;
        @SerializedName("merchant_invoice_number")
        private String merchantInvoiceNumber;
        /**
         * Null when the key is absent, so an unboxing test throws NullPointerException;
         * Boolean.TRUE.equals(...) reads a missing value as false.
         */
        @SerializedName("has_replacement_order")
        private Boolean hasReplacementOrder;

        /**
         * Returns the is-prefixed field unchanged, which may be null.
         */
        public Boolean getBkashPaymentEligible() {
            return isBkashPaymentEligible;
        }

        public String getBkashPaymentTiming() {
            return bkashPaymentTiming;
        }

        public Double getDiscount() {
            return discount;
        }

        public OperationalArea getOperationalArea() {
            return operationalArea;
        }

        public String getPaidDate() {
            return paidDate;
        }

        public Integer getPaidDateTimestamp() {
            return paidDateTimestamp;
        }

        public Boolean getPaidViaBkash() {
            return paidViaBkash;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public Double getPrimaryTotal() {
            return primaryTotal;
        }

        public String getProductJson() {
            return productJson;
        }

        public Products getProducts() {
            return products;
        }

        public ProductsOldFormat getProductsOldFormat() {
            return productsOldFormat;
        }

        public Promo getPromo() {
            return promo;
        }

        public Double getPromoDiscount() {
            return promoDiscount;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public Shop getShop() {
            return shop;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored list, not a copy; may be null when the key is absent.
         */
        public List<StatusBn> getStatusBn() {
            return statusBn;
        }

        public String getStatusBnShort() {
            return statusBnShort;
        }

        public Double getTotalPayable() {
            return totalPayable;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public String getUpdated() {
            return updated;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getCreated() {
            return created;
        }

        public String getDate() {
            return date;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public Double getDeliveryCharge() {
            return deliveryCharge;
        }

        public Integer getId() {
            return id;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getMerchantInvoiceNumber() {
            return merchantInvoiceNumber;
        }

        public Boolean getHasReplacementOrder() {
            return hasReplacementOrder;
        }

        /**
         * Assigns without this. because the field and parameter names differ, so no shadowing
         * occurs.
         */
        public void setBkashPaymentEligible(Boolean bkashPaymentEligible) {
            isBkashPaymentEligible = bkashPaymentEligible;
        }

        public void setBkashPaymentTiming(String bkashPaymentTiming) {
            this.bkashPaymentTiming = bkashPaymentTiming;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setOperationalArea(OperationalArea operationalArea) {
            this.operationalArea = operationalArea;
        }

        public void setPaidDate(String paidDate) {
            this.paidDate = paidDate;
        }

        public void setPaidDateTimestamp(Integer paidDateTimestamp) {
            this.paidDateTimestamp = paidDateTimestamp;
        }

        public void setPaidViaBkash(Boolean paidViaBkash) {
            this.paidViaBkash = paidViaBkash;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPrimaryTotal(Double primaryTotal) {
            this.primaryTotal = primaryTotal;
        }

        public void setProductJson(String productJson) {
            this.productJson = productJson;
        }

        public void setProducts(Products products) {
            this.products = products;
        }

        public void setProductsOldFormat(ProductsOldFormat productsOldFormat) {
            this.productsOldFormat = productsOldFormat;
        }

        public void setPromo(Promo promo) {
            this.promo = promo;
        }

        public void setPromoDiscount(Double promoDiscount) {
            this.promoDiscount = promoDiscount;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusBn(List<StatusBn> statusBn) {
            this.statusBn = statusBn;
        }

        public void setStatusBnShort(String statusBnShort) {
            this.statusBnShort = statusBnShort;
        }

        public void setTotalPayable(Double totalPayable) {
            this.totalPayable = totalPayable;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public void setDeliveryCharge(Double deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setMerchantInvoiceNumber(String merchantInvoiceNumber) {
            this.merchantInvoiceNumber = merchantInvoiceNumber;
        }

        public void setHasReplacementOrder(Boolean hasReplacementOrder) {
            this.hasReplacementOrder = hasReplacementOrder;
        }
    }

    /**
     * Wrapper for the old-format product list under its own "data" key. It parallels Products, but
     * its elements are this file's Datum__1 type rather than the ProductListResponseDto type, and
     * as an inner class it needs an enclosing instance to be built.
     */
    public class ProductsOldFormat {

        @SerializedName("data")
        private List<Datum__1> data = null;

        public List<Datum__1> getData() {
            return data;
        }

        public void setData(List<Datum__1> data) {
            this.data = data;
        }

    }

    /**
     * Envelope of one old-format product, shaped like Data: a text id, a text type and an
     * Attributes__3 body.
     */
    public class Datum__1 {

        @SerializedName("attributes")
        private Attributes__3 attributes;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

        public Attributes__3 getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(Attributes__3 attributes) {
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
     * Product record inside the old-format list. Its keys and field types match Attributes__2 one
     * for one, except that the price list and vendor use the __1 variants, so an object of one
     * class cannot be assigned to the other even though the JSON is identical.
     */
    public class Attributes__3 {

        /**
         * Each element must be a JSON string or number; an object inside the array makes Gson fail
         * the whole parse.
         */
        @SerializedName("additional_fields")
        private List<String> additionalFields = null;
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
        @SerializedName("discount_id")
        private String discountId;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("id")
        private Integer id;
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("inventory")
        private String inventory;
        /**
         * The max_unit field is text while min_unit is a number, so checking a quantity against
         * both needs Integer.parseInt on maxUnit, which throws NumberFormatException for text such
         * as "10.5".
         */
        @SerializedName("max_unit")
        private String maxUnit;
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        /**
         * One entry per price row, and each row carries its own operationalAreaId. This class
         * selects none of them, so code wanting the price for one area must search the list
         * itself.
         */
        @SerializedName("product_prices")
        private List<ProductPrice__1> productPrices = null;
        /**
         * Boxed counts, null when absent; arithmetic such as remainingQty - sold unboxes both and
         * throws NullPointerException if either is missing.
         */
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        @SerializedName("short_desc")
        private String shortDesc;
        /**
         * Text, so sorting by it is lexicographic: "10" sorts before "9" unless the values are
         * parsed to numbers first.
         */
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
        @SerializedName("vendor")
        private String vendor;
        /**
         * Null when the product has no "vendor_obj" object; the separate vendor text field is read
         * independently and not checked against it.
         */
        @SerializedName("vendor_obj")
        private VendorObj__1 vendorObj;

        public List<String> getAdditionalFields() {
            return additionalFields;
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

        public String getDiscountId() {
            return discountId;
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

        public String getInventory() {
            return inventory;
        }

        public String getMaxUnit() {
            return maxUnit;
        }

        public Integer getMinUnit() {
            return minUnit;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public Integer getProductCategoryId() {
            return productCategoryId;
        }

        public List<ProductPrice__1> getProductPrices() {
            return productPrices;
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

        public VendorObj__1 getVendorObj() {
            return vendorObj;
        }

        public void setAdditionalFields(List<String> additionalFields) {
            this.additionalFields = additionalFields;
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

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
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

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setMaxUnit(String maxUnit) {
            this.maxUnit = maxUnit;
        }

        public void setMinUnit(Integer minUnit) {
            this.minUnit = minUnit;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCategoryId(Integer productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductPrices(List<ProductPrice__1> productPrices) {
            this.productPrices = productPrices;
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

        public void setVendorObj(VendorObj__1 vendorObj) {
            this.vendorObj = vendorObj;
        }

    }

    /**
     * Price row of an old-format product. Its price is a Double while previousPrice and
     * requestedPrice are text, so arithmetic between them needs Double.parseDouble on the text
     * fields, which throws NumberFormatException on non-numeric text.
     */
    public class ProductPrice__1 {

        @SerializedName("display")
        private Boolean display;
        @SerializedName("id")
        private Integer id;
        /**
         * The getter is getIsTopProduct rather than isTopProduct; Gson reads only the field and
         * its key, so the accessor name has no effect on parsing.
         */
        @SerializedName("is_top_product")
        private Boolean isTopProduct;
        /**
         * Boxed Integer: match it to another area id with equals after a null check, since == on
         * two boxed values above 127 compares identities.
         */
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("previous_price")
        private String previousPrice;
        @SerializedName("price")
        private Double price;
        @SerializedName("product_id")
        private Integer productId;
        @SerializedName("requested_display")
        private String requestedDisplay;
        @SerializedName("requested_price")
        private String requestedPrice;
        @SerializedName("status")
        private String status;

        public Boolean getDisplay() {
            return display;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsTopProduct() {
            return isTopProduct;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public String getPreviousPrice() {
            return previousPrice;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getRequestedDisplay() {
            return requestedDisplay;
        }

        public String getRequestedPrice() {
            return requestedPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsTopProduct(Boolean isTopProduct) {
            this.isTopProduct = isTopProduct;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setPreviousPrice(String previousPrice) {
            this.previousPrice = previousPrice;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setRequestedDisplay(String requestedDisplay) {
            this.requestedDisplay = requestedDisplay;
        }

        public void setRequestedPrice(String requestedPrice) {
            this.requestedPrice = requestedPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Vendor record embedded in each old-format product. The isDeleted, createdBy and deletedBy
     * fields are text rather than Boolean or Integer, so a check on them compares strings, and
     * this class gives no rule for which strings mean true.
     */
    public class VendorObj__1 {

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
        /**
         * The vendor id is a number, unlike the text-typed createdBy and relationshipManagerId
         * beside it, so joining those values against numeric ids needs conversion first.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_deleted")
        private String isDeleted;
        @SerializedName("license_number")
        private String licenseNumber;
        @SerializedName("name")
        private String name;
        @SerializedName("relationship_manager_id")
        private String relationshipManagerId;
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

        public String getRelationshipManagerId() {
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

        public void setRelationshipManagerId(String relationshipManagerId) {
            this.relationshipManagerId = relationshipManagerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Promo details attached to an order. The discountValue, maximumDiscount and minimumPurchase
     * fields are Doubles, but this class applies none of them, and the order's promoDiscount is
     * read as its own field.
     */
    public class Promo {

        @SerializedName("code")
        private String code;
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("discount_type")
        private String discountType;
        @SerializedName("discount_value")
        private Double discountValue;
        /**
         * Dates are kept as text and never parsed here, so ordering or comparing startDate and
         * endDate needs parsing first; text order matches time order only when both use the same
         * fixed-width format.
         */
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("id")
        private Integer id;
        /**
         * Boolean wrapper, null when absent; test it with Boolean.TRUE.equals to read a missing
         * value as false.
         */
        @SerializedName("is_active")
        private Boolean isActive;
        /**
         * Text, not a number, so a caller needing a numeric limit must parse it and handle
         * NumberFormatException.
         */
        @SerializedName("limit")
        private String limit;
        @SerializedName("maximum_discount")
        private Double maximumDiscount;
        @SerializedName("minimum_purchase")
        private Double minimumPurchase;
        @SerializedName("promo_type")
        private String promoType;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("title")
        private String title;

        public String getCode() {
            return code;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public String getDiscountType() {
            return discountType;
        }

        public Double getDiscountValue() {
            return discountValue;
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

        public String getLimit() {
            return limit;
        }

        public Double getMaximumDiscount() {
            return maximumDiscount;
        }

        public Double getMinimumPurchase() {
            return minimumPurchase;
        }

        public String getPromoType() {
            return promoType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setDiscountValue(Double discountValue) {
            this.discountValue = discountValue;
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

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setMaximumDiscount(Double maximumDiscount) {
            this.maximumDiscount = maximumDiscount;
        }

        public void setMinimumPurchase(Double minimumPurchase) {
            this.minimumPurchase = minimumPurchase;
        }

        public void setPromoType(String promoType) {
            this.promoType = promoType;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Minimal area record with only a numeric id and a Bengali name; any other keys in the JSON
     * object are skipped by Gson because no field declares them.
     */
    public class OperationalArea {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name_bn")
        private String nameBn;

        public Integer getId() {
            return id;
        }

        public String getNameBn() {
            return nameBn;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNameBn(String nameBn) {
            this.nameBn = nameBn;
        }

    }

    /**
     * Shop wrapper that adds another "data" level, so shop details sit at
     * getShop().getData().getAttributes(), and each of those three steps may return null.
     */
    public class Shop {

        @SerializedName("data")
        private Data__1 data;

        public Data__1 getData() {
            return data;
        }

        public void setData(Data__1 data) {
            this.data = data;
        }

    }

    /**
     * Shop details. The operationalAreaId here is a boxed Integer, so matching it against
     * OperationalArea.getId() uses equals after a null check rather than ==.
     */
    public class Attributes__1 {

        @SerializedName("address")
        private String address;
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("coverage_area_name")
        private String coverageAreaName;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("full_address")
        private String fullAddress;
        @SerializedName("id")
        private Integer id;
        /**
         * Boolean wrapper, null when absent; this class does not ensure that exactly one shop is
         * marked default.
         */
        @SerializedName("is_default")
        private Boolean isDefault;
        @SerializedName("name")
        private String name;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getAddress() {
            return address;
        }

        public Integer getCoverageAreaId() {
            return coverageAreaId;
        }

        public String getCoverageAreaName() {
            return coverageAreaName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoverageAreaId(Integer coverageAreaId) {
            this.coverageAreaId = coverageAreaId;
        }

        public void setCoverageAreaName(String coverageAreaName) {
            this.coverageAreaName = coverageAreaName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Envelope for a shop, shaped like Data: a text id, a text type and an Attributes__1 body.
     */
    public class Data__1 {

        @SerializedName("attributes")
        private Attributes__1 attributes;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

        public Attributes__1 getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(Attributes__1 attributes) {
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
     * One step of the order's status list. Its complete and current flags are separate Booleans,
     * each null when absent, and this class does not check how they relate across steps.
     */
    public class StatusBn {

        @SerializedName("complete")
        private Boolean complete;
        @SerializedName("current")
        private Boolean current;
        /**
         * Time is text, not parsed here; any ordering by time needs parsing first.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("title")
        private String title;

        public Boolean getComplete() {
            return complete;
        }

        public Boolean getCurrent() {
            return current;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setComplete(Boolean complete) {
            this.complete = complete;
        }

        public void setCurrent(Boolean current) {
            this.current = current;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Same envelope shape as Datum__1 but with an Attributes__2 body, so the two cannot stand in
     * for each other in typed code.
     */
    public class Datum {

        @SerializedName("attributes")
        private Attributes__2 attributes;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

        public Attributes__2 getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(Attributes__2 attributes) {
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
     * Product body for Datum. Its keys and types match Attributes__3 except that productPrices
     * holds ProductPrice and vendorObj holds VendorObj, so a change to one class's keys is not
     * carried over to the other.
     */
    public class Attributes__2 {

        @SerializedName("additional_fields")
        private List<String> additionalFields = null;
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
        @SerializedName("discount_id")
        private String discountId;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("id")
        private Integer id;
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("inventory")
        private String inventory;
        @SerializedName("max_unit")
        private String maxUnit;
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        /**
         * Null, not empty, when "product_prices" is absent; each row carries its own
         * operationalAreaId and none is selected here.
         */
        @SerializedName("product_prices")
        private List<ProductPrice> productPrices = null;
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        @SerializedName("short_desc")
        private String shortDesc;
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
        @SerializedName("vendor")
        private String vendor;
        @SerializedName("vendor_obj")
        private VendorObj vendorObj;

        public List<String> getAdditionalFields() {
            return additionalFields;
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

        public String getDiscountId() {
            return discountId;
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

        public String getInventory() {
            return inventory;
        }

        public String getMaxUnit() {
            return maxUnit;
        }

        public Integer getMinUnit() {
            return minUnit;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public Integer getProductCategoryId() {
            return productCategoryId;
        }

        public List<ProductPrice> getProductPrices() {
            return productPrices;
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

        public void setAdditionalFields(List<String> additionalFields) {
            this.additionalFields = additionalFields;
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

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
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

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setMaxUnit(String maxUnit) {
            this.maxUnit = maxUnit;
        }

        public void setMinUnit(Integer minUnit) {
            this.minUnit = minUnit;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCategoryId(Integer productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductPrices(List<ProductPrice> productPrices) {
            this.productPrices = productPrices;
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
     * Price row with the same keys and types as ProductPrice__1: price is numeric, previousPrice
     * and requestedPrice are text that needs Double.parseDouble before arithmetic.
     */
    public class ProductPrice {

        @SerializedName("display")
        private Boolean display;
        @SerializedName("id")
        private Integer id;
        @SerializedName("is_top_product")
        private Boolean isTopProduct;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("previous_price")
        private String previousPrice;
        @SerializedName("price")
        private Double price;
        @SerializedName("product_id")
        private Integer productId;
        @SerializedName("requested_display")
        private String requestedDisplay;
        @SerializedName("requested_price")
        private String requestedPrice;
        @SerializedName("status")
        private String status;

        public Boolean getDisplay() {
            return display;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsTopProduct() {
            return isTopProduct;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public String getPreviousPrice() {
            return previousPrice;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getRequestedDisplay() {
            return requestedDisplay;
        }

        public String getRequestedPrice() {
            return requestedPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsTopProduct(Boolean isTopProduct) {
            this.isTopProduct = isTopProduct;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setPreviousPrice(String previousPrice) {
            this.previousPrice = previousPrice;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setRequestedDisplay(String requestedDisplay) {
            this.requestedDisplay = requestedDisplay;
        }

        public void setRequestedPrice(String requestedPrice) {
            this.requestedPrice = requestedPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Vendor record with the same keys and types as VendorObj__1; isDeleted is text, so a deletion
     * check compares strings, with no rule given here for which value means deleted.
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
        @SerializedName("is_deleted")
        private String isDeleted;
        @SerializedName("license_number")
        private String licenseNumber;
        @SerializedName("name")
        private String name;
        @SerializedName("relationship_manager_id")
        private String relationshipManagerId;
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

        public String getRelationshipManagerId() {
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

        public void setRelationshipManagerId(String relationshipManagerId) {
            this.relationshipManagerId = relationshipManagerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
}
