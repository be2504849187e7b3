/*
 * Persists Customer rows in SQLite and reads them back per retailer. An insertion adapter and an
 * update adapter, built in the constructor, map the eighteen Customer fields to numbered statement
 * slots in one fixed column order, and the write methods run them inside a transaction on the
 * shared RoomDatabase. Each read binds its arguments into a pooled RoomSQLiteQuery and copies
 * cursor rows into new Customer objects field by field. It then closes the cursor and releases the
 * query in finally. The flags synced, deletable and deleted are stored as 1 or 0, and localId is
 * the key that update and getCustomerById match on.
 */
package asia.ifarmer.retailer.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import asia.ifarmer.retailer.db.tables.Customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CustomerDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Every write transaction and every read cursor in this class runs on this database.
  private final RoomDatabase __db;

  // Serves both insert overloads; the single and list forms reuse the same statement.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Finds its target row by localId; see the WHERE clause in its query.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once, since the statement text never changes between calls.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into SQL NULL before it reaches the column, so a
        // Customer whose localId was never set is not stored under 0. A non-zero localId is
        // written as given, and with OR REPLACE it overwrites any row it conflicts with by key.
        // Example: localId 0 goes in as NULL, while localId 7 replaces the stored row 7.
        return "INSERT OR REPLACE INTO `Customer` (`localId`,`id`,`name`,`retailerId`,`retailer`,`contactNumber`,`address`,`note`,`customerS3Url`,`duration`,`allTransactionsTotal`,`allPaidTransactionsTotal`,`allDueTransactionsTotal`,`allLateTransactionsTotal`,`synced`,`deletable`,`deleted`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // localId is bound as a plain long; the 0 check is done by nullif in the SQL, so this
        // value must stay in slot 1.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // retailerId is a primitive and is always bound, with no null case.
        stmt.bindLong(4, value.getRetailerId());
        if (value.getRetailer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRetailer());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        if (value.getCustomerS3Url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerS3Url());
        }
        // duration is stored as text, NULL when the getter returns null.
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        // The four totals are primitive doubles bound with bindDouble, so they never go in as
        // NULL.
        stmt.bindDouble(11, value.getAllTransactionsTotal());
        stmt.bindDouble(12, value.getAllPaidTransactionsTotal());
        stmt.bindDouble(13, value.getAllDueTransactionsTotal());
        stmt.bindDouble(14, value.getAllLateTransactionsTotal());
        final int _tmpSynced;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // reads turn any non-zero value back into true.
        _tmpSynced = value.isSynced() ? 1 : 0;
        stmt.bindLong(15, _tmpSynced);
        final int _tmpDeletable;
        _tmpDeletable = value.isDeletable() ? 1 : 0;
        stmt.bindLong(16, _tmpDeletable);
        final int _tmpDeleted;
        _tmpDeleted = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmpDeleted);
        // updatedAt is written as a full 64-bit long.
        stmt.bindLong(18, value.getUpdatedAt());
      }
    };
    // The update adapter mirrors the insert binding and adds one slot for the WHERE key.
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose localId equals the entity's localId. OR ABORT
        // makes a constraint violation throw, so update() never marks its transaction successful
        // and rolls it back. If no row has that localId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Customer` SET `localId` = ?,`id` = ?,`name` = ?,`retailerId` = ?,`retailer` = ?,`contactNumber` = ?,`address` = ?,`note` = ?,`customerS3Url` = ?,`duration` = ?,`allTransactionsTotal` = ?,`allPaidTransactionsTotal` = ?,`allDueTransactionsTotal` = ?,`allLateTransactionsTotal` = ?,`synced` = ?,`deletable` = ?,`deleted` = ?,`updatedAt` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Slots 1 to 18 repeat the insert binding in the same order, except that localId goes in
        // directly without nullif.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getRetailerId());
        if (value.getRetailer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRetailer());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        if (value.getCustomerS3Url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerS3Url());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        stmt.bindDouble(11, value.getAllTransactionsTotal());
        stmt.bindDouble(12, value.getAllPaidTransactionsTotal());
        stmt.bindDouble(13, value.getAllDueTransactionsTotal());
        stmt.bindDouble(14, value.getAllLateTransactionsTotal());
        final int _tmpSynced;
        // Uses the same 1/0 encoding as the insert binder, so rows written by either path read
        // back alike.
        _tmpSynced = value.isSynced() ? 1 : 0;
        stmt.bindLong(15, _tmpSynced);
        final int _tmpDeletable;
        _tmpDeletable = value.isDeletable() ? 1 : 0;
        stmt.bindLong(16, _tmpDeletable);
        final int _tmpDeleted;
        _tmpDeleted = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmpDeleted);
        stmt.bindLong(18, value.getUpdatedAt());
        // Slot 19 is the WHERE key and takes the same localId, so the row is found and rewritten
        // in place. Changing localId on the object before update() makes it target a different
        // row.
        stmt.bindLong(19, value.getLocalId());
      }
    };
  }

  @Override
  public void insert(final Customer customer) {
    // Room's guard against calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // A single-row write still gets its own transaction, so a failure is rolled back by
    // endTransaction in finally.
    __db.beginTransaction();
    try {
      // No generated key is returned or written back here, so the passed object's localId stays as
      // it was.
      __insertionAdapterOfCustomer.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Customer> customers) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. One failing row rolls back the rows already
    // written in this call, and an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, but it is not used, so an update that matches no
      // row fails silently.
      __updateAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; otherwise the update is undone.
      __db.endTransaction();
    }
  }

  @Override
  public List<Customer> getAll(final String retailerId) {
    // Returns the retailer's rows not flagged deleted, largest localId first. The list is empty
    // when nothing matches.
    final String _sql = "Select * from Customer where retailerId = ? and deleted = 0 order by localId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null retailerId binds NULL, and since "= NULL" is never true the list comes back empty.
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eighteen column positions are resolved once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw here.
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
      // Sized from the row count so the list does not regrow while rows are copied.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        final int _tmpLocalId;
        // localId and id are primitives read without a null check.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final String _tmpRetailer;
        if (_cursor.isNull(_cursorIndexOfRetailer)) {
          _tmpRetailer = null;
        } else {
          _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpCustomerS3Url;
        if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
          _tmpCustomerS3Url = null;
        } else {
          _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final double _tmpAllTransactionsTotal;
        // The totals are read with getDouble to match how bindDouble wrote them.
        _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
        final double _tmpAllPaidTransactionsTotal;
        _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
        final double _tmpAllDueTransactionsTotal;
        _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
        final double _tmpAllLateTransactionsTotal;
        _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
        final boolean _tmpSynced;
        final int _tmp_synced;
        _tmp_synced = _cursor.getInt(_cursorIndexOfSynced);
        // Any non-zero stored value reads as true, so the 1 and 0 written by the adapters become
        // true and false.
        _tmpSynced = _tmp_synced != 0;
        final boolean _tmpDeletable;
        final int _tmp_deletable;
        _tmp_deletable = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_deletable != 0;
        final boolean _tmpDeleted;
        final int _tmp_deleted;
        _tmp_deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_deleted != 0;
        final long _tmpUpdatedAt;
        // Read with getLong to keep the full value written by bindLong; an int could not hold
        // values past its range.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // Each Customer is built with its no-argument constructor and setters, so those must stay
        // accessible.
        _item = new Customer();
        _item.setLocalId(_tmpLocalId);
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setRetailerId(_tmpRetailerId);
        _item.setRetailer(_tmpRetailer);
        _item.setContactNumber(_tmpContactNumber);
        _item.setAddress(_tmpAddress);
        _item.setNote(_tmpNote);
        _item.setCustomerS3Url(_tmpCustomerS3Url);
        _item.setDuration(_tmpDuration);
        _item.setAllTransactionsTotal(_tmpAllTransactionsTotal);
        _item.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
        _item.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
        _item.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
        _item.setSynced(_tmpSynced);
        _item.setDeletable(_tmpDeletable);
        _item.setDeleted(_tmpDeleted);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even when a row
      // fails to read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> search(final String query, final String retailerId) {
    // The retailer comes first, then the query is bound twice for the name and contactNumber
    // tests. '%' || ? || '%' builds a substring pattern, so query "12" becomes '%12%' and matches
    // a contactNumber containing 12 anywhere. SQLite's LIKE ignores case for ASCII letters by
    // default, and % or _ in the query act as wildcards because nothing escapes them.
    final String _sql = "Select * from Customer where retailerId = ? and deleted = 0 and (name like '%' || ? || '%' or contactNumber like '%' || ? || '%') order by localId desc";
    // Three slots, filled in placeholder order: retailer, then the query for name, then the query
    // for contactNumber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex++;
    // A null query makes both patterns NULL, so the parenthesised test is never true and the list
    // is empty. An empty query gives '%%', which matches every row whose name or contactNumber is
    // non-null.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex++;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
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
      // Results share getAll's filter on deleted and its localId ordering, narrowed by the text
      // match.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final String _tmpRetailer;
        if (_cursor.isNull(_cursorIndexOfRetailer)) {
          _tmpRetailer = null;
        } else {
          _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpCustomerS3Url;
        if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
          _tmpCustomerS3Url = null;
        } else {
          _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final double _tmpAllTransactionsTotal;
        _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
        final double _tmpAllPaidTransactionsTotal;
        _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
        final double _tmpAllDueTransactionsTotal;
        _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
        final double _tmpAllLateTransactionsTotal;
        _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
        final boolean _tmpSynced;
        final int _tmp_synced;
        _tmp_synced = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_synced != 0;
        final boolean _tmpDeletable;
        final int _tmp_deletable;
        _tmp_deletable = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_deletable != 0;
        final boolean _tmpDeleted;
        final int _tmp_deleted;
        _tmp_deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_deleted != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new Customer();
        _item.setLocalId(_tmpLocalId);
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setRetailerId(_tmpRetailerId);
        _item.setRetailer(_tmpRetailer);
        _item.setContactNumber(_tmpContactNumber);
        _item.setAddress(_tmpAddress);
        _item.setNote(_tmpNote);
        _item.setCustomerS3Url(_tmpCustomerS3Url);
        _item.setDuration(_tmpDuration);
        _item.setAllTransactionsTotal(_tmpAllTransactionsTotal);
        _item.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
        _item.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
        _item.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
        _item.setSynced(_tmpSynced);
        _item.setDeletable(_tmpDeletable);
        _item.setDeleted(_tmpDeleted);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCustomersPhone(final String query, final String retailerId) {
    // Uses the same substring matching as search but selects only contactNumber. It has no deleted
    // = 0 test and no ORDER BY, so numbers of rows flagged deleted are included and the order is
    // not fixed.
    final String _sql = "Select contactNumber from Customer where retailerId = ? and (name like '%' || ? || '%' or contactNumber like '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    _argIndex++;
    // The query fills both LIKE placeholders; a null query yields an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex++;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No column lookup is needed because the only selected column sits at index 0.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A customer matched by name whose number is NULL adds a null entry to the list rather
        // than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getCustomerById(final String customerId, final String retailerId) {
    // Matches on localId, not on the id column, and also requires the retailer to match. Rows
    // flagged deleted are returned too.
    final String _sql = "Select * from Customer where localId = ? and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // customerId arrives as a String and is bound as text, and a null binds NULL, which matches
    // nothing.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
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
      final Customer _result;
      // Only the first returned row is read; with localId as the filter at most one row is
      // expected.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final String _tmpRetailer;
        if (_cursor.isNull(_cursorIndexOfRetailer)) {
          _tmpRetailer = null;
        } else {
          _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpCustomerS3Url;
        if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
          _tmpCustomerS3Url = null;
        } else {
          _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final double _tmpAllTransactionsTotal;
        _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
        final double _tmpAllPaidTransactionsTotal;
        _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
        final double _tmpAllDueTransactionsTotal;
        _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
        final double _tmpAllLateTransactionsTotal;
        _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
        final boolean _tmpSynced;
        final int _tmp_synced;
        _tmp_synced = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_synced != 0;
        final boolean _tmpDeletable;
        final int _tmp_deletable;
        _tmp_deletable = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_deletable != 0;
        final boolean _tmpDeleted;
        final int _tmp_deleted;
        _tmp_deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_deleted != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new Customer();
        _result.setLocalId(_tmpLocalId);
        _result.setId(_tmpId);
        _result.setName(_tmpName);
        _result.setRetailerId(_tmpRetailerId);
        _result.setRetailer(_tmpRetailer);
        _result.setContactNumber(_tmpContactNumber);
        _result.setAddress(_tmpAddress);
        _result.setNote(_tmpNote);
        _result.setCustomerS3Url(_tmpCustomerS3Url);
        _result.setDuration(_tmpDuration);
        _result.setAllTransactionsTotal(_tmpAllTransactionsTotal);
        _result.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
        _result.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
        _result.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
        _result.setSynced(_tmpSynced);
        _result.setDeletable(_tmpDeletable);
        _result.setDeleted(_tmpDeleted);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // No customer of this retailer had that localId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer getCustomerByPhone(final String phone, final String retailerId) {
    // The phone must equal contactNumber exactly; substring matching is only done by search. Rows
    // flagged deleted are not excluded.
    final String _sql = "Select * from Customer where contactNumber = ? and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null phone binds NULL and can never match, so the method returns null.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex++;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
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
      final Customer _result;
      // With no LIMIT or ORDER BY, when several customers share the number, the row read is
      // whichever SQLite returns first.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final String _tmpRetailer;
        if (_cursor.isNull(_cursorIndexOfRetailer)) {
          _tmpRetailer = null;
        } else {
          _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpCustomerS3Url;
        if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
          _tmpCustomerS3Url = null;
        } else {
          _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final double _tmpAllTransactionsTotal;
        _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
        final double _tmpAllPaidTransactionsTotal;
        _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
        final double _tmpAllDueTransactionsTotal;
        _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
        final double _tmpAllLateTransactionsTotal;
        _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
        final boolean _tmpSynced;
        final int _tmp_synced;
        _tmp_synced = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_synced != 0;
        final boolean _tmpDeletable;
        final int _tmp_deletable;
        _tmp_deletable = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_deletable != 0;
        final boolean _tmpDeleted;
        final int _tmp_deleted;
        _tmp_deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_deleted != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new Customer();
        _result.setLocalId(_tmpLocalId);
        _result.setId(_tmpId);
        _result.setName(_tmpName);
        _result.setRetailerId(_tmpRetailerId);
        _result.setRetailer(_tmpRetailer);
        _result.setContactNumber(_tmpContactNumber);
        _result.setAddress(_tmpAddress);
        _result.setNote(_tmpNote);
        _result.setCustomerS3Url(_tmpCustomerS3Url);
        _result.setDuration(_tmpDuration);
        _result.setAllTransactionsTotal(_tmpAllTransactionsTotal);
        _result.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
        _result.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
        _result.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
        _result.setSynced(_tmpSynced);
        _result.setDeletable(_tmpDeletable);
        _result.setDeleted(_tmpDeleted);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // Returning null here tells the caller the number is not yet known for this retailer.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getUnSyncedCustomers(final String retailerId) {
    // synced = 0 picks rows whose flag was written as false. Rows flagged deleted are not filtered
    // out, and the order is not fixed.
    final String _sql = "Select * from Customer where synced = 0 and retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null retailerId binds NULL and returns an empty list.
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerId);
    }
    __db.assertNotSuspendingTransaction();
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
      // The list is empty when every row of the retailer has synced = 1.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        final String _tmpRetailer;
        if (_cursor.isNull(_cursorIndexOfRetailer)) {
          _tmpRetailer = null;
        } else {
          _tmpRetailer = _cursor.getString(_cursorIndexOfRetailer);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpCustomerS3Url;
        if (_cursor.isNull(_cursorIndexOfCustomerS3Url)) {
          _tmpCustomerS3Url = null;
        } else {
          _tmpCustomerS3Url = _cursor.getString(_cursorIndexOfCustomerS3Url);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final double _tmpAllTransactionsTotal;
        _tmpAllTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllTransactionsTotal);
        final double _tmpAllPaidTransactionsTotal;
        _tmpAllPaidTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllPaidTransactionsTotal);
        final double _tmpAllDueTransactionsTotal;
        _tmpAllDueTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllDueTransactionsTotal);
        final double _tmpAllLateTransactionsTotal;
        _tmpAllLateTransactionsTotal = _cursor.getDouble(_cursorIndexOfAllLateTransactionsTotal);
        final boolean _tmpSynced;
        final int _tmp_synced;
        _tmp_synced = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_synced != 0;
        final boolean _tmpDeletable;
        final int _tmp_deletable;
        _tmp_deletable = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_deletable != 0;
        final boolean _tmpDeleted;
        final int _tmp_deleted;
        _tmp_deleted = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_deleted != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new Customer();
        _item.setLocalId(_tmpLocalId);
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setRetailerId(_tmpRetailerId);
        _item.setRetailer(_tmpRetailer);
        _item.setContactNumber(_tmpContactNumber);
        _item.setAddress(_tmpAddress);
        _item.setNote(_tmpNote);
        _item.setCustomerS3Url(_tmpCustomerS3Url);
        _item.setDuration(_tmpDuration);
        _item.setAllTransactionsTotal(_tmpAllTransactionsTotal);
        _item.setAllPaidTransactionsTotal(_tmpAllPaidTransactionsTotal);
        _item.setAllDueTransactionsTotal(_tmpAllDueTransactionsTotal);
        _item.setAllLateTransactionsTotal(_tmpAllLateTransactionsTotal);
        _item.setSynced(_tmpSynced);
        _item.setDeletable(_tmpDeletable);
        _item.setDeleted(_tmpDeleted);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMax(final String retailerId) {
    // Takes the largest value of the id column, not localId, over all the retailer's rows, deleted
    // ones included.
    final String _sql = "Select max(id) from Customer where retailerId = ?";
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
      // An aggregate without GROUP BY yields exactly one row, so moveToFirst succeeds, and
      // getInt(0) reads that single column by position.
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

  @Override
  public int getTotalCustomer(final String retailerId) {
    // count(localId) counts the retailer's rows that are not flagged deleted and whose localId is
    // not NULL. Example: 5 customers with one flagged deleted gives 4.
    final String _sql = "Select count(localId) from Customer where retailerId = ? and deleted = 0";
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
      // As in getMax, the aggregate returns one row, so the count is read from column 0.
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

  // The list is empty because every Customer column is an int, long, double, boolean or String
  // that binds without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
