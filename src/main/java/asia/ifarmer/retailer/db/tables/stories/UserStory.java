/*
 * Holds one story row: local and server ids, the owning retailer's id, a url, three longs named
 * createdAt, duration and deadline, a seen flag and a long deleted value.
 */
package asia.ifarmer.retailer.db.tables.stories;

/**
 * Table UserStory: one story of the retailer retailerId; serverId is unique.
 */
public class UserStory {
    private int localId;
    private int serverId;
    /**
     * Stories are grouped under a retailer by comparing this value with Retailer.retailerServerId,
     * not with its localId.
     */
    private int retailerId;
    private String url;
    private long createdAt;
    /**
     * duration and deadline are stored independently; the class does not derive either one from
     * createdAt or from the other.
     */
    private long duration;
    private long deadline;
    /**
     * A primitive boolean, so a story reads as not seen until set.
     */
    private boolean seen;
    /**
     * A long rather than a boolean, so it holds a number, 0 until set, not just a yes or no flag.
     */
    private long deleted;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public long getDeleted() {
        return deleted;
    }

    public void setDeleted(long deleted) {
        this.deleted = deleted;
    }
}
