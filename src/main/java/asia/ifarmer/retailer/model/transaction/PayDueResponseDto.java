package asia.ifarmer.retailer.model.transaction;

import asia.ifarmer.retailer.model.BaseResponse;

import na.b_2;

/**
 * Unlike TransactionDetailsResponseDto, this class extends BaseResponse. Its Data and Attributes
 * are separate types from that class's and have a different field set: discount, deadline,
 * payment_update_date and products here, product and product_id there. Values cannot be passed
 * between them.
 */
public class PayDueResponseDto extends BaseResponse {

    @b_2("msg")
    private String msg;
    @b_2("transaction")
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
     * Transaction, Attributes and Data are all inner classes, so each instance needs an enclosing
     * PayDueResponseDto. The nesting runs transaction, then data, then attributes, and
     * getTransaction().getData().getAttributes() throws NullPointerException if any link is null.
     */
    public class Transaction {

        @b_2("data")
        private Data data;


        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public class Attributes {

        @b_2("retailer")
        private String retailer;
        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("customer")
        private String customer;
        @b_2("customer_id")
        private Integer customerId;
        @b_2("sell_date")
        private String sellDate;
        @b_2("total_unit")
        private Double totalUnit;
        @b_2("total_price")
        private Double totalPrice;
        @b_2("discount")
        private Double discount;
        @b_2("paid")
        private Double paid;
        @b_2("due")
        private Double due;
        @b_2("status")
        private String status;
        /**
         * Object-typed, so check the runtime type before casting.
         */
        @b_2("payment_completion_date")
        private Object paymentCompletionDate;
        @b_2("deadline")
        private String deadline;
        @b_2("payment_update_date")
        private String paymentUpdateDate;
        /**
         * A single String, not a list. The null initializer matches the default, so absence leaves
         * null.
         */
        @b_2("products")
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


    public class Data {

        @b_2("id")
        private String id;
        @b_2("type")
        private String type;
        @b_2("attributes")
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
