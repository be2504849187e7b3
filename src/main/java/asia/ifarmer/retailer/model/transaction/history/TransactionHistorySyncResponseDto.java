package asia.ifarmer.retailer.model.transaction.history;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The payload arrives in three parts: msg, the records in syncSuccessList and the failures in
 * syncFailList.
 */
public class TransactionHistorySyncResponseDto {

    @SerializedName("msg")
    private String msg;

    @SerializedName("sync_success_list")
    private SyncSuccessList syncSuccessList;

    /**
     * A new instance starts with an empty list, but the setter accepts null. Readers still need a
     * null check.
     */
    @SerializedName("sync_fail_list")
    private List<SyncFail> syncFailList = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TransactionHistorySyncResponseDto.class.getName());
        builder.append('@');
        // The identity hash differs per instance and per run, so two DTOs with equal fields never
        // print the same text. Don't compare toString output.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[msg=");
        // A null field prints as "<null>", so it can't be confused with a String holding "null".
        builder.append(msg == null ? "<null>" : msg);
        builder.append(",syncSuccessList=");
        // Nested objects print through their own toString, so the text grows with every record in
        // the lists.
        builder.append(syncSuccessList == null ? "<null>" : syncSuccessList);
        builder.append(",syncFailList=");
        builder.append(syncFailList == null ? "<null>" : syncFailList);
        // A separator follows every field, the last one included, so the check below can swap the
        // final one for the closing bracket. Adding or removing a field then needs no special case
        // at the end. The output looks like
        // "...TransactionHistorySyncResponseDto@<hex>[msg=ok,syncSuccessList=<null>,syncFailList=[]]".
        builder.append(',');
        // Turn the trailing separator into the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<SyncFail> getSyncFailList() {
        return syncFailList;
    }

    public SyncSuccessList getSyncSuccessList() {
        return syncSuccessList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's reference, so later changes to that list are visible here.
     */
    public void setSyncFailList(List<SyncFail> syncFailList) {
        this.syncFailList = syncFailList;
    }

    public void setSyncSuccessList(SyncSuccessList syncSuccessList) {
        this.syncSuccessList = syncSuccessList;
    }

    /**
     * All fields are boxed and any may be null. Unboxing a null into int or long throws
     * NullPointerException.
     */
    public static class SyncFail {

        @SerializedName("amount")
        private Integer amount;

        @SerializedName("left_amount")
        private Integer leftAmount;

        @SerializedName("local_id")
        private Integer localId;

        /**
         * These values are held as Long here, while Attributes keeps next_deadline and
         * payment_date as String. Values from the two lists need converting before they can be
         * compared.
         */
        @SerializedName("next_deadline")
        private Long nextDeadline;

        @SerializedName("payment_date")
        private Long paymentDate;

        /**
         * The key is "tran_id"; Attributes reads "transaction_id" instead.
         */
        @SerializedName("tran_id")
        private Integer tranId;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(SyncFail.class.getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append("[tranId=");
            builder.append(tranId == null ? "<null>" : tranId);
            builder.append(",localId=");
            builder.append(localId == null ? "<null>" : localId);
            builder.append(",amount=");
            builder.append(amount == null ? "<null>" : amount);
            builder.append(",leftAmount=");
            builder.append(leftAmount == null ? "<null>" : leftAmount);
            builder.append(",paymentDate=");
            builder.append(paymentDate == null ? "<null>" : paymentDate);
            builder.append(",nextDeadline=");
            builder.append(nextDeadline == null ? "<null>" : nextDeadline);
            builder.append(',');
            // Turn the trailing separator into the closing bracket
            if (builder.charAt(builder.length() - 1) == ',') {
                builder.setCharAt(builder.length() - 1, ']');
            } else {
                builder.append(']');
            }
            return builder.toString();
        }

        public Integer getAmount() {
            return amount;
        }

        public Integer getLeftAmount() {
            return leftAmount;
        }

        public Integer getLocalId() {
            return localId;
        }

        public Long getNextDeadline() {
            return nextDeadline;
        }

        public Long getPaymentDate() {
            return paymentDate;
        }

        public Integer getTranId() {
            return tranId;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setLeftAmount(Integer leftAmount) {
            this.leftAmount = leftAmount;
        }

        public void setLocalId(Integer localId) {
            this.localId = localId;
        }

        public void setNextDeadline(Long nextDeadline) {
            this.nextDeadline = nextDeadline;
        }

        public void setPaymentDate(Long paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setTranId(Integer tranId) {
            this.tranId = tranId;
        }
    }

    /**
     * Records sit one level down, under "data", not directly under "sync_success_list".
     */
    public static class SyncSuccessList {

        @SerializedName("data")
        private List<Datum> data = new ArrayList<>();

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(SyncSuccessList.class.getName());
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

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }
    }

    /**
     * Shares its simple name with two Datum classes in the image package. Refer to it through the
     * outer class when more than one is imported.
     */
    public static class Datum {

        @SerializedName("attributes")
        private Attributes attributes;

        /**
         * This is a String, while Attributes.id is an Integer.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;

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
     * Keys in the annotations are snake_case and the Java names are camelCase. Renaming a field
     * leaves its key as it is, and a key should only change together with the payload that uses
     * it.
     */
    public static class Attributes {

        @SerializedName("amount")
        private Integer amount;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("id")
        private Integer id;

        @SerializedName("left_amount")
        private Integer leftAmount;

        @SerializedName("local_id")
        private Integer localId;

        @SerializedName("next_deadline")
        private String nextDeadline;

        @SerializedName("payment_date")
        private String paymentDate;

        @SerializedName("retailer")
        private String retailer;

        @SerializedName("transaction_id")
        private Integer transactionId;

        @SerializedName("updated_at")
        private String updatedAt;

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

        public Integer getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLeftAmount() {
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

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLeftAmount(Integer leftAmount) {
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
    }

}
