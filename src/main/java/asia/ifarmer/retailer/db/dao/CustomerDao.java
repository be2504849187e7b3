/*
 * Declares the customer store. Writes go in singly or in bulk, edits are matched by their local
 * key, and each read returns lists, single matches or numbers for one retailer.
 */
package asia.ifarmer.retailer.db.dao;

import asia.ifarmer.retailer.db.tables.Customer;

import java.util.List;

/**
 * The retailer's customers; every read is scoped by retailer id.
 */
public interface CustomerDao {
    void insert(Customer customer);

    void insert(List<Customer> customers);

    void update(Customer customer);

    List<Customer> getAll(String retailerId);

    List<Customer> search(String query, String retailerId);

    List<String> getCustomersPhone(String query, String retailerId);

    Customer getCustomerById(String customerId, String retailerId);

    Customer getCustomerByPhone(String phone, String retailerId);

    List<Customer> getUnSyncedCustomers(String retailerId);

    /**
     * Returns the highest server-side id among the retailer's customers.
     */
    int getMax(String retailerId);

    int getTotalCustomer(String retailerId);
}
