/*
 * Declares three operations on payment history rows: insert one, list those of one transaction by
 * its local id given as a String, and fetch the rows to sync.
 */
package asia.ifarmer.retailer.db.dao;

import asia.ifarmer.retailer.db.tables.TransactionHistory;

import java.util.List;

/**
 * Partial payments made on a transaction.
 */
public interface TransactionHistoryDao {
    void addTransactionHistory(TransactionHistory transactionHistory);

    List<TransactionHistory> getAllTransactionHistory(String transactionLocalId);

    List<TransactionHistory> getTransactionHistoryForSync();
}
