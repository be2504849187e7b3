/*
 * Holds one district row: a numeric id, the parent division's id, names in English and Bengali,
 * and a division String kept beside the id.
 */
package asia.ifarmer.retailer.db.tables.address;

/**
 * Table District: a district of the division divisionId.
 */
public class District {
    private int id;
    /**
     * Integer rather than int, so a district may carry a null division id, while the primitive id
     * reads 0 until set.
     */
    private Integer divisionId;
    private String name;
    private String nameBn;
    /**
     * Set separately from divisionId; nothing in the class keeps the two in step.
     */
    private String division;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(Integer divisionId) {
        this.divisionId = divisionId;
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

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }
}
