/*
 * Declares storage for a four-level area hierarchy. Each level is saved as a whole list, read back
 * as the children of one parent id, or looked up singly by either of its two name columns.
 */
package asia.ifarmer.retailer.db.dao;

import asia.ifarmer.retailer.db.tables.address.District;
import asia.ifarmer.retailer.db.tables.address.Division;
import asia.ifarmer.retailer.db.tables.address.Union;
import asia.ifarmer.retailer.db.tables.address.Upazila;

import java.util.List;

/**
 * The country's administrative areas, pulled once from the server.
 */
public interface AddressDao {
    void insert(List<Division> divisions);

    void insertDistrict(List<District> districts);

    void insertUpazila(List<Upazila> upazilas);

    /**
     * The lowercase spelling of this method is part of the contract and must match at every call.
     */
    void insertunion(List<Union> unions);

    List<Division> getDivisions();

    List<District> getDistrict(Integer divisionId);

    List<Upazila> getUpazila(Integer districtId);

    List<Union> getUnion(Integer upazilaId);

    Division getDivisionByName(String name);

    District getDistrictByName(String name);

    Upazila getUpazilaByName(String name);

    Union getUnionByName(String name);
}
