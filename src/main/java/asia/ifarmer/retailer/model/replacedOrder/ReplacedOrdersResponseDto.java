/*
 * Models, as Gson-mapped classes, the JSON body of a response that lists replacement orders, with
 * paging values at the top level. Data runs from the outer object through the ReplacementOrders
 * wrapper to a list of Datum entries. Each Datum's Attributes holds one replacement record, with
 * nested Retailer, Shop, Order and OperationalArea objects, three product lists and a list of
 * StatusBn steps. When Gson reads this JSON, it matches fields by their @SerializedName keys, and
 * a key missing from the JSON leaves its field null. Every field is a wrapper, String, List or
 * Object, so callers get null rather than 0 or false. Getters and setters only read and write
 * fields, with no conversion or validation.
 */
package asia.ifarmer.retailer.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also fills the fields declared in BaseResponse, because it walks superclass fields. If two
 * fields in this class and BaseResponse share one serialized name, Gson throws when it builds the
 * adapter, so check the superclass before adding a key here.
 */
public class ReplacedOrdersResponseDto extends BaseResponse {

    /**
     * This is a Boolean wrapper, so it stays null when the key is absent. Unboxing it directly, as
     * in if (getNext()), then throws a NullPointerException, so callers must null-check it first.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * The list sits one level down, under replacement_orders.data, not directly on this object. A
     * body such as {"replacement_orders":{"data":[...]}} reaches the entries through
     * getReplacementOrders().getData().
     */
    @SerializedName("replacement_orders")
    private ReplacementOrders replacementOrders;
    /**
     * This is an Integer that is null when the key is absent. A fractional JSON value such as 12.5
     * makes Gson's integer parsing fail, rather than rounding.
     */
    @SerializedName("total_size")
    private Integer totalSize;

    /**
     * This returns the stored wrapper as is, with no default applied, so null means the key was
     * missing or was JSON null.
     */
    public Boolean getNext() {
        return next;
    }

    public ReplacementOrders getReplacementOrders() {
        return replacementOrders;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setReplacementOrders(ReplacementOrders replacementOrders) {
        this.replacementOrders = replacementOrders;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * This wrapper holds only the data list. If replacement_orders is missing,
     * getReplacementOrders() returns null, so callers must check it before calling getData().
     */
    public class ReplacementOrders {

        /**
         * The null initializer means an absent data key yields null, not an empty list. Callers
         * that iterate should treat null and empty the same way.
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
     * Each instance is one entry of Attributes.statusBn. The complete and current flags go with a
     * title, and both are nullable Boolean wrappers.
     */
    public class StatusBn {

        /**
         * This stays null when the key is absent. Code that tests it as a primitive must guard
         * against that, or unboxing throws.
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

    /**
     * The shop is nested inside Attributes under the key shop. It carries its own id and area ids,
     * which are separate from the ids stored on Attributes itself.
     */
    public class Shop {

        @SerializedName("address")
        private String address;
        /**
         * This is an Integer reference read from coverage_area_id. It is distinct from
         * operationalAreaId below, and the two are not tied together here.
         */
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("id")
        private Integer id;
        /**
         * The isDefault field gives the getter the name getIsDefault, which this class defines by
         * hand. Gson matches the JSON key through the annotation, not through the getter name.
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
         * This returns the Boolean wrapper, which can be null when is_default is missing.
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
     * The retailer is nested inside Attributes under the key retailer. Its id is separate from
     * Attributes.retailerId; both come from the same JSON record, but nothing here checks that
     * they agree.
     */
    public class Retailer {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * The phone number is held as a String, so leading zeros and symbols such as + survive as
         * sent.
         */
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
     * RequestedProduct, ShowProduct and ReplacedProduct declare the same four keys. Each list in
     * Attributes is bound to its own type, so a field added to one class does not appear in the
     * others.
     */
    public class RequestedProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        /**
         * This is a String even though it holds an amount. Gson's String reading accepts a JSON
         * number here as well, so 2 arrives as "2" and 2.5 as "2.5". Callers must parse it before
         * doing arithmetic.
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
     * Elements of Attributes.showProducts are read from the key show_product. That key is singular
     * even though the field holds a list.
     */
    public class ShowProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        /**
         * Like the other product classes, this keeps quantity as text, so a JSON number or string
         * both land here as a String.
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
     * Elements of Attributes.replacedProducts are read from the key replaced_products. They are
     * separate from the replaced_product_json text field in Attributes.
     */
    public class ReplacedProduct {

        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
        @SerializedName("quantity")
        private String quantity;
        /**
         * This stays null when unit is absent. Code that joins quantity and unit for display must
         * handle either being null.
         */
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
     * This is the original order the replacement refers to, nested inside Attributes under the key
     * order. Its id sits next to Attributes.orderId, which is read from its own key.
     */
    public class Order {

        @SerializedName("created_at")
        private String createdAt;
        /**
         * This is declared as Object, so Gson keeps whatever JSON shape arrives. An object becomes
         * a map, an array a list, a number a Double, and text a String. Callers must check the
         * runtime type before casting.
         */
        @SerializedName("delivery_address")
        private Object deliveryAddress;
        /**
         * Money values use the Double wrapper, so a missing delivery_charge is null, not 0.0. Sums
         * must null-check each term before adding.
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
         * This holds text, not parsed product objects. Gson assigns the JSON string value as is,
         * and any parsing of its contents has to be done separately by the caller.
         */
        @SerializedName("product_json")
        private String productJson;
        @SerializedName("promo_discount")
        private Double promoDiscount;
        /**
         * Because this is an Object, a numeric promo_id such as 7 comes back from Gson as the
         * Double 7.0, not as an Integer. A null or absent key gives null.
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
         * This is nullable like the other Double fields. Nothing here derives it from the
         * discounts or the delivery charge; it is only what the JSON sent.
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
     * Only id and name_bn are mapped, and Gson skips any other keys in the operational_area
     * object.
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
     * Each entry of ReplacementOrders.data wraps a record as an id and type with the payload under
     * attributes. Callers reach the record through getAttributes(), which is null when that key is
     * missing.
     */
    public class Datum {

        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * This id is typed as a String, while Attributes.id is an Integer. Comparing the two
         * therefore needs an explicit conversion.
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
     * This holds the replacement record's scalar values, both as raw JSON-text fields and as
     * parsed lists. Nested objects come from their own keys, so each part can be null on its own.
     */
    public class Attributes {


        @SerializedName("contact_no")
        private String contactNo;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("created_from")
        private String createdFrom;
        @SerializedName("date")
        private String date;
        /**
         * Here the delivery address is a String, whereas Order.deliveryAddress is an Object. The
         * same key therefore maps to different types at the two nesting levels.
         */
        @SerializedName("delivery_address")
        private String deliveryAddress;
        @SerializedName("id")
        private Integer id;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("order_id")
        private Integer orderId;
        @SerializedName("reason_desc")
        private String reasonDesc;
        /**
         * This stays as raw text, separate from replacedProducts. Gson never fills the list from
         * this string, so the two can differ or one can be null while the other is set.
         */
        @SerializedName("replaced_product_json")
        private String replacedProductJson;
        @SerializedName("replacement_reason")
        private String replacementReason;
        /**
         * This is raw text, paired with requestedProducts. The list is filled only from the
         * requested_products key, not by parsing this value.
         */
        @SerializedName("requested_product_json")
        private String requestedProductJson;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("retailer_name")
        private String retailerName;
        @SerializedName("status")
        private String status;
        /**
         * This is a single short status String, separate from statusBn, which is a list of step
         * objects, and from the Object-typed replacementStatusBn.
         */
        @SerializedName("status_bn_short")
        private String statusBnShort;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * This is null when requested_products is absent. An empty JSON array instead gives an
         * empty list, so the two cases stay distinguishable.
         */
        @SerializedName("requested_products")
        private List<RequestedProduct> requestedProducts = null;
        @SerializedName("replaced_products")
        private List<ReplacedProduct> replacedProducts = null;
        /**
         * This is an Object, unlike the other *_json fields, which are Strings, so any JSON shape
         * under show_product_json is kept as Gson's generic map, list or primitive.
         */
        @SerializedName("show_product_json")
        private Object showProductJson;
        /**
         * The list is read from the singular key show_product. Renaming the annotation to match
         * the field name would stop Gson from filling it.
         */
        @SerializedName("show_product")
        private List<ShowProduct> showProducts = null;

        @SerializedName("retailer")
        private Retailer retailer;

        /**
         * This is typed as Object, so its runtime class depends on the JSON value, such as a
         * String for text or a map for an object. Casting without a check can fail.
         */
        @SerializedName("replacement_status_bn")
        private Object replacementStatusBn;
        @SerializedName("shop")
        private Shop shop;
        @SerializedName("operational_area")
        private OperationalArea operationalArea;
        @SerializedName("order")
        private Order order;
        /**
         * This is an ordered list of StatusBn steps, and it keeps the JSON array order. A caller
         * that looks for the current step must scan it, because nothing here indexes it.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn = null;
        /**
         * This is an Object like replacementStatusBn, so its type is decided at parse time by the
         * JSON value.
         */
        @SerializedName("replacement_status")
        private Object replacementStatus;
        /**
         * This holds plain Strings, one per array element. A non-string element in the JSON array
         * makes Gson's String reading fail, unless it is a number or boolean, which Gson turns
         * into text.
         */
        @SerializedName("product_images")
        private List<String> productImages = null;
        /**
         * createdBy and approvedBy are both Objects, so a nested user object arrives as a map and
         * a bare id as a Double.
         */
        @SerializedName("created_by")
        private Object createdBy;
        @SerializedName("approved_by")
        private Object approvedBy;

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

        public List<String> getProductImages() {
            return productImages;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getReplacedProductJson() {
            return replacedProductJson;
        }

        /**
         * This returns the same list instance that is held in the field, so changes made through
         * it are visible in this object.
         */
        public List<ReplacedProduct> getReplacedProducts() {
            return replacedProducts;
        }

        public String getReplacementReason() {
            return replacementReason;
        }

        public Object getReplacementStatus() {
            return replacementStatus;
        }

        public Object getReplacementStatusBn() {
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

        public Object getShowProductJson() {
            return showProductJson;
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

        public void setProductImages(List<String> productImages) {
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

        public void setReplacementStatus(Object replacementStatus) {
            this.replacementStatus = replacementStatus;
        }

        public void setReplacementStatusBn(Object replacementStatusBn) {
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

        public void setShowProductJson(Object showProductJson) {
            this.showProductJson = showProductJson;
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

        /**
         * All setters store the reference as given, with no copying or validation. Passing null
         * clears the field back to the absent state.
         */
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
}
