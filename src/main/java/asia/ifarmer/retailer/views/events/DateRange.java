/*
 * Holds a start and an end as long values plus an optional status string. Every field can be
 * changed through setters, and nothing enforces any order between start and end.
 */
package asia.ifarmer.retailer.views.events;

public class DateRange {
    private long dateStart;
    private long dateEnd;
    private String status;

    /**
     * Leaves status null, so code reading getStatus must allow for null.
     */
    public DateRange(long dateStart, long dateEnd) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    public DateRange(long dateStart, long dateEnd, String status) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.status = status;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public long getDateStart() {
        return dateStart;
    }

    public String getStatus() {
        return status;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
