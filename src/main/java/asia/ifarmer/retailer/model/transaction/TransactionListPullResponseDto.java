package asia.ifarmer.retailer.model.transaction;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response for one page of pulled transactions. Each field's SerializedName string is separate from the Java
 * name, so renaming a field leaves that string unchanged (for example, field retailerId carries
 * "retailer_id").
 */
@SuppressWarnings({
    "unused",
    "RedundantSuppression",
    "DefaultLocale"
})
public class TransactionListPullResponseDto {

    //-----------------------------------------------------------
    // Class fields
    //-----------------------------------------------------------

    @SerializedName("transactions")
    private Transactions transactions;

    // This is a boxed Boolean, so it is null when never set, which is not the same as false.
    // Unboxing getNext() into a boolean while it is null throws NullPointerException.
    @SerializedName("next")
    private Boolean next;

    @Override
    public String toString() {
        // The part after @ is the identity hash, not a hash of the contents. Two objects with
        // equal fields print different text, and since equals and hashCode are not overridden,
        // comparisons are by reference.
        return TransactionListPullResponseDto.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) +
                "[transactions=" + (transactions == null ? "<null>" : transactions) +
                ",next=" + (next == null ? "<null>" : next) +
                ']';
    }

    //-----------------------------------------------------------
    // Getters and Setters
    //-----------------------------------------------------------

    public Boolean getNext() {
        return next;
    }

    public Transactions getTransactions() {
        return transactions;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setTransactions(Transactions transactions) {
        this.transactions = transactions;
    }

    //-----------------------------------------------------------
    // Inner static classes
    //-----------------------------------------------------------

    public static class Transactions {

        /**
         * Starts as an empty list, so getData() on a new Transactions returns a list rather than
         * null. setData(null) can still make it null, which toString prints as <null>.
         */
        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        @Override
        public String toString() {
            return Transactions.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) +
                    "[data=" + (data == null ? "<null>" : data) +
                    ']';
        }

        /**
         * Returns the held list itself, so adding to or removing from it changes this object.
         */
        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    // Like Transactions and Attributes, this is a static nested class, so it can be created with
    // new without an enclosing TransactionListPullResponseDto.
    public static class Datum {

        @SerializedName("type")
        private String type;

        @SerializedName("id")
        private String id;

        @SerializedName("attributes")
        private Attributes attributes;

        @Override
        public String toString() {
            return Datum.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) +
                    "[id=" + (id == null ? "<null>" : id) +
                    ",type=" + (type == null ? "<null>" : type) +
                    ",attributes=" + (attributes == null ? "<null>" : attributes) +
                    ']';
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

    }

    public static class Attributes {

        @SerializedName("retailer_id")
        private Integer retailerId;

        @SerializedName("retailer")
        private String retailer;

        @SerializedName("customer_id")
        private Integer customerId;

        @SerializedName("customer")
        private String customer;

        @SerializedName("customer_phone")
        private String customerPhone;

        @SerializedName("customer_s3_url")
        private String customerS3Url;

        @SerializedName("status")
        private String status;

        @SerializedName("products")
        private String products;

        /**
         * totalUnit, paymentUpdateDate and paymentCompletionDate are typed Object, so their
         * runtime type is not fixed. Callers need an instanceof check before casting.
         */
        @SerializedName("total_unit")
        private Object totalUnit;

        /**
         * totalPrice, discount, paid and due are Integer here, so they cannot hold fractional
         * amounts; TransactionListResponseDto uses Double for the same keys. Each is null when not
         * set.
         */
        @SerializedName("total_price")
        private Integer totalPrice;

        @SerializedName("discount")
        private Integer discount;

        @SerializedName("paid")
        private Integer paid;

        @SerializedName("due")
        private Integer due;

        @SerializedName("sell_date")
        private String sellDate;

        @SerializedName("deadline")
        private String deadline;

        @SerializedName("payment_update_date")
        private Object paymentUpdateDate;

        @SerializedName("payment_completion_date")
        private Object paymentCompletionDate;

        /**
         * sellDateTimestamp and deadlineTimestamp are String, while the two payment timestamps
         * below are long, so the four cannot be compared directly.
         */
        @SerializedName("sell_date_timestamp")
        private String sellDateTimestamp;

        /**
         * A primitive long is never null and defaults to 0, so an absent value reads the same as a
         * real 0. The same holds for paymentUpdateDateTimestamp.
         */
        @SerializedName("payment_completion_date_timestamp")
        private long paymentCompletionDateTimestamp;

        @SerializedName("payment_update_date_timestamp")
        private long paymentUpdateDateTimestamp;

        @SerializedName("deadline_timestamp")
        private String deadlineTimestamp;

        @Override
        public String toString() {
            // Omits customerS3Url and the four timestamp fields, so their values never appear in
            // this output.
            return Attributes.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) +
                    "[retailerId=" + (retailerId == null ? "<null>" : retailerId) +
                    ",retailer=" + (retailer == null ? "<null>" : retailer) +
                    ",customerId=" + (customerId == null ? "<null>" : customerId) +
                    ",customer=" + (customer == null ? "<null>" : customer) +
                    ",customerPhone=" + (customerPhone == null ? "<null>" : customerPhone) +
                    ",status=" + (status == null ? "<null>" : status) +
                    ",products=" + (products == null ? "<null>" : products) +
                    ",totalUnit=" + (totalUnit == null ? "<null>" : totalUnit) +
                    ",totalPrice=" + (totalPrice == null ? "<null>" : totalPrice) +
                    ",discount=" + (discount == null ? "<null>" : discount) +
                    ",paid=" + (paid == null ? "<null>" : paid) +
                    ",due=" + (due == null ? "<null>" : due) +
                    ",sellDate=" + (sellDate == null ? "<null>" : sellDate) +
                    ",deadline=" + (deadline == null ? "<null>" : deadline) +
                    ",paymentUpdateDate=" + (paymentUpdateDate == null ? "<null>" : paymentUpdateDate) +
                    ",paymentCompletionDate=" + (paymentCompletionDate == null ? "<null>" : paymentCompletionDate) +
                    ']';
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public String getCustomer() {
            return customer;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomerS3Url() {
            return customerS3Url;
        }

        public String getStatus() {
            return status;
        }

        public String getProducts() {
            return products;
        }

        public Object getTotalUnit() {
            return totalUnit;
        }

        public Integer getTotalPrice() {
            return totalPrice;
        }

        public Integer getDiscount() {
            return discount;
        }

        public Integer getPaid() {
            return paid;
        }

        public Integer getDue() {
            return due;
        }

        public String getSellDate() {
            return sellDate;
        }

        public String getDeadline() {
            return deadline;
        }

        public Object getPaymentUpdateDate() {
            return paymentUpdateDate;
        }

        public Object getPaymentCompletionDate() {
            return paymentCompletionDate;
        }

        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setCustomerS3Url(String customerS3Url) {
            this.customerS3Url = customerS3Url;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public void setTotalUnit(Object totalUnit) {
            this.totalUnit = totalUnit;
        }

        public void setTotalPrice(Integer totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setDiscount(Integer discount) {
            this.discount = discount;
        }

        public void setPaid(Integer paid) {
            this.paid = paid;
        }

        public void setDue(Integer due) {
            this.due = due;
        }

        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setPaymentUpdateDate(Object paymentUpdateDate) {
            this.paymentUpdateDate = paymentUpdateDate;
        }

        public void setPaymentCompletionDate(Object paymentCompletionDate) {
            this.paymentCompletionDate = paymentCompletionDate;
        }

        public long getPaymentUpdateDateTimestamp() {
            return paymentUpdateDateTimestamp;
        }

        public long getPaymentCompletionDateTimestamp() {
            return paymentCompletionDateTimestamp;
        }

        public void setPaymentUpdateDateTimestamp(long paymentUpdateDateTimestamp) {
            this.paymentUpdateDateTimestamp = paymentUpdateDateTimestamp;
        }

        public void setPaymentCompletionDateTimestamp(long paymentCompletionDateTimestamp) {
            this.paymentCompletionDateTimestamp = paymentCompletionDateTimestamp;
        }
    }
}
