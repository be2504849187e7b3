/*
 * Maps a JSON reply holding a msg string and an order object through Gson's @SerializedName keys.
 * The order nests as order.data.attributes, whose products object holds a data list of items, each
 * with its own attributes of product fields. An item is therefore reached as
 * getOrder().getData().getAttributes().getProducts().getData().get(i).getAttributes(). Any level
 * can be null when its key is absent, so each step of that chain needs a check. No nested type
 * overrides toString, so logging one prints only its class name and hash.
 */
package asia.ifarmer.guest.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompleteOrderResponseDto extends BaseResponse {

    /**
     * Raw text of the msg key; null when the key is absent.
     */
    @SerializedName("msg")
    private String msg;

    @SerializedName("order")
    private Order order;

    public String getMsg() {
        return msg;
    }

    public Order getOrder() {
        return order;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Single-field wrapper for a value shaped as order: {data: {...}}. getData returns null when
     * the order object lacks data.
     */
    public class Order {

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
     * Wraps a products value shaped as {data: [...]}. The list stays null rather than empty when
     * data is missing, while an empty JSON array yields an empty list, so check for null before
     * iterating.
     */
    public class Products {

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
     * One product entry in the list. It pairs a String id with the Integer id held inside its
     * Attributes__1.
     */
    public class Datum {

        @SerializedName("type")
        private String type;

        @SerializedName("id")
        private String id;

        @SerializedName("attributes")
        private Attributes__1 attributes;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public Attributes__1 getAttributes() {
            return attributes;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAttributes(Attributes__1 attributes) {
            this.attributes = attributes;
        }

    }

    /**
     * The order's own type/id/attributes wrapper. It is separate from Datum because its attributes
     * hold order fields rather than product fields.
     */
    public class Data {

        @SerializedName("type")
        private String type;

        @SerializedName("id")
        private String id;

        @SerializedName("attributes")
        private Attributes attributes;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

    }

    /**
     * Product fields for one list entry. Several fields are declared as Object, so Gson fills each
     * with whatever JSON type arrives: a number becomes a Double, a string a String, an object a
     * map and an array a list. Callers must check the runtime type before using these fields.
     */
    public class Attributes__1 {

        @SerializedName("id")
        private Integer id;

        @SerializedName("product_category")
        private String productCategory;

        @SerializedName("title")
        private String title;

        @SerializedName("title_bn")
        private String titleBn;

        @SerializedName("short_desc")
        private String shortDesc;

        @SerializedName("desc")
        private String desc;

        @SerializedName("image_url")
        private String imageUrl;

        /**
         * A JSON 120 arrives here as the Double 120.0, while "120" arrives as a String, so any
         * price arithmetic must handle both.
         */
        @SerializedName("price")
        private Object price;

        @SerializedName("bulk_price")
        private Object bulkPrice;

        @SerializedName("inventory")
        private Object inventory;

        @SerializedName("sold")
        private Integer sold;

        /**
         * Double, so fractional steps such as 0.5 are kept. minUnit below is an Integer, so a JSON
         * 1.5 there makes parsing of the whole reply fail.
         */
        @SerializedName("unit_increment")
        private Double unitIncrement;

        @SerializedName("unit")
        private String unit;

        @SerializedName("min_unit")
        private Integer minUnit;

        @SerializedName("display")
        private Boolean display;

        @SerializedName("show_order")
        private Object showOrder;

        @SerializedName("max_unit")
        private Object maxUnit;

        @SerializedName("company_name")
        private String companyName;

        public Integer getId() {
            return id;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleBn() {
            return titleBn;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Object getPrice() {
            return price;
        }

        public Object getBulkPrice() {
            return bulkPrice;
        }

        public Object getInventory() {
            return inventory;
        }

        public Integer getSold() {
            return sold;
        }

        public Double getUnitIncrement() {
            return unitIncrement;
        }

        public String getUnit() {
            return unit;
        }

        public Integer getMinUnit() {
            return minUnit;
        }

        public Boolean getDisplay() {
            return display;
        }

        public Object getShowOrder() {
            return showOrder;
        }

        public Object getMaxUnit() {
            return maxUnit;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleBn(String titleBn) {
            this.titleBn = titleBn;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setBulkPrice(Object bulkPrice) {
            this.bulkPrice = bulkPrice;
        }

        public void setInventory(Object inventory) {
            this.inventory = inventory;
        }

        public void setSold(Integer sold) {
            this.sold = sold;
        }

        public void setUnitIncrement(Double unitIncrement) {
            this.unitIncrement = unitIncrement;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setMinUnit(Integer minUnit) {
            this.minUnit = minUnit;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setShowOrder(Object showOrder) {
            this.showOrder = showOrder;
        }

        public void setMaxUnit(Object maxUnit) {
            this.maxUnit = maxUnit;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

    }

    /**
     * Order-level fields. products holds the structured item list, while primaryTotal and
     * totalPrice are Doubles.
     */
    public class Attributes {

        @SerializedName("id")
        private Integer id;

        /**
         * Kept as the sent string; no date parsing happens in these classes.
         */
        @SerializedName("date")
        private String date;

        @SerializedName("products")
        private Products products;

        @SerializedName("primary_total")
        private Double primaryTotal;

        @SerializedName("total_price")
        private Double totalPrice;

        @SerializedName("status")
        private String status;

        /**
         * Raw text only. Any JSON inside it is not decoded by these classes; the products object
         * is the structured view of the items.
         */
        @SerializedName("product_json")
        private String productJson;

        @SerializedName("retailer")
        private String retailer;

        @SerializedName("retailer_id")
        private Integer retailerId;

        public Integer getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public Products getProducts() {
            return products;
        }

        public Double getPrimaryTotal() {
            return primaryTotal;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public String getStatus() {
            return status;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProducts(Products products) {
            this.products = products;
        }

        public void setPrimaryTotal(Double primaryTotal) {
            this.primaryTotal = primaryTotal;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setStatus(String status) {
            this.status = status;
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

    }

}
