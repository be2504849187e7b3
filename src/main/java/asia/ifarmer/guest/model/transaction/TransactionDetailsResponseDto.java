/*
 * Maps a transaction-details reply read by Gson. It has a top-level data object with id, type and
 * attributes, and attributes holds the customer, retailer, amount, status and product fields.
 * Unlike PayDueResponseDto it does not extend BaseResponse and has no msg or transaction wrapper,
 * so values are read through getData().getAttributes(). Its Data and Attributes are separate
 * non-static inner classes that share names with those in PayDueResponseDto but are not shared
 * types, and building them with new needs an outer instance.
 */
package asia.ifarmer.guest.model.transaction;

import com.google.gson.annotations.SerializedName;

public class TransactionDetailsResponseDto {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Same shape as PayDueResponseDto.Data, but a distinct type, so neither can be assigned to the
     * other.
     */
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
     * Compared with PayDueResponseDto.Attributes, it adds product and product_id and lacks
     * deadline, discount, payment_update_date and products.
     */
    public class Attributes {

        @SerializedName("customer")
        private String customer;
        @SerializedName("customer_id")
        private Integer customerId;
        /**
         * Double, so an integer amount such as 200 is read as 200.0, and an absent key leaves
         * null.
         */
        @SerializedName("due")
        private Double due;
        @SerializedName("paid")
        private Double paid;
        /**
         * Object, as in PayDueResponseDto, and null when the JSON value is null or the key is
         * absent.
         */
        @SerializedName("payment_completion_date")
        private Object paymentCompletionDate;
        /**
         * product and product_id are Object. Gson gives a JSON number as Double (7 becomes 7.0), a
         * string as String and an object as a map, so callers must test the type before using it.
         */
        @SerializedName("product")
        private Object product;
        @SerializedName("product_id")
        private Object productId;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("sell_date")
        private String sellDate;
        @SerializedName("status")
        private String status;
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("total_unit")
        private Double totalUnit;

        public String getCustomer() {
            return customer;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Double getDue() {
            return due;
        }

        public Double getPaid() {
            return paid;
        }

        public Object getPaymentCompletionDate() {
            return paymentCompletionDate;
        }

        public Object getProduct() {
            return product;
        }

        public Object getProductId() {
            return productId;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getSellDate() {
            return sellDate;
        }

        public String getStatus() {
            return status;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Double getTotalUnit() {
            return totalUnit;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public void setDue(Double due) {
            this.due = due;
        }

        public void setPaid(Double paid) {
            this.paid = paid;
        }

        public void setPaymentCompletionDate(Object paymentCompletionDate) {
            this.paymentCompletionDate = paymentCompletionDate;
        }

        public void setProduct(Object product) {
            this.product = product;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalUnit(Double totalUnit) {
            this.totalUnit = totalUnit;
        }
    }

}
