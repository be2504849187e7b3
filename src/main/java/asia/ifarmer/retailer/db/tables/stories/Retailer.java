/*
 * Holds one retailer row for stories with two ids, localId and retailerServerId, plus a name and
 * an avatar String.
 */
package asia.ifarmer.retailer.db.tables.stories;

/**
 * Table Retailer: a retailer whose stories are kept; retailerServerId is unique.
 */
public class Retailer {
    /**
     * Both ids are primitive ints, so an unset one reads as 0 rather than null, which can clash
     * with a real id of 0.
     */
    private int localId;
    /**
     * RetailerAndHisStories matches stories to a retailer through this id, not through localId.
     */
    private int retailerServerId;
    private String retailerName;
    private String retailerAvatar;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getRetailerServerId() {
        return retailerServerId;
    }

    public void setRetailerServerId(int retailerServerId) {
        this.retailerServerId = retailerServerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getRetailerAvatar() {
        return retailerAvatar;
    }

    public void setRetailerAvatar(String retailerAvatar) {
        this.retailerAvatar = retailerAvatar;
    }
}
