/*
 * Maps the JSON body of an order-list reply onto a tree of Gson-bound classes, where each
 * @SerializedName string fixes the wire key, so renaming a Java field leaves parsing unchanged but
 * editing the string breaks it. Gson starts at the top-level next, total_size and orders keys and
 * descends through Orders into a list of Datum entries. Each Datum wraps one Attributes record per
 * order, which hangs products, products_old_format, shop, operational_area and status_bn
 * sub-objects off itself. The two product branches reach prices and vendors through parallel class
 * sets: the plain names and the __1, __2 and __3 suffixed ones. These have matching fields but are
 * distinct, non-interchangeable types. No class here computes, validates or defaults anything, so
 * each value is what the parser stored or a setter last wrote, and each field stays null when its
 * key is absent.
 */
package asia.ifarmer.retailer.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top of the tree. Every nested type below is a non-static inner class, so code outside this class
 * that builds one by hand needs an enclosing instance, written as dto.new Orders(); a bare new
 * Orders() will not compile there.
 */
public class OrderListResponseDto extends BaseResponse {

    /**
     * Boxed Boolean, so a missing or JSON-null next reads back as null. A paging check written as
     * if (getNext()) would then throw NullPointerException while unboxing, so comparing with
     * Boolean.TRUE.equals(getNext()) treats null as no further page.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * Bound as Integer, so a number outside int range, or one with a fraction such as 12.5, makes
     * Gson reject the whole reply instead of truncating it. A missing key leaves null, not zero.
     */
    @SerializedName("total_size")
    private Integer totalSize;
    /**
     * Holds a wrapper, not the list itself: the array sits one level down at orders.data. Callers
     * therefore read getOrders().getData(), and either step can return null.
     */
    @SerializedName("orders")
    private Orders orders;

    /**
     * Getters across this file return the stored reference as it is, with no copying or
     * defaulting, so a null left by the parser reaches the caller unchanged.
     */
    public Boolean getNext() {
        return next;
    }

    /**
     * The usual entry point for reading orders. Check the result before chaining into getData(),
     * since a reply without an orders key leaves this null.
     */
    public Orders getOrders() {
        return orders;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    /**
     * Setters here overwrite one field and do nothing else; no validation runs, and no other field
     * is updated to match.
     */
    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * One order's payload, reached as orders.data[i].attributes. Amounts are Double, so a decimal
     * like 0.1 is held as a binary approximation; round before display, or convert through
     * BigDecimal, when exact sums matter.
     */
    public class Attributes {

        /**
         * Numeric id inside the attributes, separate from the String id on the enclosing Datum;
         * nothing here compares or synchronises the two values.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("invoice_no")
        private String invoiceNo;
        @SerializedName("merchant_invoice_number")
        private String merchantInvoiceNumber;
        /**
         * total_price, discount, promo_discount and delivery_charge are all stored exactly as
         * sent. A whole JSON number such as 250 becomes 250.0.
         */
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("discount")
        private Double discount;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON token: a string gives String,
         * a number gives Double, an object gives a Map and an array gives a List. Callers must
         * test with instanceof before casting.
         */
        @SerializedName("promo")
        private Object promo;
        @SerializedName("promo_discount")
        private Double promoDiscount;
        /**
         * Read from total_payable as sent; the class never recomputes it from total_price,
         * discount, promo_discount or delivery_charge. After a setter changes any of those, this
         * stored value no longer reflects the change.
         */
        @SerializedName("total_payable")
        private Double totalPayable;
        @SerializedName("delivery_address")
        private String deliveryAddress;
        @SerializedName("contact_no")
        private String contactNo;
        @SerializedName("payment_method")
        private String paymentMethod;
        /**
         * Also typed Object; its runtime type follows the JSON token in the same way as promo, and
         * a JSON null or a missing key leaves it null.
         */
        @SerializedName("paid_date")
        private Object paidDate;
        /**
         * Integer caps the value at 2147483647, so a larger count under paid_date_timestamp fails
         * the entire parse instead of wrapping around.
         */
        @SerializedName("paid_date_timestamp")
        private Integer paidDateTimestamp;
        /**
         * Boxed Boolean: null when the key is absent. Unboxing it straight into an if condition
         * throws in that case.
         */
        @SerializedName("paid_via_bkash")
        private Boolean paidViaBkash;
        /**
         * status, status_bn and status_bn_short arrive as three separate keys. Nothing here keeps
         * them consistent, so changing one through its setter leaves the other two as they were.
         */
        @SerializedName("status")
        private String status;
        /**
         * Filled in JSON array order. The explicit = null initializer matches the default, so a
         * missing key still yields null rather than an empty list; guard before iterating.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn = null;
        @SerializedName("status_bn_short")
        private String statusBnShort;
        /**
         * The Java name differs from the key. The annotation, not the field name, binds it to
         * bkash_payment_eligible, and the accessor pair drops the is prefix.
         */
        @SerializedName("bkash_payment_eligible")
        private Boolean isBkashPaymentEligible;
        /**
         * Kept as a String; no parsing or range checking happens here.
         */
        @SerializedName("bkash_payment_timing")
        private String bkashPaymentTiming;
        /**
         * Stored as text, like updated and created below; no conversion to a date type takes place
         * in this class.
         */
        @SerializedName("date")
        private String date;
        /**
         * Held only as a String; no code in this file parses its contents.
         */
        @SerializedName("product_json")
        private String productJson;
        /**
         * retailer_id is numeric while retailer is a String. The two are read independently, and
         * nothing checks that they describe the same record.
         */
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("retailer")
        private String retailer;
        /**
         * Wraps a data list of Datum__1 entries whose attributes are Attributes__2. It can be null
         * when the reply omits the key.
         */
        @SerializedName("products")
        private Products products;
        /**
         * Parallel product branch: a data list of Datum__2 entries carrying Attributes__3. Because
         * the classes differ, an item from one branch cannot be passed where the other branch's
         * type is expected, even though the fields match.
         */
        @SerializedName("products_old_format")
        private ProductsOldFormat productsOldFormat;
        @SerializedName("updated")
        private String updated;
        @SerializedName("created")
        private String created;
        /**
         * Shop wraps a single Data object rather than a list, so a JSON array under shop.data
         * would make Gson fail the parse.
         */
        @SerializedName("shop")
        private Shop shop;
        /**
         * Double, like the other amounts; null when absent, so arithmetic on it needs a null check
         * first.
         */
        @SerializedName("delivery_charge")
        private Double deliveryCharge;
        @SerializedName("primary_total")
        private Double primaryTotal;
        /**
         * Boxed Boolean; getHasReplacementOrder returns null when the key is missing.
         */
        @SerializedName("has_replacement_order")
        private Boolean hasReplacementOrder;
        /**
         * Carries only an id and a name_bn; see OperationalArea below.
         */
        @SerializedName("operational_area")
        private OperationalArea operationalArea;

        /**
         * Returns the Boolean as stored, which may be null; compare it with Boolean.TRUE rather
         * than unboxing it.
         */
        public Boolean getBkashPaymentEligible() {
            return isBkashPaymentEligible;
        }

        public String getBkashPaymentTiming() {
            return bkashPaymentTiming;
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

        public Double getDiscount() {
            return discount;
        }


        public Boolean getHasReplacementOrder() {
            return hasReplacementOrder;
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


        public OperationalArea getOperationalArea() {
            return operationalArea;
        }


        /**
         * Returns Object, so callers must cast according to the runtime type Gson produced from
         * the JSON token.
         */
        public Object getPaidDate() {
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


        public Object getPromo() {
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
         * Returns the live list, not a copy, so adding or removing entries through it changes this
         * object's state.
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


        /**
         * Writes the isBkashPaymentEligible field; the parameter keeps the is prefix even though
         * the setter name drops it.
         */
        public void setBkashPaymentEligible(Boolean isBkashPaymentEligible) {
            this.isBkashPaymentEligible = isBkashPaymentEligible;
        }

        public void setBkashPaymentTiming(String bkashPaymentTiming) {
            this.bkashPaymentTiming = bkashPaymentTiming;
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

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setHasReplacementOrder(Boolean hasReplacementOrder) {
            this.hasReplacementOrder = hasReplacementOrder;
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

        public void setOperationalArea(OperationalArea operationalArea) {
            this.operationalArea = operationalArea;
        }

        public void setPaidDate(Object paidDate) {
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

        public void setPromo(Object promo) {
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

        /**
         * Stores the caller's list reference itself, so later edits to that list show through
         * getStatusBn.
         */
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
    }

    /**
     * One element of orders.data: a type tag and a String id around an Attributes payload. Nothing
     * checks type, so every entry is parsed into the same Attributes shape whatever its tag.
     */
    public class Datum {

        /**
         * String here even though attributes.id is an Integer; a JSON number in this slot is read
         * as its text form.
         */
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
     * Holds the same orders and next keys as the outer class, but without total_size and without
     * extending BaseResponse. No field in this file has this type, and being an inner class, it
     * needs an outer instance when built with new.
     */
    public class ExecuteBkashResponseDto {

        @SerializedName("orders")
        private Orders orders;
        @SerializedName("next")
        private Boolean next;

        public Boolean getNext() {
            return next;
        }

        public Orders getOrders() {
            return orders;
        }

        public void setNext(Boolean next) {
            this.next = next;
        }

        public void setOrders(Orders orders) {
            this.orders = orders;
        }

    }

    /**
     * Product record for the products_old_format branch. It matches Attributes__2 field for field,
     * except that prices use ProductPrice__1 and the vendor uses VendorObj__1. A key added to one
     * class is not carried over to the other.
     */
    public class Attributes__3 {

        @SerializedName("id")
        private Integer id;
        @SerializedName("sku")
        private String sku;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("short_desc")
        private Object shortDesc;
        @SerializedName("desc")
        private String desc;
        @SerializedName("delivery_details")
        private String deliveryDetails;
        @SerializedName("company_name")
        private String companyName;
        /**
         * Unlike Attributes__2, this list has no = null initializer. The effect is the same, since
         * an unassigned reference field is null either way.
         */
        @SerializedName("product_prices")
        private List<ProductPrice__1> productPrices;
        /**
         * max_unit is Object while min_unit is Integer. A JSON 5 here therefore comes back as the
         * Double 5.0, and needs intValue() before it can be compared with getMinUnit().
         */
        @SerializedName("max_unit")
        private Object maxUnit;
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("unit")
        private String unit;
        @SerializedName("unit_bn")
        private String unitBn;
        /**
         * sold and remaining_qty are stored independently; nothing here derives one from the other
         * or checks their sum.
         */
        @SerializedName("sold")
        private Integer sold;
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        @SerializedName("inventory")
        private Object inventory;
        @SerializedName("discount_id")
        private Object discountId;
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("show_order")
        private Object showOrder;
        @SerializedName("vendor")
        private String vendor;
        /**
         * Typed as VendorObj__1, the old-format twin of VendorObj; the two vendor classes cannot
         * be assigned to each other.
         */
        @SerializedName("vendor_obj")
        private VendorObj__1 vendorObj;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * URL strings in JSON array order. The field is null, not empty, when image_urls is
         * absent.
         */
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        /**
         * Elements are typed by their JSON tokens, as with the other Object fields: strings,
         * Doubles, Maps or Lists.
         */
        @SerializedName("additional_fields")
        private List<Object> additionalFields = null;

        public List<Object> getAdditionalFields() {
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

        public Object getDiscountId() {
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

        public Object getInventory() {
            return inventory;
        }

        public Object getMaxUnit() {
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

        public Object getShortDesc() {
            return shortDesc;
        }

        public Object getShowOrder() {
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

        public void setAdditionalFields(List<Object> additionalFields) {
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

        public void setDiscountId(Object discountId) {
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

        public void setInventory(Object inventory) {
            this.inventory = inventory;
        }

        public void setMaxUnit(Object maxUnit) {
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

        public void setShortDesc(Object shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setShowOrder(Object showOrder) {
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
     * Element of products_old_format.data. It has the same id, type and attributes envelope as
     * Datum, but carries an Attributes__3.
     */
    public class Datum__2 {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes__3 attributes;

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
     * Per-area price row. The list it sits in can hold several rows that differ by
     * operational_area_id. No lookup exists in this file, so a caller wanting area 5 from rows for
     * areas 3 and 5 must scan for operationalAreaId equal to 5 itself.
     */
    public class ProductPrice__1 {

        @SerializedName("id")
        private Integer id;
        @SerializedName("product_id")
        private Integer productId;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        /**
         * Double price as sent, for example 120 becomes 120.0. Null if the key is missing.
         */
        @SerializedName("price")
        private Double price;
        /**
         * The accessor pair keeps the is prefix (getIsTopProduct), unlike the order-level
         * eligibility flag.
         */
        @SerializedName("is_top_product")
        private Boolean isTopProduct;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("status")
        private String status;
        /**
         * previous_price, requested_price and requested_display are all Object. A number among
         * them arrives as Double and a boolean as Boolean, so check the type before casting.
         */
        @SerializedName("previous_price")
        private Object previousPrice;
        @SerializedName("requested_price")
        private Object requestedPrice;
        @SerializedName("requested_display")
        private Object requestedDisplay;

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

        public Object getPreviousPrice() {
            return previousPrice;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public Object getRequestedDisplay() {
            return requestedDisplay;
        }

        public Object getRequestedPrice() {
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

        public void setPreviousPrice(Object previousPrice) {
            this.previousPrice = previousPrice;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setRequestedDisplay(Object requestedDisplay) {
            this.requestedDisplay = requestedDisplay;
        }

        public void setRequestedPrice(Object requestedPrice) {
            this.requestedPrice = requestedPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Vendor record for the old-format branch, twin of VendorObj. Only id, name, display and the
     * created_at and updated_at strings are given concrete types. The rest are Object and follow
     * the JSON tokens.
     */
    public class VendorObj__1 {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("contact_number")
        private Object contactNumber;
        @SerializedName("email")
        private Object email;
        @SerializedName("bank_name")
        private Object bankName;
        @SerializedName("bank_account_name")
        private Object bankAccountName;
        @SerializedName("bank_account_number")
        private Object bankAccountNumber;
        @SerializedName("relationship_manager_id")
        private Object relationshipManagerId;
        @SerializedName("description")
        private Object description;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("created_by")
        private Object createdBy;
        @SerializedName("deleted_by")
        private Object deletedBy;
        @SerializedName("license_number")
        private Object licenseNumber;
        @SerializedName("avatar_s3_url")
        private Object avatarS3Url;
        @SerializedName("deleted_at")
        private Object deletedAt;
        /**
         * Object rather than Boolean, so a JSON true arrives as Boolean while a 0 or 1 arrives as
         * the Double 0.0 or 1.0. Test the runtime type before treating it as a flag.
         */
        @SerializedName("is_deleted")
        private Object isDeleted;
        /**
         * Kept as text; no date parsing happens here, so format differences between records pass
         * through unchecked.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

        public Object getAvatarS3Url() {
            return avatarS3Url;
        }

        public Object getBankAccountName() {
            return bankAccountName;
        }

        public Object getBankAccountNumber() {
            return bankAccountNumber;
        }

        public Object getBankName() {
            return bankName;
        }

        public Object getContactNumber() {
            return contactNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public Object getDeletedBy() {
            return deletedBy;
        }

        public Object getDescription() {
            return description;
        }

        public Boolean getDisplay() {
            return display;
        }

        public Object getEmail() {
            return email;
        }

        public Integer getId() {
            return id;
        }

        public Object getIsDeleted() {
            return isDeleted;
        }

        public Object getLicenseNumber() {
            return licenseNumber;
        }

        public String getName() {
            return name;
        }

        public Object getRelationshipManagerId() {
            return relationshipManagerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAvatarS3Url(Object avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setBankAccountName(Object bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankAccountNumber(Object bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public void setContactNumber(Object contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDeletedBy(Object deletedBy) {
            this.deletedBy = deletedBy;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDeleted(Object isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLicenseNumber(Object licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationshipManagerId(Object relationshipManagerId) {
            this.relationshipManagerId = relationshipManagerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * The area an order belongs to, carrying only a numeric id and name_bn. Its id is the value
     * that price rows' operationalAreaId would have to match; no code here performs that match.
     */
    public class OperationalArea {

        @SerializedName("id")
        private Integer id;
        /**
         * Stored as sent; no localisation or fallback to another name happens in this class.
         */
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
     * Container for orders.data. Whether more pages exist is signalled by next on the outer
     * object, not by anything inside this wrapper.
     */
    public class Orders {

        /**
         * Filled in JSON array order, so index i matches the i-th order in the reply. It is null,
         * not empty, when data is missing.
         */
        @SerializedName("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference, so edits made to it afterwards are visible through
         * getData.
         */
        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    /**
     * Product record in the products branch. It has the same keys as Attributes__3, but prices are
     * ProductPrice and the vendor is VendorObj.
     */
    public class Attributes__2 {

        @SerializedName("id")
        private Integer id;
        @SerializedName("sku")
        private String sku;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("short_desc")
        private Object shortDesc;
        @SerializedName("desc")
        private String desc;
        @SerializedName("delivery_details")
        private String deliveryDetails;
        @SerializedName("company_name")
        private String companyName;
        /**
         * The explicit null initializer changes nothing at runtime; a missing product_prices key
         * still leaves null.
         */
        @SerializedName("product_prices")
        private List<ProductPrice> productPrices = null;
        @SerializedName("max_unit")
        private Object maxUnit;
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("unit")
        private String unit;
        @SerializedName("unit_bn")
        private String unitBn;
        @SerializedName("sold")
        private Integer sold;
        @SerializedName("remaining_qty")
        private Integer remainingQty;
        @SerializedName("inventory")
        private Object inventory;
        @SerializedName("discount_id")
        private Object discountId;
        @SerializedName("created_by")
        private Integer createdBy;
        @SerializedName("product_category_id")
        private Integer productCategoryId;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("show_order")
        private Object showOrder;
        @SerializedName("vendor")
        private String vendor;
        /**
         * Typed as VendorObj here, while the old-format branch uses VendorObj__1.
         */
        @SerializedName("vendor_obj")
        private VendorObj vendorObj;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("image_urls")
        private List<String> imageUrls = null;
        @SerializedName("additional_fields")
        private List<Object> additionalFields = null;

        public List<Object> getAdditionalFields() {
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

        public Object getDiscountId() {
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

        public Object getInventory() {
            return inventory;
        }

        public Object getMaxUnit() {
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

        public Object getShortDesc() {
            return shortDesc;
        }

        public Object getShowOrder() {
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

        public void setAdditionalFields(List<Object> additionalFields) {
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

        public void setDiscountId(Object discountId) {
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

        public void setInventory(Object inventory) {
            this.inventory = inventory;
        }

        public void setMaxUnit(Object maxUnit) {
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

        public void setShortDesc(Object shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setShowOrder(Object showOrder) {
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
     * Element of products.data, wrapping an Attributes__2 in the same id, type and attributes
     * envelope as the other Datum classes.
     */
    public class Datum__1 {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes__2 attributes;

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
     * Price row for the products branch. It has the same keys as ProductPrice__1, but the two are
     * separate types.
     */
    public class ProductPrice {

        @SerializedName("id")
        private Integer id;
        @SerializedName("product_id")
        private Integer productId;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        /**
         * Double, so values like 99.9 are binary approximations. Rounding is needed before exact
         * comparison or display.
         */
        @SerializedName("price")
        private Double price;
        @SerializedName("is_top_product")
        private Boolean isTopProduct;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("status")
        private String status;
        @SerializedName("previous_price")
        private Object previousPrice;
        @SerializedName("requested_price")
        private Object requestedPrice;
        @SerializedName("requested_display")
        private Object requestedDisplay;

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

        public Object getPreviousPrice() {
            return previousPrice;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public Object getRequestedDisplay() {
            return requestedDisplay;
        }

        public Object getRequestedPrice() {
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

        public void setPreviousPrice(Object previousPrice) {
            this.previousPrice = previousPrice;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setRequestedDisplay(Object requestedDisplay) {
            this.requestedDisplay = requestedDisplay;
        }

        public void setRequestedPrice(Object requestedPrice) {
            this.requestedPrice = requestedPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Wrapper for products.data; a list of Datum__1, null when the key is absent.
     */
    public class Products {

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
     * Wrapper for products_old_format.data; a list of Datum__2, null when the key is absent.
     */
    public class ProductsOldFormat {

        @SerializedName("data")
        private List<Datum__2> data = null;

        public List<Datum__2> getData() {
            return data;
        }

        public void setData(List<Datum__2> data) {
            this.data = data;
        }

    }

    /**
     * Unlike Products and ProductsOldFormat, its data is one object, not a list.
     */
    public class Shop {

        /**
         * A JSON array here makes Gson throw, since it expects an object for the Data type.
         */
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
     * One entry of status_bn. Its title, current and complete values are independent, and nothing
     * here enforces that at most one entry is current or that complete entries come first.
     */
    public class StatusBn {

        @SerializedName("title")
        private String title;
        /**
         * Boxed Boolean. A missing current key reads back as null, which is neither true nor
         * false.
         */
        @SerializedName("current")
        private Boolean current;
        @SerializedName("complete")
        private Boolean complete;

        public Boolean getComplete() {
            return complete;
        }

        public Boolean getCurrent() {
            return current;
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

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Vendor record for the products branch, the field-for-field twin of VendorObj__1.
     */
    public class VendorObj {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * Like most vendor fields, typed Object. A phone number sent as a JSON number arrives as a
         * Double and may print in exponent form, while one sent as a string stays a String.
         */
        @SerializedName("contact_number")
        private Object contactNumber;
        @SerializedName("email")
        private Object email;
        @SerializedName("bank_name")
        private Object bankName;
        @SerializedName("bank_account_name")
        private Object bankAccountName;
        @SerializedName("bank_account_number")
        private Object bankAccountNumber;
        @SerializedName("relationship_manager_id")
        private Object relationshipManagerId;
        @SerializedName("description")
        private Object description;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("created_by")
        private Object createdBy;
        @SerializedName("deleted_by")
        private Object deletedBy;
        @SerializedName("license_number")
        private Object licenseNumber;
        @SerializedName("avatar_s3_url")
        private Object avatarS3Url;
        @SerializedName("deleted_at")
        private Object deletedAt;
        @SerializedName("is_deleted")
        private Object isDeleted;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

        public Object getAvatarS3Url() {
            return avatarS3Url;
        }

        public Object getBankAccountName() {
            return bankAccountName;
        }

        public Object getBankAccountNumber() {
            return bankAccountNumber;
        }

        public Object getBankName() {
            return bankName;
        }

        public Object getContactNumber() {
            return contactNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public Object getDeletedBy() {
            return deletedBy;
        }

        public Object getDescription() {
            return description;
        }

        public Boolean getDisplay() {
            return display;
        }

        public Object getEmail() {
            return email;
        }

        public Integer getId() {
            return id;
        }

        public Object getIsDeleted() {
            return isDeleted;
        }

        public Object getLicenseNumber() {
            return licenseNumber;
        }

        public String getName() {
            return name;
        }

        public Object getRelationshipManagerId() {
            return relationshipManagerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAvatarS3Url(Object avatarS3Url) {
            this.avatarS3Url = avatarS3Url;
        }

        public void setBankAccountName(Object bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankAccountNumber(Object bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public void setContactNumber(Object contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDeletedBy(Object deletedBy) {
            this.deletedBy = deletedBy;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDeleted(Object isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLicenseNumber(Object licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationshipManagerId(Object relationshipManagerId) {
            this.relationshipManagerId = relationshipManagerId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * The single shop entry under shop.data. It uses the same id, type and attributes envelope as
     * Datum, but carries Attributes__1.
     */
    public class Data {

        /**
         * String id, separate from the Integer id inside Attributes__1; nothing here keeps the two
         * aligned.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes__1 attributes;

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
     * Shop address record. It has its own retailer and retailer_id, read independently of the
     * order-level retailer fields.
     */
    public class Attributes__1 {

        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("name")
        private String name;
        @SerializedName("coverage_area_name")
        private String coverageAreaName;
        /**
         * coverage_area_id and coverage_area_name are stored separately; no check ties the name to
         * the id.
         */
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        /**
         * Separate from the order's own OperationalArea; nothing here checks that the two ids
         * agree.
         */
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("address")
        private String address;
        /**
         * address and full_address are both kept as sent; neither is built from the other.
         */
        @SerializedName("full_address")
        private String fullAddress;
        /**
         * Boxed Boolean whose accessors keep the is prefix (getIsDefault, setIsDefault). It is
         * null when is_default is missing.
         */
        @SerializedName("is_default")
        private Boolean isDefault;
        @SerializedName("created_at")
        private String createdAt;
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

        /**
         * Overwrites only this flag; other shop entries elsewhere are not cleared, so nothing
         * keeps a single default.
         */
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

}
