/*
 * Holds one customer's fields as read from or written to JSON with Gson. Most fields carry a
 * SerializedName giving their snake_case JSON key. The class has only an implicit no-argument
 * constructor and plain getters and setters, so it does no validation or arithmetic. Every field,
 * including the four transaction totals, holds exactly what was last set or parsed.
 */
package asia.ifarmer.retailer.db.tables;

import com.google.gson.annotations.SerializedName;

public class Customer {

    /**
     * Starts at 0 through its initializer. When the JSON has no "local_id" key, the value stays 0.
     */
    @SerializedName("local_id")
    private int localId = 0;

    /**
     * JSON "id" maps here, while the separate "local_id" key fills localId.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("retailer_id")
    private int retailerId;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("customer_s3_url")
    private String customerS3Url;

    @SerializedName("note")
    private String note;

    @SerializedName("duration")
    private String duration;

    /**
     * deletable, deleted, synced and updatedAt have no SerializedName annotation, unlike the fields around
     * them.
     */
    private boolean deletable;
    private boolean deleted;

    private boolean synced;

    /**
     * Kept as text next to the int retailerId. Nothing here keeps the two consistent.
     */
    @SerializedName("retailer")
    private String retailer;

    /**
     * Has no SerializedName, so under Gson's default naming it is read and written under the key
     * "updatedAt".
     */
    private long updatedAt;

    /**
     * The four totals are stored exactly as received. Nothing here checks that
     * allTransactionsTotal equals the due, late and paid totals combined.
     */
    @SerializedName("all_due_transactions_total")
    private double allDueTransactionsTotal;

    @SerializedName("all_late_transactions_total")
    private double allLateTransactionsTotal;

    @SerializedName("all_paid_transactions_total")
    private double allPaidTransactionsTotal;

    @SerializedName("all_transactions_total")
    private double allTransactionsTotal;

    public String getAddress() {
        return address;
    }

    public double getAllDueTransactionsTotal() {
        return allDueTransactionsTotal;
    }

    public double getAllLateTransactionsTotal() {
        return allLateTransactionsTotal;
    }

    public double getAllPaidTransactionsTotal() {
        return allPaidTransactionsTotal;
    }

    public double getAllTransactionsTotal() {
        return allTransactionsTotal;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCustomerS3Url() {
        return customerS3Url;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns 0 until a value is set or parsed, because of the field initializer above.
     */
    public int getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the text form of the retailer, which may differ from getRetailerId if only one of
     * the two was set.
     */
    public String getRetailer() {
        return retailer;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllDueTransactionsTotal(double allDueTransactionsTotal) {
        this.allDueTransactionsTotal = allDueTransactionsTotal;
    }

    public void setAllLateTransactionsTotal(double allLateTransactionsTotal) {
        this.allLateTransactionsTotal = allLateTransactionsTotal;
    }

    public void setAllPaidTransactionsTotal(double allPaidTransactionsTotal) {
        this.allPaidTransactionsTotal = allPaidTransactionsTotal;
    }

    public void setAllTransactionsTotal(double allTransactionsTotal) {
        this.allTransactionsTotal = allTransactionsTotal;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCustomerS3Url(String customerS3Url) {
        this.customerS3Url = customerS3Url;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    /**
     * Sets only the int id. The retailer text field is left unchanged.
     */
    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
