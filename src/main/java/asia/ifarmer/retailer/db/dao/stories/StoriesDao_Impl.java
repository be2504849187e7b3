/*
 * Stores and reads retailers and their timed stories in two SQLite tables through Room, behind the
 * StoriesDao interface. Writes go through two insert-or-replace adapters and five reusable delete
 * statements built once in the constructor, and each write runs in its own transaction that
 * commits only if the statement completes. Reads map cursor rows column by column into UserStory
 * and Retailer objects. The four list queries over Retailer attach stories with a second query
 * that matches UserStory.retailerId against Retailer.retailerServerId. All public methods are
 * blocking calls on the caller's thread, and each checks that it is not inside a suspending
 * transaction before any SQL runs.
 */
package asia.ifarmer.retailer.db.dao.stories;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import asia.ifarmer.retailer.db.tables.stories.Retailer;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.db.tables.stories.UserStory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.LongSparseArray;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoriesDao_Impl implements StoriesDao {
  // Database handle shared by all methods. It opens and ends transactions, compiles the IN-list
  // delete statements, runs every query, and is the owner passed to each adapter and shared
  // statement.
  private final RoomDatabase __db;

  // Writes one UserStory per call with INSERT OR REPLACE. It is built once in the constructor and
  // reused by insertStory.
  private final EntityInsertionAdapter<UserStory> __insertionAdapterOfUserStory;

  // Writes one Retailer per call with INSERT OR REPLACE. It is built once and reused by
  // insertRetailer.
  private final EntityInsertionAdapter<Retailer> __insertionAdapterOfRetailer;

  // Each shared statement holds one fixed SQL string. It is borrowed with acquire and handed back
  // with release, so the compiled statement can be reused by later calls instead of being compiled
  // every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStoriesByDeaTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerByServerId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerData;

  // Despite the plain name, this statement matches UserStory rows by serverId (see its SQL below).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfNukeUserStories;

  // Only builds the adapter and statement objects here; no SQL runs until a method borrows one of
  // them. All of them share the database passed in, so this object must be given the same database
  // the rest of the app writes to.
  public StoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStory = new EntityInsertionAdapter<UserStory>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind positions 1 to 9 used in bind below, so reordering one side
        // without the other writes values into the wrong columns. nullif(?, 0) turns a localId of
        // 0 into NULL: a story with localId 0 is inserted without an explicit key, while one with
        // localId 7 is written with key 7. Under OR REPLACE it then overwrites any row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `UserStory` (`localId`,`serverId`,`retailerId`,`url`,`createdAt`,`duration`,`deadline`,`seen`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStory value) {
        // Position 1 feeds the nullif(?, 0) slot, so a localId of 0 here means that no key is
        // given.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getRetailerId());
        // A null url is bound as SQL NULL rather than passed to bindString, so stories without a
        // url can still be stored.
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getDeadline());
        // The seen flag is stored as an integer, 1 for true and 0 for false. The readers below
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // deleted is written as a plain number, and the readers read it back with getLong, so it
        // keeps its full long range.
        stmt.bindLong(9, value.getDeleted());
      }
    };
    this.__insertionAdapterOfRetailer = new EntityInsertionAdapter<Retailer>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as the story insert: a Retailer with localId 0 gets no explicit
        // key, and any other localId is written as given and may replace a conflicting row.
        return "INSERT OR REPLACE INTO `Retailer` (`localId`,`retailerServerId`,`retailerName`,`retailerAvatar`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Retailer value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getRetailerServerId());
        // Name and avatar are the only nullable retailer fields here; each is bound as NULL when
        // missing instead of being passed to bindString.
        if (value.getRetailerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRetailerName());
        }
        if (value.getRetailerAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRetailerAvatar());
        }
      }
    };
    this.__preparedStmtOfDeleteStoriesByDeaTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UserStory where deadline < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRetailerByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches a single retailerServerId exactly. The int argument from
        // deleteRetailerByServerId is widened and bound as a long.
        final String _query = "delete from Retailer where retailerServerId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRetailerData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Retailer row is removed. This statement itself touches only
        // the Retailer table.
        final String _query = "delete from Retailer";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is compared with serverId, not with the localId key that the insert adapter
        // fills.
        final String _query = "DELETE FROM UserStory where serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeUserStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every UserStory row is removed. Retailer rows are not touched by
        // this statement.
        final String _query = "delete from UserStory";
        return _query;
      }
    };
  }

  @Override
  public long insertStory(final UserStory story) {
    // Rejects calls made from inside a suspending transaction. Every public method here makes this
    // check before its SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the row that was inserted or that replaced an
      // existing one.
      long _result = __insertionAdapterOfUserStory.insertAndReturnId(story);
      // Marking success before returning is what lets endTransaction commit. If the adapter
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exceptional path, so a failed insert never leaves a
      // transaction open.
      __db.endTransaction();
    }
  }

  @Override
  public long insertRetailer(final Retailer retailer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as insertStory, applied to one Retailer row.
      long _result = __insertionAdapterOfRetailer.insertAndReturnId(retailer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStoriesByDeaTime(final long deadTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. The
    // statement must therefore be returned with release, which the finally block does after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoriesByDeaTime.acquire();
    int _argIndex = 1;
    // The comparison is strictly less-than. With deadTime 1000, a story with deadline 999 is
    // deleted and one with deadline 1000 stays. getDeadStories uses the same test, so for one
    // deadTime it lists exactly the stories this removes.
    _stmt.bindLong(_argIndex, deadTime);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so the caller cannot tell whether any story was
      // removed, and deleting nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement goes back for reuse even if the
      // delete throws.
      __preparedStmtOfDeleteStoriesByDeaTime.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerByServerId(final int retailerServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerByServerId.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for binding. For example, id 42 removes every Retailer row
    // whose retailerServerId is 42, and no rows if none match.
    _stmt.bindLong(_argIndex, retailerServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerByServerId.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerData() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; the statement empties the Retailer table inside its own transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerData.release(_stmt);
    }
  }

  @Override
  public void delete(final int storyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // For example, delete(15) removes the UserStory rows whose serverId is 15, whatever their
    // localId.
    _stmt.bindLong(_argIndex, storyId);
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
  public void nukeUserStories() {
    __db.assertNotSuspendingTransaction();
    // Same pattern as deleteRetailerData, applied to UserStory: no bindings, one transaction, and
    // the statement is released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeUserStories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeUserStories.release(_stmt);
    }
  }

  @Override
  public List<UserStory> getDeadStories(long deadTime) {
    final String _sql = "select * from UserStory where deadline < ?";
    // Borrows a query object sized for one argument. It is returned with release in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deadTime);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read once from start to end, so it is used as is rather than copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column position is looked up by name once before the loop. A missing column throws
      // here instead of reading a wrong field inside the loop.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Capacity is the row count, so the list is not regrown while it fills. No matching rows
      // gives an empty list, never null.
      final List<UserStory> _result = new ArrayList<UserStory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserStory _item;
        _item = new UserStory();
        final int _tmpLocalId;
        // localId, serverId and retailerId are read with getInt, so each is held as a Java int
        // even though the adapter binds them as longs.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.setRetailerId(_tmpRetailerId);
        final String _tmpUrl;
        // url is the only UserStory field with an explicit null check; the numeric fields are read
        // directly.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpDeadline;
        _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
        _item.setDeadline(_tmpDeadline);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        // Any nonzero stored value counts as seen: 1 gives true, 0 gives false, and 2 would also
        // give true.
        _tmpSeen = _tmp != 0;
        _item.setSeen(_tmpSeen);
        final long _tmpDeleted;
        _tmpDeleted = _cursor.getLong(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeadStories(List<Integer> deadStoryLocalIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from UserStory where localId in (");
    final int _inputSize = deadStoryLocalIds.size();
    // appendPlaceholders writes one comma-separated ? per id, so three ids give delete from
    // UserStory where localId in (?,?,?). An empty list gives in (), which SQLite treats as
    // matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from the text built above on every call, because its placeholder
    // count changes with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the list order, so the i-th id fills the i-th
    // placeholder. With ids [4, 7, 9], positions 1, 2 and 3 get 4, 7 and 9.
    for (Integer _item : deadStoryLocalIds) {
      // A null id is bound as NULL. localId IN (NULL) is never true, so that slot removes nothing
      // while the other ids still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The whole IN-list delete runs in one transaction, so either all matching stories go or, on
    // failure, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletedStories(List<Integer> deletedServerIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from UserStory where serverId in (");
    final int _inputSize = deletedServerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : deletedServerIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserStory> getDeletedStoriesNotifiedByServer(List<Integer> deletedServerIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from UserStory where serverId in (");
    final int _inputSize = deletedServerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object gets one argument slot per placeholder. With an empty list it has zero
    // slots and the query returns no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : deletedServerIds) {
      if (_item == null) {
        // A null entry binds NULL and matches nothing; the remaining ids still select their rows.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The suspending-transaction check comes after binding but before the query runs, so no SQL
    // executes when the check fails.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<UserStory> _result = new ArrayList<UserStory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserStory _item_1;
        _item_1 = new UserStory();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item_1.setLocalId(_tmpLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item_1.setServerId(_tmpServerId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item_1.setRetailerId(_tmpRetailerId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item_1.setDuration(_tmpDuration);
        final long _tmpDeadline;
        _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
        _item_1.setDeadline(_tmpDeadline);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        _item_1.setSeen(_tmpSeen);
        final long _tmpDeleted;
        _tmpDeleted = _cursor.getLong(_cursorIndexOfDeleted);
        _item_1.setDeleted(_tmpDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isRetailerExist(int retailerId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM UserStory WHERE retailerId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Boolean _result;
      // EXISTS always returns exactly one row holding 0 or 1. The null branches here apply only
      // when there is no row or the value is NULL, which this query does not produce.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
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
  public List<RetailerAndHisStories> getRetailerStories() {
    final String _sql = "select * from Retailer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // true lets the library copy the rows into memory when it decides to. This cursor is walked
    // twice, with another query run between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRetailerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerServerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfRetailerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatar");
      // Keyed by retailerServerId, and each value starts as an empty list that the relation fetch
      // fills. Two Retailer rows with the same retailerServerId share one key and therefore the
      // same list instance.
      final LongSparseArray<ArrayList<UserStory>> _collectionUserStory = new LongSparseArray<ArrayList<UserStory>>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL retailerServerId get no key, so they end up with an empty story list in
        // the second pass.
        if (!_cursor.isNull(_cursorIndexOfRetailerServerId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRetailerServerId);
          ArrayList<UserStory> _tmpUserStoryCollection = _collectionUserStory.get(_tmpKey);
          if (_tmpUserStoryCollection == null) {
            _tmpUserStoryCollection = new ArrayList<UserStory>();
            _collectionUserStory.put(_tmpKey, _tmpUserStoryCollection);
          }
        }
      }
      // Rewinds to before the first row so that the second loop's moveToNext starts again at row
      // 0. Without this, the second loop would see no rows and return an empty list.
      _cursor.moveToPosition(-1);
      // Fills the lists inside the map in place, so the same list objects looked up in the second
      // pass already hold their stories.
      __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(_collectionUserStory);
      final List<RetailerAndHisStories> _result = new ArrayList<RetailerAndHisStories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerAndHisStories _item;
        final Retailer _tmpRetailer;
        // A Retailer object is built unless all four columns are NULL. In that case the item
        // carries a null retailer but still gets an empty story list.
        if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfRetailerServerId) && _cursor.isNull(_cursorIndexOfRetailerName) && _cursor.isNull(_cursorIndexOfRetailerAvatar))) {
          _tmpRetailer = new Retailer();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _tmpRetailer.setLocalId(_tmpLocalId);
          final int _tmpRetailerServerId;
          _tmpRetailerServerId = _cursor.getInt(_cursorIndexOfRetailerServerId);
          _tmpRetailer.setRetailerServerId(_tmpRetailerServerId);
          final String _tmpRetailerName;
          if (_cursor.isNull(_cursorIndexOfRetailerName)) {
            _tmpRetailerName = null;
          } else {
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
          }
          _tmpRetailer.setRetailerName(_tmpRetailerName);
          final String _tmpRetailerAvatar;
          if (_cursor.isNull(_cursorIndexOfRetailerAvatar)) {
            _tmpRetailerAvatar = null;
          } else {
            _tmpRetailerAvatar = _cursor.getString(_cursorIndexOfRetailerAvatar);
          }
          _tmpRetailer.setRetailerAvatar(_tmpRetailerAvatar);
        } else {
          _tmpRetailer = null;
        }
        ArrayList<UserStory> _tmpStoriesCollection = null;
        final boolean _isNull;
        _isNull = _cursor.isNull(_cursorIndexOfRetailerServerId);
        if (!_isNull) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfRetailerServerId);
          // For example, a retailer with retailerServerId 42 gets the list the fetch filled with
          // every UserStory whose retailerId is 42.
          _tmpStoriesCollection = _collectionUserStory.get(_key);
        }
        ArrayList<UserStory> _tmpStories;
        // Items never carry a null story list: when no key was found, a new empty list is used
        // instead.
        if (_tmpStoriesCollection == null) {
          _tmpStories = new ArrayList<UserStory>();
        } else {
          _tmpStories = _tmpStoriesCollection;
        }
        _item = new RetailerAndHisStories();
        _item.setRetailer(_tmpRetailer);
        _item.setStories(_tmpStories);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerAndHisStories> getRetailerStories(int retailerServerId) {
    final String _sql = "select * from Retailer where retailerServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRetailerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerServerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfRetailerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatar");
      final LongSparseArray<ArrayList<UserStory>> _collectionStories = new LongSparseArray<ArrayList<UserStory>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRetailerServerId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRetailerServerId);
          ArrayList<UserStory> _tmpStoriesCollection = _collectionStories.get(_tmpKey);
          if (_tmpStoriesCollection == null) {
            _tmpStoriesCollection = new ArrayList<UserStory>();
            _collectionStories.put(_tmpKey, _tmpStoriesCollection);
          }
        }
      }
      // The same rewind as in the unfiltered version; the second pass depends on it to see any
      // rows at all.
      _cursor.moveToPosition(-1);
      __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(_collectionStories);
      final List<RetailerAndHisStories> _result = new ArrayList<RetailerAndHisStories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerAndHisStories _item;
        final Retailer _tmpRetailer;
        if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfRetailerServerId) && _cursor.isNull(_cursorIndexOfRetailerName) && _cursor.isNull(_cursorIndexOfRetailerAvatar))) {
          _tmpRetailer = new Retailer();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _tmpRetailer.setLocalId(_tmpLocalId);
          final int _tmpRetailerServerId;
          _tmpRetailerServerId = _cursor.getInt(_cursorIndexOfRetailerServerId);
          _tmpRetailer.setRetailerServerId(_tmpRetailerServerId);
          final String _tmpRetailerName;
          if (_cursor.isNull(_cursorIndexOfRetailerName)) {
            _tmpRetailerName = null;
          } else {
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
          }
          _tmpRetailer.setRetailerName(_tmpRetailerName);
          final String _tmpRetailerAvatar;
          if (_cursor.isNull(_cursorIndexOfRetailerAvatar)) {
            _tmpRetailerAvatar = null;
          } else {
            _tmpRetailerAvatar = _cursor.getString(_cursorIndexOfRetailerAvatar);
          }
          _tmpRetailer.setRetailerAvatar(_tmpRetailerAvatar);
        } else {
          _tmpRetailer = null;
        }
        ArrayList<UserStory> _tmpStoriesCollection_1 = null;
        final boolean _isNull;
        _isNull = _cursor.isNull(_cursorIndexOfRetailerServerId);
        if (!_isNull) {
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfRetailerServerId);
          // Duplicate Retailer rows for this id all receive the same list instance from the map.
          _tmpStoriesCollection_1 = _collectionStories.get(_key_1);
        }
        ArrayList<UserStory> _tmpStories;
        if (_tmpStoriesCollection_1 == null) {
          _tmpStories = new ArrayList<UserStory>();
        } else {
          _tmpStories = _tmpStoriesCollection_1;
        }
        _item = new RetailerAndHisStories();
        _item.setRetailer(_tmpRetailer);
        _item.setStories(_tmpStories);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserStory> getUserStories() {
    final String _sql = "select * from UserStory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<UserStory> _result = new ArrayList<UserStory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserStory _item;
        _item = new UserStory();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.setRetailerId(_tmpRetailerId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpDeadline;
        _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
        _item.setDeadline(_tmpDeadline);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        _item.setSeen(_tmpSeen);
        final long _tmpDeleted;
        _tmpDeleted = _cursor.getLong(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerAndHisStories> getMyStories(String retailerServerId) {
    final String _sql = "select * from Retailer where retailerServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (retailerServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRetailerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerServerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfRetailerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatar");
      final LongSparseArray<ArrayList<UserStory>> _collectionUserStory = new LongSparseArray<ArrayList<UserStory>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRetailerServerId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRetailerServerId);
          ArrayList<UserStory> _tmpUserStoryCollection = _collectionUserStory.get(_tmpKey);
          if (_tmpUserStoryCollection == null) {
            _tmpUserStoryCollection = new ArrayList<UserStory>();
            _collectionUserStory.put(_tmpKey, _tmpUserStoryCollection);
          }
        }
      }
      // Rewinds after the key-collecting pass so that the building loop starts from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(_collectionUserStory);
      final List<RetailerAndHisStories> _result = new ArrayList<RetailerAndHisStories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerAndHisStories _item;
        final Retailer _tmpRetailer;
        if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfRetailerServerId) && _cursor.isNull(_cursorIndexOfRetailerName) && _cursor.isNull(_cursorIndexOfRetailerAvatar))) {
          _tmpRetailer = new Retailer();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _tmpRetailer.setLocalId(_tmpLocalId);
          final int _tmpRetailerServerId;
          _tmpRetailerServerId = _cursor.getInt(_cursorIndexOfRetailerServerId);
          _tmpRetailer.setRetailerServerId(_tmpRetailerServerId);
          final String _tmpRetailerName;
          if (_cursor.isNull(_cursorIndexOfRetailerName)) {
            _tmpRetailerName = null;
          } else {
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
          }
          _tmpRetailer.setRetailerName(_tmpRetailerName);
          final String _tmpRetailerAvatar;
          if (_cursor.isNull(_cursorIndexOfRetailerAvatar)) {
            _tmpRetailerAvatar = null;
          } else {
            _tmpRetailerAvatar = _cursor.getString(_cursorIndexOfRetailerAvatar);
          }
          _tmpRetailer.setRetailerAvatar(_tmpRetailerAvatar);
        } else {
          _tmpRetailer = null;
        }
        ArrayList<UserStory> _tmpStoriesCollection = null;
        final boolean _isNull;
        _isNull = _cursor.isNull(_cursorIndexOfRetailerServerId);
        if (!_isNull) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfRetailerServerId);
          // The stories attached here are those whose retailerId equals the retailer's stored
          // retailerServerId, read back from the map filled above.
          _tmpStoriesCollection = _collectionUserStory.get(_key);
        }
        ArrayList<UserStory> _tmpStories;
        if (_tmpStoriesCollection == null) {
          _tmpStories = new ArrayList<UserStory>();
        } else {
          _tmpStories = _tmpStoriesCollection;
        }
        _item = new RetailerAndHisStories();
        _item.setRetailer(_tmpRetailer);
        _item.setStories(_tmpStories);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerAndHisStories> getRetailerStoriesWithoutMyStories(
      String retailerServerId) {
    final String _sql = "select * from Retailer where retailerServerId is not ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as NULL on purpose here: under IS NOT it excludes only rows whose
    // retailerServerId is NULL, unlike the = test in getMyStories.
    if (retailerServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retailerServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRetailerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerServerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfRetailerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatar");
      final LongSparseArray<ArrayList<UserStory>> _collectionUserStory = new LongSparseArray<ArrayList<UserStory>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRetailerServerId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRetailerServerId);
          ArrayList<UserStory> _tmpUserStoryCollection = _collectionUserStory.get(_tmpKey);
          if (_tmpUserStoryCollection == null) {
            _tmpUserStoryCollection = new ArrayList<UserStory>();
            _collectionUserStory.put(_tmpKey, _tmpUserStoryCollection);
          }
        }
      }
      // Rewinds after the key-collecting pass, so the building loop sees every retailer the filter
      // kept.
      _cursor.moveToPosition(-1);
      __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(_collectionUserStory);
      final List<RetailerAndHisStories> _result = new ArrayList<RetailerAndHisStories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerAndHisStories _item;
        final Retailer _tmpRetailer;
        if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfRetailerServerId) && _cursor.isNull(_cursorIndexOfRetailerName) && _cursor.isNull(_cursorIndexOfRetailerAvatar))) {
          _tmpRetailer = new Retailer();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _tmpRetailer.setLocalId(_tmpLocalId);
          final int _tmpRetailerServerId;
          _tmpRetailerServerId = _cursor.getInt(_cursorIndexOfRetailerServerId);
          _tmpRetailer.setRetailerServerId(_tmpRetailerServerId);
          final String _tmpRetailerName;
          if (_cursor.isNull(_cursorIndexOfRetailerName)) {
            _tmpRetailerName = null;
          } else {
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
          }
          _tmpRetailer.setRetailerName(_tmpRetailerName);
          final String _tmpRetailerAvatar;
          if (_cursor.isNull(_cursorIndexOfRetailerAvatar)) {
            _tmpRetailerAvatar = null;
          } else {
            _tmpRetailerAvatar = _cursor.getString(_cursorIndexOfRetailerAvatar);
          }
          _tmpRetailer.setRetailerAvatar(_tmpRetailerAvatar);
        } else {
          _tmpRetailer = null;
        }
        ArrayList<UserStory> _tmpStoriesCollection = null;
        final boolean _isNull;
        _isNull = _cursor.isNull(_cursorIndexOfRetailerServerId);
        if (!_isNull) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfRetailerServerId);
          _tmpStoriesCollection = _collectionUserStory.get(_key);
        }
        ArrayList<UserStory> _tmpStories;
        if (_tmpStoriesCollection == null) {
          _tmpStories = new ArrayList<UserStory>();
        } else {
          _tmpStories = _tmpStoriesCollection;
        }
        _item = new RetailerAndHisStories();
        _item.setRetailer(_tmpRetailer);
        _item.setStories(_tmpStories);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserStory getUserStoryByServerId(int serverId) {
    final String _sql = "select * from UserStory where serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final UserStory _result;
      // moveToFirst returns false on an empty result, which leads to the null return below instead
      // of an object with default fields.
      if(_cursor.moveToFirst()) {
        _result = new UserStory();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpRetailerId;
        _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _result.setRetailerId(_tmpRetailerId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpDeadline;
        _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
        _result.setDeadline(_tmpDeadline);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        _result.setSeen(_tmpSeen);
        final long _tmpDeleted;
        _tmpDeleted = _cursor.getLong(_cursorIndexOfDeleted);
        _result.setDeleted(_tmpDeleted);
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
  public Retailer getRetailerByServerId(int serverId) {
    final String _sql = "select * from Retailer where retailerServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRetailerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerServerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfRetailerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatar");
      final Retailer _result;
      // With several matching rows, only the first one the cursor yields becomes the result.
      if(_cursor.moveToFirst()) {
        _result = new Retailer();
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpRetailerServerId;
        _tmpRetailerServerId = _cursor.getInt(_cursorIndexOfRetailerServerId);
        _result.setRetailerServerId(_tmpRetailerServerId);
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        _result.setRetailerName(_tmpRetailerName);
        final String _tmpRetailerAvatar;
        if (_cursor.isNull(_cursorIndexOfRetailerAvatar)) {
          _tmpRetailerAvatar = null;
        } else {
          _tmpRetailerAvatar = _cursor.getString(_cursorIndexOfRetailerAvatar);
        }
        _result.setRetailerAvatar(_tmpRetailerAvatar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in the map with the UserStory rows whose retailerId equals that list's key. It
  // returns at once on an empty map, so no query with an empty IN list is run.
  private void __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(
      final LongSparseArray<ArrayList<UserStory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map copies the key and a reference to the caller's list, so stories that the
      // recursive calls add land in the caller's map.
      LongSparseArray<ArrayList<UserStory>> _tmpInnerMap = new LongSparseArray<ArrayList<UserStory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // With the library's limit of 999 and 2100 keys, this loop sends chunks of 999, 999 and 102
      // keys. Each chunk is at most the limit, so the recursion goes only one level deep.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // _tmpIndex counts entries in the current chunk and _mapIndex counts the position in the
        // whole map. A full chunk is sent and then replaced by a fresh map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UserStory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipUserStoryAsasiaIfarmerRetailerDbTablesStoriesUserStory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so their positions are fixed at 0 to 8. That is why the
    // indexes below are constants instead of name lookups.
    _stringBuilder.append("SELECT `localId`,`serverId`,`retailerId`,`url`,`createdAt`,`duration`,`deadline`,`seen`,`deleted` FROM `UserStory` WHERE `retailerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's order. LongSparseArray keeps its keys sorted, so they are bound
    // in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs as a separate query from the caller's Retailer query, with no transaction joining the
    // two reads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns and every
      // list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "retailerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfServerId = 1;
      final int _cursorIndexOfRetailerId = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfDuration = 5;
      final int _cursorIndexOfDeadline = 6;
      final int _cursorIndexOfSeen = 7;
      final int _cursorIndexOfDeleted = 8;
      while(_cursor.moveToNext()) {
        // Stories with a NULL retailerId belong to no retailer and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The IN filter limits rows to keys in this map, and the null check still skips any row
        // whose key finds no list.
        final ArrayList<UserStory> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserStory _item_1;
          _item_1 = new UserStory();
          final int _tmpLocalId;
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
          _item_1.setLocalId(_tmpLocalId);
          final int _tmpServerId;
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
          _item_1.setServerId(_tmpServerId);
          final int _tmpRetailerId;
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
          _item_1.setRetailerId(_tmpRetailerId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1.setUrl(_tmpUrl);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item_1.setDuration(_tmpDuration);
          final long _tmpDeadline;
          _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
          _item_1.setDeadline(_tmpDeadline);
          final boolean _tmpSeen;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp != 0;
          _item_1.setSeen(_tmpSeen);
          final long _tmpDeleted;
          _tmpDeleted = _cursor.getLong(_cursorIndexOfDeleted);
          _item_1.setDeleted(_tmpDeleted);
          // Stories are appended in cursor order. No ORDER BY is used, so the order within a list
          // is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports that this DAO needs no type converters. Every mapped field is an SQLite integer or
  // text, and seen is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
