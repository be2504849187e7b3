/*
 * Holds the JSON body of a single order response, which Gson fills field by field. The top-level
 * data object carries an id, a type and an attributes block. The attributes block holds the
 * order's contact, address, money values, status and products. Reads go down a fixed path: Data,
 * then Attributes, then Products, whose list reuses the product list item type from
 * ProductListResponseDto. Attributes also holds a list of StatusBn steps. Each annotation binds a
 * field to a snake_case JSON key, so renaming a Java field keeps parsing intact, but editing an
 * annotation value changes which key is read. Every method is a plain getter or setter; nothing
 * here computes or checks values.
 */
package asia.ifarmer.guest.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the data object to what BaseResponse maps. getData returns null when the body has no data
 * key, so callers check it before going on to getAttributes.
 */
public class OrderResponseDto extends BaseResponse {
    @SerializedName("data")
    private OrderResponseDto.Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Order fields read from data.attributes. Numbers use wrapper types (Double, Integer), so any
     * of them stays null when its key is missing, and unboxing it without a check throws. Only
     * hasReplacementOrder is primitive.
     */
    public static class Attributes {
        @SerializedName("contact_no")
        private String contactNo;
        /**
         * The JSON key is promo_discount although the Java name is couponDiscount, so
         * getCouponDiscount returns the value the server sends as promo_discount.
         */
        @SerializedName("promo_discount")
        private Double couponDiscount;
        @SerializedName("created")
        private String created;
        @SerializedName("date")
        private String date;
        @SerializedName("delivery_address")
        private String deliveryAddress;
        @SerializedName("delivery_charge")
        private Double deliveryCharge;

        /**
         * Returns the wrapper parsed from the products key; the product items themselves sit one
         * level lower, in getProducts().getData().
         */
        public Products getProducts() {
            return products;
        }

        public void setProducts(Products products) {
            this.products = products;
        }

        @SerializedName("discount")
        private Double discount;
        /**
         * Primitive, so an absent key leaves it false rather than null.
         */
        @SerializedName("has_replacement_order")
        private boolean hasReplacementOrder;
        /**
         * Order id as a number, while Data.id arrives as a string, so comparing the two needs a
         * conversion.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("payment_method")
        private String paymentMethod;
        @SerializedName("primary_total")
        private Double primaryTotal;
        /**
         * Kept as one raw string and not parsed here, unlike the products key, which Gson turns
         * into a Products object.
         */
        @SerializedName("product_json")
        private String productJson;
        @SerializedName("products")
        private Products products;
        @SerializedName("retailer")
        private String retailer;
        /**
         * retailer is text and retailerId is its numeric key; each is read from its own JSON key
         * and the two are not cross-checked.
         */
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("status")
        private String status;
        /**
         * Each StatusBn entry has a title and its own complete and current flags; the list is null
         * when the key is absent.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn;
        /**
         * primary_total, discount, delivery_charge, total_price and total_payable arrive as
         * separate values, and nothing in this class derives one from another, so any arithmetic
         * on them is left to the caller.
         */
        @SerializedName("total_payable")
        private Double totalPayable;
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("updated")
        private String updated;

        public String getContactNo() {
            return contactNo;
        }

        public Double getCouponDiscount() {
            return couponDiscount;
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


        public Integer getId() {
            return id;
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

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show through
         * this object.
         */
        public List<StatusBn> getStatusBn() {
            return statusBn;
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
         * Gson reads and writes the field directly and ignores this getter, so its name has no
         * effect on parsing.
         */
        public boolean isHasReplacementOrder() {
            return hasReplacementOrder;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCouponDiscount(Double couponDiscount) {
            this.couponDiscount = couponDiscount;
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

        public void setHasReplacementOrder(boolean hasReplacementOrder) {
            this.hasReplacementOrder = hasReplacementOrder;
        }


        public void setId(Integer id) {
            this.id = id;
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

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusBn(List<StatusBn> statusBn) {
            this.statusBn = statusBn;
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
     * Wrapper under the data key. A typical read is getData().getAttributes().getTotalPayable(),
     * with a null check at each step because any level can be missing.
     */
    public static class Data {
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
     * Wraps the list under products.data. Its element type is borrowed from
     * ProductListResponseDto, so order items parse with the same fields as a product listing.
     */
    public static class Products {
        @SerializedName("data")
        private List<ProductListResponseDto.Datum> data = null;

        public List<ProductListResponseDto.Datum> getData() {
            return data;
        }

        public void setData(List<ProductListResponseDto.Datum> data) {
            this.data = data;
        }

    }

    /**
     * Product attribute fields (prices, company, category, units, stock counts and titles), each
     * bound to its JSON key. It is a non-static inner class, so code that builds one needs an
     * enclosing instance, as in order.new Attributes__1().
     */
    public class Attributes__1 {

        @SerializedName("bulk_price")
        private Double bulkPrice;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("desc")
        private String desc;
        /**
         * Boolean wrapper, null when absent; using it directly in an if statement would throw on
         * unboxing.
         */
        @SerializedName("display")
        private Boolean display;
        @SerializedName("inventory")
        private String inventory;
        /**
         * maxUnit and inventory are declared as String while minUnit and sold are Integer, so the
         * String values must be parsed before they are compared or used in arithmetic.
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
        @SerializedName("short_desc")
        private String shortDesc;
        @SerializedName("show_order")
        private String showOrder;
        @SerializedName("sold")
        private Integer sold;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("unit")
        private String unit;
        /**
         * Double, so fractional steps such as 0.5 survive parsing.
         */
        @SerializedName("unit_increment")
        private Double unitIncrement;

        public Double getBulkPrice() {
            return bulkPrice;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDesc() {
            return desc;
        }

        public Boolean getDisplay() {
            return display;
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

        public Double getPrice() {
            return price;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public Integer getProductCategoryId() {
            return productCategoryId;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public String getShowOrder() {
            return showOrder;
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

        public Double getUnitIncrement() {
            return unitIncrement;
        }

        public void setBulkPrice(Double bulkPrice) {
            this.bulkPrice = bulkPrice;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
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

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCategoryId(Integer productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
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

        public void setUnitIncrement(Double unitIncrement) {
            this.unitIncrement = unitIncrement;
        }

    }

    /**
     * One step in the order's status timeline, made of a title plus complete and current flags. It
     * is also a non-static inner class; Attributes holds a list of these.
     */
    public class StatusBn {
        /**
         * Primitive, so an absent key reads as false, and getComplete's autoboxed Boolean is never
         * null.
         */
        @SerializedName("complete")
        private boolean complete;
        @SerializedName("current")
        private boolean current;
        @SerializedName("title")
        private String title;

        public Boolean getComplete() {
            return complete;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
