/*
 * Mutable record of an id, a phone number and two integer counts, customers and transactions,
 * filled and read only through plain accessors. No value is checked or derived here: the counts
 * start at 0 and the phone number at null.
 */
package asia.ifarmer.retailer.model.db;

public class UserStatistics {
    private int id;
    private String phoneNumber;
    private int totalCustomer;
    private int totalTransaction;

    public int getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getTotalCustomer() {
        return totalCustomer;
    }

    public int getTotalTransaction() {
        return totalTransaction;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    public void setTotalTransaction(int totalTransaction) {
        this.totalTransaction = totalTransaction;
    }
}
