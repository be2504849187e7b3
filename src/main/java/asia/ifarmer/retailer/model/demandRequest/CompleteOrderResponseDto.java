/*
 * Gson-mapped reply to completing an order: a message plus an order whose single record carries
 * order attributes and a nested product list. Data is read top-down:
 * getOrder().getData().getAttributes() gives totals, status and retailer, and
 * getProducts().getData() on that gives one Datum per product, whose getAttributes() holds the
 * product details. Every level uses boxed or Object types, so any key missing from the JSON leaves
 * null, and each hop needs a null check. The types hold no logic; deserialization fills them and
 * getters read them.
 */
package asia.ifarmer.retailer.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The "msg" and "order" keys map onto the two fields here; Gson skips any other key unless
 * BaseResponse declares it.
 */
public class CompleteOrderResponseDto extends BaseResponse {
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
     * Wrapper whose only content is the "data" object; a missing "data" key leaves getData()
     * returning null.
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
     * List wrapper around the product records, with the same data envelope used at the order
     * level.
     */
    public class Products {
        /**
         * The explicit null matches the default, so with no "data" key in the JSON the list stays
         * null rather than empty; iterate only after a null check.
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
     * One product record in the envelope: id and type as strings, with the product fields under
     * "attributes".
     */
    public class Datum {
        @SerializedName("attributes")
        private Attributes__1 attributes;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;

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

    public class Data {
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
     * Product details for a Datum, kept as a separate type from Attributes because the order JSON
     * and the product JSON use different keys.
     */
    public class Attributes__1 {
        /**
         * Declared as Object, so with default Gson settings it holds whatever JSON value arrives:
         * a number becomes a Double, a string a String, an object a map, and null stays null.
         * Callers must check the runtime type before using it.
         */
        @SerializedName("bulk_price")
        private Object bulkPrice;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("desc")
        private String desc;
        @SerializedName("display")
        private Boolean display;
        @SerializedName("id")
        private Integer id;
        @SerializedName("image_url")
        private String imageUrl;
        /**
         * Same Object typing as bulkPrice; inventory, maxUnit, price and showOrder all need an
         * instanceof check before any arithmetic.
         */
        @SerializedName("inventory")
        private Object inventory;
        @SerializedName("max_unit")
        private Object maxUnit;
        /**
         * Boxed, so an absent min_unit gives null, and unboxing that into an int throws
         * NullPointerException.
         */
        @SerializedName("min_unit")
        private Integer minUnit;
        @SerializedName("price")
        private Object price;
        @SerializedName("product_category")
        private String productCategory;
        @SerializedName("short_desc")
        private String shortDesc;
        @SerializedName("show_order")
        private Object showOrder;
        @SerializedName("sold")
        private Integer sold;
        @SerializedName("title")
        private String title;
        @SerializedName("title_bn")
        private String titleBn;
        @SerializedName("unit")
        private String unit;
        /**
         * Kept as a Double, unlike the Integer minUnit; no code here relates the two.
         */
        @SerializedName("unit_increment")
        private Double unitIncrement;

        public Object getBulkPrice() {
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

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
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

        public Object getPrice() {
            return price;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public Object getShowOrder() {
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

        public void setBulkPrice(Object bulkPrice) {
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setShowOrder(Object showOrder) {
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
     * Order-level fields inside Data: identifiers, date, status, totals and the nested product
     * list.
     */
    public class Attributes {
        /**
         * The date arrives as a String and stays one; no parsing happens here, so format handling
         * belongs to the reader.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("id")
        private Integer id;
        /**
         * Both totals are boxed Doubles copied straight from the JSON; nothing here derives
         * totalPrice from primaryTotal or from the product prices.
         */
        @SerializedName("primary_total")
        private Double primaryTotal;
        /**
         * Products appear twice: product_json is kept as raw String text, while products is the
         * parsed Products list. They are filled independently, and nothing here keeps them in
         * step.
         */
        @SerializedName("product_json")
        private String productJson;
        @SerializedName("products")
        private Products products;
        /**
         * retailer is a String while retailer_id is an Integer, each read from its own key.
         */
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("status")
        private String status;
        @SerializedName("total_price")
        private Double totalPrice;

        public String getDate() {
            return date;
        }

        public Integer getId() {
            return id;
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

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getStatus() {
            return status;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
