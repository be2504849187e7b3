package asia.ifarmer.guest.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import na.b_2;

/**
 * Setters do no checks and there are no defaults beyond null, so every field, including each
 * nested object, may be null when read.
 */
public class ReplacedOrdersResponseDto extends BaseResponse {
    /**
     * This is a boxed Boolean and can be null. if (getNext()) throws NullPointerException when it
     * is unset, whereas Boolean.TRUE.equals(getNext()) treats null as false.
     */
    @b_2("next")
    private Boolean next;
    @b_2("replacement_orders")
    private ReplacementOrders replacementOrders;

    public Boolean getNext() {
        return next;
    }

    public ReplacementOrders getReplacementOrders() {
        return replacementOrders;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setReplacementOrders(ReplacementOrders replacementOrders) {
        this.replacementOrders = replacementOrders;
    }

    /**
     * Like every nested type in this file, this is an inner class, not a static one. Each instance
     * is tied to an enclosing ReplacedOrdersResponseDto, so code outside must write dto.new
     * ReplacementOrders() and cannot create one without a dto.
     */
    public class ReplacementOrders{
        @b_2("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        /**
         * This stores the given list reference without copying it, so later changes the caller
         * makes to that list show up here. Every list setter in this file does the same.
         */
        public void setData(List<Datum> data) {
            this.data = data;
        }
    }

    /**
     * complete and current are independent boxed flags, and either may be null. Nothing here
     * requires exactly one entry in a statusBn list to be current.
     */
    public class StatusBn{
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

    /**
     * coverageAreaId and operationalAreaId are separate values, and nothing here ties one to the
     * other.
     */
    public class Shop{
        @b_2("address")
        private String address;
        @b_2("coverage_area_id")
        private Integer coverageAreaId;
        @b_2("id")
        private Integer id;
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

    public class Retailer{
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
     * types. None can be assigned or cast to another, so moving data between them means copying
     * each field.
     */
    public class RequestedProduct{
        @b_2("prod_name")
        private String prodName;
        @b_2("prod_name_bn")
        private String prodNameBn;
        /**
         * Quantity is text, not a number. Double.parseDouble on it throws NumberFormatException
         * for non-numeric text and NullPointerException for null.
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

    public class ShowProduct{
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

    public class ReplacedProduct{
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

    public class Order{
        /**
         * Timestamps are kept as text, and this class does no parsing or time zone handling on
         * them.
         */
        @b_2("created_at")
        private String createdAt;
        /**
         * This is typed as Object, so the class of the held value is not fixed here; check it with
         * instanceof before casting. Attributes.deliveryAddress, by contrast, is a String.
         */
        @b_2("delivery_address")
        private Object deliveryAddress;
        /**
         * Money amounts are doubles, so sums can carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Round or format before showing or comparing totals, and unbox only
         * after a null check.
         */
        @b_2("delivery_charge")
        private Double deliveryCharge;
        @b_2("discount")
        private Double discount;
        /**
         * Ids are boxed Integers, so compare them with equals. The == operator is only reliable in
         * the cached range -128 to 127; two separately boxed 1000 values may not be ==.
         */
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

    public class OperationalArea{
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

    /**
     * The id here is a String, while Attributes.id is an Integer. Integer.valueOf(7).equals("7")
     * is false, so convert one side before matching a Datum to its attributes.
     */
    public class Datum{
        @b_2("attributes")
        private Attributes attributes;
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

    public class Attributes{
        /**
         * approvedBy, createdBy, replacementStatus, replacementStatusBn and showProductJson are
         * all typed Object. A cast without an instanceof check can throw ClassCastException.
         */
        @b_2("approved_by")
        private Object approvedBy;
        @b_2("contact_no")
        private String contactNo;
        @b_2("created_at")
        private String createdAt;
        @b_2("created_by")
        private Object createdBy;
        @b_2("created_from")
        private String createdFrom;
        @b_2("date")
        private String date;
        @b_2("delivery_address")
        private String deliveryAddress;
        @b_2("id")
        private Integer id;
        /**
         * operationalArea and operationalAreaId are set independently, and nothing here checks
         * that they name the same area. The same holds for order and orderId, for retailer,
         * retailerId and retailerName, and for shop.
         */
        @b_2("operational_area")
        private OperationalArea operationalArea;
        @b_2("operational_area_id")
        private Integer operationalAreaId;
        @b_2("order")
        private Order order;
        @b_2("order_id")
        private Integer orderId;
        @b_2("reason_desc")
        private String reasonDesc;
        @b_2("replaced_product_json")
        private String replacedProductJson;
        @b_2("replacement_reason")
        private String replacementReason;
        @b_2("replacement_status")
        private Object replacementStatus;
        @b_2("replacement_status_bn")
        private Object replacementStatusBn;
        /**
         * The raw text in requestedProductJson and replacedProductJson is not parsed here. Nothing
         * in this class keeps it in step with requestedProducts or replacedProducts.
         */
        @b_2("requested_product_json")
        private String requestedProductJson;
        @b_2("retailer")
        private Retailer retailer;
        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("retailer_name")
        private String retailerName;
        @b_2("shop")
        private Shop shop;
        @b_2("show_product_json")
        private Object showProductJson;
        @b_2("status")
        private String status;
        /**
         * The list fields from here down start as null rather than empty. Each of their getters
         * can return null, so callers must check before looping or calling size().
         */
        @b_2("status_bn")
        private List<StatusBn> statusBn = null;
        @b_2("status_bn_short")
        private String statusBnShort;
        @b_2("updated_at")
        private String updatedAt;
        @b_2("requested_products")
        private List<RequestedProduct> requestedProducts = null;
        @b_2("replaced_products")
        private List<ReplacedProduct> replacedProducts = null;
        @b_2("show_product")
        private List<ShowProduct> showProducts = null;
        @b_2("product_images")
        private List<String> productImages = null;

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
