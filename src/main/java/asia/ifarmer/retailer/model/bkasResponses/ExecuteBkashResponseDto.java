/*
 * Holds the reply to a bKash payment execute call as Gson reads it, with each JSON key bound to a
 * field through @SerializedName so the Java names can differ from the snake_case keys. The top
 * level carries a msg string and a data object. Data holds the payment record: amount, currency,
 * identifiers, the status fields, and timestamps kept as plain strings. After deserialization,
 * callers read values through the getters; the setters let code or tests fill an instance by hand.
 */
package asia.ifarmer.retailer.model.bkasResponses;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, so Gson fills whatever fields that class declares from the same JSON
 * object, next to data and msg.
 */
public class ExecuteBkashResponseDto extends BaseResponse {

    /**
     * Stays null when the reply has no data key or sends JSON null, so check it before reading any
     * nested field.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Top-level text from the server, separate from the statusMessage held inside Data.
     */
    @SerializedName("msg")
    private String msg;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so each Data instance is tied to an enclosing
     * ExecuteBkashResponseDto; building one by hand takes outer.new Data().
     */
    public class Data {

        /**
         * Boxed Double: a JSON 150 arrives as 150.0, and a missing key leaves null rather than 0,
         * so unboxing it unchecked can throw NullPointerException.
         */
        @SerializedName("amount")
        private Double amount;
        @SerializedName("bkash_url")
        private String bkashUrl;
        /**
         * This and the other time fields keep the raw JSON text; no parsing or time zone handling
         * happens here.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("currency")
        private String currency;
        @SerializedName("id")
        private Integer id;
        @SerializedName("merchant_invoice_number")
        private String merchantInvoiceNumber;
        /**
         * Typed Object, so Gson stores whatever JSON type arrives: a string stays a String, a
         * number becomes a Double and an object becomes a map. Callers must test the type before
         * casting.
         */
        @SerializedName("order_id")
        private Object orderId;
        @SerializedName("payment_create_time")
        private String paymentCreateTime;
        @SerializedName("payment_execution_time")
        private String paymentExecutionTime;
        @SerializedName("payment_id")
        private String paymentId;
        @SerializedName("status")
        private String status;
        /**
         * A String field also accepts a numeric JSON value and stores its text, so compare codes
         * with equals.
         */
        @SerializedName("status_code")
        private String statusCode;
        @SerializedName("status_message")
        private String statusMessage;
        /**
         * Typed String in this reply, while the initiate reply types the same key as Object.
         */
        @SerializedName("transaction_id")
        private String transactionId;
        @SerializedName("updated_at")
        private String updatedAt;

        public Double getAmount() {
            return amount;
        }

        public String getBkashUrl() {
            return bkashUrl;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCurrency() {
            return currency;
        }

        public Integer getId() {
            return id;
        }

        public String getMerchantInvoiceNumber() {
            return merchantInvoiceNumber;
        }

        public Object getOrderId() {
            return orderId;
        }

        public String getPaymentCreateTime() {
            return paymentCreateTime;
        }

        public String getPaymentExecutionTime() {
            return paymentExecutionTime;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBkashUrl(String bkashUrl) {
            this.bkashUrl = bkashUrl;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMerchantInvoiceNumber(String merchantInvoiceNumber) {
            this.merchantInvoiceNumber = merchantInvoiceNumber;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public void setPaymentCreateTime(String paymentCreateTime) {
            this.paymentCreateTime = paymentCreateTime;
        }

        public void setPaymentExecutionTime(String paymentExecutionTime) {
            this.paymentExecutionTime = paymentExecutionTime;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

}
