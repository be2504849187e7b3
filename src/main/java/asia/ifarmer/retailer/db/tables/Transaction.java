/*
 * Holds one sale transaction's fields for Gson JSON mapping. Annotated fields use the snake_case
 * JSON keys shown, and the rest use their Java names. Fields have package access, so classes in
 * the same package can read them directly as well as through the getters and setters. Money
 * amounts here are ints, while TransactionHistory keeps its paid and due amounts as doubles.
 * Values copied between the two classes therefore change type.
 */
package asia.ifarmer.retailer.db.tables;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    /**
     * JSON "local_id" fills transactionLocalId, and "id" below fills transactionId. These are the
     * two identifiers TransactionHistory also carries.
     */
    @SerializedName("local_id")
    int transactionLocalId;

    @SerializedName("id")
    int transactionId;

    /**
     * Holds product data as a single JSON string, kept unparsed in this class.
     */
    @SerializedName("product_json")
    String productJson;

    /**
     * retailerId, due, status, deadline, paid, synced, discount and images have no SerializedName,
     * so Gson uses these Java names as their keys.
     */
    int retailerId;
    /**
     * Whole-number amount. Nothing here ties due to totalPrice, paid or discount.
     */
    int due;
    @SerializedName("total_price")
    int totalPrice;

    String status;

    /**
     * Dates are stored as longs. The unit is whatever the JSON or caller supplies.
     */
    @SerializedName("sell_date")
    long sellDate;

    long deadline;

    @SerializedName("customer_s3_url")
    String customerS3Url;

    /**
     * The JSON key "customer_phone" differs from the Java name customerContactNumber.
     */
    @SerializedName("customer_phone")
    String customerContactNumber;

    int paid;

    @SerializedName("payment_update_date")
    long paymentUpdateDate;

    boolean synced;
    int discount;


    @SerializedName("payment_completion_date")
    long paymentCompletionDate;

    /**
     * A single string with no SerializedName, so Gson reads it from the key "images".
     */
    String images;

    public String getCustomerContactNumber() {
        return customerContactNumber;
    }

    public String getCustomerS3Url() {
        return customerS3Url;
    }

    public long getDeadline() {
        return deadline;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDue() {
        return due;
    }

    public String getImages() {
        return images;
    }

    public int getPaid() {
        return paid;
    }

    public long getPaymentCompletionDate() {
        return paymentCompletionDate;
    }

    public long getPaymentUpdateDate() {
        return paymentUpdateDate;
    }

    public String getProductJson() {
        return productJson;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public long getSellDate() {
        return sellDate;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public int getTransactionLocalId() {
        return transactionLocalId;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setCustomerContactNumber(String customerContactNumber) {
        this.customerContactNumber = customerContactNumber;
    }

    public void setCustomerS3Url(String customerS3Url) {
        this.customerS3Url = customerS3Url;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Sets due alone. paid and totalPrice are not adjusted.
     */
    public void setDue(int due) {
        this.due = due;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPaymentCompletionDate(long paymentCompletionDate) {
        this.paymentCompletionDate = paymentCompletionDate;
    }

    public void setPaymentUpdateDate(long paymentUpdateDate) {
        this.paymentUpdateDate = paymentUpdateDate;
    }

    public void setProductJson(String productJson) {
        this.productJson = productJson;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setSellDate(long sellDate) {
        this.sellDate = sellDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLocalId(int transactionLocalId) {
        this.transactionLocalId = transactionLocalId;
    }
}
