/*
 * Holds one division row: an int id plus names in English and Bengali (nameBn), each with a plain
 * getter and setter.
 */
package asia.ifarmer.retailer.db.tables.address;

/**
 * Table Division: the country's divisions, names in English and Bengali.
 */
public class Division {
    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String nameBn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
