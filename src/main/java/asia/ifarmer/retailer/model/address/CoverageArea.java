package asia.ifarmer.retailer.model.address;

/**
 * The retailer side's name for the guest coverage area; both read and store the same fields.
 */
public class CoverageArea extends asia.ifarmer.guest.model.address.CoverageArea {

    public CoverageArea(String location, int coverageAreaId) {
        super(location, coverageAreaId);
    }

    public CoverageArea(String location, int coverageAreaId, int operationalAreaId) {
        super(location, coverageAreaId, operationalAreaId);
    }
}
