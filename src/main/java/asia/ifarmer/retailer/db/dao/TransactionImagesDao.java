/*
 * Declares storage operations for transaction image records: adding one, listing them by retailer
 * id, and a delete that takes no arguments.
 */
package asia.ifarmer.retailer.db.dao;

import asia.ifarmer.retailer.db.tables.TransactionImages;

import java.util.List;

public interface TransactionImagesDao {
    public abstract void addTransactionImages(TransactionImages transactionImages);

    public abstract List<TransactionImages> getAllTransactionImage(String retailerId);

    void delete();
}
