package asia.ifarmer.retailer.model.transaction;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Uses the same keys as TransactionListPullResponseDto, but the amounts and totalUnit are Double,
 * and the nested classes are inner rather than static.
 */
@SuppressWarnings("unused")
public class TransactionListResponseDto extends BaseResponse {

    /**
     * Null until set, because the field has no initializer.
     */
    @SerializedName("transactions")
    private Transactions transactions;
    /**
     * This is a boxed Boolean, so null (never set) is distinct from false. Unboxing getNext() into
     * a boolean while it is null throws NullPointerException.
     */
    @SerializedName("next")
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

        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("retailer")
        private String retailer;
        @SerializedName("customer_id")
        private Integer customerId;
        @SerializedName("customer")
        private String customer;
        @SerializedName("status")
        private String status;
        /**
         * The explicit null matches the default for an object field, so it changes nothing.
         */
        @SerializedName("products")
        private String products = null;
        /**
         * totalUnit, totalPrice, discount, paid and due are Double, so fractional values are kept.
         * Each is null when not set.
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
        @SerializedName("sell_date")
        private String sellDate;
        @SerializedName("deadline")
        private String deadline;
        /**
         * paymentUpdateDate and paymentCompletionDate have no fixed type, so an instanceof check
         * is needed before casting.
         */
        @SerializedName("payment_update_date")
        private Object paymentUpdateDate;
        @SerializedName("payment_completion_date")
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

        @SerializedName("type")
        private String type;
        @SerializedName("id")
        private String id;
        @SerializedName("attributes")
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
        @SerializedName("data")
        private List<Datum> data = null;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }
}
