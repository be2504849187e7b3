/*
 * Implements TransactionDao on a Room SQLite database for the Transaction, TransactionHistory and
 * TransactionImages tables, and reads the Customer table for joins. Writes go through insertion
 * adapters, update adapters and shared statements that the constructor builds once. Each write
 * method opens a database transaction, runs one statement or batch, marks success and ends the
 * transaction, so a thrown exception rolls the whole call back. Reads bind parameters into a
 * pooled RoomSQLiteQuery, copy cursor columns into entity setters, and close the cursor and
 * release the query in finally blocks. The paged TransactionAndCustomer readers walk their rows
 * twice: first to collect contact numbers, then, after a batched Customer lookup fills a shared
 * map, to pair each Transaction with its Customer.
 */
package asia.ifarmer.retailer.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every public method except getRequiredConverters begins with assertNotSuspendingTransaction,
 * Room's check against blocking calls made inside a suspending transaction. The only state an
 * instance holds is the database and the adapters and statements built in the constructor. All of
 * them are final, so one instance can serve every call made on this DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // The single RoomDatabase that every adapter, shared statement and query here runs against.
  // Write methods begin, mark and end transactions on it directly. Readers pass it to
  // DBUtil.query.
  private final RoomDatabase __db;

  // Inserts Transaction rows. Its SQL uses OR ABORT, so a key clash throws. Inside the calling
  // method's transaction that undoes the whole batch, not just the failing row.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // Insertion adapter for TransactionHistory, used only by addTransactionHistory. It binds ten
  // columns, and only localId goes through nullif, so a localId of 0 is written as NULL.
  private final EntityInsertionAdapter<TransactionHistory> __insertionAdapterOfTransactionHistory;

  // Insertion adapter for TransactionImages, used only by addImageTransactions. localTransactionId
  // is the column passed through nullif and the one the image update matches on.
  private final EntityInsertionAdapter<TransactionImages> __insertionAdapterOfTransactionImages;

  // Rewrites every column of the Transaction row whose transactionLocalId equals the entity's.
  // Used by update for one entity and by updateTransactionList for a list.
  private final EntityDeletionOrUpdateAdapter<Transaction> __updateAdapterOfTransaction;

  // Rewrites a TransactionHistory row matched by localId. Only updateTransactionHistory uses it,
  // and always with a list.
  private final EntityDeletionOrUpdateAdapter<TransactionHistory> __updateAdapterOfTransactionHistory;

  // Rewrites a TransactionImages row matched by localTransactionId. updateTransactionImages uses
  // it for one entity and updateTransactionImagesByList for a list.
  private final EntityDeletionOrUpdateAdapter<TransactionImages> __updateAdapterOfTransactionImages;

  // Shared compiled statement that replaces one contact number with another across the Transaction
  // table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerPhone;

  // Shared compiled statement that sets status to late on one retailer's Transaction rows whose
  // deadline has passed.
  private final SharedSQLiteStatement __preparedStmtOfCheckAndUpdateDueStatus;

  // Shared statement with no parameters. It copies local Transaction keys into TransactionHistory
  // rows that share a transactionId with a Transaction row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIds;

  // Only builds the adapters and statement wrappers; no SQL runs here. A SharedSQLiteStatement
  // compiles its query on first acquire and hands the cached statement out again when it is free.
  // The adapters likewise prepare their statements only when first used.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The Transaction insert binds 17 placeholders in the order of the column list in createQuery.
    // Adding or reordering a column means changing both places together, or values land in the
    // wrong columns without any error.
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a transactionLocalId of 0 into NULL, which lets SQLite assign a new
        // key when that column is an integer primary key. Any other id is stored as given.
        // Example: an entity with local id 0 receives a database-chosen key, while one with id 42
        // is stored as 42, or the insert aborts if 42 already exists.
        return "INSERT OR ABORT INTO `Transaction` (`transactionLocalId`,`transactionId`,`retailerId`,`customerContactNumber`,`customerS3Url`,`totalPrice`,`discount`,`paid`,`due`,`status`,`productJson`,`synced`,`deadline`,`sellDate`,`paymentUpdateDate`,`paymentCompletionDate`,`images`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        // Position 1 feeds nullif, so a caller that wants a fresh key leaves transactionLocalId at
        // 0.
        stmt.bindLong(1, value.getTransactionLocalId());
        stmt.bindLong(2, value.getTransactionId());
        stmt.bindLong(3, value.getRetailerId());
        // A null string is written as SQL NULL with bindNull, because Android's bindString rejects
        // null. The same pattern protects every nullable text column below.
        if (value.getCustomerContactNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerContactNumber());
        }
        if (value.getCustomerS3Url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerS3Url());
        }
        // totalPrice, discount, paid and due are bound as whole numbers. The readers take them
        // back with getInt, and the sum queries add them up as integers.
        stmt.bindLong(6, value.getTotalPrice());
        stmt.bindLong(7, value.getDiscount());
        stmt.bindLong(8, value.getPaid());
        stmt.bindLong(9, value.getDue());
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getProductJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductJson());
        }
        final int _tmp;
        // synced is stored as 1 or 0. The readers turn any nonzero value back into true, and the
        // unsynced queries filter on synced = 0.
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // The four time fields are bound as longs. checkAndUpdateDueStatus and
        // getTotalDelayByCustomer compare deadline with the current time in milliseconds and treat
        // a deadline of 0 as none set.
        stmt.bindLong(13, value.getDeadline());
        stmt.bindLong(14, value.getSellDate());
        stmt.bindLong(15, value.getPaymentUpdateDate());
        stmt.bindLong(16, value.getPaymentCompletionDate());
        if (value.getImages() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImages());
        }
      }
    };
    // In the history insert, transactionLocalId at position 3 is a plain value that does not go
    // through nullif. updateIds can later overwrite it with the local key of the Transaction that
    // has the same transactionId.
    this.__insertionAdapterOfTransactionHistory = new EntityInsertionAdapter<TransactionHistory>(__db) {
      @Override
      public String createQuery() {
        // Only localId passes through nullif. Every other column, serverId included, is stored
        // exactly as bound, so a serverId of 0 stays 0 and counts as 0 in
        // getTransactionHistoryMaxId.
        return "INSERT OR ABORT INTO `TransactionHistory` (`localId`,`serverId`,`transactionLocalId`,`transactionId`,`retailerId`,`date`,`time`,`currentlyPaid`,`due`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHistory value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getTransactionLocalId());
        stmt.bindLong(4, value.getTransactionId());
        stmt.bindLong(5, value.getRetailerId());
        stmt.bindLong(6, value.getDate());
        stmt.bindLong(7, value.getTime());
        // currentlyPaid and due are bound as doubles, unlike the integer amounts in the
        // Transaction table. getTransactionHistoryByIds reads them back with getDouble, so
        // fractions survive.
        stmt.bindDouble(8, value.getCurrentlyPaid());
        stmt.bindDouble(9, value.getDue());
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Image insert keyed by localTransactionId. Because that key goes through nullif, an entity
    // with 0 there gets a database-chosen value rather than 0.
    this.__insertionAdapterOfTransactionImages = new EntityInsertionAdapter<TransactionImages>(__db) {
      @Override
      public String createQuery() {
        // Six columns are inserted. imagePaths is the only nullable text, and createdAt is stored
        // as a long without being used by any filter in this class.
        return "INSERT OR ABORT INTO `TransactionImages` (`localTransactionId`,`serverTransactionId`,`retailerId`,`imagePaths`,`synced`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionImages value) {
        stmt.bindLong(1, value.getLocalTransactionId());
        stmt.bindLong(2, value.getServerTransactionId());
        stmt.bindLong(3, value.getRetailerId());
        if (value.getImagePaths() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePaths());
        }
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCreatedAt());
      }
    };
    // The Transaction update binds all 17 columns and then binds the key again at position 18 for
    // the WHERE clause. The row is found by the entity's current transactionLocalId, so an entity
    // whose id was changed targets the row that already has the new id, if any, rather than its
    // old row.
    this.__updateAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure during the update throw. With handleMultiple inside
        // a transaction, that rolls back every row of the batch.
        return "UPDATE OR ABORT `Transaction` SET `transactionLocalId` = ?,`transactionId` = ?,`retailerId` = ?,`customerContactNumber` = ?,`customerS3Url` = ?,`totalPrice` = ?,`discount` = ?,`paid` = ?,`due` = ?,`status` = ?,`productJson` = ?,`synced` = ?,`deadline` = ?,`sellDate` = ?,`paymentUpdateDate` = ?,`paymentCompletionDate` = ?,`images` = ? WHERE `transactionLocalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        stmt.bindLong(1, value.getTransactionLocalId());
        stmt.bindLong(2, value.getTransactionId());
        stmt.bindLong(3, value.getRetailerId());
        if (value.getCustomerContactNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerContactNumber());
        }
        if (value.getCustomerS3Url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerS3Url());
        }
        stmt.bindLong(6, value.getTotalPrice());
        stmt.bindLong(7, value.getDiscount());
        stmt.bindLong(8, value.getPaid());
        stmt.bindLong(9, value.getDue());
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getProductJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductJson());
        }
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getDeadline());
        stmt.bindLong(14, value.getSellDate());
        stmt.bindLong(15, value.getPaymentUpdateDate());
        stmt.bindLong(16, value.getPaymentCompletionDate());
        if (value.getImages() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImages());
        }
        // Position 18 is the WHERE key. It repeats position 1, so the statement matches and
        // rewrites the same primary key value.
        stmt.bindLong(18, value.getTransactionLocalId());
      }
    };
    // The history update matches on localId, which is bound again at position 11 after the ten SET
    // values.
    this.__updateAdapterOfTransactionHistory = new EntityDeletionOrUpdateAdapter<TransactionHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TransactionHistory` SET `localId` = ?,`serverId` = ?,`transactionLocalId` = ?,`transactionId` = ?,`retailerId` = ?,`date` = ?,`time` = ?,`currentlyPaid` = ?,`due` = ?,`synced` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHistory value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getTransactionLocalId());
        stmt.bindLong(4, value.getTransactionId());
        stmt.bindLong(5, value.getRetailerId());
        stmt.bindLong(6, value.getDate());
        stmt.bindLong(7, value.getTime());
        stmt.bindDouble(8, value.getCurrentlyPaid());
        stmt.bindDouble(9, value.getDue());
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The last bind supplies the WHERE key. Without it the statement would have an unbound
        // placeholder, which SQLite treats as NULL, and no row would match.
        stmt.bindLong(11, value.getLocalId());
      }
    };
    // The image update matches on localTransactionId, which is bound again at position 7.
    // imagePaths can be set to NULL here just as on insert.
    this.__updateAdapterOfTransactionImages = new EntityDeletionOrUpdateAdapter<TransactionImages>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TransactionImages` SET `localTransactionId` = ?,`serverTransactionId` = ?,`retailerId` = ?,`imagePaths` = ?,`synced` = ?,`createdAt` = ? WHERE `localTransactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionImages value) {
        stmt.bindLong(1, value.getLocalTransactionId());
        stmt.bindLong(2, value.getServerTransactionId());
        stmt.bindLong(3, value.getRetailerId());
        if (value.getImagePaths() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePaths());
        }
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCreatedAt());
        // Binds the key for the WHERE clause after the six SET values, keeping the order of
        // placeholders in createQuery.
        stmt.bindLong(7, value.getLocalTransactionId());
      }
    };
    this.__preparedStmtOfUpdateCustomerPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new number and the second is the number to replace.
        // Matching uses equality, so an old number of NULL matches no row because NULL = NULL is
        // not true in SQL. Only Transaction rows are changed; the Customer table is not touched.
        final String _query = "update `Transaction` set customerContactNumber = ? where customerContactNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckAndUpdateDueStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strftime('%s','now') is the current UTC time in whole seconds, and multiplying by 1000
        // compares it with deadline in milliseconds. Example: at 5000 seconds, a deadline of
        // 4,999,000 is marked late, 5,000,000 is not, and a deadline of 0 is excluded by deadline
        // > 0. Each matching row's status becomes late whatever it held before.
        final String _query = "update `Transaction` set status = 'late' where deadline < strftime('%s','now') * 1000 and deadline > 0 and retailerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The scalar subquery finds the Transaction with the same transactionId and copies its
        // transactionLocalId. The EXISTS clause limits the update to history rows that have such a
        // match, so unmatched rows keep their value instead of becoming NULL. If several
        // Transactions share one transactionId, the subquery uses the first row SQLite returns. No
        // retailer filter applies, so rows of every retailer are touched.
        final String _query = "update TransactionHistory set transactionLocalId = (select `Transaction`.transactionLocalId FROM `Transaction` WHERE `Transaction`.transactionId = TransactionHistory.transactionId)  where EXISTS ( SELECT * FROM `Transaction` WHERE `Transaction`.transactionId = TransactionHistory.transactionId)";
        return _query;
      }
    };
  }

  // Returns the rowid SQLite reports for the inserted row, which is the new transactionLocalId
  // when that column is an integer primary key. On a clash OR ABORT throws instead;
  // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
  @Override
  public long addTransaction(Transaction transaction) {
    // Every write method starts with this check and then opens its own transaction. A caller
    // already inside a transaction on this database gets a nested one that commits with the outer
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTransaction.insertAndReturnId(transaction);
      // setTransactionSuccessful must run after the write and before endTransaction. Without it,
      // endTransaction rolls the write back even though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction: either every row is stored or, if any insert
  // aborts, none are. An empty list runs no insert and commits an empty transaction. The new keys
  // are not returned.
  @Override
  public void addTransaction(List<Transaction> transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element, rebinding it per row.
      __insertionAdapterOfTransaction.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of history rows with the same all-or-nothing rule as the Transaction list insert.
  // The keys assigned through nullif are not returned to the caller.
  @Override
  public void addTransactionHistory(List<TransactionHistory> history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of image rows in one transaction. A row that aborts also undoes the rows inserted
  // before it in the same call.
  @Override
  public void addImageTransactions(List<TransactionImages> transactionImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionImages.insert(transactionImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose transactionLocalId matches the entity. handle returns the number of
  // changed rows, but this method discards it, so a missing row is not reported.
  @Override
  public void update(Transaction transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction so the single update commits or rolls back as a unit with the
      // success flag below.
      __updateAdapterOfTransaction.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by its own key within one transaction. A thrown error undoes them all,
  // while an entity with no matching row simply changes nothing.
  @Override
  public void updateTransactionList(List<Transaction> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple loops over the list with one compiled statement and returns a total count,
      // which is dropped here.
      __updateAdapterOfTransaction.handleMultiple(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch update of history rows matched by localId, all inside one transaction. Only this method
  // writes history rows by entity; updateIds writes them by SQL.
  @Override
  public void updateTransactionHistory(List<TransactionHistory> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionHistory.handleMultiple(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one image row by localTransactionId. A result of zero changed rows is not reported to
  // the caller.
  @Override
  public void updateTransactionImages(TransactionImages images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionImages.handle(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the image update. The whole list commits together or, on an exception, not at
  // all.
  @Override
  public void updateTransactionImagesByList(List<TransactionImages> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionImages.handleMultiple(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The SQL takes the new number first, so newPhone binds to placeholder 1 and oldPhone to 2 even
  // though oldPhone is the first parameter. Example: updateCustomerPhone("A", "B") runs set
  // customerContactNumber = 'B' where customerContactNumber = 'A'.
  @Override
  public void updateCustomerPhone(String oldPhone, String newPhone) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does after endTransaction even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerPhone.acquire();
    int _argIndex = 1;
    if (newPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPhone);
    }
    // The index is set explicitly rather than incremented, so each bind call is tied to a fixed
    // placeholder position.
    _argIndex = 2;
    if (oldPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldPhone);
    }
    // Binding happens before beginTransaction, so only the execution runs inside the transaction.
    // The changed-row count from executeUpdateDelete is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the compiled statement. A
      // statement that is never released makes later acquires compile a fresh copy.
      __preparedStmtOfUpdateCustomerPhone.release(_stmt);
    }
  }

  // Marks this retailer's overdue rows as late in one transaction. A null retailerId binds NULL,
  // which matches no row, so nothing changes.
  @Override
  public void checkAndUpdateDueStatus(String retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckAndUpdateDueStatus.acquire();
    int _argIndex = 1;
    if (retailerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, retailerId);
    }
    __db.beginTransaction();
    try {
      // Executes the update for all overdue rows at once. The number of rows changed is not
      // returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned to its holder whether or not the update succeeded.
      __preparedStmtOfCheckAndUpdateDueStatus.release(_stmt);
    }
  }

  // Runs the relinking statement over the whole TransactionHistory table, with nothing to bind.
  // Only history rows whose transactionId already appears in Transaction change, so calling it
  // before those Transactions are stored leaves the rows as they were.
  @Override
  public void updateIds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIds.acquire();
    __db.beginTransaction();
    try {
      // A single statement updates every qualifying history row, so all of them change together or
      // none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIds.release(_stmt);
    }
  }

  // Returns at most 100 unsynced Transactions of one retailer. With no ORDER BY, SQLite decides
  // which 100 come back when more are pending, so repeated calls only move on once returned rows
  // are written back with synced set to true.
  @Override
  public List<Transaction> getUnsyncedTransation(String retailerId) {
    // Columns are selected with *, so the cursor indexes below are looked up by name rather than
    // assumed by position.
    final String _sql = "Select * from `Transaction` where synced = 0 and retailerId = ? limit 100";
    // RoomSQLiteQuery.acquire takes a pooled query sized for one argument. release in finally
    // returns it to the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor as returned, without the in-memory copy DBUtil can make; the
    // rows are walked only once here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a named column is missing from the result, so a table
      // lacking one of these 17 columns fails here rather than reading wrong data.
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      // The list is presized from getCount, the number of rows the query returned.
      final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transaction _item;
        _item = new Transaction();
        final int _tmpTransactionLocalId;
        // Integer columns are read with getInt and no null check. For SQLite cursors on Android a
        // NULL reads as 0, unlike the text columns, which are checked with isNull.
        _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
        _item.setTransactionLocalId(_tmpTransactionLocalId);
        final int _tmpTransactionId;
        _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.setRetailerId(_tmpRetailerId);
        final String _tmpCustomerContactNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpCustomerContactNumber = null;
        } else {
          _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        _item.setCustomerContactNumber(_tmpCustomerContactNumber);
        final String _tmpCustomerS3Url;
        if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
          _tmpCustomerS3Url = null;
        } else {
          _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
        }
        _item.setCustomerS3Url(_tmpCustomerS3Url);
        final int _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final int _tmpDiscount;
        _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final int _tmpPaid;
        _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
        _item.setPaid(_tmpPaid);
        final int _tmpDue;
        _tmpDue = _cursor.getInt(_cursorIndexOfDue);
        _item.setDue(_tmpDue);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpProductJson;
        if (_cursor.isNull(_cursorIndexOfProductJson)) {
          _tmpProductJson = null;
        } else {
          _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
        }
        _item.setProductJson(_tmpProductJson);
        final boolean _tmpSynced;
        final int _tmp;
        // synced is read as an int, and any nonzero value counts as true, the inverse of the 1 or
        // 0 written on insert.
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.setSynced(_tmpSynced);
        final long _tmpDeadline;
        _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
        _item.setDeadline(_tmpDeadline);
        final long _tmpSellDate;
        _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
        _item.setSellDate(_tmpSellDate);
        final long _tmpPaymentUpdateDate;
        _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
        _item.setPaymentUpdateDate(_tmpPaymentUpdateDate);
        final long _tmpPaymentCompletionDate;
        _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
        _item.setPaymentCompletionDate(_tmpPaymentCompletionDate);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(_tmpImages);
        // Rows are appended in cursor order, which for this query is whatever order SQLite
        // produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up history rows by local id using an IN list with one placeholder per id. Example: ids
  // [4, 9, 12] build localId in (?,?,?) bound to 4, 9 and 12. A null id binds NULL and matches
  // nothing. An empty list builds in (), which SQLite accepts and which returns no rows. Results
  // follow SQLite's order, not the order of ids.
  @Override
  public List<TransactionHistory> getTransactionHistoryByIds(List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from TransactionHistory where localId in (");
    // The number of placeholders must equal the number of bind calls below, since the query is
    // acquired with exactly _argCount slots.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at 1 and advances once per element, including null ones, so positions stay
    // aligned with the placeholders.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed to a long for binding.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCurrentlyPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyPaid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionHistory _item_1;
        _item_1 = new TransactionHistory();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item_1.setLocalId(_tmpLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item_1.setServerId(_tmpServerId);
        final int _tmpTransactionLocalId;
        _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
        _item_1.setTransactionLocalId(_tmpTransactionLocalId);
        final int _tmpTransactionId;
        _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
        _item_1.setTransactionId(_tmpTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item_1.setRetailerId(_tmpRetailerId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item_1.setDate(_tmpDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item_1.setTime(_tmpTime);
        final double _tmpCurrentlyPaid;
        _tmpCurrentlyPaid = _cursor.getDouble(_cursorIndexOfCurrentlyPaid);
        _item_1.setCurrentlyPaid(_tmpCurrentlyPaid);
        final double _tmpDue;
        _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
        _item_1.setDue(_tmpDue);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item_1.setSynced(_tmpSynced);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same IN-list lookup as getTransactionHistoryByIds, run against TransactionImages keyed by
  // localTransactionId. Duplicate ids add placeholders, but each matching row still appears once.
  @Override
  public List<TransactionImages> getTransactionImagesByIds(List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from TransactionImages where localTransactionId in (");
    // One placeholder per id. Example: two ids give in (?,?), and _argCount becomes 2.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTransactionId");
      final int _cursorIndexOfServerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTransactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<TransactionImages> _result = new ArrayList<TransactionImages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionImages _item_1;
        _item_1 = new TransactionImages();
        final int _tmpLocalTransactionId;
        _tmpLocalTransactionId = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item_1.setLocalTransactionId(_tmpLocalTransactionId);
        final int _tmpServerTransactionId;
        _tmpServerTransactionId = _cursor.getInt(_cursorIndexOfServerTransactionId);
        _item_1.setServerTransactionId(_tmpServerTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item_1.setRetailerId(_tmpRetailerId);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _item_1.setImagePaths(_tmpImagePaths);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item_1.setSynced(_tmpSynced);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 100 unsynced image rows for the retailer, bound here as a number. Like
  // getUnsyncedTransation, the batch has no ORDER BY, so successive calls depend on rows being
  // marked synced.
  @Override
  public List<TransactionImages> getTransactionImagesUnsynced(int retailerId) {
    final String _sql = "Select * from TransactionImages where synced = 0 and retailerId = ? limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // retailerId is an int here, so no null branch is needed; the Transaction queries take a
    // String instead.
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTransactionId");
      final int _cursorIndexOfServerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTransactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<TransactionImages> _result = new ArrayList<TransactionImages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionImages _item;
        _item = new TransactionImages();
        final int _tmpLocalTransactionId;
        _tmpLocalTransactionId = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocalTransactionId(_tmpLocalTransactionId);
        final int _tmpServerTransactionId;
        _tmpServerTransactionId = _cursor.getInt(_cursorIndexOfServerTransactionId);
        _item.setServerTransactionId(_tmpServerTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.setRetailerId(_tmpRetailerId);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _item.setImagePaths(_tmpImagePaths);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.setSynced(_tmpSynced);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same filter as getTransactionImagesUnsynced, synced = 0 and the retailer, but without the
  // 100-row limit, so it returns every pending image row at once.
  @Override
  public List<TransactionImages> getTransactionImages(int retailerId) {
    final String _sql = "Select * from TransactionImages where synced = 0 and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTransactionId");
      final int _cursorIndexOfServerTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTransactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfImagePaths = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePaths");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<TransactionImages> _result = new ArrayList<TransactionImages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionImages _item;
        _item = new TransactionImages();
        final int _tmpLocalTransactionId;
        _tmpLocalTransactionId = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        _item.setLocalTransactionId(_tmpLocalTransactionId);
        final int _tmpServerTransactionId;
        _tmpServerTransactionId = _cursor.getInt(_cursorIndexOfServerTransactionId);
        _item.setServerTransactionId(_tmpServerTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.setRetailerId(_tmpRetailerId);
        final String _tmpImagePaths;
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        _item.setImagePaths(_tmpImagePaths);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.setSynced(_tmpSynced);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest serverTransactionId stored for the retailer. max over no rows gives NULL,
  // which getInt reads as 0, so 0 means no image rows or only zero ids. The else branch covers a
  // cursor with no row at all.
  @Override
  public int getTransactionImageMaxId(String retailerId) {
    final String _sql = "Select max(serverTransactionId) from `TransactionImages` where retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row, so moveToFirst succeeds even when the table
      // has no matching rows.
      if(_cursor.moveToFirst()) {
        // Column 0 is the lone max() value. It is read as an int, so ids are expected to fit that
        // range.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest serverId among this retailer's history rows, or 0 when there are none.
  // Rows inserted with serverId 0 add nothing above 0.
  @Override
  public int getTransactionHistoryMaxId(String retailerId) {
    final String _sql = "Select max(serverId) from `TransactionHistory` where retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up due over all of a customer's Transactions for the retailer. Example: dues of 150, 0
  // and 70 give 220. With no matching rows, sum is NULL, which reads back as 0. The contact number
  // has to match exactly; there is no pattern matching.
  @Override
  public int getTotalDueByCustomer(String customer, String retailerId) {
    // Placeholder 1 is the contact number and placeholder 2 the retailer, matching the bind order
    // below.
    final String _sql = "Select sum(due) from `Transaction` where customerContactNumber = ? and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums due only over rows already marked late whose deadline is set and past. The status test
  // means rows count here only after checkAndUpdateDueStatus or another write has set them to
  // late. The time test drops any late row whose deadline is 0 or still ahead.
  @Override
  public int getTotalDelayByCustomer(String customer, String retailerId) {
    final String _sql = "Select sum(due) from `Transaction` where customerContactNumber = ? and deadline > 0 and deadline < strftime('%s','now') * 1000 and status = 'late' and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes sum(paid) + sum(due) over the customer's rows for this retailer. Example: paid
  // amounts of 300 and 200 with dues of 100 and 0 give 500 + 100 = 600. With no rows both sums are
  // NULL, their sum is NULL, and the method returns 0.
  @Override
  public int getTotalTransactionByCustomer(String customer, String retailerId) {
    // The two sums are added inside SQL, so the result is a single column that getInt reads.
    final String _sql = "Select (sum(paid) + sum(due)) from `Transaction` where customerContactNumber = ? and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Total of paid across the customer's Transactions for this retailer, or 0 when there are none.
  @Override
  public int getTotalPaidByCustomer(String customer, String retailerId) {
    final String _sql = "Select sum(paid) from `Transaction` where customerContactNumber = ? and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(transactionLocalId) counts this retailer's rows whose key is not NULL. count never
  // returns NULL, so a retailer without rows gives 0 directly.
  @Override
  public int getTotalTransaction(String retailerId) {
    final String _sql = "Select count(transactionLocalId) from `Transaction` where retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest transactionId held for the retailer, or 0 when it has none. Rows whose
  // transactionId is 0 do not raise the result.
  @Override
  public int getMax(String retailerId) {
    final String _sql = "Select max(transactionId) from `Transaction` where retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of up to 50 Transactions sold within startDate to endDate, both ends
  // inclusive, newest local id first, each paired with its Customer. offset is the number of rows
  // to skip, so offsets 0, 50 and 100 walk the result page by page.
  @Override
  public List<TransactionAndCustomer> getTransaction(long startDate, long endDate, int offset,
      String retailerId) {
    // In SQLite, LIMIT a, b skips a rows and returns at most b. So limit ?, 50 with an offset of
    // 100 gives rows 101 to 150 of the descending order.
    final String _sql = "Select * from `Transaction` where sellDate >= ? and sellDate <= ? and retailerId = ? order by transactionLocalId desc limit ?, 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // sellDate bounds are bound as longs in the same unit the Transaction rows store.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 4;
    // The offset goes to the fourth placeholder, the first number of the LIMIT clause.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the rows into memory when they do not fit in one cursor window. The
    // rows are walked twice below, before and after the Customer lookup.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      // Keys are the distinct non-null contact numbers on this page, each mapped to null until the
      // lookup fills it. ArrayMap ignores repeated keys, so ten sales to one customer give one
      // lookup key.
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            // A row without a contact number adds no key, and its pair later gets a null customer.
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      // Moves back before the first row so the second moveToNext loop starts again at row one.
      // Without this, the second loop would find the cursor exhausted and return an empty list.
      _cursor.moveToPosition(-1);
      // Fills the map's values with Customers whose contactNumber matches a key. Numbers with no
      // Customer row keep null.
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        // A Transaction object is built unless all 17 columns of this row are NULL. In that case
        // the pair gets a null transaction.
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        // The customer is found by reading the contact number again from the current row rather
        // than from the Transaction object built above.
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          // A number missing from the Customer table maps to null, and getOrDefault returns that
          // null, so the pair has a transaction but no customer.
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        // Each pair is a new object. Rows with the same number share the single Customer instance
        // stored in the map.
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same page of 50 as getTransaction, limited to one contact number. The placeholders run
  // start, end, customer, retailer, offset, so the offset is bound fifth. A null customer binds
  // NULL and the page comes back empty.
  @Override
  public List<TransactionAndCustomer> getTransactionByCustomer(long startDate, long endDate,
      String customer, int offset, String retailerId) {
    final String _sql = "Select * from `Transaction` where sellDate >= ? and sellDate <= ? and customerContactNumber = ? and retailerId = ? order by transactionLocalId desc limit ?, 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 4;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 5;
    // The offset sits in the fifth slot because the customer filter adds a placeholder ahead of
    // the LIMIT.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      // Rewinds before the pairing pass, for the same reason as in getTransaction; here every key
      // is the same contact number, so the map holds at most one entry.
      _cursor.moveToPosition(-1);
      // With a single distinct key, this lookup runs one small IN query.
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A page of 50 rows in the date range whose status is due or late. Rows with any other status,
  // or a NULL status, are left out. The customer pairing works as in getTransaction.
  @Override
  public List<TransactionAndCustomer> getTransactionByDue(long startDate, long endDate, int offset,
      String retailerId) {
    // status in ('due','late') compares exact strings, and SQLite's default comparison is
    // case-sensitive. Only rows whose status is stored as exactly due or late appear here.
    final String _sql = "Select * from `Transaction` where sellDate >= ? and sellDate <= ? and status in( 'due', 'late') and retailerId = ? order by transactionLocalId desc limit ?, 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // true allows the in-memory copy, since this cursor is also read twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      // Rewinds so the pairing pass sees every row that the key pass saw.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the due-or-late filter with one customer. There are five placeholders, and the offset
  // is bound last.
  @Override
  public List<TransactionAndCustomer> getTransactionByDueAndCustomer(long startDate, long endDate,
      String customer, int offset, String retailerId) {
    final String _sql = "Select * from `Transaction` where sellDate >= ? and sellDate <= ? and status in( 'due', 'late') and customerContactNumber = ? and retailerId = ? order by transactionLocalId desc limit ?, 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 4;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A page filtered by one status value given by the caller. Passing late returns rows set by
  // checkAndUpdateDueStatus, and a null status matches nothing.
  @Override
  public List<TransactionAndCustomer> getTransactionByStatus(long startDate, long endDate,
      String status, int offset, String retailerId) {
    final String _sql = "Select * from `Transaction` where sellDate >= ? and sellDate <= ? and status = ? and retailerId = ? order by transactionLocalId desc limit ?, 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 4;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The cursor may be copied into memory before the two passes below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      // Rewinds before pairing so the result keeps the same rows and order as the key pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on both status and customer. The placeholders are start, end, status, customer,
  // retailer and offset, in that order, six in total.
  @Override
  public List<TransactionAndCustomer> getTransactionByStatusAndCustomer(long startDate, long endDate,
      String status, String customer, int offset, String retailerId) {
    final String _sql = "Select * from `Transaction` where sellDate >= ? and sellDate <= ? and status = ? and customerContactNumber = ? and retailerId = ? order by transactionLocalId desc limit ?, 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 4;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 5;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 6;
    // The sixth placeholder is the LIMIT offset, and the page size stays fixed at 50.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Transaction by local key within the retailer and pairs it with its Customer.
  // Returns null when no row matches, for example when the key belongs to another retailer.
  @Override
  public TransactionAndCustomer getTransactionById(int id, String retailerId) {
    final String _sql = "Select * from `Transaction` where transactionLocalId = ? and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The local key is bound as a number and the retailer as a string, matching the SQL
    // placeholder order.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      // The key pass still walks the whole cursor, even though only the first row is used later.
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      // Rewinds so moveToFirst below lands on the same row the key pass began with.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final TransactionAndCustomer _result;
      // moveToFirst reads only the first row, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _result = new TransactionAndCustomer();
        _result.setTransaction(_tmpTransaction);
        _result.setCustomer(_tmpCustomer);
      } else {
        // With no row the method returns null rather than an empty pair, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches by a list of exact contact numbers, not partial text. Each entry becomes one
  // placeholder in an IN list, and results come newest first, 50 per page.
  @Override
  public List<TransactionAndCustomer> searchTransaction(List<String> query, int offset,
      String retailerId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from `Transaction` where customerContactNumber in (");
    final int _inputSize = query.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Placeholders for retailerId and the offset follow the IN list. An empty list yields in (),
    // which matches nothing and gives an empty page.
    _stringBuilder.append(") and retailerId = ? order by transactionLocalId desc limit ?, 50");
    final String _sql = _stringBuilder.toString();
    // One slot per number, plus one for retailerId and one for the offset. Example: three numbers
    // give 5 slots, with numbers at 1 to 3, retailerId at 4 (1 + 3) and offset at 5 (1 + 3 + 1).
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each number is bound in list order. A null entry binds NULL and matches no row.
    for (String _item : query) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from the list size rather than taken from the loop counter; both
    // give the same position, and it must keep matching the placeholder order in the SQL text.
    _argIndex = 1 + _inputSize;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    // The offset is the last slot, the first number of the LIMIT clause.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The cursor is read twice, so the copy flag is set as in the other paired readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      _cursor.moveToPosition(-1);
      // The Customer lookup gets one key per distinct number found on this page, which can be
      // fewer than the numbers searched for.
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item_1;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item_1 = new TransactionAndCustomer();
        _item_1.setTransaction(_tmpTransaction);
        _item_1.setCustomer(_tmpCustomer);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the retailer's customers whose name or number contains the search text. Each comes with
  // due and paid totals over Transactions joined by contact number and a late-due total from a
  // subquery, newest customer first.
  @Override
  public List<CustomerWithDue> searchCustomerWithDue(String retailerId, String query) {
    // The LEFT JOIN keeps customers with no Transaction, whose sums come back NULL and read as 0.
    // GROUP BY localId folds each customer's joined rows into one. The join matches on contact
    // number alone, so the sums include any Transaction carrying that number. Placeholder 1 sits
    // in the late subquery, 2 in the outer WHERE, and 3 and 4 in the two LIKE tests.
    final String _sql = "Select c.*, sum(due) as totalDue, sum(paid) as totalPaid, (select sum(due) from `Transaction` where status = 'late' and contactNumber = customerContactNumber and c.retailerId = ? group by status) as totalLate from customer as c left join `Transaction` as t on contactNumber = customerContactNumber where c.retailerId = ? and (c.name like '%' || ? || '%' or c.contactNumber like '%' || ? || '%') group by localId order by localId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // retailerId is bound twice, once per placeholder, because each anonymous ? in SQLite needs
    // its own value.
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    // query is bound into both LIKE tests. '%' || ? || '%' makes a substring match, so a query of
    // 12 finds the numbers 0123 and 9912, and SQLite's LIKE ignores case for ASCII letters. A null
    // query makes the pattern NULL, and no customer matches.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    // false is passed because each row is read only once here and no second pass follows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes come from c.*, the Customer columns, plus the three aliases. A missing
      // Customer column throws here.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfRetailer = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAllTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allTransactionsTotal");
      final int _cursorIndexOfAllPaidTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allPaidTransactionsTotal");
      final int _cursorIndexOfAllDueTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allDueTransactionsTotal");
      final int _cursorIndexOfAllLateTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allLateTransactionsTotal");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTotalDue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDue");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
      final int _cursorIndexOfTotalLate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLate");
      // One result per grouped customer, so the list size equals the number of matching customers.
      final List<CustomerWithDue> _result = new ArrayList<CustomerWithDue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerWithDue _item;
        final Customer _tmpCustomer;
        // The Customer is null only when every one of its 18 columns on this row is NULL.
        if (! (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfRetailer) && _cursor.isNull(_cursorIndexOfContactNumber) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAllTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllPaidTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllDueTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllLateTransactionsTotal) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          _tmpCustomer = new Customer();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _tmpCustomer.setLocalId(_tmpLocalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpCustomer.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCustomer.setName(_tmpName);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpCustomer.setRetailerId(_tmpRetailerId);
          final String _tmpRetailer;
          if (_cursor.isNull(_cursorIndexOfRetailer)) {
            _tmpRetailer = null;
          } else {
            _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
          }
          _tmpCustomer.setRetailer(_tmpRetailer);
          final String _tmpContactNumber;
          if (_cursor.isNull(_cursorIndexOfContactNumber)) {
            _tmpContactNumber = null;
          } else {
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
          }
          _tmpCustomer.setContactNumber(_tmpContactNumber);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpCustomer.setAddress(_tmpAddress);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _tmpCustomer.setNote(_tmpNote);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpCustomer.setCustomerS3Url(_tmpCustomerS3Url);
          final String _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          }
          _tmpCustomer.setDuration(_tmpDuration);
          final double _tmpAllTransactionsTotal;
          _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
          _tmpCustomer.setAllTransactionsTotal(_tmpAllTransactionsTotal);
          final double _tmpAllPaidTransactionsTotal;
          _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
          _tmpCustomer.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
          final double _tmpAllDueTransactionsTotal;
          _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
          _tmpCustomer.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
          final double _tmpAllLateTransactionsTotal;
          _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
          _tmpCustomer.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpCustomer.setSynced(_tmpSynced);
          final boolean _tmpDeletable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp_1 != 0;
          _tmpCustomer.setDeletable(_tmpDeletable);
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          _tmpCustomer.setDeleted(_tmpDeleted);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          _tmpCustomer.setUpdatedAt(_tmpUpdatedAt);
        }  else  {
          _tmpCustomer = null;
        }
        // The totals are set on the wrapper whether or not a Customer object was built for the
        // row.
        _item = new CustomerWithDue();
        final int _tmpTotalDue;
        // totalDue, totalPaid and totalLate are read with getInt, so NULL sums, from customers
        // without Transactions or without late ones, become 0. Example: dues of 40 and 60 of which
        // 60 is late give totalDue 100 and totalLate 60.
        _tmpTotalDue = _cursor.getInt(_cursorIndexOfTotalDue);
        _item.setTotalDue(_tmpTotalDue);
        final int _tmpTotalPaid;
        _tmpTotalPaid = _cursor.getInt(_cursorIndexOfTotalPaid);
        _item.setTotalPaid(_tmpTotalPaid);
        final int _tmpTotalLate;
        _tmpTotalLate = _cursor.getInt(_cursorIndexOfTotalLate);
        _item.setTotalLate(_tmpTotalLate);
        // The customer is attached last. It may be null only in the all-NULL case above.
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same customer listing as searchCustomerWithDue without the name or number filter. Only
  // retailerId is bound, twice: once for the subquery and once for the outer WHERE.
  @Override
  public List<CustomerWithDue> getCustomerWithDue(String retailerId) {
    final String _sql = "Select c.*, sum(due) as totalDue, sum(paid) as totalPaid, (select sum(due) from `Transaction` where status = 'late' and contactNumber = customerContactNumber and c.retailerId = ? group by status) as totalLate from customer as c left join `Transaction` as t on contactNumber = customerContactNumber where c.retailerId = ? group by localId order by localId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is inside the totalLate subquery.
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    // Read once, row by row, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfRetailer = CursorUtil.getColumnIndexOrThrow(_cursor, "retailer");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAllTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allTransactionsTotal");
      final int _cursorIndexOfAllPaidTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allPaidTransactionsTotal");
      final int _cursorIndexOfAllDueTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allDueTransactionsTotal");
      final int _cursorIndexOfAllLateTransactionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "allLateTransactionsTotal");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTotalDue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDue");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
      final int _cursorIndexOfTotalLate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLate");
      final List<CustomerWithDue> _result = new ArrayList<CustomerWithDue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerWithDue _item;
        final Customer _tmpCustomer;
        // The all-NULL test spans the 18 Customer columns and leaves out the three aggregate
        // aliases.
        if (! (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfRetailer) && _cursor.isNull(_cursorIndexOfContactNumber) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAllTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllPaidTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllDueTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllLateTransactionsTotal) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          _tmpCustomer = new Customer();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _tmpCustomer.setLocalId(_tmpLocalId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpCustomer.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCustomer.setName(_tmpName);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpCustomer.setRetailerId(_tmpRetailerId);
          final String _tmpRetailer;
          if (_cursor.isNull(_cursorIndexOfRetailer)) {
            _tmpRetailer = null;
          } else {
            _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
          }
          _tmpCustomer.setRetailer(_tmpRetailer);
          final String _tmpContactNumber;
          if (_cursor.isNull(_cursorIndexOfContactNumber)) {
            _tmpContactNumber = null;
          } else {
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
          }
          _tmpCustomer.setContactNumber(_tmpContactNumber);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpCustomer.setAddress(_tmpAddress);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _tmpCustomer.setNote(_tmpNote);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpCustomer.setCustomerS3Url(_tmpCustomerS3Url);
          final String _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
          }
          _tmpCustomer.setDuration(_tmpDuration);
          final double _tmpAllTransactionsTotal;
          _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
          _tmpCustomer.setAllTransactionsTotal(_tmpAllTransactionsTotal);
          final double _tmpAllPaidTransactionsTotal;
          _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
          _tmpCustomer.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
          final double _tmpAllDueTransactionsTotal;
          _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
          _tmpCustomer.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
          final double _tmpAllLateTransactionsTotal;
          _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
          _tmpCustomer.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpCustomer.setSynced(_tmpSynced);
          final boolean _tmpDeletable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp_1 != 0;
          _tmpCustomer.setDeletable(_tmpDeletable);
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          _tmpCustomer.setDeleted(_tmpDeleted);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          _tmpCustomer.setUpdatedAt(_tmpUpdatedAt);
        }  else  {
          _tmpCustomer = null;
        }
        // The aggregate values belong to the wrapper, not the Customer, so they are read
        // separately from c.*.
        _item = new CustomerWithDue();
        final int _tmpTotalDue;
        _tmpTotalDue = _cursor.getInt(_cursorIndexOfTotalDue);
        _item.setTotalDue(_tmpTotalDue);
        final int _tmpTotalPaid;
        _tmpTotalPaid = _cursor.getInt(_cursorIndexOfTotalPaid);
        _item.setTotalPaid(_tmpTotalPaid);
        final int _tmpTotalLate;
        _tmpTotalLate = _cursor.getInt(_cursorIndexOfTotalLate);
        _item.setTotalLate(_tmpTotalLate);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through all of a retailer's Transactions in ascending local-id order with a page size
  // the caller chooses. In SQLite a negative limit removes the upper bound, so a limit of -1
  // returns every row after the offset.
  @Override
  public List<TransactionAndCustomer> searchTransactionByPage(int offset, int limit,
      String retailerId) {
    // Ascending order here, unlike the descending date-range pages, so offset 0 starts at the
    // oldest local id.
    final String _sql = "Select * from `Transaction` where retailerId = ? order by transactionLocalId limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex = 2;
    // Placeholder 2 is the LIMIT offset and placeholder 3 the row count.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor is read twice, so the copy flag is set.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTransactionLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionLocalId");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCustomerContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactNumber");
      final int _cursorIndexOfCustomerS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "customerS3Url");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProductJson = CursorUtil.getColumnIndexOrThrow(_cursor, "productJson");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSellDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sellDate");
      final int _cursorIndexOfPaymentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUpdateDate");
      final int _cursorIndexOfPaymentCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCompletionDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final ArrayMap<String, Customer> _collectionCustomer = new ArrayMap<String, Customer>();
      while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfCustomerContactNumber);
            }
            if (_tmpKey != null) {
                _collectionCustomer.put(_tmpKey, null);
            }
      }
      // Rewinds before pairing, as in the other paired readers.
      _cursor.moveToPosition(-1);
      // Resolves every distinct number on the page; a page larger than the bind limit goes through
      // the chunked path.
      __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_collectionCustomer);
      final List<TransactionAndCustomer> _result = new ArrayList<TransactionAndCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAndCustomer _item;
        final Transaction _tmpTransaction;
        if (! (_cursor.isNull(_cursorIndexOfTransactionLocalId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfCustomerContactNumber) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfPaid) && _cursor.isNull(_cursorIndexOfDue) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductJson) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfSellDate) && _cursor.isNull(_cursorIndexOfPaymentUpdateDate) && _cursor.isNull(_cursorIndexOfPaymentCompletionDate) && _cursor.isNull(_cursorIndexOfImages))) {
          _tmpTransaction = new Transaction();
          final int _tmpTransactionLocalId;
          _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
          _tmpTransaction.setTransactionLocalId(_tmpTransactionLocalId);
          final int _tmpTransactionId;
          _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
          _tmpTransaction.setTransactionId(_tmpTransactionId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _tmpTransaction.setRetailerId(_tmpRetailerId);
          final String _tmpCustomerContactNumber;
          if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
            _tmpCustomerContactNumber = null;
          } else {
            _tmpCustomerContactNumber = _cursor.getString(_cursorIndexOfCustomerContactNumber);
          }
          _tmpTransaction.setCustomerContactNumber(_tmpCustomerContactNumber);
          final String _tmpCustomerS3Url;
          if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
            _tmpCustomerS3Url = null;
          } else {
            _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
          }
          _tmpTransaction.setCustomerS3Url(_tmpCustomerS3Url);
          final int _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
          _tmpTransaction.setTotalPrice(_tmpTotalPrice);
          final int _tmpDiscount;
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          _tmpTransaction.setDiscount(_tmpDiscount);
          final int _tmpPaid;
          _tmpPaid = _cursor.getInt(_cursorIndexOfPaid);
          _tmpTransaction.setPaid(_tmpPaid);
          final int _tmpDue;
          _tmpDue = _cursor.getInt(_cursorIndexOfDue);
          _tmpTransaction.setDue(_tmpDue);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpTransaction.setStatus(_tmpStatus);
          final String _tmpProductJson;
          if (_cursor.isNull(_cursorIndexOfProductJson)) {
            _tmpProductJson = null;
          } else {
            _tmpProductJson = _cursor.getString(_cursorIndexOfProductJson);
          }
          _tmpTransaction.setProductJson(_tmpProductJson);
          final boolean _tmpSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSynced);
          _tmpSynced = _tmp != 0;
          _tmpTransaction.setSynced(_tmpSynced);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _tmpTransaction.setDeadline(_tmpDeadline);
          final long _tmpSellDate;
          _tmpSellDate = _cursor.getLong(_cursorIndexOfSellDate);
          _tmpTransaction.setSellDate(_tmpSellDate);
          final long _tmpPaymentUpdateDate;
          _tmpPaymentUpdateDate = _cursor.getLong(_cursorIndexOfPaymentUpdateDate);
          _tmpTransaction.setPaymentUpdateDate(_tmpPaymentUpdateDate);
          final long _tmpPaymentCompletionDate;
          _tmpPaymentCompletionDate = _cursor.getLong(_cursorIndexOfPaymentCompletionDate);
          _tmpTransaction.setPaymentCompletionDate(_tmpPaymentCompletionDate);
          final String _tmpImages;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmpImages = null;
          } else {
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpTransaction.setImages(_tmpImages);
        }  else  {
          _tmpTransaction = null;
        }
        final Customer _tmpCustomer;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfCustomerContactNumber)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerContactNumber);
        }
        if (_tmpKey_1 != null) {
          // A number with no Customer gives a null customer in the pair.
          _tmpCustomer = _collectionCustomer.getOrDefault(_tmpKey_1, null);
        }  else  {
          _tmpCustomer = null;
        }
        _item = new TransactionAndCustomer();
        _item.setTransaction(_tmpTransaction);
        _item.setCustomer(_tmpCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the given map in place. Each key is a contact number, and on return its value is the
  // Customer with that contactNumber or remains null. Callers insert the keys with null values
  // first and read the values afterwards. The method opens no transaction of its own.
  private void __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(
      final ArrayMap<String, Customer> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and returning early avoids building an empty IN
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are resolved in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The temporary map is filled up to the limit, resolved by a recursive call that takes the
      // single-query path, and merged back into _map. Example: with a limit of 999 and 2100 keys,
      // the calls cover 999, 999 and finally 102 keys.
      ArrayMap<String, Customer> _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks _map by index. Only the keys are copied, so the inner map starts with null
        // values just like the outer one.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_tmpInnerMap);
          // putAll copies the resolved values back. Keys without a Customer carry null again,
          // leaving the outer value null. A new inner map follows so the next chunk starts empty.
          _map.putAll((java.util.Map<String, Customer>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipcustomerAsasiaIfarmerRetailerDbTablesCustomer(_tmpInnerMap);
        _map.putAll((java.util.Map<String, Customer>) _tmpInnerMap);
      }
      // Returning here keeps the single-query path below from running again with all keys.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed and matches positions 0 to 17 read below, so the cursor is read by
    // index without name lookups.
    _stringBuilder.append("SELECT `localId`,`id`,`name`,`retailerId`,`retailer`,`contactNumber`,`address`,`note`,`customerS3Url`,`duration`,`allTransactionsTotal`,`allPaidTransactionsTotal`,`allDueTransactionsTotal`,`allLateTransactionsTotal`,`synced`,`deletable`,`deleted`,`updatedAt` FROM `Customer` WHERE `contactNumber` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One slot per key, so this query never exceeds the bind limit once the chunking above has
    // run.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Iterates the key set in map order and binds each number as a string.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The lookup uses contactNumber alone, so Customers of every retailer with a matching number
    // are returned.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it were absent, the method would return with the map
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "contactNumber");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list above. Reordering that list requires updating these
      // constants.
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRetailerId = 3;
      final int _cursorIndexOfRetailer = 4;
      final int _cursorIndexOfContactNumber = 5;
      final int _cursorIndexOfAddress = 6;
      final int _cursorIndexOfNote = 7;
      final int _cursorIndexOfCustomerS3Url = 8;
      final int _cursorIndexOfDuration = 9;
      final int _cursorIndexOfAllTransactionsTotal = 10;
      final int _cursorIndexOfAllPaidTransactionsTotal = 11;
      final int _cursorIndexOfAllDueTransactionsTotal = 12;
      final int _cursorIndexOfAllLateTransactionsTotal = 13;
      final int _cursorIndexOfSynced = 14;
      final int _cursorIndexOfDeletable = 15;
      final int _cursorIndexOfDeleted = 16;
      final int _cursorIndexOfUpdatedAt = 17;
      // Rows arrive in SQLite's order, and that order decides which Customer wins when numbers
      // repeat.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // containsKey skips rows whose number was not requested. If several Customers share one
        // number, each later row replaces the earlier one, so the last row returned wins.
        if(_map.containsKey(_tmpKey)) {
          final Customer _item_1;
          // A Customer is built only when some column is non-NULL. An all-NULL row leaves the
          // key's value as it was.
          if (! (_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRetailerId) && _cursor.isNull(_cursorIndexOfRetailer) && _cursor.isNull(_cursorIndexOfContactNumber) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCustomerS3Url) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAllTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllPaidTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllDueTransactionsTotal) && _cursor.isNull(_cursorIndexOfAllLateTransactionsTotal) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
            _item_1 = new Customer();
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item_1.setLocalId(_tmpLocalId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpRetailerId;
            _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
            _item_1.setRetailerId(_tmpRetailerId);
            final String _tmpRetailer;
            if (_cursor.isNull(_cursorIndexOfRetailer)) {
              _tmpRetailer = null;
            } else {
              _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
            }
            _item_1.setRetailer(_tmpRetailer);
            final String _tmpContactNumber;
            if (_cursor.isNull(_cursorIndexOfContactNumber)) {
              _tmpContactNumber = null;
            } else {
              _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            }
            _item_1.setContactNumber(_tmpContactNumber);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            final String _tmpCustomerS3Url;
            if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
              _tmpCustomerS3Url = null;
            } else {
              _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
            }
            _item_1.setCustomerS3Url(_tmpCustomerS3Url);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item_1.setDuration(_tmpDuration);
            final double _tmpAllTransactionsTotal;
            _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
            _item_1.setAllTransactionsTotal(_tmpAllTransactionsTotal);
            final double _tmpAllPaidTransactionsTotal;
            _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
            _item_1.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
            final double _tmpAllDueTransactionsTotal;
            _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
            _item_1.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
            final double _tmpAllLateTransactionsTotal;
            _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
            _item_1.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
            final boolean _tmpSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp != 0;
            _item_1.setSynced(_tmpSynced);
            final boolean _tmpDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_1 != 0;
            _item_1.setDeletable(_tmpDeletable);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item_1.setDeleted(_tmpDeleted);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
          }  else  {
            _item_1 = null;
          }
          if (_item_1 != null) {
            // put replaces the null placeholder, or an earlier Customer with the same number.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here. The RoomSQLiteQuery acquired above is not released in this
      // block.
      _cursor.close();
    }
  }

  // Returns an empty list because no mapping in this class uses a type converter; booleans are
  // mapped inline through 0 and 1, and the other fields are read directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
