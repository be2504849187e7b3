/*
 * Holds the reply to a bKash payment initiate call as Gson reads it, mapping snake_case JSON keys
 * to fields through @SerializedName. The top level carries msg and a data object whose Data class
 * lists the same keys as the execute reply. The difference is that payment_execution_time and
 * transaction_id are typed Object here, so they take any JSON value, including null, without a
 * type error. After deserialization, values are read through the getters; the setters allow
 * building an instance by hand.
 */
package asia.ifarmer.retailer.model.bkasResponses;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, so any fields declared there are read from the same JSON object as data
 * and msg.
 */
public class InitiateBkashResponseDto extends BaseResponse {

    /**
     * Null when the key is absent or JSON null; check it before calling any Data getter.
     */
    @SerializedName("data")
    private Data data;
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
     * Non-static inner class: each instance belongs to an enclosing InitiateBkashResponseDto, and
     * manual construction needs outer.new Data().
     */
    public class Data {

        /**
         * Boxed Double, so a JSON 99 reads as 99.0 and a missing key reads as null.
         */
        @SerializedName("amount")
        private Double amount;
        /**
         * Kept as the raw string from the reply; nothing in this class checks or opens it.
         */
        @SerializedName("bkash_url")
        private String bkashUrl;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("currency")
        private String currency;
        @SerializedName("id")
        private Integer id;
        @SerializedName("merchant_invoice_number")
        private String merchantInvoiceNumber;
        /**
         * Object-typed: Gson stores a string as String, a number as Double, an object as a map,
         * and null as null.
         */
        @SerializedName("order_id")
        private Object orderId;
        @SerializedName("payment_create_time")
        private String paymentCreateTime;
        /**
         * Object here but String in the execute reply, so code shared between the two must not
         * cast it to String blindly.
         */
        @SerializedName("payment_execution_time")
        private Object paymentExecutionTime;
        @SerializedName("payment_id")
        private String paymentId;
        @SerializedName("status")
        private String status;
        @SerializedName("status_code")
        private String statusCode;
        @SerializedName("status_message")
        private String statusMessage;
        /**
         * Also Object, unlike the String transactionId of the execute reply; a numeric value would
         * come back as a Double.
         */
        @SerializedName("transaction_id")
        private Object transactionId;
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

        public Object getPaymentExecutionTime() {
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

        /**
         * Returns the stored Object unchanged; the caller decides how to interpret its runtime
         * type.
         */
        public Object getTransactionId() {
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

        public void setPaymentExecutionTime(Object paymentExecutionTime) {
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

        public void setTransactionId(Object transactionId) {
            this.transactionId = transactionId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
}
