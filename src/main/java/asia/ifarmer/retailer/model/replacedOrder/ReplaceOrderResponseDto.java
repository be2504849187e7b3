/*
 * Describes the body of a replaced-order reply so that Gson can turn it into Java objects. Gson
 * reads the top-level "data" key into Data, whose "attributes" key leads to Attributes. Attributes
 * holds the rest of the record and the nested Order, OperationalArea, Retailer, Shop, StatusBn and
 * RequestedProduct values. Gson fills fields directly by the key in each @SerializedName, so the
 * getters and setters play no part in parsing. Every nested class is an inner (non-static) class,
 * so building one by hand in Java needs an enclosing ReplaceOrderResponseDto instance, as in
 * dto.new Data().
 */
package asia.ifarmer.retailer.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Adds only the "data" payload to whatever BaseResponse already maps; any keys BaseResponse
 * declares are read from the same top-level JSON object.
 */
public class ReplaceOrderResponseDto extends BaseResponse {

	/**
	 * Stays null when the reply has no "data" key or sends null there, so callers must check it
	 * before reaching into getData().getAttributes().
	 */
	@SerializedName("data")
	private Data data;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	/**
	 * Order nested inside the replacement record, reached through Attributes.getOrder(); its
	 * "delivery_address" is typed Object here, but the same key in Attributes is typed String.
	 */
	public class Order {

		@SerializedName("created_at")
		private String createdAt;

		/**
		 * Declared as Object, so Gson stores whatever JSON shape arrives: an object becomes a map,
		 * an array a list, text a String and a number a Double. Callers must check the runtime
		 * type before casting.
		 */
		@SerializedName("delivery_address")
		private Object deliveryAddress;

		/**
		 * Wrapper Double rather than double, so a missing key leaves null, and unboxing it into a
		 * primitive throws NullPointerException; a JSON value of 50 is stored as 50.0.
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
		 * Kept as raw text exactly as received; nothing in this class parses it into products.
		 */
		@SerializedName("product_json")
		private String productJson;

		@SerializedName("promo_discount")
		private Double promoDiscount;

		/**
		 * Typed Object like deliveryAddress; with Gson's default mapping, a JSON number 7 arrives
		 * here as the Double 7.0, not as an Integer.
		 */
		@SerializedName("promo_id")
		private Object promoId;

		@SerializedName("retailer_id")
		private Integer retailerId;

		@SerializedName("shop_id")
		private Integer shopId;

		@SerializedName("status")
		private String status;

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
	 * Main replacement record inside Data. It combines flat ids (orderId, retailerId,
	 * operationalAreaId) with the matching nested objects (order, retailer, operationalArea,
	 * shop), and each side is filled only from its own key, so the two can disagree or be partly
	 * null.
	 */
	public class Attributes {

		/**
		 * Typed Object, so the value may be a map, String, Double, Boolean or null depending on
		 * what the reply sends.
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

		@SerializedName("delivery_address")
		private String deliveryAddress;

		@SerializedName("id")
		private Integer id;

		/**
		 * Null unless the reply includes a nested "operational_area" object; operationalAreaId
		 * below is read from its own key independently.
		 */
		@SerializedName("operational_area")
		private OperationalArea operationalArea;

		@SerializedName("operational_area_id")
		private Integer operationalAreaId;

		/**
		 * Filled from the nested "order" object; orderId is a separate key and is not derived from
		 * order.getId().
		 */
		@SerializedName("order")
		private Order order;

		@SerializedName("order_id")
		private Integer orderId;

		@SerializedName("reason_desc")
		private String reasonDesc;

		/**
		 * Raw JSON-looking text held as a String; the parsed list, if sent, arrives separately in
		 * replacedProducts.
		 */
		@SerializedName("replaced_product_json")
		private String replacedProductJson;

		@SerializedName("replacement_reason")
		private String replacementReason;

		@SerializedName("replacement_status")
		private String replacementStatus;

		@SerializedName("replacement_status_bn")
		private String replacementStatusBn;

		/**
		 * Same product data may also come already structured in requestedProducts; this field
		 * keeps only the string form and neither is built from the other.
		 */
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

		@SerializedName("status")
		private String status;

		/**
		 * List of status steps; Gson builds a StatusBn for each array element in order, and the
		 * list is null, not empty, when the key is absent.
		 */
		@SerializedName("status_bn")
		private List<StatusBn> statusBn;

		@SerializedName("status_bn_short")
		private String statusBnShort;

		@SerializedName("updated_at")
		private String updatedAt;

		/**
		 * Each element becomes a RequestedProduct; as with the other lists, a missing key gives
		 * null rather than an empty list.
		 */
		@SerializedName("requested_products")
		private List<RequestedProduct> requestedProducts;

		/**
		 * Element type is Object, so each entry comes back in Gson's generic form (for a JSON
		 * object, a map of key to value) rather than as a typed class.
		 */
		@SerializedName("replaced_products")
		private List<Object> replacedProducts;

		/**
		 * Untyped like replacedProducts; callers must inspect each element before use.
		 */
		@SerializedName("product_images")
		private List<Object> productImages;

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
	 * One element of the "status_bn" array; the two flags are Boolean wrappers, so a missing flag
	 * reads as null rather than false, and Boolean.TRUE.equals(...) avoids an unboxing failure.
	 */
	public class StatusBn {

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
	 * Wrapper under the top-level "data" key; its id is held as text, unlike the Integer ids used
	 * in the nested classes.
	 */
	public class Data {

		@SerializedName("attributes")
		private Attributes attributes;

		/**
		 * String even when the JSON sends a number, because Gson reads a numeric token into a
		 * String field as its text, for example 12 becomes "12".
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
	 * One entry of "requested_products"; all four fields are text, so nothing here checks units or
	 * amounts.
	 */
	public class RequestedProduct {

		@SerializedName("prod_name")
		private String prodName;

		@SerializedName("prod_name_bn")
		private String prodNameBn;

		/**
		 * Quantity is text, for example "2" or "2.5", and must be parsed before any arithmetic; a
		 * non-numeric value stays as received.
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
	 * Minimal area record with only an id and one name field; other keys in the JSON object are
	 * ignored because Gson skips keys that have no matching field.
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
	 * Retailer embedded in Attributes; retailerName and retailerId on Attributes are separate keys
	 * and are not copied from here.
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
	 * Shop embedded in Attributes. It carries its own operationalAreaId and coverageAreaId, which
	 * may differ from the ones on Attributes.
	 */
	public class Shop {

		@SerializedName("address")
		private String address;

		@SerializedName("coverage_area_id")
		private Integer coverageAreaId;

		@SerializedName("id")
		private Integer id;

		/**
		 * Gson matches on the field and the "is_default" key, so the getIsDefault/setIsDefault
		 * names have no effect on parsing; a missing key leaves null.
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
		 * Returns the wrapper as stored; writing if (shop.getIsDefault()) throws
		 * NullPointerException when the key was absent.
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
}
