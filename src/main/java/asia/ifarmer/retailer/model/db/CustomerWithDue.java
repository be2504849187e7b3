/*
 * Mutable holder joining one Customer with three integer totals (due, late and paid), set and read
 * through plain accessors. The fields are package-private, so code in the same package can also
 * write them directly. An unset total reads 0 and an unset customer reads null.
 */
package asia.ifarmer.retailer.model.db;

import asia.ifarmer.retailer.db.tables.Customer;

public class CustomerWithDue {
    Customer customer;
    int totalDue;
    int totalLate;
    int totalPaid;

    public Customer getCustomer() {
        return customer;
    }

    public int getTotalDue() {
        return totalDue;
    }

    public int getTotalLate() {
        return totalLate;
    }

    public int getTotalPaid() {
        return totalPaid;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setTotalDue(int totalDue) {
        this.totalDue = totalDue;
    }

    public void setTotalLate(int totalLate) {
        this.totalLate = totalLate;
    }

    public void setTotalPaid(int totalPaid) {
        this.totalPaid = totalPaid;
    }


}
