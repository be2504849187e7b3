/*
 * Holds the server's JSON reply about one replacement request as plain Java objects that Gson
 * fills by matching each @SerializedName key to its field. The data flows from the top-level Data
 * envelope into Attributes, which holds the request's own values and nests the original Order, the
 * Shop, the Retailer, the OperationalArea, the requested products and a list of status steps. None
 * of these classes hold logic: every getter returns its field as stored and every setter
 * overwrites it. Any field whose key is missing or null in the JSON stays null.
 */
package asia.ifarmer.guest.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, so the fields declared there are read from the same JSON object as data.
 * All nested types here are non-static inner classes, so code that builds one by hand needs an
 * outer instance, as in dto.new Data().
 */
public class ReplaceOrderResponseDto extends BaseResponse {

    /**
     * The single object under the reply's "data" key. It is null when the key is absent, so
     * callers should check it before reading getAttributes().
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Carries the replacement request's values, mapped one JSON key per field. Plain values sit
     * beside nested objects that repeat related records, such as order beside orderId and retailer
     * beside retailerId.
     */
    public class Attributes {

        /**
         * Declared as Object, so Gson stores whatever JSON shape arrives: a LinkedTreeMap for an
         * object, a Double for a number, a String, or null. Callers have to check the runtime type
         * before they cast.
         */
        @SerializedName("approved_by")
        private Object approvedBy;
        @SerializedName("contact_no")
        private String contactNo;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Typed Object like approvedBy, so a number arrives as Double, not Integer. For example,
         * JSON 7 reads back as 7.0.
         */
        @SerializedName("created_by")
        private Object createdBy;
        @SerializedName("created_from")
        private String createdFrom;
        @SerializedName("date")
        private String date;
        @SerializedName("delivery_address")
        private String deliveryAddress;
        /**
         * This numeric id is separate from Data.id, which is a String. The two are not converted
         * into each other anywhere here.
         */
        @SerializedName("id")
        private Integer id;
        /**
         * The nested area object. Its id and operationalAreaId below come from separate keys, so
         * nothing here makes them match.
         */
        @SerializedName("operational_area")
        private OperationalArea operationalArea;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        /**
         * A nested copy of the order that the replacement refers to, with its own prices and
         * status. Its id and orderId come from different keys and are not compared here.
         */
        @SerializedName("order")
        private Order order;
        @SerializedName("order_id")
        private Integer orderId;
        /**
         * The = null initializer only states the default. A reply without this key leaves the
         * field null, not an empty list, so loops over getProductImages() need a null check.
         */
        @SerializedName("product_images")
        private List<Object> productImages = null;
        @SerializedName("reason_desc")
        private String reasonDesc;
        /**
         * Kept as a raw string even though the key's value is JSON text, so reading it needs a
         * separate parse. Only the matching list fields are mapped into objects.
         */
        @SerializedName("replaced_product_json")
        private String replacedProductJson;
        /**
         * Elements are Object, so each entry comes through as Gson's generic shape, usually a
         * LinkedTreeMap for a JSON object, and not as a typed class.
         */
        @SerializedName("replaced_products")
        private List<Object> replacedProducts = null;
        @SerializedName("replacement_reason")
        private String replacementReason;
        @SerializedName("replacement_status")
        private String replacementStatus;
        @SerializedName("replacement_status_bn")
        private String replacementStatusBn;
        /**
         * A string, like replacedProductJson, kept apart from the typed requestedProducts list
         * below. Changing one does not update the other.
         */
        @SerializedName("requested_product_json")
        private String requestedProductJson;
        /**
         * The only product list here with a typed element, RequestedProduct. Gson builds one
         * instance per JSON array entry, and the list is null when the key is missing.
         */
        @SerializedName("requested_products")
        private List<RequestedProduct> requestedProducts = null;
        @SerializedName("retailer")
        private Retailer retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("retailer_name")
        private String retailerName;
        @SerializedName("shop")
        private Shop shop;
        /**
         * A plain string taken as it arrives. No value set or enum limits what it can hold.
         */
        @SerializedName("status")
        private String status;
        /**
         * A list of StatusBn steps, unlike statusBnShort below, which is a single string. Keeping
         * both means a screen can show the full step sequence or just the short label.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn = null;
        @SerializedName("status_bn_short")
        private String statusBnShort;
        @SerializedName("updated_at")
        private String updatedAt;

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
         * Returns the stored list itself, so changes made through it change this object's state.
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

        public List<Object> getReplacedProducts() {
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

        /**
         * May return null, and may also return an empty list when the JSON holds [], so callers
         * must handle both cases.
         */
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

        public String getStatus() {
            return status;
        }

        public List<StatusBn> getStatusBn() {
            return statusBn;
        }

        public String getStatusBnShort() {
            return statusBnShort;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Setters only assign a value. They do no validation or copying, so a list passed in is
         * shared with the caller.
         */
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

        public void setReplacedProducts(List<Object> replacedProducts) {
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
     * The envelope under "data", with an id, a type string and the attributes object, where the
     * request's values live.
     */
    public class Data {

        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * Mapped as String, so a JSON number here is read as text, for example 12 becomes "12".
         * Compare it as a string, not against Attributes.id.
         */
        @SerializedName("id")
        private String id;
        /**
         * Raw type label from the reply. The code does not check it, so a reply of another type
         * still deserializes into Attributes.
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
     * The original order as nested inside the replacement reply, holding money fields as Double
     * and ids as Integer.
     */
    public class Order {

        @SerializedName("created_at")
        private String createdAt;
        /**
         * Unlike Attributes.deliveryAddress, which is a String, this one is Object, so it may be a
         * String, a LinkedTreeMap or null depending on the reply.
         */
        @SerializedName("delivery_address")
        private Object deliveryAddress;
        /**
         * Money values are boxed Double, so unboxing one that is null throws a
         * NullPointerException. Sums such as totalPrice plus deliveryCharge must null-check each
         * part first.
         */
        @SerializedName("delivery_charge")
        private Double deliveryCharge;
        @SerializedName("discount")
        private Double discount;
        @SerializedName("id")
        private Integer id;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("payment_method")
        private String paymentMethod;
        /**
         * Order-level product data kept as an unparsed string, separate from the replacement's own
         * product fields in Attributes.
         */
        @SerializedName("product_json")
        private String productJson;
        @SerializedName("promo_discount")
        private Double promoDiscount;
        /**
         * Object, because the reply may send null or a number. A number arrives as Double, so JSON
         * 3 is read as 3.0, not 3.
         */
        @SerializedName("promo_id")
        private Object promoId;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("shop_id")
        private Integer shopId;
        @SerializedName("status")
        private String status;
        /**
         * Stored as received. Nothing here recomputes it from discount, promoDiscount or
         * deliveryCharge, so it can differ from any sum a caller works out.
         */
        @SerializedName("total_price")
        private Double totalPrice;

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
     * Only id and nameBn are mapped. Any other key the server sends for the area is ignored by
     * Gson.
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
     * The retailer who owns the request, reduced to id, name and phone.
     */
    public class Retailer {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("phone")
        private String phone;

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
     * One entry of requested_products. All four fields are strings, so no numeric typing is
     * applied.
     */
    public class RequestedProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        /**
         * Quantity is a String, not a number, so arithmetic needs an explicit parse. For example,
         * "2.5" needs Double.parseDouble, and parsing a blank or non-numeric value throws
         * NumberFormatException.
         */
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("unit")
        private String unit;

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
     * The shop tied to the request, holding both coverageAreaId and operationalAreaId as separate
     * keys.
     */
    public class Shop {

        @SerializedName("address")
        private String address;
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("id")
        private Integer id;
        /**
         * A boxed Boolean that is null when the key is absent. A test like if
         * (shop.getIsDefault()) then throws NullPointerException, while Boolean.TRUE.equals(...)
         * does not.
         */
        @SerializedName("is_default")
        private Boolean isDefault;
        @SerializedName("name")
        private String name;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;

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
         * Named getIsDefault, not isDefault. Gson reads and writes the field directly, so renaming
         * this getter does not affect the JSON mapping.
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
     * One step of the statusBn sequence, with a title and two flags that Gson reads independently.
     * Nothing here stops several steps from having current set to true, or a step from being
     * current and complete at once.
     */
    public class StatusBn {

        /**
         * Both flags are boxed Boolean and may be null, which is a third state next to true and
         * false. Code drawing the progress steps has to decide how to treat null.
         */
        @SerializedName("complete")
        private Boolean complete;
        @SerializedName("current")
        private Boolean current;
        @SerializedName("title")
        private String title;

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
