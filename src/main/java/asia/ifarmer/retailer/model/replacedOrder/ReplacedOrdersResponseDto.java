package asia.ifarmer.retailer.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import na.b_2;

/**
 * Every field is a wrapper or reference type and stays null until a setter runs, so no getter
 * promises a value. Unboxing an unset one, as in if (getNext()), throws NullPointerException.
 */
public class ReplacedOrdersResponseDto extends BaseResponse {

    /**
     * Nothing here ties next or totalSize to the size of replacementOrders.getData(). A response
     * can hold 20 entries with totalSize 57, or a null list with any count.
     */
    @b_2("next")
    private Boolean next;
    @b_2("replacement_orders")
    private ReplacementOrders replacementOrders;
    @b_2("total_size")
    private Integer totalSize;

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
     * Every nested class here is an inner class, not a static one. Each instance therefore holds a
     * reference to an enclosing ReplacedOrdersResponseDto, and code outside this file must create
     * one as outer.new ReplacementOrders().
     */
    public class ReplacementOrders {

        /**
         * The explicit null matches the default, so the getter returns null rather than an empty
         * list when nothing was set. It also returns the stored list itself, so changes a caller
         * makes to that list show up in this object.
         */
        @b_2("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }


    /**
     * complete and current are Boolean objects, and an unset flag stays null, which is neither
     * true nor false. Test them with Boolean.TRUE.equals(...) rather than by unboxing.
     */
    public class StatusBn {

        @b_2("complete")
        private Boolean complete;
        @b_2("current")
        private Boolean current;
        @b_2("title")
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

    public class Shop {

        @b_2("address")
        private String address;
        @b_2("coverage_area_id")
        private Integer coverageAreaId;
        @b_2("id")
        private Integer id;
        /**
         * getIsDefault() returns null when unset. Boolean.TRUE.equals(shop.getIsDefault()) treats
         * that case as false without a NullPointerException.
         */
        @b_2("is_default")
        private Boolean isDefault;
        @b_2("name")
        private String name;
        @b_2("operational_area_id")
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

    public class Retailer {

        @b_2("id")
        private Integer id;
        @b_2("name")
        private String name;
        @b_2("phone")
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
     * RequestedProduct, ShowProduct and ReplacedProduct have the same four fields but are separate
     * types. A List<RequestedProduct> cannot be passed where a List<ReplacedProduct> is expected,
     * so moving data between them means copying field by field.
     */
    public class RequestedProduct {

        @b_2("prod_name")
        private String prodName;
        @b_2("prod_name_bn")
        private String prodNameBn;
        /**
         * quantity is text, not a number. Adding or comparing quantities needs parsing, and
         * Double.parseDouble throws NumberFormatException on input such as "" or "2 kg".
         */
        @b_2("quantity")
        private String quantity;
        @b_2("unit")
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

    public class ShowProduct {

        @b_2("prod_name")
        private String prodName;
        @b_2("prod_name_bn")
        private String prodNameBn;
        @b_2("quantity")
        private String quantity;
        @b_2("unit")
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

    public class ReplacedProduct {

        @b_2("prod_name")
        private String prodName;
        @b_2("prod_name_bn")
        private String prodNameBn;
        @b_2("quantity")
        private String quantity;
        @b_2("unit")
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

    public class Order {

        @b_2("created_at")
        private String createdAt;
        /**
         * deliveryAddress and promoId are declared as Object, so check the runtime type before
         * casting either one.
         */
        @b_2("delivery_address")
        private Object deliveryAddress;
        /**
         * The money fields are Double and may be null. Unboxed arithmetic such as totalPrice -
         * discount throws NullPointerException if either is unset, and binary floating point can
         * give results like 0.1 + 0.2 = 0.30000000000000004.
         */
        @b_2("delivery_charge")
        private Double deliveryCharge;
        @b_2("discount")
        private Double discount;
        @b_2("id")
        private Integer id;
        @b_2("operational_area_id")
        private Integer operationalAreaId;
        @b_2("payment_method")
        private String paymentMethod;
        @b_2("product_json")
        private String productJson;
        @b_2("promo_discount")
        private Double promoDiscount;
        @b_2("promo_id")
        private Object promoId;
        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("shop_id")
        private Integer shopId;
        @b_2("status")
        private String status;
        @b_2("total_price")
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

    public class OperationalArea {

        @b_2("id")
        private Integer id;
        @b_2("name_bn")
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

    public class Datum {

        @b_2("attributes")
        private Attributes attributes;
        /**
         * Datum.id is a String while Attributes.id is an Integer. Comparing them needs conversion
         * first, because Integer.valueOf(7).equals("7") is false.
         */
        @b_2("id")
        private String id;
        @b_2("type")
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
     * Attributes keeps products twice: as raw strings (requestedProductJson, replacedProductJson)
     * and as typed lists (requestedProducts, replacedProducts), with showProductJson beside
     * showProducts. No method here converts between them or keeps them in step, so setting one
     * side leaves the other unchanged.
     */
    public class Attributes {


        @b_2("contact_no")
        private String contactNo;
        /**
         * createdAt, updatedAt and date are plain strings. No parsing or format check happens
         * here, so a malformed value only fails where a caller converts it.
         */
        @b_2("created_at")
        private String createdAt;
        @b_2("created_from")
        private String createdFrom;
        @b_2("date")
        private String date;
        /**
         * This deliveryAddress is a String, while Order.deliveryAddress under the same key is an
         * Object. A value cannot move between the two without a type check or conversion.
         */
        @b_2("delivery_address")
        private String deliveryAddress;
        @b_2("id")
        private Integer id;
        @b_2("operational_area_id")
        private Integer operationalAreaId;
        @b_2("order_id")
        private Integer orderId;
        @b_2("reason_desc")
        private String reasonDesc;
        @b_2("replaced_product_json")
        private String replacedProductJson;
        @b_2("replacement_reason")
        private String replacementReason;
        @b_2("requested_product_json")
        private String requestedProductJson;
        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("retailer_name")
        private String retailerName;
        @b_2("status")
        private String status;
        @b_2("status_bn_short")
        private String statusBnShort;
        @b_2("updated_at")
        private String updatedAt;
        /**
         * Like every list field here, this starts as null, and its getter returns the stored list
         * rather than a copy.
         */
        @b_2("requested_products")
        private List<RequestedProduct> requestedProducts = null;
        @b_2("replaced_products")
        private List<ReplacedProduct> replacedProducts = null;
        /**
         * The Object-typed fields here (showProductJson, replacementStatusBn, replacementStatus,
         * createdBy, approvedBy) have no fixed type. Callers must test with instanceof before
         * casting, or a ClassCastException follows.
         */
        @b_2("show_product_json")
        private Object showProductJson;
        @b_2("show_product")
        private List<ShowProduct> showProducts = null;

        @b_2("retailer")
        private Retailer retailer;

        @b_2("replacement_status_bn")
        private Object replacementStatusBn;
        @b_2("shop")
        private Shop shop;
        @b_2("operational_area")
        private OperationalArea operationalArea;
        @b_2("order")
        private Order order;
        /**
         * Each StatusBn entry carries its own complete and current flags. Nothing here limits how
         * many entries are marked current or fixes their order.
         */
        @b_2("status_bn")
        private List<StatusBn> statusBn = null;
        @b_2("replacement_status")
        private Object replacementStatus;
        @b_2("product_images")
        private List<String> productImages = null;
        @b_2("created_by")
        private Object createdBy;
        @b_2("approved_by")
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

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
}
