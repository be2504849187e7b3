/*
 * Holds one transaction's image record. TransactionImagesDao_Impl binds these fields to the
 * `TransactionImages` columns in order and rebuilds records from query rows through the setters.
 */
package asia.ifarmer.retailer.db.tables;

public class TransactionImages {
    /**
     * The DAO insert writes a value of 0 here as NULL.
     */
    private int localTransactionId;
    private int serverTransactionId;
    private int retailerId;
    /**
     * A single string for the image paths. It may be null, and the DAO stores null as SQL NULL.
     */
    private String imagePaths;
    /**
     * Package access, unlike the other fields. It is written by the DAO as 1 or 0 and read back as
     * true for any nonzero value.
     */
    boolean synced;
    /**
     * Stored as a long column and returned unchanged by the DAO read path.
     */
    private long createdAt;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public int getLocalTransactionId() {
        return localTransactionId;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public int getServerTransactionId() {
        return serverTransactionId;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setLocalTransactionId(int localTransactionId) {
        this.localTransactionId = localTransactionId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setServerTransactionId(int serverTransactionId) {
        this.serverTransactionId = serverTransactionId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
