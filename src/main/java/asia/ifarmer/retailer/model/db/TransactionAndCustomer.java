/*
 * Pairs one Transaction with one Customer in a plain holder; TransactionDao returns it from its
 * paged, search and by-id transaction queries.
 */
package asia.ifarmer.retailer.model.db;

import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;

/**
 * A transaction with the customer whose contactNumber is its customerContactNumber.
 */
public class TransactionAndCustomer {
    private Transaction transaction;
    /**
     * The holder does not check that this customer belongs to the transaction; it keeps whatever
     * was set, including null.
     */
    private Customer customer;

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
