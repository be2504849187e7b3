package asia.ifarmer.guest.model.transaction;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import na.b_2;

/**
 * Uses the same keys as TransactionListPullResponseDto, but the amounts and totalUnit are Double,
 * and the nested classes are inner rather than static.
 */
@SuppressWarnings("unused")
public class TransactionListResponseDto extends BaseResponse {

    /**
     * Null until set, because the field has no initializer.
     */
    @b_2("transactions")
    private Transactions transactions;
    /**
     * This is a boxed Boolean, so null (never set) is distinct from false. Unboxing getNext() into
     * a boolean while it is null throws NullPointerException.
     */
    @b_2("next")
    private Boolean next;

    public Transactions getTransactions() {
        return transactions;
    }

    public void setTransactions(Transactions transactions) {
        this.transactions = transactions;
    }

    public Boolean getNext() {
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    /**
     * This is a non-static inner class, so each Attributes holds a reference to an enclosing
     * TransactionListResponseDto and must be created as outer.new Attributes(). Datum and
     * Transactions are the same.
     */
    public class Attributes {

        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("retailer")
        private String retailer;
        @b_2("customer_id")
        private Integer customerId;
        @b_2("customer")
        private String customer;
        @b_2("status")
        private String status;
        /**
         * The explicit null matches the default for an object field, so it changes nothing.
         */
        @b_2("products")
        private String products = null;
        /**
         * totalUnit, totalPrice, discount, paid and due are Double, so fractional values are kept.
         * Each is null when not set.
         */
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
        @b_2("sell_date")
        private String sellDate;
        @b_2("deadline")
        private String deadline;
        /**
         * paymentUpdateDate and paymentCompletionDate have no fixed type, so an instanceof check
         * is needed before casting.
         */
        @b_2("payment_update_date")
        private Object paymentUpdateDate;
        @b_2("payment_completion_date")
        private Object paymentCompletionDate;

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public Double getDiscount() {
            return discount;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public Double getDue() {
            return due;
        }

        public void setDue(Double due) {
            this.due = due;
        }

        public Double getPaid() {
            return paid;
        }

        public void setPaid(Double paid) {
            this.paid = paid;
        }

        public Object getPaymentCompletionDate() {
            return paymentCompletionDate;
        }

        public void setPaymentCompletionDate(Object paymentCompletionDate) {
            this.paymentCompletionDate = paymentCompletionDate;
        }

        public Object getPaymentUpdateDate() {
            return paymentUpdateDate;
        }

        public void setPaymentUpdateDate(Object paymentUpdateDate) {
            this.paymentUpdateDate = paymentUpdateDate;
        }

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public String getRetailer() {
            return retailer;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public String getSellDate() {
            return sellDate;
        }

        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Double getTotalUnit() {
            return totalUnit;
        }

        public void setTotalUnit(Double totalUnit) {
            this.totalUnit = totalUnit;
        }

    }

    public class Datum {

        @b_2("type")
        private String type;
        @b_2("id")
        private String id;
        @b_2("attributes")
        private Attributes attributes;

        public Attributes getAttributes() {
            return attributes;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }


    public class Transactions {

        /**
         * Starts as null, unlike the empty list in TransactionListPullResponseDto.Transactions, so
         * getData() must be null-checked before iterating.
         */
        @b_2("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }
}
