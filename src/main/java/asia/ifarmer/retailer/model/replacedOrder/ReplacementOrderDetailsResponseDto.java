/*
 * Describes the JSON body of a replacement-order details reply so that Gson can turn it into Java
 * objects, matching each @SerializedName key to a field. The outer class holds one Data object.
 * Data holds an id, a type and an Attributes object. Attributes carries the request's own fields
 * plus a nested Order, Retailer, Shop and OperationalArea and several lists of product and status
 * entries. No type here does work beyond storing values: Gson fills fields by reflection and
 * callers read them through getters, so any nested object or list is null when its key is absent
 * or null in the JSON.
 */
package asia.ifarmer.retailer.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also fills fields declared in BaseResponse, because it walks superclass fields during
 * deserialization, so those keys and "data" are read from the same JSON object.
 */
public class ReplacementOrderDetailsResponseDto  extends BaseResponse {


    /**
     * Holds the single object under the "data" key. It stays null if the reply has no "data" key
     * or sets it to null, so callers must check it before calling getAttributes().
     */
    @SerializedName("data")
    private Data data;

    /**
     * Returns the parsed Data object as is; no copy is made, so changes through its setters affect
     * this response.
     */
    public Data getData() {
        return data;
    }

    /**
     * Gson never calls setters, because it writes fields directly by reflection. Setters like this
     * one only matter when code builds or edits a response by hand.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every nested type is a non-static inner class, so code outside this class that constructs
     * one by hand must use an outer instance, as in response.new Data().
     */
    public class Data {

        /**
         * Mapped as a String here, while the "id" inside Attributes is an Integer. The two keys
         * are read independently and nothing here checks that they agree.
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
     * Mirrors the "attributes" object. Each numeric field is a boxed Integer and each flag a
     * Boolean, so a missing key gives null rather than zero or false, and unboxing such a value
     * throws NullPointerException.
     */
    public class Attributes {

        @SerializedName("id")
        private Integer id;
        @SerializedName("order_id")
        private Integer orderId;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("retailer_name")
        private String retailerName;
        @SerializedName("contact_no")
        private String contactNo;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes
         * String, a number becomes Double, an object becomes a LinkedTreeMap and null stays null.
         * Callers must check the runtime type before casting.
         */
        @SerializedName("approved_by")
        private Object approvedBy;
        @SerializedName("status")
        private String status;
        @SerializedName("replacement_status")
        private String replacementStatus;
        /**
         * Dates and timestamps here are kept as the raw strings from the JSON. No parsing or
         * time-zone handling happens in this class.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("created_by")
        private Object createdBy;
        @SerializedName("created_from")
        private String createdFrom;
        @SerializedName("replacement_reason")
        private String replacementReason;
        /**
         * The three *_json strings are stored as plain text, separate from the parsed
         * show_products, replaced_products and requested_products lists. Nothing here keeps a
         * string and its list in step.
         */
        @SerializedName("show_product_json")
        private String showProductJson;
        @SerializedName("replaced_product_json")
        private String replacedProductJson;
        @SerializedName("requested_product_json")
        private String requestedProductJson;
        @SerializedName("reason_desc")
        private String reasonDesc;
        @SerializedName("replacement_status_bn")
        private String replacementStatusBn;
        @SerializedName("status_bn_short")
        private String statusBnShort;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * Typed as String here, but the Order class maps its own "delivery_address" as Object. A
         * JSON object under this key would make Gson fail to parse the whole reply rather than
         * store it.
         */
        @SerializedName("delivery_address")
        private String deliveryAddress;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        /**
         * The explicit null start has the same effect as the default. The list stays null unless
         * the key is present, and an empty JSON array gives an empty list, so "no entries" and
         * "key missing" can be told apart.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn = null;
        /**
         * Requested, replaced and show products use three separate classes with the same four
         * string fields. An item from one list cannot be passed where another type is expected
         * without copying its fields.
         */
        @SerializedName("requested_products")
        private List<RequestedProduct> requestedProducts = null;
        @SerializedName("replaced_products")
        private List<ReplacedProduct> replacedProducts = null;
        @SerializedName("show_products")
        private List<ShowProduct> showProducts = null;
        @SerializedName("order")
        private Order order;
        @SerializedName("retailer")
        private Retailer retailer;
        @SerializedName("operational_area")
        private OperationalArea operationalArea;
        @SerializedName("shop")
        private Shop shop;
        /**
         * Elements are typed as Object, so each entry arrives as whatever Gson makes of that JSON
         * value, for example a String or a LinkedTreeMap.
         */
        @SerializedName("product_images")
        private List<Object> productImages = null;

        /**
         * Returns the stored value with no conversion. A numeric id sent here comes back as a
         * Double such as 5.0, not as an Integer.
         */
        public Object getApprovedBy() {
            return approvedBy;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public String getCreatedFrom() {
            return createdFrom;
        }

        public String getDate() {
            return date;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public Integer getId() {
            return id;
        }

        public OperationalArea getOperationalArea() {
            return operationalArea;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public Order getOrder() {
            return order;
        }

        public Integer getOrderId() {
            return orderId;
        }

        /**
         * Returns the list Gson built, not a copy, so adding to or removing from it changes this
         * object's state.
         */
        public List<Object> getProductImages() {
            return productImages;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getReplacedProductJson() {
            return replacedProductJson;
        }

        public List<ReplacedProduct> getReplacedProducts() {
            return replacedProducts;
        }

        public String getReplacementReason() {
            return replacementReason;
        }

        public String getReplacementStatus() {
            return replacementStatus;
        }

        public String getReplacementStatusBn() {
            return replacementStatusBn;
        }

        public String getRequestedProductJson() {
            return requestedProductJson;
        }

        public List<RequestedProduct> getRequestedProducts() {
            return requestedProducts;
        }

        public Retailer getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getRetailerName() {
            return retailerName;
        }

        public Shop getShop() {
            return shop;
        }

        public String getShowProductJson() {
            return showProductJson;
        }

        public List<ShowProduct> getShowProducts() {
            return showProducts;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored list, which may be null. Each entry's flags are read as sent, and
         * nothing checks how many entries are marked current.
         */
        public List<StatusBn> getStatusBn() {
            return statusBn;
        }

        public String getStatusBnShort() {
            return statusBnShort;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setApprovedBy(Object approvedBy) {
            this.approvedBy = approvedBy;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedFrom(String createdFrom) {
            this.createdFrom = createdFrom;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOperationalArea(OperationalArea operationalArea) {
            this.operationalArea = operationalArea;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public void setProductImages(List<Object> productImages) {
            this.productImages = productImages;
        }

        public void setReasonDesc(String reasonDesc) {
            this.reasonDesc = reasonDesc;
        }

        public void setReplacedProductJson(String replacedProductJson) {
            this.replacedProductJson = replacedProductJson;
        }

        public void setReplacedProducts(List<ReplacedProduct> replacedProducts) {
            this.replacedProducts = replacedProducts;
        }

        public void setReplacementReason(String replacementReason) {
            this.replacementReason = replacementReason;
        }

        public void setReplacementStatus(String replacementStatus) {
            this.replacementStatus = replacementStatus;
        }

        public void setReplacementStatusBn(String replacementStatusBn) {
            this.replacementStatusBn = replacementStatusBn;
        }

        public void setRequestedProductJson(String requestedProductJson) {
            this.requestedProductJson = requestedProductJson;
        }

        public void setRequestedProducts(List<RequestedProduct> requestedProducts) {
            this.requestedProducts = requestedProducts;
        }

        public void setRetailer(Retailer retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setRetailerName(String retailerName) {
            this.retailerName = retailerName;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }

        public void setShowProductJson(String showProductJson) {
            this.showProductJson = showProductJson;
        }

        public void setShowProducts(List<ShowProduct> showProducts) {
            this.showProducts = showProducts;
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

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Holds only the id and the "name_bn" text of the area. Attributes keeps its own
     * operationalAreaId alongside this object, and nothing here checks that the two ids match.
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
     * Mirrors the original order embedded in the reply. Money values are Doubles, so sums of
     * delivery charge, discounts and total price are subject to binary floating-point rounding.
     */
    public class Order {

        @SerializedName("id")
        private Integer id;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("shop_id")
        private Integer shopId;
        @SerializedName("product_json")
        private String productJson;
        @SerializedName("status")
        private String status;
        /**
         * Null when the key is missing, so code that computes with these amounts must handle null
         * before unboxing. For example, totalPrice - discount throws if discount is null.
         */
        @SerializedName("delivery_charge")
        private Double deliveryCharge;
        @SerializedName("discount")
        private Double discount;
        /**
         * An Object field, so a numeric promo id arrives as a Double and a string id as a String.
         */
        @SerializedName("promo_id")
        private Object promoId;
        @SerializedName("promo_discount")
        private Double promoDiscount;
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("payment_method")
        private String paymentMethod;
        /**
         * Unlike Attributes.deliveryAddress, this is an Object field, so a JSON object, string or
         * number is accepted here without a parse error.
         */
        @SerializedName("delivery_address")
        private Object deliveryAddress;
        @SerializedName("created_at")
        private String createdAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDeliveryAddress() {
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

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getProductJson() {
            return productJson;
        }

        public Double getPromoDiscount() {
            return promoDiscount;
        }

        public Object getPromoId() {
            return promoId;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public Integer getShopId() {
            return shopId;
        }

        public String getStatus() {
            return status;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeliveryAddress(Object deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public void setDeliveryCharge(Double deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOperationalAreaId(Integer operationalAreaId) {
            this.operationalAreaId = operationalAreaId;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setProductJson(String productJson) {
            this.productJson = productJson;
        }

        public void setPromoDiscount(Double promoDiscount) {
            this.promoDiscount = promoDiscount;
        }

        public void setPromoId(Object promoId) {
            this.promoId = promoId;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

    }

    /**
     * Each product entry carries names, a unit and a quantity as strings. Nothing is converted to
     * numbers, so a quantity such as "2.5" has to be parsed by the caller.
     */
    public class ReplacedProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        @SerializedName("unit")
        private String unit;
        /**
         * A String even when the JSON sends a number, because Gson's String handling turns a JSON
         * number such as 3 into the text "3".
         */
        @SerializedName("quantity")
        private String quantity;

        public String getProdName() {
            return prodName;
        }

        public String getProdNameBn() {
            return prodNameBn;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProdNameBn(String prodNameBn) {
            this.prodNameBn = prodNameBn;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

    }

    /**
     * Has the same shape and keys as ReplacedProduct, but it is a distinct type, so Gson builds it
     * only for entries of the "requested_products" list.
     */
    public class RequestedProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        @SerializedName("unit")
        private String unit;
        @SerializedName("quantity")
        private String quantity;

        public String getProdName() {
            return prodName;
        }

        public String getProdNameBn() {
            return prodNameBn;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProdNameBn(String prodNameBn) {
            this.prodNameBn = prodNameBn;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

    }

    /**
     * Holds only the retailer's id, phone and name. Attributes also has its own retailerId,
     * retailerName and contactNo, read from separate keys with no cross-check.
     */
    public class Retailer {

        @SerializedName("id")
        private Integer id;
        @SerializedName("phone")
        private String phone;
        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }

    /**
     * Maps the "shop" object. It has three Integer ids and a Boolean flag, each null when its key
     * is missing.
     */
    public class Shop {

        @SerializedName("id")
        private Integer id;
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("address")
        private String address;
        @SerializedName("name")
        private String name;
        /**
         * A boxed Boolean, so it has three states: true, false, or null when the key is missing.
         */
        @SerializedName("is_default")
        private Boolean isDefault;

        public String getAddress() {
            return address;
        }

        public Integer getCoverageAreaId() {
            return coverageAreaId;
        }

        public Integer getId() {
            return id;
        }

        /**
         * The getter is named after the field rather than following the isX form, and it can
         * return null.
         */
        public Boolean getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public Integer getOperationalAreaId() {
            return operationalAreaId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoverageAreaId(Integer coverageAreaId) {
            this.coverageAreaId = coverageAreaId;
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

    }

    /**
     * Has the same four string fields as the other product classes. Gson fills it only for entries
     * under "show_products".
     */
    public class ShowProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        @SerializedName("unit")
        private String unit;
        @SerializedName("quantity")
        private String quantity;

        public String getProdName() {
            return prodName;
        }

        public String getProdNameBn() {
            return prodNameBn;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProdNameBn(String prodNameBn) {
            this.prodNameBn = prodNameBn;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

    }

    /**
     * One entry of the "status_bn" list, with a title and two flags.
     */
    public class StatusBn {

        @SerializedName("title")
        private String title;
        /**
         * Both flags are boxed Booleans, so an entry may carry true, false or null for each. The
         * values are stored as sent, without checks between the two.
         */
        @SerializedName("complete")
        private Boolean complete;
        @SerializedName("current")
        private Boolean current;

        /**
         * Returns null when "complete" was absent, so a condition like if (s.getComplete()) throws
         * NullPointerException in that case. Boolean.TRUE.equals(s.getComplete()) avoids that.
         */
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
}
