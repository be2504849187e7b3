/*
 * Gson maps a JSON response that lists replacement requests onto this tree of plain data holders.
 * The top object carries a next flag and a replacement_orders wrapper, whose data array holds
 * Datum entries. Each Datum has an id, a type and an Attributes record. Attributes links the
 * nested Order, Shop, Retailer and OperationalArea objects, a list of StatusBn steps, three
 * product lists, and fields whose names end in _json. No member validates, converts or computes
 * anything, and every field is a reference type, so any key missing from the response leaves its
 * field null.
 */
package asia.ifarmer.guest.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also fills the fields declared in BaseResponse, since it walks the superclass chain. The
 * nested types are non-static inner classes, so code that builds one by hand needs an enclosing
 * instance, as in dto.new Shop().
 */
public class ReplacedOrdersResponseDto extends BaseResponse {
    /**
     * Boxed Boolean: a response without this key leaves it null, and a bare if (getNext()) would
     * then throw a NullPointerException on unboxing; Boolean.TRUE.equals(getNext()) treats null as
     * false.
     */
    @SerializedName("next")
    private Boolean next;
    /**
     * The key holds an object that wraps the array rather than the array itself, so the path to
     * the entries is getReplacementOrders().getData(), and either step can return null.
     */
    @SerializedName("replacement_orders")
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
     * Wrapper whose only mapped content is the data array of Datum entries.
     */
    public class ReplacementOrders{
        /**
         * A response without the data key leaves this null, while an empty JSON array gives an
         * empty list, so callers must handle both cases before iterating.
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
     * One element of Attributes.getStatusBn(). The complete and current flags are independent
     * fields, so an entry may be both, either or neither, and each is null when its key is absent.
     */
    public class StatusBn{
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
     * Store data nested under the shop key of Attributes. Its operational_area_id is a separate
     * value from Attributes.getOperationalAreaId(), and nothing here keeps the two equal.
     */
    public class Shop{
        @SerializedName("address")
        private String address;
        @SerializedName("coverage_area_id")
        private Integer coverageAreaId;
        @SerializedName("id")
        private Integer id;
        /**
         * The accessors keep the is prefix as getIsDefault and setIsDefault, rather than the bean
         * form isDefault(). This matters to any code that looks accessors up by bean naming.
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
     * Nested under the retailer key. Attributes also carries retailer_id and retailer_name as
     * separate keys, and this class does not tie them to the id and name here. Phone is kept as
     * text, so leading zeros or a plus sign survive.
     */
    public class Retailer{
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
     * Maps the same four keys as ShowProduct and ReplacedProduct; each list in Attributes keeps
     * its own element type. Quantity is a String, so arithmetic needs parsing first:
     * Double.parseDouble("2.5") gives 2.5, and a non-numeric value throws NumberFormatException.
     */
    public class RequestedProduct{
        @SerializedName("prod_name")
        private String prodName;
        /**
         * prod_name and prod_name_bn are filled independently, so either may be null while the
         * other is set.
         */
        @SerializedName("prod_name_bn")
        private String prodNameBn;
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
     * Element type of the list under the show_product key, which is singular even though the Java
     * field in Attributes is the plural showProducts.
     */
    public class ShowProduct{
        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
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
     * Element type of the replaced_products list. Whether this list is present does not depend on
     * the requested list in the same Attributes.
     */
    public class ReplacedProduct{
        @SerializedName("prod_name")
        private String prodName;
        @SerializedName("prod_name_bn")
        private String prodNameBn;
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
     * The order a replacement belongs to, nested under order. Attributes also receives order_id as
     * its own key, and the two ids are stored separately with no link between them here.
     */
    public class Order{
        /**
         * Timestamps stay as the server's text; callers handle any parsing and time zones.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Declared Object, unlike the String field for the same key in Attributes, so Gson picks
         * the runtime type from the JSON value. A string stays a String, an object becomes a map,
         * a number becomes a Double, and null stays null. Check with instanceof before casting.
         */
        @SerializedName("delivery_address")
        private Object deliveryAddress;
        /**
         * Money amounts are Double, so binary floating point applies: 0.1 + 0.2 gives
         * 0.30000000000000004. Round before display or equality checks.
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
         * Products arrive here as one String; nothing in this class parses it into objects.
         */
        @SerializedName("product_json")
        private String productJson;
        @SerializedName("promo_discount")
        private Double promoDiscount;
        /**
         * Declared Object, so a numeric id comes back as a Double: 7 reads as 7.0. Casting it to
         * Integer throws ClassCastException, so use ((Number) value).intValue() after an
         * instanceof check.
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
         * No code here derives total_price from delivery_charge, discount or promo_discount; each
         * value is stored exactly as sent.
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
     * Only the id and name_bn keys are mapped, and Gson skips any other keys in this JSON object.
     */
    public class OperationalArea{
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
     * One element of the data array. Its id is a String while the id inside attributes is an
     * Integer, so matching them needs a conversion: Integer.parseInt("42") gives 42, and a
     * non-numeric id throws NumberFormatException.
     */
    public class Datum{
        @SerializedName("attributes")
        private Attributes attributes;
        @SerializedName("id")
        private String id;
        /**
         * Stored as sent; no code here branches on its value.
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
     * Main record of each entry. Plain ids such as orderId, retailerId and operationalAreaId sit
     * beside the nested Order, Retailer and OperationalArea objects, and either side can be null
     * while the other is set.
     */
    public class Attributes{
        /**
         * approved_by, created_by, replacement_status and replacement_status_bn are all Object, so
         * their runtime type follows the JSON value as with Order's delivery address, and a JSON
         * null keeps them null.
         */
        @SerializedName("approved_by")
        private Object approvedBy;
        @SerializedName("contact_no")
        private String contactNo;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("created_by")
        private Object createdBy;
        @SerializedName("created_from")
        private String createdFrom;
        @SerializedName("date")
        private String date;
        /**
         * String here, while Order declares the same key as Object. A JSON object under this key
         * makes Gson throw a JsonSyntaxException, because it expects a string.
         */
        @SerializedName("delivery_address")
        private String deliveryAddress;
        @SerializedName("id")
        private Integer id;
        @SerializedName("operational_area")
        private OperationalArea operationalArea;
        @SerializedName("operational_area_id")
        private Integer operationalAreaId;
        @SerializedName("order")
        private Order order;
        @SerializedName("order_id")
        private Integer orderId;
        @SerializedName("reason_desc")
        private String reasonDesc;
        /**
         * The two String _json fields and the parsed product lists come from different keys.
         * Nothing here keeps them consistent, so a caller that reads one cannot assume the other
         * is set.
         */
        @SerializedName("replaced_product_json")
        private String replacedProductJson;
        @SerializedName("replacement_reason")
        private String replacementReason;
        @SerializedName("replacement_status")
        private Object replacementStatus;
        @SerializedName("replacement_status_bn")
        private Object replacementStatusBn;
        @SerializedName("requested_product_json")
        private String requestedProductJson;
        @SerializedName("retailer")
        private Retailer retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("retailer_name")
        private String retailerName;
        @SerializedName("shop")
        private Shop shop;
        /**
         * Unlike the two other _json fields this one is Object, so it may hold a String, a list or
         * a map, depending on the JSON value.
         */
        @SerializedName("show_product_json")
        private Object showProductJson;
        @SerializedName("status")
        private String status;
        /**
         * Elements keep the order of the JSON array, and nothing checks how many entries have
         * current set.
         */
        @SerializedName("status_bn")
        private List<StatusBn> statusBn = null;
        /**
         * A single text value kept apart from the list above; this class does not derive one from
         * the other.
         */
        @SerializedName("status_bn_short")
        private String statusBnShort;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("requested_products")
        private List<RequestedProduct> requestedProducts = null;
        @SerializedName("replaced_products")
        private List<ReplacedProduct> replacedProducts = null;
        /**
         * The singular key show_product maps to the plural field showProducts, so a search for
         * either name finds only half of the mapping.
         */
        @SerializedName("show_product")
        private List<ShowProduct> showProducts = null;
        /**
         * One String per image, null when the key is absent and empty when the array is empty.
         */
        @SerializedName("product_images")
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

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every later
         * caller of this getter.
         */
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

        /**
         * Keeps a reference to the caller's list, so later edits to that list show through this
         * object.
         */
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

        /**
         * Also stores the reference as given; passing null clears the steps, and callers reading
         * them must null-check.
         */
        public void setStatusBn(List<StatusBn> statusBn) {
            this.statusBn = statusBn;
        }

        public void setStatusBnShort(String statusBnShort) {
            this.statusBnShort = statusBnShort;
        }

        /**
         * Kept as raw text like created_at. Comparing two such strings orders them by characters,
         * which matches time order only when every value uses the same fixed-width format.
         */
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
