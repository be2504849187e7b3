/*
 * Pairs a location name with its coverage area id and, optionally, an operational area id; setters
 * let each field change after construction.
 */
package asia.ifarmer.guest.model.address;

public class CoverageArea {
    private int coverageAreaId;
    private String location;
    private int operationalAreaId;

    /**
     * Leaves operationalAreaId at 0, so through getOperationalAreaId an unset id reads the same as
     * a real 0.
     */
    public CoverageArea(String location, int coverageAreaId) {
        this.location = location;
        this.coverageAreaId = coverageAreaId;
    }

    /**
     * Use this form when the operational area id is known.
     */
    public CoverageArea(String location, int coverageAreaId, int operationalAreaId) {
        this.location = location;
        this.coverageAreaId = coverageAreaId;
        this.operationalAreaId = operationalAreaId;
    }

    public int getCoverageAreaId() {
        return coverageAreaId;
    }

    public String getLocation() {
        return location;
    }

    public int getOperationalAreaId() {
        return operationalAreaId;
    }

    public void setCoverageAreaId(int coverageAreaId) {
        this.coverageAreaId = coverageAreaId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOperationalAreaId(int operationalAreaId) {
        this.operationalAreaId = operationalAreaId;
    }

}
