/*
 * Models a JSON response parsed by Gson that carries a msg string and a transaction. The
 * transaction's data element holds an id, a type and an attributes object with retailer and
 * customer names and ids, dates, unit and money totals and a status. Reading an amount means
 * walking getTransaction().getData().getAttributes(), and each link in that chain is null when its
 * key is absent, so each step needs a check. The nested Transaction, Data and Attributes are inner
 * classes here and are separate types from the like-named classes in
 * TransactionDetailsResponseDto.
 */
package asia.ifarmer.retailer.model.transaction;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, unlike TransactionDetailsResponseDto, so superclass fields are filled from
 * the same JSON.
 */
public class PayDueResponseDto extends BaseResponse {

    @SerializedName("msg")
    private String msg;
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

    /**
     * Wraps a single data element; being non-static, direct construction needs an enclosing
     * PayDueResponseDto instance.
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

    public class Attributes {

        @SerializedName("retailer")
        private String retailer;
        /**
         * The ids are Integer while Data.id is a String, so comparing them means converting one
         * side first.
         */
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("customer")
        private String customer;
        @SerializedName("customer_id")
        private Integer customerId;
        @SerializedName("sell_date")
        private String sellDate;
        /**
         * Amounts are Double wrappers, each null when its key is missing, so unboxing one, as in
         * getDue() > 0, throws NullPointerException in that case.
         */
        @SerializedName("total_unit")
        private Double totalUnit;
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("discount")
        private Double discount;
        @SerializedName("paid")
        private Double paid;
        @SerializedName("due")
        private Double due;
        @SerializedName("status")
        private String status;
        /**
         * Typed as Object: a JSON string arrives as String, a number as Double and null as null,
         * so check the type before casting.
         */
        @SerializedName("payment_completion_date")
        private Object paymentCompletionDate;
        /**
         * Dates are kept as the raw strings from the JSON; nothing here parses them.
         */
        @SerializedName("deadline")
        private String deadline;
        @SerializedName("payment_update_date")
        private String paymentUpdateDate;
        /**
         * Declared as String, so the products value must be a JSON string or null; a JSON array or
         * object there makes Gson fail the whole parse.
         */
        @SerializedName("products")
        private String products = null;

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
     * Holds the id, type and attributes of the transaction as separate fields.
     */
    public class Data {

        /**
         * A String field; Gson also accepts a bare JSON number here and stores its text, so 42
         * becomes "42".
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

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
}
