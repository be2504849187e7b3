package asia.ifarmer.retailer.model.transaction.history;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for the history sync. Each Datum is written under "data", and the list starts
 * empty, so an unfilled request serializes as "data": [].
 */
public class TransactionHistorySyncRequestDto {

    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TransactionHistorySyncRequestDto.class.getName());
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

    public static class Datum {

        /**
         * The key is "tran_id", not the "transaction_id" used by the pull response.
         */
        @SerializedName("tran_id")
        private Integer tranId;

        @SerializedName("local_id")
        private Integer localId;

        /**
         * Integer, so a fractional amount such as 12.5 cannot be set here. The pull response reads
         * the same keys back as Double.
         */
        @SerializedName("amount")
        private Integer amount;

        @SerializedName("left_amount")
        private Integer leftAmount;

        /**
         * Long holds values beyond 2,147,483,647, unlike the Integer timestamps in the sync
         * response. It is written as a JSON number, while the pull response returns payment_date
         * and next_deadline as strings.
         */
        @SerializedName("payment_date")
        private Long paymentDate;

        @SerializedName("next_deadline")
        private Long nextDeadline;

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

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Datum.class.getName());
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
    }
}
