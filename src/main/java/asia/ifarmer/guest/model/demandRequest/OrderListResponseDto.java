/*
 * Maps a page of orders from JSON through Gson's @SerializedName keys: next is a Boolean flag, and
 * orders wraps a data list of order entries. Each entry's attributes carry order fields plus a
 * products object holding its own data list of item entries. An item is therefore reached as
 * getOrders().getData().get(i).getAttributes().getProducts().getData().get(j).getAttributes().
 * Order and item levels use separate classes, Datum/Attributes and Datum__1/Attributes__1, because
 * the two attribute shapes differ. Any level may be null when its key is absent.
 */
package asia.ifarmer.guest.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderListResponseDto extends BaseResponse {

    /**
     * Boolean wrapper, so a reply without next gives null. Unboxing it in a loop condition would
     * then throw NullPointerException.
     */
    @SerializedName("next")
    private Boolean next;

    @SerializedName("orders")
    private Orders orders;

    public Boolean getNext() {
        return next;
    }

    public Orders getOrders() {
        return orders;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    /**
     * The list stays null rather than empty when orders has no data key, while an empty JSON array
     * gives an empty list.
     */
    public class Orders {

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
     * Order fields for one entry. Unlike the order attributes in CompleteOrderResponseDto,
     * totalPrice here is a String and a String totalPayable is added, so sums need parsing first;
     * primaryTotal stays a Double.
     */
    public class Attributes {

        @SerializedName("id")
        private Integer id;

        @SerializedName("date")
        private String date;

        @SerializedName("products")
        private Products products;

        @SerializedName("primary_total")
        private Double primaryTotal;

        @SerializedName("total_payable")
        private String totalPayable;

        @SerializedName("total_price")
        private String totalPrice;

        /**
         * Kept exactly as delivered. Nothing here maps between this value and status.
         */
        @SerializedName("status_bn_short")
        private String statusBnShort;

        @SerializedName("status")
        private String status;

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

        public String getTotalPayable() {
            return totalPayable;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getStatusBnShort() {
            return statusBnShort;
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

        public void setTotalPayable(String totalPayable) {
            this.totalPayable = totalPayable;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setStatusBnShort(String statusBnShort) {
            this.statusBnShort = statusBnShort;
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

    /**
     * Wraps a products object shaped as {data: [...]}. Its list holds Datum__1 item entries, not
     * the order-level Datum.
     */
    public class Products {

        @SerializedName("data")
        private List<Datum__1> data = null;

        public List<Datum__1> getData() {
            return data;
        }

        public void setData(List<Datum__1> data) {
            this.data = data;
        }

    }

    /**
     * One order in the page, pairing a String id with the order-level Attributes.
     */
    public class Datum {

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
     * One item within an order, with its product fields in Attributes__1.
     */
    public class Datum__1 {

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
     * Item fields, typed concretely where CompleteOrderResponseDto uses Object: price and
     * bulkPrice are Doubles, while inventory, maxUnit and showOrder are Strings. No id field is
     * declared, so Gson skips any id key inside an item's attributes.
     */
    public class Attributes__1 {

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

        /**
         * Double, so a JSON 45 reads as 45.0. A quoted non-numeric value here makes parsing of the
         * whole response fail.
         */
        @SerializedName("price")
        private Double price;

        @SerializedName("bulk_price")
        private Double bulkPrice;

        /**
         * String, so a numeric JSON inventory such as 12 is read as the text "12" and must be
         * converted before any arithmetic.
         */
        @SerializedName("inventory")
        private String inventory;

        @SerializedName("sold")
        private Integer sold;

        @SerializedName("unit_increment")
        private Double unitIncrement;

        @SerializedName("unit")
        private String unit;

        /**
         * Integer, so a fractional JSON value here fails to parse, while unitIncrement above
         * accepts fractions such as 0.5.
         */
        @SerializedName("min_unit")
        private Integer minUnit;

        @SerializedName("max_unit")
        private String maxUnit;

        @SerializedName("display")
        private Boolean display;

        @SerializedName("show_order")
        private String showOrder;

        @SerializedName("company_name")
        private String companyName;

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

        public Double getPrice() {
            return price;
        }

        public Double getBulkPrice() {
            return bulkPrice;
        }

        public String getInventory() {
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

        public String getMaxUnit() {
            return maxUnit;
        }

        public Boolean getDisplay() {
            return display;
        }

        public String getShowOrder() {
            return showOrder;
        }

        public String getCompanyName() {
            return companyName;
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

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setBulkPrice(Double bulkPrice) {
            this.bulkPrice = bulkPrice;
        }

        public void setInventory(String inventory) {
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

        public void setMaxUnit(String maxUnit) {
            this.maxUnit = maxUnit;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

    }

}
