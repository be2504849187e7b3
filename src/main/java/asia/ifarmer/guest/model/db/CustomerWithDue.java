/*
 * Holds one customer together with three int totals, each set by a plain setter and reading as
 * zero until set. The fields are package-private, so other classes in this package can read and
 * write them directly without the accessors.
 */
package asia.ifarmer.guest.model.db;

import asia.ifarmer.retailer.db.tables.Customer;

public class CustomerWithDue {

    Customer customer;
    int totalDue;
    int totalPaid;
    int totalLate;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public int getTotalDue() {
        return totalDue;
    }

    public void setTotalDue(int totalDue) {
        this.totalDue = totalDue;
    }

    public int getTotalPaid() {
        return totalPaid;
    }

    public void setTotalPaid(int totalPaid) {
        this.totalPaid = totalPaid;
    }

    public int getTotalLate() {
        return totalLate;
    }

    public void setTotalLate(int totalLate) {
        this.totalLate = totalLate;
    }
}
