/*
 * Holds one union row: a numeric id, the parent upazila's id, names in English and Bengali, and an
 * upazila String kept beside the id.
 */
package asia.ifarmer.retailer.db.tables.address;

/**
 * Table Union: a union of the upazila upazilaId.
 */
public class Union {
    private int id;
    /**
     * Integer rather than int, so a union may carry a null upazila id, while the primitive id
     * reads 0 until set.
     */
    private Integer upazilaId;
    private String name;
    private String nameBn;
    /**
     * Set separately from upazilaId; nothing in the class keeps the two in step.
     */
    private String upazila;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUpazilaId() {
        return upazilaId;
    }

    public void setUpazilaId(Integer upazilaId) {
        this.upazilaId = upazilaId;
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

    public String getUpazila() {
        return upazila;
    }

    public void setUpazila(String upazila) {
        this.upazila = upazila;
    }
}
