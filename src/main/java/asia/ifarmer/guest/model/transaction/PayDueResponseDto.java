/*
 * Maps a due-payment reply read by Gson. Besides whatever BaseResponse declares, it carries a msg
 * string and a transaction object. That object wraps data, which holds an id, a type and an
 * attributes object with the amount and party fields. Reading a value takes the chain
 * getTransaction().getData().getAttributes(), and any link in it is null when its key is missing
 * from the JSON. Data, Attributes and Transaction are non-static, so creating them with new needs
 * an outer PayDueResponseDto; they are distinct from the same-named classes in
 * TransactionDetailsResponseDto.
 */
package asia.ifarmer.guest.model.transaction;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, unlike TransactionDetailsResponseDto, so it also has whatever BaseResponse
 * declares alongside msg.
 */
public class PayDueResponseDto extends BaseResponse
{

    @SerializedName("msg")
    private String msg;
    /**
     * Null if the reply omits transaction, and the chain getTransaction().getData() then throws
     * NullPointerException.
     */
    @SerializedName("transaction")
    private Transaction transaction;

    public String getMsg() {
        return msg;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }
    public class Data {

        @SerializedName("attributes")
        private Attributes attributes;
        /**
         * The id is a String even though customer_id and retailer_id are Integer, so comparing it
         * with those needs a conversion.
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

    public class Attributes {

        @SerializedName("customer")
        private String customer;
        @SerializedName("customer_id")
        private Integer customerId;
        @SerializedName("deadline")
        private String deadline;
        /**
         * The amount and quantity fields are boxed Double. A JSON integer such as 150 arrives as
         * 150.0, and an absent key stays null, so unboxing it in arithmetic throws
         * NullPointerException.
         */
        @SerializedName("discount")
        private Double discount;
        @SerializedName("due")
        private Double due;
        @SerializedName("paid")
        private Double paid;
        /**
         * Declared Object, so a JSON null stays null, and a string or number keeps whatever Java
         * type Gson picks; check it with instanceof before casting.
         */
        @SerializedName("payment_completion_date")
        private Object paymentCompletionDate;
        @SerializedName("payment_update_date")
        private String paymentUpdateDate;
        /**
         * A single String, not a list; the = null initializer matches the default.
         */
        @SerializedName("products")
        private String products = null;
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

        public String getDeadline() {
            return deadline;
        }

        public Double getDiscount() {
            return discount;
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

        public String getPaymentUpdateDate() {
            return paymentUpdateDate;
        }

        public String getProducts() {
            return products;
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

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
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

        public void setPaymentUpdateDate(String paymentUpdateDate) {
            this.paymentUpdateDate = paymentUpdateDate;
        }

        public void setProducts(String products) {
            this.products = products;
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

    /**
     * Mirrors one level of the JSON nesting: transaction holds data, and data holds attributes.
     */
    public class Transaction {

        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }

}
