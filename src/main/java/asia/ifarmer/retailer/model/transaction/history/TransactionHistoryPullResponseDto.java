package asia.ifarmer.retailer.model.transaction.history;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryPullResponseDto {

    /**
     * Null when the reply has no "partial_transactions" key. Check it before calling getData().
     */
    @SerializedName("partial_transactions")
    private PartialTransactions partialTransactions;

    /**
     * Boxed, so it is null when the key is missing, and a bare if (getNext()) would then throw
     * NullPointerException.
     */
    @SerializedName("next")
    private Boolean next;

    public Boolean getNext() {
        return next;
    }

    public PartialTransactions getPartialTransactions() {
        return partialTransactions;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setPartialTransactions(PartialTransactions partialTransactions) {
        this.partialTransactions = partialTransactions;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TransactionHistoryPullResponseDto.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[partialTransactions=");
        builder.append(partialTransactions == null ? "<null>" : partialTransactions);
        builder.append(",next=");
        builder.append(next == null ? "<null>" : next);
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
     * Fields of one payment record. amount and leftAmount are Double here, but the sync request
     * sends them as Integer. The dates arrive here as text but are sent there as Long numbers, so
     * values need converting both ways.
     */
    public static class Attributes {

        @SerializedName("id")
        private Integer id;

        @SerializedName("retailer")
        private String retailer;

        /**
         * The key here is "transaction_id", while TransactionHistorySyncRequestDto.Datum uses
         * "tran_id". Each string must match its own endpoint, so keep them distinct.
         */
        @SerializedName("transaction_id")
        private Integer transactionId;

        @SerializedName("amount")
        private Double amount;

        @SerializedName("left_amount")
        private Double leftAmount;

        @SerializedName("local_id")
        private Integer localId;

        @SerializedName("payment_date")
        private String paymentDate;

        @SerializedName("next_deadline")
        private String nextDeadline;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        public Double getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getId() {
            return id;
        }

        public Double getLeftAmount() {
            return leftAmount;
        }

        public Integer getLocalId() {
            return localId;
        }

        public String getNextDeadline() {
            return nextDeadline;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getTransactionId() {
            return transactionId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLeftAmount(Double leftAmount) {
            this.leftAmount = leftAmount;
        }

        public void setLocalId(Integer localId) {
            this.localId = localId;
        }

        public void setNextDeadline(String nextDeadline) {
            this.nextDeadline = nextDeadline;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public void setTransactionId(Integer transactionId) {
            this.transactionId = transactionId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Prints all ten fields. A new field appears here only if it is added by hand.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Attributes.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[id=");
            builder.append(id == null ? "<null>" : id);
            builder.append(",retailer=");
            builder.append(retailer == null ? "<null>" : retailer);
            builder.append(",transactionId=");
            builder.append(transactionId == null ? "<null>" : transactionId);
            builder.append(",amount=");
            builder.append(amount == null ? "<null>" : amount);
            builder.append(",leftAmount=");
            builder.append(leftAmount == null ? "<null>" : leftAmount);
            builder.append(",localId=");
            builder.append(localId == null ? "<null>" : localId);
            builder.append(",paymentDate=");
            builder.append(paymentDate == null ? "<null>" : paymentDate);
            builder.append(",nextDeadline=");
            builder.append(nextDeadline == null ? "<null>" : nextDeadline);
            builder.append(",createdAt=");
            builder.append(createdAt == null ? "<null>" : createdAt);
            builder.append(",updatedAt=");
            builder.append(updatedAt == null ? "<null>" : updatedAt);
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
     * Shares the simple name Datum with TransactionHistorySyncRequestDto.Datum in this same
     * package, but their fields differ. Refer to each through its outer class.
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
     * Starts as an empty list, so a missing "data" key still gives an empty list. An explicit
     * "data": null, or setData(null), leaves null.
     */
    public static class PartialTransactions {

        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        /**
         * Returns the live list, not a copy.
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
            builder.append(PartialTransactions.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[data=");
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
