/*
 * Holds one payment-history entry of a transaction as plain fields with getters and setters.
 * TransactionHistoryDao_Impl binds each field to a column of the same name and rebuilds entries
 * from query rows through these setters.
 */
package asia.ifarmer.retailer.db.tables;

public class TransactionHistory {
    /**
     * The DAO insert writes a localId of 0 as NULL.
     */
    private int localId;

    private int serverId;
    private int transactionLocalId;
    /**
     * getTransactionHistoryForSync only returns entries whose transactionId is above 0, so an
     * entry with 0 here is skipped by that query.
     */
    private int transactionId;
    private int retailerId;

    /**
     * Date and time are kept as two separate longs and stored in two separate columns.
     */
    private long date;
    private long time;

    /**
     * Amounts are doubles, unlike the int amounts in Transaction.
     */
    private double currentlyPaid;
    private double due;
    /**
     * Persisted as 1 or 0. Only entries stored with 0 are picked up for sync.
     */
    private boolean synced;

    public double getCurrentlyPaid() {
        return currentlyPaid;
    }

    public long getDate() {
        return date;
    }

    public double getDue() {
        return due;
    }

    public int getLocalId() {
        return localId;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public int getServerId() {
        return serverId;
    }

    public long getTime() {
        return time;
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

    public void setCurrentlyPaid(double currentlyPaid) {
        this.currentlyPaid = currentlyPaid;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLocalId(int transactionLocalId) {
        this.transactionLocalId = transactionLocalId;
    }
}
