/*
 * Stores TransactionHistory records in the `TransactionHistory` table and reads them back as lists
 * of entities. The constructor builds one insertion adapter on the shared RoomDatabase, and every
 * insert goes through it. Inserts run inside a database transaction. The two read methods each
 * borrow a pooled RoomSQLiteQuery and open a cursor. They copy each row onto a new
 * TransactionHistory through its setters, then close the cursor and release the query in a finally
 * block. getTransactionHistoryForSync returns a capped batch of rows that are not yet synced.
 */
package asia.ifarmer.retailer.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import asia.ifarmer.retailer.db.tables.TransactionHistory;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionHistoryDao_Impl implements TransactionHistoryDao {
  // Database handle shared by the insertion adapter and both queries for the life of this object.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so its SQL text and bind logic are
  // prepared a single time.
  private final EntityInsertionAdapter<TransactionHistory> __insertionAdapterOfTransactionHistory;

  public TransactionHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionHistory = new EntityInsertionAdapter<TransactionHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a localId of 0 as NULL instead of 0. OR ABORT makes a constraint
        // violation fail the statement with an exception.
        return "INSERT OR ABORT INTO `TransactionHistory` (`localId`,`serverId`,`transactionLocalId`,`transactionId`,`retailerId`,`date`,`time`,`currentlyPaid`,`due`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHistory value) {
        // Bind positions 1 to 10 must follow the column order listed in createQuery. Moving either
        // side alone stores values under the wrong columns.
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
        // synced is stored as 1 or 0. The readers treat any nonzero value as true, and the sync
        // query selects rows where synced = 0.
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
  }

  // Returns an empty list because every bound field is an int, long, double or boolean that SQLite
  // stores directly, so no converter classes are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addTransactionHistory(final TransactionHistory transactionHistory) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionHistory.insert(transactionHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransactionHistory> getAllTransactionHistory(final String transactionLocalId) {
    final String _sql = "Select * from `TransactionHistory` where transactionLocalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and `transactionLocalId = NULL` is never true in SQL, so passing
    // null returns an empty list rather than all rows.
    if (transactionLocalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, transactionLocalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a renamed column fails here instead of yielding wrong values.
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
      // The list is sized to the cursor's row count, so a query with no matches returns an empty
      // list, not null.
      final List<TransactionHistory> _result = new ArrayList<TransactionHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpTransactionLocalId;
        _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
        final int _tmpTransactionId;
        _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final double _tmpCurrentlyPaid;
        _tmpCurrentlyPaid = _cursor.getDouble(_cursorIndexOfCurrentlyPaid);
        final double _tmpDue;
        _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        // Any nonzero integer in the synced column reads as true.
        _tmpSynced = _tmp != 0;
        // The entity is built with its no-argument constructor and filled through setters, one per
        // column read above.
        _item = new TransactionHistory();
        _item.setLocalId(_tmpLocalId);
        _item.setServerId(_tmpServerId);
        _item.setTransactionLocalId(_tmpTransactionLocalId);
        _item.setTransactionId(_tmpTransactionId);
        _item.setRetailerId(_tmpRetailerId);
        _item.setDate(_tmpDate);
        _item.setTime(_tmpTime);
        _item.setCurrentlyPaid(_tmpCurrentlyPaid);
        _item.setDue(_tmpDue);
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, even when
      // mapping a row throws. The released statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionHistory> getTransactionHistoryForSync() {
    // Only rows that are unsynced and already have a positive transactionId qualify. Rows whose
    // transactionId is still 0 are held back. With no ORDER BY, 250 matching rows give one call
    // any 100 of them, in no fixed order.
    final String _sql = "Select * from `TransactionHistory` where synced = 0 and transactionId > 0 limit 100";
    // The query takes no arguments, so the acquired statement has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Mapping here repeats getAllTransactionHistory column for column. A change to the entity's
      // columns has to be made in both loops.
      while (_cursor.moveToNext()) {
        final TransactionHistory _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        final int _tmpTransactionLocalId;
        _tmpTransactionLocalId = _cursor.getInt(_cursorIndexOfTransactionLocalId);
        final int _tmpTransactionId;
        _tmpTransactionId = _cursor.getInt(_cursorIndexOfTransactionId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final double _tmpCurrentlyPaid;
        _tmpCurrentlyPaid = _cursor.getDouble(_cursorIndexOfCurrentlyPaid);
        final double _tmpDue;
        _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item = new TransactionHistory();
        _item.setLocalId(_tmpLocalId);
        _item.setServerId(_tmpServerId);
        _item.setTransactionLocalId(_tmpTransactionLocalId);
        _item.setTransactionId(_tmpTransactionId);
        _item.setRetailerId(_tmpRetailerId);
        _item.setDate(_tmpDate);
        _item.setTime(_tmpTime);
        _item.setCurrentlyPaid(_tmpCurrentlyPaid);
        _item.setDue(_tmpDue);
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
