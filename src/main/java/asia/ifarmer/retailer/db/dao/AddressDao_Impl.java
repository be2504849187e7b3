/*
 * Stores the four area levels (Division, District, Upazila, Union) in SQLite through a
 * RoomDatabase and reads them back. The constructor builds one insertion adapter per table. Each
 * adapter pairs an INSERT OR REPLACE statement with a bind method that copies the entity's getters
 * into numbered statement slots, and the four insert methods run those adapters inside a
 * transaction. Each read borrows a pooled RoomSQLiteQuery and binds its arguments. It then copies
 * cursor rows into new entity objects through their setters and closes the cursor and releases the
 * query in finally. Each child level points to its parent by an integer id column and also carries
 * a text column for the parent.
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

import asia.ifarmer.retailer.db.tables.address.District;
import asia.ifarmer.retailer.db.tables.address.Division;
import asia.ifarmer.retailer.db.tables.address.Union;
import asia.ifarmer.retailer.db.tables.address.Upazila;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AddressDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // Shared by all four adapters and every query below; writes open and close their transactions on
  // it and reads run their cursors through it.
  private final RoomDatabase __db;

  // Holds the Division statement and binder; insert() passes it the whole list, and it binds and
  // executes the statement once per element.
  private final EntityInsertionAdapter<Division> __insertionAdapterOfDivision;

  private final EntityInsertionAdapter<District> __insertionAdapterOfDistrict;

  private final EntityInsertionAdapter<Upazila> __insertionAdapterOfUpazila;

  // Holds the Union writer, used only by insertunion().
  private final EntityInsertionAdapter<Union> __insertionAdapterOfUnion;

  // The adapters depend only on the database, so they are built once here and reused by every
  // later call.
  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDivision = new EntityInsertionAdapter<Division>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key already exists overwrites the stored one instead of
        // raising a conflict, so loading the same list twice still leaves one copy of each
        // Division.
        return "INSERT OR REPLACE INTO `Division` (`id`,`name`,`nameBn`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Division value) {
        // Placeholder numbers follow the column order in createQuery. Adding or reordering a
        // column means changing both places, or values land in the wrong column.
        stmt.bindLong(1, value.getId());
        // Text columns are checked for null and written as SQL NULL, so a missing name is stored
        // as absent and not as a string.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNameBn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameBn());
        }
      }
    };
    // The District writer follows the same pattern and also stores the parent's id and text.
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        // The five slots line up with the five columns listed here, with id first and the text
        // column division last.
        return "INSERT OR REPLACE INTO `District` (`id`,`divisionId`,`name`,`nameBn`,`division`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        stmt.bindLong(1, value.getId());
        // divisionId is a boxed Integer and may be null. A District stored with NULL here never
        // matches getDistrict's "divisionId = ?" test, so it cannot be reached by parent id.
        if (value.getDivisionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDivisionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameBn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameBn());
        }
        // The text copy of the parent goes in slot 5, separate from the numeric divisionId in slot
        // 2.
        if (value.getDivision() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDivision());
        }
      }
    };
    // The Upazila writer uses the same shape as the District one, one level lower, keyed to its
    // district.
    this.__insertionAdapterOfUpazila = new EntityInsertionAdapter<Upazila>(__db) {
      @Override
      public String createQuery() {
        // Stores districtId as the link to the parent; getUpazila filters on this column.
        return "INSERT OR REPLACE INTO `Upazila` (`id`,`districtId`,`name`,`nameBn`,`district`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Upazila value) {
        stmt.bindLong(1, value.getId());
        // A null districtId is stored as NULL, and such an Upazila is then unreachable through
        // getUpazila.
        if (value.getDistrictId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDistrictId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameBn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameBn());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDistrict());
        }
      }
    };
    // The Union writer uses the same shape, keyed to its upazila.
    this.__insertionAdapterOfUnion = new EntityInsertionAdapter<Union>(__db) {
      @Override
      public String createQuery() {
        // Union is backquoted because UNION is an SQL keyword; without the quotes the statement
        // would not parse.
        return "INSERT OR REPLACE INTO `Union` (`id`,`upazilaId`,`name`,`nameBn`,`upazila`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Union value) {
        stmt.bindLong(1, value.getId());
        // A null upazilaId is written as NULL, so getUnion cannot return that row.
        if (value.getUpazilaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUpazilaId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameBn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameBn());
        }
        if (value.getUpazila() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpazila());
        }
      }
    };
  }

  @Override
  public void insert(final List<Division> divisions) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The list goes in one transaction. If any row fails, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls back every row already written in this call, so the list is
    // stored completely or not at all.
    __db.beginTransaction();
    try {
      // An empty list runs no statements and simply commits an empty transaction.
      __insertionAdapterOfDivision.insert(divisions);
      // This must stay the last step inside try; anything that throws after it would still be
      // committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; it commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insertDistrict(final List<District> districts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same all-or-nothing transaction as insert(), for District rows.
      __insertionAdapterOfDistrict.insert(districts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpazila(final List<Upazila> upazilas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same all-or-nothing transaction, for Upazila rows.
      __insertionAdapterOfUpazila.insert(upazilas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertunion(final List<Union> unions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same all-or-nothing transaction, for Union rows.
      __insertionAdapterOfUnion.insert(unions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Division> getDivisions() {
    // There is no WHERE and no ORDER BY, so every Division comes back in whatever order SQLite
    // yields, and an empty table gives an empty list.
    final String _sql = "Select * from Division";
    // Borrows a pooled query with room for 0 arguments. It must be released after the cursor is
    // closed so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // Runs the statement on __db with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks a column this code expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      // Sizing the list from getCount avoids regrowth while rows are copied.
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and does
      // not run on an empty result.
      while(_cursor.moveToNext()) {
        final Division _item;
        final int _tmpId;
        // id is a primitive and is read without a null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Nullable text columns are tested with isNull first, so a missing name stays null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        // The entity is built with its no-argument constructor and filled through setters, so
        // Division must keep both accessible.
        _item = new Division();
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setNameBn(_tmpNameBn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // In finally, the cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<District> getDistrict(final Integer divisionId) {
    // Returns the districts of one division. Example: divisionId 3 returns every District whose
    // divisionId column holds 3, and an id with no children returns an empty list.
    final String _sql = "Select * from District where divisionId = ?";
    // One argument slot, filled at index 1, since SQLite numbers parameters from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null divisionId binds NULL. Because "= NULL" is never true in SQL, the result is then an
    // empty list and not the districts lacking a parent.
    if (divisionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, divisionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // All five columns are resolved before the loop so each row reads by position.
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final List<District> _result = new ArrayList<District>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final District _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // divisionId is read into a boxed Integer behind an isNull check, so a row with no parent
        // keeps null and not a number.
        final Integer _tmpDivisionId;
        if (_cursor.isNull(_cursorIndexOfDivisionId)) {
          _tmpDivisionId = null;
        } else {
          _tmpDivisionId = _cursor.getInt(_cursorIndexOfDivisionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        // Each District is filled from the five values read just above.
        _item = new District();
        _item.setId(_tmpId);
        _item.setDivisionId(_tmpDivisionId);
        _item.setName(_tmpName);
        _item.setNameBn(_tmpNameBn);
        _item.setDivision(_tmpDivision);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Upazila> getUpazila(final Integer districtId) {
    // Same as getDistrict, one level down. It returns the upazilas whose districtId equals the
    // argument, and none for a null argument.
    final String _sql = "Select * from Upazila where districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding.
      _statement.bindLong(_argIndex, districtId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final List<Upazila> _result = new ArrayList<Upazila>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Upazila _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDistrictId;
        // A NULL districtId in the row becomes null in the entity.
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        // Each Upazila is built from the values read above, in column order.
        _item = new Upazila();
        _item.setId(_tmpId);
        _item.setDistrictId(_tmpDistrictId);
        _item.setName(_tmpName);
        _item.setNameBn(_tmpNameBn);
        _item.setDistrict(_tmpDistrict);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Union> getUnion(final Integer upazilaId) {
    // Union must be backquoted in raw SQL too because it is a reserved word; the other three table
    // names need no quotes.
    final String _sql = "Select * from `Union` where upazilaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null upazilaId binds NULL and matches no row, so the list comes back empty.
    if (upazilaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, upazilaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpazilaId = CursorUtil.getColumnIndexOrThrow(_cursor, "upazilaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final int _cursorIndexOfUpazila = CursorUtil.getColumnIndexOrThrow(_cursor, "upazila");
      final List<Union> _result = new ArrayList<Union>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Union _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpUpazilaId;
        // The parent id is nullable here, just as when it was written.
        if (_cursor.isNull(_cursorIndexOfUpazilaId)) {
          _tmpUpazilaId = null;
        } else {
          _tmpUpazilaId = _cursor.getInt(_cursorIndexOfUpazilaId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        final String _tmpUpazila;
        if (_cursor.isNull(_cursorIndexOfUpazila)) {
          _tmpUpazila = null;
        } else {
          _tmpUpazila = _cursor.getString(_cursorIndexOfUpazila);
        }
        // Each Union is assembled from the five values read above.
        _item = new Union();
        _item.setId(_tmpId);
        _item.setUpazilaId(_tmpUpazilaId);
        _item.setName(_tmpName);
        _item.setNameBn(_tmpNameBn);
        _item.setUpazila(_tmpUpazila);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Division getDivisionByName(final String name) {
    // The one name is bound to both placeholders, so a Division matches when either its name or
    // its nameBn equals it. The test is =, not LIKE, so a partial name finds nothing. With limit 1
    // and no ORDER BY, the row returned when several match is whichever SQLite reads first.
    final String _sql = "Select * from `Division` where name = ? or nameBn = ? limit 1";
    // Two slots are needed because the same argument fills both placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL to both placeholders. Comparisons with NULL are never true, so the
    // method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Moves to slot 2 before the second copy of the name is bound.
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final Division _result;
      // moveToFirst is false on an empty result; limit 1 means at most one row exists to read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        _result = new Division();
        _result.setId(_tmpId);
        _result.setName(_tmpName);
        _result.setNameBn(_tmpNameBn);
      } else {
        // This branch is the only way the method returns null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public District getDistrictByName(final String name) {
    // Same two-column name match as getDivisionByName, for District.
    final String _sql = "Select * from `District` where name = ? or nameBn = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The second placeholder gets the same name for the nameBn test.
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDivisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final District _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDivisionId;
        // The parent id may be NULL in the stored row and is kept as null.
        if (_cursor.isNull(_cursorIndexOfDivisionId)) {
          _tmpDivisionId = null;
        } else {
          _tmpDivisionId = _cursor.getInt(_cursorIndexOfDivisionId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        _result = new District();
        _result.setId(_tmpId);
        _result.setDivisionId(_tmpDivisionId);
        _result.setName(_tmpName);
        _result.setNameBn(_tmpNameBn);
        _result.setDivision(_tmpDivision);
      } else {
        // No District matched either name column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Upazila getUpazilaByName(final String name) {
    // Same two-column name match, for Upazila; limit 1 keeps at most one row.
    final String _sql = "Select * from `Upazila` where name = ? or nameBn = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final Upazila _result;
      // Reads only the first matching row; any others are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result = new Upazila();
        _result.setId(_tmpId);
        _result.setDistrictId(_tmpDistrictId);
        _result.setName(_tmpName);
        _result.setNameBn(_tmpNameBn);
        _result.setDistrict(_tmpDistrict);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Union getUnionByName(final String name) {
    // Same two-column name match, for Union; the table name is backquoted for the keyword reason
    // given above.
    final String _sql = "Select * from `Union` where name = ? or nameBn = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpazilaId = CursorUtil.getColumnIndexOrThrow(_cursor, "upazilaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBn");
      final int _cursorIndexOfUpazila = CursorUtil.getColumnIndexOrThrow(_cursor, "upazila");
      final Union _result;
      // At most one row is read because of limit 1.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpUpazilaId;
        if (_cursor.isNull(_cursorIndexOfUpazilaId)) {
          _tmpUpazilaId = null;
        } else {
          _tmpUpazilaId = _cursor.getInt(_cursorIndexOfUpazilaId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameBn;
        if (_cursor.isNull(_cursorIndexOfNameBn)) {
          _tmpNameBn = null;
        } else {
          _tmpNameBn = _cursor.getString(_cursorIndexOfNameBn);
        }
        final String _tmpUpazila;
        if (_cursor.isNull(_cursorIndexOfUpazila)) {
          _tmpUpazila = null;
        } else {
          _tmpUpazila = _cursor.getString(_cursorIndexOfUpazila);
        }
        _result = new Union();
        _result.setId(_tmpId);
        _result.setUpazilaId(_tmpUpazilaId);
        _result.setName(_tmpName);
        _result.setNameBn(_tmpNameBn);
        _result.setUpazila(_tmpUpazila);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to an int, Integer or String that SQLite binds
  // directly, so no TypeConverter class has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
