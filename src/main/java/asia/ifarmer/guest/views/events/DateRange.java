/*
 * Holds a start and end time as long values plus an optional status string, all changeable through
 * setters. The two-argument constructor leaves status null, so readers of getStatus must allow for
 * null. Neither constructors nor setters check that start precedes end.
 */
package asia.ifarmer.guest.views.events;

public class DateRange {
    private long dateStart, dateEnd;
    private String status;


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
