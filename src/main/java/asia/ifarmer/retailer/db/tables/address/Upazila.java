/*
 * Holds one upazila row: a numeric id, the parent district's id, names in English and Bengali, and
 * a district String kept beside the id.
 */
package asia.ifarmer.retailer.db.tables.address;

/**
 * Table Upazila: a sub-district of the district districtId.
 */
public class Upazila {
    private int id;
    /**
     * Integer rather than int, so an upazila may carry a null district id, while the primitive id
     * reads 0 until set.
     */
    private Integer districtId;
    private String name;
    private String nameBn;
    /**
     * Set separately from districtId; nothing in the class keeps the two in step.
     */
    private String district;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameBn() {
        return nameBn;
    }

    public void setNameBn(String nameBn) {
        this.nameBn = nameBn;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
