package asia.ifarmer.retailer.model.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionSyncResponseDto {

    /**
     * Null when the reply has no "transactions" key, so check getTransactions() for null before
     * calling getData() on it.
     */
    @SerializedName("transactions")
    private Transactions transactions;

    @SerializedName("msg")
    private String msg;

    public Transactions getTransactions() {
        return transactions;
    }

    public void setTransactions(Transactions transactions) {
        this.transactions = transactions;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Builds a debug string such as
     * "asia.ifarmer.retailer.model.transaction.TransactionSyncResponseDto@1b6d3586[transactions=...,msg=ok]".
     * The hex part comes from identityHashCode, so two replies with equal content print
     * differently. No equals or hashCode is defined, so equality is object identity.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TransactionSyncResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[transactions=");
        // Nested objects print through their own toString, so one reply logs every Datum and every
        // Attributes field in full.
        builder.append(transactions == null ? "<null>" : transactions);
        builder.append(",msg=");
        builder.append(msg == null ? "<null>" : msg);
        builder.append(',');
        // Turn the trailing separator into the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Fields of one transaction. Every number is boxed, so a key missing from the JSON leaves
     * null. Unboxing such a getter into an int or double then throws NullPointerException.
     */
    public static class Attributes {

        @SerializedName("id")
        private Integer id;

        @SerializedName("local_id")
        private Integer localId;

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
         * Declared as Object, so Gson picks the type from the JSON value. A number like 5 arrives
         * as Double 5.0, a string as String, an object as a map and an array as a list. Check the
         * runtime type before casting.
         */
        @SerializedName("total_unit")
        private Object totalUnit;

        /**
         * The money fields are Double. A JSON number 120 is read as 120.0, and toString prints it
         * that way.
         */
        @SerializedName("total_price")
        private Double totalPrice;

        @SerializedName("discount")
        private Double discount;

        @SerializedName("paid")
        private Double paid;

        @SerializedName("due")
        private Double due;

        /**
         * Each date arrives twice: as text here and as a number in the matching *_timestamp field
         * below. The two are parsed independently, and nothing here keeps them consistent.
         */
        @SerializedName("sell_date")
        private String sellDate;

        @SerializedName("deadline")
        private String deadline;

        @SerializedName("payment_update_date")
        private String paymentUpdateDate;

        @SerializedName("payment_completion_date")
        private String paymentCompletionDate;

        /**
         * Integer caps the timestamps at 2,147,483,647. A larger JSON number makes Gson fail the
         * whole parse instead of leaving only this field null.
         */
        @SerializedName("sell_date_timestamp")
        private Integer sellDateTimestamp;

        @SerializedName("deadline_timestamp")
        private Integer deadlineTimestamp;

        @SerializedName("payment_update_date_timestamp")
        private Integer paymentUpdateDateTimestamp;

        @SerializedName("payment_completion_date_timestamp")
        private Integer paymentCompletionDateTimestamp;


        public Integer getId() {
            return id;
        }

        public Integer getLocalId() {
            return localId;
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

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Double getDiscount() {
            return discount;
        }

        public Double getPaid() {
            return paid;
        }

        public Double getDue() {
            return due;
        }

        public String getSellDate() {
            return sellDate;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getPaymentUpdateDate() {
            return paymentUpdateDate;
        }

        public String getPaymentCompletionDate() {
            return paymentCompletionDate;
        }

        public Integer getSellDateTimestamp() {
            return sellDateTimestamp;
        }

        public Integer getDeadlineTimestamp() {
            return deadlineTimestamp;
        }

        public Integer getPaymentUpdateDateTimestamp() {
            return paymentUpdateDateTimestamp;
        }

        public Integer getPaymentCompletionDateTimestamp() {
            return paymentCompletionDateTimestamp;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLocalId(Integer localId) {
            this.localId = localId;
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

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public void setPaid(Double paid) {
            this.paid = paid;
        }

        public void setDue(Double due) {
            this.due = due;
        }

        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setPaymentUpdateDate(String paymentUpdateDate) {
            this.paymentUpdateDate = paymentUpdateDate;
        }

        public void setPaymentCompletionDate(String paymentCompletionDate) {
            this.paymentCompletionDate = paymentCompletionDate;
        }

        public void setSellDateTimestamp(Integer sellDateTimestamp) {
            this.sellDateTimestamp = sellDateTimestamp;
        }

        public void setDeadlineTimestamp(Integer deadlineTimestamp) {
            this.deadlineTimestamp = deadlineTimestamp;
        }

        public void setPaymentUpdateDateTimestamp(Integer paymentUpdateDateTimestamp) {
            this.paymentUpdateDateTimestamp = paymentUpdateDateTimestamp;
        }

        public void setPaymentCompletionDateTimestamp(Integer paymentCompletionDateTimestamp) {
            this.paymentCompletionDateTimestamp = paymentCompletionDateTimestamp;
        }

        /**
         * Prints all 23 fields, with the nested class name joined by '$', as in
         * "...TransactionSyncResponseDto$Attributes@1b6d3586[id=7,...]". A new field appears here
         * only if it is added by hand.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Attributes.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",localId=");
            builder.append(localId == null ? "<null>" : localId);
            builder.append(",retailerId=");
            builder.append(retailerId == null ? "<null>" : retailerId);
            builder.append(",retailer=");
            builder.append(retailer == null ? "<null>" : retailer);
            builder.append(",customerId=");
            builder.append(customerId == null ? "<null>" : customerId);
            builder.append(",customer=");
            builder.append(customer == null ? "<null>" : customer);
            builder.append(",customerPhone=");
            builder.append(customerPhone == null ? "<null>" : customerPhone);
            builder.append(",customerS3Url=");
            builder.append(customerS3Url == null ? "<null>" : customerS3Url);
            builder.append(",status=");
            builder.append(status == null ? "<null>" : status);
            builder.append(",products=");
            builder.append(products == null ? "<null>" : products);
            builder.append(",totalUnit=");
            builder.append(totalUnit == null ? "<null>" : totalUnit);
            builder.append(",totalPrice=");
            builder.append(totalPrice == null ? "<null>" : totalPrice);
            builder.append(",discount=");
            builder.append(discount == null ? "<null>" : discount);
            builder.append(",paid=");
            builder.append(paid == null ? "<null>" : paid);
            builder.append(",due=");
            builder.append(due == null ? "<null>" : due);
            builder.append(",sellDate=");
            builder.append(sellDate == null ? "<null>" : sellDate);
            builder.append(",deadline=");
            builder.append(deadline == null ? "<null>" : deadline);
            builder.append(",paymentUpdateDate=");
            builder.append(paymentUpdateDate == null ? "<null>" : paymentUpdateDate);
            builder.append(",paymentCompletionDate=");
            builder.append(paymentCompletionDate == null ? "<null>" : paymentCompletionDate);
            builder.append(",sellDateTimestamp=");
            builder.append(sellDateTimestamp == null ? "<null>" : sellDateTimestamp);
            builder.append(",deadlineTimestamp=");
            builder.append(deadlineTimestamp == null ? "<null>" : deadlineTimestamp);
            builder.append(",paymentUpdateDateTimestamp=");
            builder.append(paymentUpdateDateTimestamp == null ? "<null>" : paymentUpdateDateTimestamp);
            builder.append(",paymentCompletionDateTimestamp=");
            builder.append(paymentCompletionDateTimestamp == null ? "<null>" : paymentCompletionDateTimestamp);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }
    }

    /**
     * One entry of the data list. Its own "id" is read as a String, while attributes.id is an
     * Integer. They are separate keys and are never compared here.
     */
    public static class Datum {

        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;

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

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Datum.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",type=");
            builder.append(type == null ? "<null>" : type);
            builder.append(",attributes=");
            builder.append(attributes == null ? "<null>" : attributes);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }
    }

    /**
     * Wrapper around the "data" array of the reply.
     */
    public static class Transactions {

        /**
         * Starts as an empty list, so a reply without a "data" key still yields an empty list. An
         * explicit "data": null in the JSON, or setData(null), replaces it with null.
         */
        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so changes the caller makes show up in this object.
         */
        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }


        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Transactions.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[data=");
            // A list prints as "[a, b]" through each element's toString, so the output nests
            // brackets.
            builder.append(data == null ? "<null>" : data);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }
    }
}
