/*
 * Declares storage operations for transactions and their linked history and image rows: single and
 * batch inserts and updates, lookups by lists of ids, per-customer totals, max-id reads, and paged
 * queries that return each transaction joined with its customer as TransactionAndCustomer. Six
 * getTransaction variants differ only by which filters they add (customer, due, status, or a
 * customer paired with one of the other two). All six also take a start date, an end date and an
 * offset. Customer summaries come back as CustomerWithDue.
 */
package asia.ifarmer.retailer.db.dao;

import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;

import java.util.List;

/**
 * Transactions with their payment history and images; every read is scoped by retailer id.
 */
public interface TransactionDao {
    /**
     * The single-row insert returns a long while the list overload returns nothing, so only this
     * form hands a value back to the caller.
     */
    long addTransaction(Transaction transaction);

    void addTransaction(List<Transaction> transaction);

    void addTransactionHistory(List<TransactionHistory> history);

    void addImageTransactions(List<TransactionImages> transactionImages);

    void update(Transaction transaction);

    void updateTransactionList(List<Transaction> transactions);

    void updateTransactionHistory(List<TransactionHistory> transactions);

    void updateTransactionImages(TransactionImages images);

    void updateTransactionImagesByList(List<TransactionImages> images);

    /**
     * updateIds and updateCustomerPhone take no retailer id argument, unlike
     * checkAndUpdateDueStatus.
     */
    void updateCustomerPhone(String oldPhone, String newPhone);

    void checkAndUpdateDueStatus(String retailerId);

    void updateIds();

    List<Transaction> getUnsyncedTransation(String retailerId);

    /**
     * The by-ids lookups take Integer ids, not Strings.
     */
    List<TransactionHistory> getTransactionHistoryByIds(List<Integer> ids);

    List<TransactionImages> getTransactionImagesByIds(List<Integer> ids);

    /**
     * These two take retailerId as an int, while most other methods take it as a String, so
     * callers holding the String form must convert it.
     */
    List<TransactionImages> getTransactionImagesUnsynced(int retailerId);

    List<TransactionImages> getTransactionImages(int retailerId);

    int getTransactionImageMaxId(String retailerId);

    int getTransactionHistoryMaxId(String retailerId);

    /**
     * The per-customer totals take the customer as a String and return int, so each total is a
     * whole number.
     */
    int getTotalDueByCustomer(String customer, String retailerId);

    int getTotalDelayByCustomer(String customer, String retailerId);

    int getTotalTransactionByCustomer(String customer, String retailerId);

    int getTotalPaidByCustomer(String customer, String retailerId);

    int getTotalTransaction(String retailerId);

    int getMax(String retailerId);

    /**
     * The dates are long values and offset pages through results; the page size is not a parameter
     * here, unlike searchTransactionByPage, which takes both offset and limit.
     */
    List<TransactionAndCustomer> getTransaction(long startDate, long endDate, int offset, String retailerId);

    List<TransactionAndCustomer> getTransactionByCustomer(long startDate, long endDate, String customer, int offset, String retailerId);

    List<TransactionAndCustomer> getTransactionByDue(long startDate, long endDate, int offset, String retailerId);

    List<TransactionAndCustomer> getTransactionByDueAndCustomer(long startDate, long endDate, String customer, int offset, String retailerId);

    List<TransactionAndCustomer> getTransactionByStatus(long startDate, long endDate, String status, int offset, String retailerId);

    List<TransactionAndCustomer> getTransactionByStatusAndCustomer(long startDate, long endDate, String status, String customer, int offset, String retailerId);

    TransactionAndCustomer getTransactionById(int id, String retailerId);

    /**
     * The search takes a list of query strings rather than a single one.
     */
    List<TransactionAndCustomer> searchTransaction(List<String> query, int offset, String retailerId);

    /**
     * retailerId comes first here, while the other lookups take it last.
     */
    List<CustomerWithDue> searchCustomerWithDue(String retailerId, String query);

    List<CustomerWithDue> getCustomerWithDue(String retailerId);

    List<TransactionAndCustomer> searchTransactionByPage(int offset, int limit, String retailerId);
}
