/*
 * Carries per-user counts tied to an int id and a phone number. Every field is private and can
 * only be assigned through its setter. Until assigned, the int fields read as zero and the phone
 * number as null.
 */
package asia.ifarmer.guest.model.db;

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
