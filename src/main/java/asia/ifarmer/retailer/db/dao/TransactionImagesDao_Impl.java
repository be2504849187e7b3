/*
 * Stores TransactionImages records in the `TransactionImages` table, lists them by retailer id,
 * and empties the table. The constructor builds two reusable pieces on the shared RoomDatabase: an
 * insertion adapter and one shared DELETE statement. Inserts and deletes each run in their own
 * transaction. The read path borrows a pooled query and maps each cursor row onto a new entity
 * through its setters. The cursor and statements are always released in finally blocks.
 */
package asia.ifarmer.retailer.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import asia.ifarmer.retailer.db.tables.TransactionImages;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionImagesDao_Impl implements TransactionImagesDao {
  private final RoomDatabase __db;

  // Reused for every insert. Its SQL and bind order are defined together below and must stay in
  // step.
  private final EntityInsertionAdapter<TransactionImages> __insertionAdapterOfTransactionImages;

  // One prepared DELETE statement shared across calls to delete(). It is acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TransactionImagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionImages = new EntityInsertionAdapter<TransactionImages>(__db) {
      @Override
      public String createQuery() {
        // A localTransactionId of 0 is written as NULL through nullif. OR ABORT turns a constraint
        // violation into an exception for the caller.
        return "INSERT OR ABORT INTO `TransactionImages` (`localTransactionId`,`serverTransactionId`,`retailerId`,`imagePaths`,`synced`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionImages value) {
        // Positions 1 to 6 follow the column list in createQuery: localTransactionId,
        // serverTransactionId, retailerId, imagePaths, synced, createdAt.
        stmt.bindLong(1, value.getLocalTransactionId());
        stmt.bindLong(2, value.getServerTransactionId());
        stmt.bindLong(3, value.getRetailerId());
        // A null imagePaths is stored as SQL NULL, and the reader maps NULL back to null.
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, not just one retailer's. SQLite table
        // names are case-insensitive, so the lowercase name matches `TransactionImages`.
        final String _query = "DELETE FROM transactionimages";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addTransactionImages(final TransactionImages transactionImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionImages.insert(transactionImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is handed back only after
    // endTransaction, in finally, so it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TransactionImages> getAllTransactionImage(final String retailerId) {
    final String _sql = "Select * from `TransactionImages` where retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Passing null binds NULL, which matches no row under `retailerId = ?`, so the result is an
    // empty list.
    if (retailerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, retailerId);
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
      while (_cursor.moveToNext()) {
        final TransactionImages _item;
        final int _tmpLocalTransactionId;
        _tmpLocalTransactionId = _cursor.getInt(_cursorIndexOfLocalTransactionId);
        final int _tmpServerTransactionId;
        _tmpServerTransactionId = _cursor.getInt(_cursorIndexOfServerTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final String _tmpImagePaths;
        // The column is checked for NULL first, so a stored NULL comes back as a Java null path
        // string.
        if (_cursor.isNull(_cursorIndexOfImagePaths)) {
          _tmpImagePaths = null;
        } else {
          _tmpImagePaths = _cursor.getString(_cursorIndexOfImagePaths);
        }
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        // Any nonzero value in the synced column reads as true.
        _tmpSynced = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item = new TransactionImages();
        _item.setLocalTransactionId(_tmpLocalTransactionId);
        _item.setServerTransactionId(_tmpServerTransactionId);
        _item.setRetailerId(_tmpRetailerId);
        _item.setImagePaths(_tmpImagePaths);
        _item.setSynced(_tmpSynced);
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }
}
