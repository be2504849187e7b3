/*
 * Stores `User` objects in the SQLite table `User` through Room and reads them back. Each write or
 * read maps the same 30 columns, in one fixed order, between the table and the `User` getters and
 * setters. All statements run on the shared `RoomDatabase` held in `__db`. `insert` and `update`
 * hand the object to one of two adapters built once in the constructor, and each call runs in its
 * own transaction. `getAll`, `getUnSyncedUser` and `getUserByPhone` each acquire a pooled query,
 * bind any phone argument, and walk the cursor, rebuilding one `User` per row before closing the
 * cursor and releasing the query.
 */
package asia.ifarmer.retailer.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import asia.ifarmer.retailer.db.tables.User;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements `UserDao` over one `RoomDatabase`. The SQL strings and binding logic for writes live
 * in the two adapter fields, so each write reuses a prepared statement rather than rebuilding its
 * SQL text. No method keeps per-call state in fields; every method works only with locals and the
 * final fields set in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every query, transaction and adapter here runs against. It is passed in once
  // and each adapter is built on it, so all reads and writes share its connection handling and
  // transaction state.
  private final RoomDatabase __db;

  // Writes a whole `User` as one row with INSERT OR REPLACE. Its `bind` fills all 30 placeholders
  // from the object's getters in the same order as the column list in its query.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Rewrites every column of an existing row, choosing the row by `id`. Its `bind` fills the same
  // 30 values as the insert adapter, then a 31st value for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Builds both adapters on the given database up front, so `insert` and `update` only hand an
  // object to an adapter that already exists. Nothing here touches the database file yet; the SQL
  // is compiled only when an adapter is first used.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the INSERT text and maps one `User` onto its placeholders.
    // Placeholders are numbered from 1, so the column at position n in the list below gets the
    // value bound at index n.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a uniqueness constraint on the table is deleted
        // and the new row written in its place, so inserting a `User` whose `id` already exists
        // overwrites that stored row instead of failing. Thirty columns and thirty `?` marks;
        // adding a column means changing this list, the bind code below, the update query and
        // every reader together.
        return "INSERT OR REPLACE INTO `User` (`id`,`name`,`phone`,`gender`,`businessInstitute`,`nid`,`dob`,`father`,`mother`,`division`,`district`,`upazila`,`union`,`address`,`onboardLat`,`onboardLong`,`avatarS3Url`,`nidFrontS3Url`,`nidBackS3Url`,`licenseS3Url`,`nidVerified`,`additionalContactNo`,`licenseNo`,`yearsInExperience`,`latestCoverageAreaId`,`latestOperationalAreaId`,`profileCompleteness`,`pin`,`businessInfoFlag`,`updateStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the values for one object. Object-typed getters are checked for null first, because
      // a null must go in through `bindNull` instead of `bindString`; primitive getters are bound
      // directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Index 1 matches `id`, the first name in the column list. A null id is stored as SQL
        // NULL, not as an empty string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getBusinessInstitute() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessInstitute());
        }
        if (value.getNid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNid());
        }
        // The date of birth goes in as plain text; no parsing or format check happens here, so the
        // column keeps whatever string the object holds.
        if (value.getDob() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDob());
        }
        if (value.getFather() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFather());
        }
        if (value.getMother() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMother());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDivision());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict());
        }
        if (value.getUpazila() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpazila());
        }
        if (value.getUnion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnion());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        // Latitude and longitude are bound as strings, not numbers, so they come back exactly as
        // written, and any numeric sorting or comparison in SQL would treat them as text.
        if (value.getOnboardLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOnboardLat());
        }
        if (value.getOnboardLong() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnboardLong());
        }
        if (value.getAvatarS3Url() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvatarS3Url());
        }
        if (value.getNidFrontS3Url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNidFrontS3Url());
        }
        if (value.getNidBackS3Url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNidBackS3Url());
        }
        if (value.getLicenseS3Url() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLicenseS3Url());
        }
        // `nidVerified` is a nullable `Boolean` with three stored states. null becomes NULL, true
        // becomes 1 and false becomes 0. For example an object with `getNidVerified()` returning
        // false binds the long 0 at index 21.
        final Integer _tmp;
        _tmp = value.getNidVerified() == null ? null : (value.getNidVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        if (value.getAdditionalContactNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdditionalContactNo());
        }
        if (value.getLicenseNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLicenseNo());
        }
        // Experience years and the two area ids are primitives, so they are bound without a null
        // check, widened from int to long by `bindLong`. Indexes 24, 25 and 26 follow the column
        // order `yearsInExperience`, `latestCoverageAreaId`, `latestOperationalAreaId`.
        stmt.bindLong(24, value.getYearsInExperience());
        stmt.bindLong(25, value.getLatestCoverageAreaId());
        stmt.bindLong(26, value.getLatestOperationalAreaId());
        if (value.getProfileCompleteness() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProfileCompleteness());
        }
        if (value.getPin() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPin());
        }
        // Unlike `nidVerified`, this flag is a primitive boolean, so it has only two stored
        // states: true is written as 1 and false as 0, and NULL is not produced.
        final int _tmp_1;
        _tmp_1 = value.getBusinessInfoFlag() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        // The 30th and last value, matching the final column `updateStatus`. The readers below
        // filter on this column being 0 in `getUnSyncedUser`, so the number written here decides
        // whether that query can find the row.
        stmt.bindLong(30, value.getUpdateStatus());
      }
    };
    // Anonymous subclass for updates. Room's `handle` binds one object into this statement and
    // executes it, so this class only has to give the SQL and the binding.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and undo its own changes, and
        // the failure is reported to the caller as an exception. The SET list repeats the insert's
        // 30 columns in the same order, and the extra `?` in WHERE selects the row by `id`.
        return "UPDATE OR ABORT `User` SET `id` = ?,`name` = ?,`phone` = ?,`gender` = ?,`businessInstitute` = ?,`nid` = ?,`dob` = ?,`father` = ?,`mother` = ?,`division` = ?,`district` = ?,`upazila` = ?,`union` = ?,`address` = ?,`onboardLat` = ?,`onboardLong` = ?,`avatarS3Url` = ?,`nidFrontS3Url` = ?,`nidBackS3Url` = ?,`licenseS3Url` = ?,`nidVerified` = ?,`additionalContactNo` = ?,`licenseNo` = ?,`yearsInExperience` = ?,`latestCoverageAreaId` = ?,`latestOperationalAreaId` = ?,`profileCompleteness` = ?,`pin` = ?,`businessInfoFlag` = ?,`updateStatus` = ? WHERE `id` = ?";
      }

      // Binds 31 values: indexes 1 to 30 copy the insert binding exactly, then index 31 binds the
      // id again for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Binding the same id to `id` here and to the WHERE clause at index 31 leaves the key
        // unchanged; only the other columns actually change value for the matched row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getBusinessInstitute() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessInstitute());
        }
        if (value.getNid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNid());
        }
        if (value.getDob() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDob());
        }
        if (value.getFather() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFather());
        }
        if (value.getMother() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMother());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDivision());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict());
        }
        if (value.getUpazila() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpazila());
        }
        if (value.getUnion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnion());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getOnboardLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOnboardLat());
        }
        if (value.getOnboardLong() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnboardLong());
        }
        if (value.getAvatarS3Url() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvatarS3Url());
        }
        if (value.getNidFrontS3Url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNidFrontS3Url());
        }
        if (value.getNidBackS3Url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNidBackS3Url());
        }
        if (value.getLicenseS3Url() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLicenseS3Url());
        }
        // Same three-state mapping as the insert: null to NULL, true to 1, false to 0, so a value
        // written by an update reads back identically to one written by an insert.
        final Integer _tmp;
        _tmp = value.getNidVerified() == null ? null : (value.getNidVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        if (value.getAdditionalContactNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdditionalContactNo());
        }
        if (value.getLicenseNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLicenseNo());
        }
        stmt.bindLong(24, value.getYearsInExperience());
        stmt.bindLong(25, value.getLatestCoverageAreaId());
        stmt.bindLong(26, value.getLatestOperationalAreaId());
        if (value.getProfileCompleteness() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProfileCompleteness());
        }
        if (value.getPin() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPin());
        }
        // Same 1 or 0 encoding as the insert, keeping rows written by either path readable with
        // one decoding rule.
        final int _tmp_1;
        _tmp_1 = value.getBusinessInfoFlag() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        stmt.bindLong(30, value.getUpdateStatus());
        // Index 31 feeds `WHERE id = ?`. If the object's id is null, NULL is bound and `id = NULL`
        // matches no row in SQL, so the update silently changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getId());
        }
      }
    };
  }

  // Returns an empty list because every column maps through plain strings, ints or booleans, none
  // of which need a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one `User` inside its own transaction. Because of OR REPLACE, calling this with an
  // existing id replaces that row rather than throwing.
  @Override
  public void insert(final User users) {
    // Room check that this blocking call is not made from inside a suspending transaction; if it
    // is, an exception is thrown before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the finally block below must close on every path, including when
    // the insert throws.
    __db.beginTransaction();
    try {
      // The adapter binds the object and runs the INSERT statement it prepared from `createQuery`.
      __insertionAdapterOfUser.insert(users);
      // Reached only if the insert returned normally. If the insert throws, this line is skipped
      // and `endTransaction` rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in all cases; it commits only when `setTransactionSuccessful` ran
      // before it.
      __db.endTransaction();
    }
  }

  // Updates one stored user by id in its own transaction, with the same commit-or-rollback pattern
  // as `insert`.
  @Override
  public void update(final User users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns how many rows changed, but the value is dropped here, so a caller cannot
      // tell an update of a missing id (0 rows) from a successful one.
      __updateAdapterOfUser.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row of the table into a new list of `User` objects, in whatever order SQLite
  // returns them since the query has no ORDER BY.
  @Override
  public List<User> getAll() {
    // The lowercase `user` still reaches the `User` table because SQLite matches table names
    // without regard to case.
    final String _sql = "SELECT * FROM user";
    // Takes a pooled query object sized for 0 arguments; it must be given back with `release`,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor over all rows; the cursor must be
    // closed, which the finally block handles.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so `SELECT *` column order
      // does not matter. If a column is missing from the table, `getColumnIndexOrThrow` throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBusinessInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInstitute");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFather = CursorUtil.getColumnIndexOrThrow(_cursor, "father");
      final int _cursorIndexOfMother = CursorUtil.getColumnIndexOrThrow(_cursor, "mother");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfUpazila = CursorUtil.getColumnIndexOrThrow(_cursor, "upazila");
      final int _cursorIndexOfUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOnboardLat = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardLat");
      final int _cursorIndexOfOnboardLong = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardLong");
      final int _cursorIndexOfAvatarS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarS3Url");
      final int _cursorIndexOfNidFrontS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "nidFrontS3Url");
      final int _cursorIndexOfNidBackS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "nidBackS3Url");
      final int _cursorIndexOfLicenseS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseS3Url");
      final int _cursorIndexOfNidVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "nidVerified");
      final int _cursorIndexOfAdditionalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalContactNo");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
      final int _cursorIndexOfYearsInExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsInExperience");
      final int _cursorIndexOfLatestCoverageAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestCoverageAreaId");
      final int _cursorIndexOfLatestOperationalAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOperationalAreaId");
      final int _cursorIndexOfProfileCompleteness = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleteness");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfBusinessInfoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInfoFlag");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      // The list is sized from the row count up front. An empty table yields an empty list, not
      // null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // `moveToNext` starts before the first row, so the first call lands on row one and the loop
      // ends after the last row.
      while (_cursor.moveToNext()) {
        final User _item;
        // A fresh `User` per row, filled only through setters, so the type needs a no-argument
        // constructor and a setter for each of the 30 columns.
        _item = new User();
        final String _tmpId;
        // Each text column is checked for SQL NULL first, so a NULL cell becomes a Java null
        // instead of whatever `getString` would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpBusinessInstitute;
        if (_cursor.isNull(_cursorIndexOfBusinessInstitute)) {
          _tmpBusinessInstitute = null;
        } else {
          _tmpBusinessInstitute = _cursor.getString(_cursorIndexOfBusinessInstitute);
        }
        _item.setBusinessInstitute(_tmpBusinessInstitute);
        final String _tmpNid;
        if (_cursor.isNull(_cursorIndexOfNid)) {
          _tmpNid = null;
        } else {
          _tmpNid = _cursor.getString(_cursorIndexOfNid);
        }
        _item.setNid(_tmpNid);
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        _item.setDob(_tmpDob);
        final String _tmpFather;
        if (_cursor.isNull(_cursorIndexOfFather)) {
          _tmpFather = null;
        } else {
          _tmpFather = _cursor.getString(_cursorIndexOfFather);
        }
        _item.setFather(_tmpFather);
        final String _tmpMother;
        if (_cursor.isNull(_cursorIndexOfMother)) {
          _tmpMother = null;
        } else {
          _tmpMother = _cursor.getString(_cursorIndexOfMother);
        }
        _item.setMother(_tmpMother);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        _item.setDivision(_tmpDivision);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpUpazila;
        if (_cursor.isNull(_cursorIndexOfUpazila)) {
          _tmpUpazila = null;
        } else {
          _tmpUpazila = _cursor.getString(_cursorIndexOfUpazila);
        }
        _item.setUpazila(_tmpUpazila);
        final String _tmpUnion;
        if (_cursor.isNull(_cursorIndexOfUnion)) {
          _tmpUnion = null;
        } else {
          _tmpUnion = _cursor.getString(_cursorIndexOfUnion);
        }
        _item.setUnion(_tmpUnion);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpOnboardLat;
        if (_cursor.isNull(_cursorIndexOfOnboardLat)) {
          _tmpOnboardLat = null;
        } else {
          _tmpOnboardLat = _cursor.getString(_cursorIndexOfOnboardLat);
        }
        _item.setOnboardLat(_tmpOnboardLat);
        final String _tmpOnboardLong;
        if (_cursor.isNull(_cursorIndexOfOnboardLong)) {
          _tmpOnboardLong = null;
        } else {
          _tmpOnboardLong = _cursor.getString(_cursorIndexOfOnboardLong);
        }
        _item.setOnboardLong(_tmpOnboardLong);
        final String _tmpAvatarS3Url;
        if (_cursor.isNull(_cursorIndexOfAvatarS3Url)) {
          _tmpAvatarS3Url = null;
        } else {
          _tmpAvatarS3Url = _cursor.getString(_cursorIndexOfAvatarS3Url);
        }
        _item.setAvatarS3Url(_tmpAvatarS3Url);
        final String _tmpNidFrontS3Url;
        if (_cursor.isNull(_cursorIndexOfNidFrontS3Url)) {
          _tmpNidFrontS3Url = null;
        } else {
          _tmpNidFrontS3Url = _cursor.getString(_cursorIndexOfNidFrontS3Url);
        }
        _item.setNidFrontS3Url(_tmpNidFrontS3Url);
        final String _tmpNidBackS3Url;
        if (_cursor.isNull(_cursorIndexOfNidBackS3Url)) {
          _tmpNidBackS3Url = null;
        } else {
          _tmpNidBackS3Url = _cursor.getString(_cursorIndexOfNidBackS3Url);
        }
        _item.setNidBackS3Url(_tmpNidBackS3Url);
        final String _tmpLicenseS3Url;
        if (_cursor.isNull(_cursorIndexOfLicenseS3Url)) {
          _tmpLicenseS3Url = null;
        } else {
          _tmpLicenseS3Url = _cursor.getString(_cursorIndexOfLicenseS3Url);
        }
        _item.setLicenseS3Url(_tmpLicenseS3Url);
        // Reverses the three-state write encoding for `nidVerified`: NULL gives null, 0 gives
        // false, and any other number gives true. For example a stored 1 reads as true, and a
        // stored 2 would too.
        final Boolean _tmpNidVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNidVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNidVerified);
        }
        if (_tmp == null) {
          _tmpNidVerified = null;
        } else {
          _tmpNidVerified = _tmp != 0;
        }
        _item.setNidVerified(_tmpNidVerified);
        final String _tmpAdditionalContactNo;
        if (_cursor.isNull(_cursorIndexOfAdditionalContactNo)) {
          _tmpAdditionalContactNo = null;
        } else {
          _tmpAdditionalContactNo = _cursor.getString(_cursorIndexOfAdditionalContactNo);
        }
        _item.setAdditionalContactNo(_tmpAdditionalContactNo);
        final String _tmpLicenseNo;
        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
          _tmpLicenseNo = null;
        } else {
          _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
        }
        _item.setLicenseNo(_tmpLicenseNo);
        // These three int columns are read with `getInt` and no null check, matching the primitive
        // setters they feed.
        _item.setYearsInExperience(_cursor.getInt(_cursorIndexOfYearsInExperience));
        _item.setLatestCoverageAreaId(_cursor.getInt(_cursorIndexOfLatestCoverageAreaId));
        _item.setLatestOperationalAreaId(_cursor.getInt(_cursorIndexOfLatestOperationalAreaId));
        final String _tmpProfileCompleteness;
        if (_cursor.isNull(_cursorIndexOfProfileCompleteness)) {
          _tmpProfileCompleteness = null;
        } else {
          _tmpProfileCompleteness = _cursor.getString(_cursorIndexOfProfileCompleteness);
        }
        _item.setProfileCompleteness(_tmpProfileCompleteness);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item.setPin(_tmpPin);
        // The flag is read as an int and set true for any non-zero value, so the 1 written by the
        // adapters comes back as true and 0 as false.
        final boolean _tmpBusinessInfoFlag;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBusinessInfoFlag);
        _tmpBusinessInfoFlag = _tmp_1 != 0;
        _item.setBusinessInfoFlag(_tmpBusinessInfoFlag);
        _item.setUpdateStatus(_cursor.getInt(_cursorIndexOfUpdateStatus));
        // Rows are added in cursor order, so the list keeps the order SQLite produced.
        _result.add(_item);
      }
      // Returning from inside `try` still runs the finally block, so the cursor and query are
      // released before the caller gets the list.
      return _result;
    } finally {
      // Closes the cursor even when a column lookup or a setter throws partway through the rows.
      _cursor.close();
      // Returns the query object to Room's pool; using `_statement` after this point is not
      // allowed.
      _statement.release();
    }
  }

  // Finds one user row that has the given phone and an `updateStatus` of 0, or returns null when
  // there is none.
  @Override
  public User getUnSyncedUser(final String phone) {
    // Both conditions must hold. A row with the right phone but any `updateStatus` other than 0 is
    // not returned here, though `getUserByPhone` would find it.
    final String _sql = "Select * from user where phone = ? and updateStatus = 0";
    // The count of 1 tells the pool this query takes one bound argument, matching the single `?`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone takes the Q path instead of E. It is bound at index 1, which matches the single
    // `?` in the query and the count of 1 passed to RoomSQLiteQuery.a.
    if (phone == null) {
      // Binding NULL makes the clause `phone = NULL`, which matches no row in SQL, so a null phone
      // makes the method return null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // The suspending-transaction check happens after binding but before the query runs, so a
    // failed check still leaves `_statement` unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as `getAll`; the row mapping below is a copy of that loop
      // body.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBusinessInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInstitute");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFather = CursorUtil.getColumnIndexOrThrow(_cursor, "father");
      final int _cursorIndexOfMother = CursorUtil.getColumnIndexOrThrow(_cursor, "mother");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfUpazila = CursorUtil.getColumnIndexOrThrow(_cursor, "upazila");
      final int _cursorIndexOfUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOnboardLat = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardLat");
      final int _cursorIndexOfOnboardLong = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardLong");
      final int _cursorIndexOfAvatarS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarS3Url");
      final int _cursorIndexOfNidFrontS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "nidFrontS3Url");
      final int _cursorIndexOfNidBackS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "nidBackS3Url");
      final int _cursorIndexOfLicenseS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseS3Url");
      final int _cursorIndexOfNidVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "nidVerified");
      final int _cursorIndexOfAdditionalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalContactNo");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
      final int _cursorIndexOfYearsInExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsInExperience");
      final int _cursorIndexOfLatestCoverageAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestCoverageAreaId");
      final int _cursorIndexOfLatestOperationalAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOperationalAreaId");
      final int _cursorIndexOfProfileCompleteness = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleteness");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfBusinessInfoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInfoFlag");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      // Assigned in both branches below, holding either the mapped first row or null.
      final User _result;
      // Only the first row is read. If several rows match, the others are ignored, and which one
      // comes first is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpBusinessInstitute;
        if (_cursor.isNull(_cursorIndexOfBusinessInstitute)) {
          _tmpBusinessInstitute = null;
        } else {
          _tmpBusinessInstitute = _cursor.getString(_cursorIndexOfBusinessInstitute);
        }
        _result.setBusinessInstitute(_tmpBusinessInstitute);
        final String _tmpNid;
        if (_cursor.isNull(_cursorIndexOfNid)) {
          _tmpNid = null;
        } else {
          _tmpNid = _cursor.getString(_cursorIndexOfNid);
        }
        _result.setNid(_tmpNid);
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        _result.setDob(_tmpDob);
        final String _tmpFather;
        if (_cursor.isNull(_cursorIndexOfFather)) {
          _tmpFather = null;
        } else {
          _tmpFather = _cursor.getString(_cursorIndexOfFather);
        }
        _result.setFather(_tmpFather);
        final String _tmpMother;
        if (_cursor.isNull(_cursorIndexOfMother)) {
          _tmpMother = null;
        } else {
          _tmpMother = _cursor.getString(_cursorIndexOfMother);
        }
        _result.setMother(_tmpMother);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        _result.setDivision(_tmpDivision);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpUpazila;
        if (_cursor.isNull(_cursorIndexOfUpazila)) {
          _tmpUpazila = null;
        } else {
          _tmpUpazila = _cursor.getString(_cursorIndexOfUpazila);
        }
        _result.setUpazila(_tmpUpazila);
        final String _tmpUnion;
        if (_cursor.isNull(_cursorIndexOfUnion)) {
          _tmpUnion = null;
        } else {
          _tmpUnion = _cursor.getString(_cursorIndexOfUnion);
        }
        _result.setUnion(_tmpUnion);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpOnboardLat;
        if (_cursor.isNull(_cursorIndexOfOnboardLat)) {
          _tmpOnboardLat = null;
        } else {
          _tmpOnboardLat = _cursor.getString(_cursorIndexOfOnboardLat);
        }
        _result.setOnboardLat(_tmpOnboardLat);
        final String _tmpOnboardLong;
        if (_cursor.isNull(_cursorIndexOfOnboardLong)) {
          _tmpOnboardLong = null;
        } else {
          _tmpOnboardLong = _cursor.getString(_cursorIndexOfOnboardLong);
        }
        _result.setOnboardLong(_tmpOnboardLong);
        final String _tmpAvatarS3Url;
        if (_cursor.isNull(_cursorIndexOfAvatarS3Url)) {
          _tmpAvatarS3Url = null;
        } else {
          _tmpAvatarS3Url = _cursor.getString(_cursorIndexOfAvatarS3Url);
        }
        _result.setAvatarS3Url(_tmpAvatarS3Url);
        final String _tmpNidFrontS3Url;
        if (_cursor.isNull(_cursorIndexOfNidFrontS3Url)) {
          _tmpNidFrontS3Url = null;
        } else {
          _tmpNidFrontS3Url = _cursor.getString(_cursorIndexOfNidFrontS3Url);
        }
        _result.setNidFrontS3Url(_tmpNidFrontS3Url);
        final String _tmpNidBackS3Url;
        if (_cursor.isNull(_cursorIndexOfNidBackS3Url)) {
          _tmpNidBackS3Url = null;
        } else {
          _tmpNidBackS3Url = _cursor.getString(_cursorIndexOfNidBackS3Url);
        }
        _result.setNidBackS3Url(_tmpNidBackS3Url);
        final String _tmpLicenseS3Url;
        if (_cursor.isNull(_cursorIndexOfLicenseS3Url)) {
          _tmpLicenseS3Url = null;
        } else {
          _tmpLicenseS3Url = _cursor.getString(_cursorIndexOfLicenseS3Url);
        }
        _result.setLicenseS3Url(_tmpLicenseS3Url);
        // Same decoding as `getAll`: NULL to null, 0 to false, anything else to true.
        final Boolean _tmpNidVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNidVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNidVerified);
        }
        if (_tmp == null) {
          _tmpNidVerified = null;
        } else {
          _tmpNidVerified = _tmp != 0;
        }
        _result.setNidVerified(_tmpNidVerified);
        final String _tmpAdditionalContactNo;
        if (_cursor.isNull(_cursorIndexOfAdditionalContactNo)) {
          _tmpAdditionalContactNo = null;
        } else {
          _tmpAdditionalContactNo = _cursor.getString(_cursorIndexOfAdditionalContactNo);
        }
        _result.setAdditionalContactNo(_tmpAdditionalContactNo);
        final String _tmpLicenseNo;
        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
          _tmpLicenseNo = null;
        } else {
          _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
        }
        _result.setLicenseNo(_tmpLicenseNo);
        _result.setYearsInExperience(_cursor.getInt(_cursorIndexOfYearsInExperience));
        _result.setLatestCoverageAreaId(_cursor.getInt(_cursorIndexOfLatestCoverageAreaId));
        _result.setLatestOperationalAreaId(_cursor.getInt(_cursorIndexOfLatestOperationalAreaId));
        final String _tmpProfileCompleteness;
        if (_cursor.isNull(_cursorIndexOfProfileCompleteness)) {
          _tmpProfileCompleteness = null;
        } else {
          _tmpProfileCompleteness = _cursor.getString(_cursorIndexOfProfileCompleteness);
        }
        _result.setProfileCompleteness(_tmpProfileCompleteness);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _result.setPin(_tmpPin);
        // Any non-zero stored value reads back as true.
        final boolean _tmpBusinessInfoFlag;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBusinessInfoFlag);
        _tmpBusinessInfoFlag = _tmp_1 != 0;
        _result.setBusinessInfoFlag(_tmpBusinessInfoFlag);
        _result.setUpdateStatus(_cursor.getInt(_cursorIndexOfUpdateStatus));
      } else {
        // No matching row, or a null phone, leads here, so callers must handle a null result.
        _result = null;
      }
      // The finally block runs before the caller sees the result, so the cursor is closed by then.
      return _result;
    } finally {
      // Cleanup mirrors `getAll`: close the cursor, then return the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a user by phone alone, with no filter on `updateStatus`, so it can return a row that
  // `getUnSyncedUser` would skip.
  @Override
  public User getUserByPhone(final String phone) {
    // With no LIMIT, every row with this phone is fetched, though only the first one is mapped
    // below.
    final String _sql = "Select * from user where phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in `getUnSyncedUser`, a null phone binds NULL, `phone = NULL` matches nothing, and the
    // method returns null.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBusinessInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInstitute");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfFather = CursorUtil.getColumnIndexOrThrow(_cursor, "father");
      final int _cursorIndexOfMother = CursorUtil.getColumnIndexOrThrow(_cursor, "mother");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfUpazila = CursorUtil.getColumnIndexOrThrow(_cursor, "upazila");
      final int _cursorIndexOfUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOnboardLat = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardLat");
      final int _cursorIndexOfOnboardLong = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardLong");
      final int _cursorIndexOfAvatarS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarS3Url");
      final int _cursorIndexOfNidFrontS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "nidFrontS3Url");
      final int _cursorIndexOfNidBackS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "nidBackS3Url");
      final int _cursorIndexOfLicenseS3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseS3Url");
      final int _cursorIndexOfNidVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "nidVerified");
      final int _cursorIndexOfAdditionalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalContactNo");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
      final int _cursorIndexOfYearsInExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsInExperience");
      final int _cursorIndexOfLatestCoverageAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestCoverageAreaId");
      final int _cursorIndexOfLatestOperationalAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOperationalAreaId");
      final int _cursorIndexOfProfileCompleteness = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleteness");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfBusinessInfoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInfoFlag");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      final User _result;
      // Maps only the first row returned, with the same column handling as `getAll` and
      // `getUnSyncedUser`.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpBusinessInstitute;
        if (_cursor.isNull(_cursorIndexOfBusinessInstitute)) {
          _tmpBusinessInstitute = null;
        } else {
          _tmpBusinessInstitute = _cursor.getString(_cursorIndexOfBusinessInstitute);
        }
        _result.setBusinessInstitute(_tmpBusinessInstitute);
        final String _tmpNid;
        if (_cursor.isNull(_cursorIndexOfNid)) {
          _tmpNid = null;
        } else {
          _tmpNid = _cursor.getString(_cursorIndexOfNid);
        }
        _result.setNid(_tmpNid);
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        _result.setDob(_tmpDob);
        final String _tmpFather;
        if (_cursor.isNull(_cursorIndexOfFather)) {
          _tmpFather = null;
        } else {
          _tmpFather = _cursor.getString(_cursorIndexOfFather);
        }
        _result.setFather(_tmpFather);
        final String _tmpMother;
        if (_cursor.isNull(_cursorIndexOfMother)) {
          _tmpMother = null;
        } else {
          _tmpMother = _cursor.getString(_cursorIndexOfMother);
        }
        _result.setMother(_tmpMother);
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        _result.setDivision(_tmpDivision);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpUpazila;
        if (_cursor.isNull(_cursorIndexOfUpazila)) {
          _tmpUpazila = null;
        } else {
          _tmpUpazila = _cursor.getString(_cursorIndexOfUpazila);
        }
        _result.setUpazila(_tmpUpazila);
        final String _tmpUnion;
        if (_cursor.isNull(_cursorIndexOfUnion)) {
          _tmpUnion = null;
        } else {
          _tmpUnion = _cursor.getString(_cursorIndexOfUnion);
        }
        _result.setUnion(_tmpUnion);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpOnboardLat;
        if (_cursor.isNull(_cursorIndexOfOnboardLat)) {
          _tmpOnboardLat = null;
        } else {
          _tmpOnboardLat = _cursor.getString(_cursorIndexOfOnboardLat);
        }
        _result.setOnboardLat(_tmpOnboardLat);
        final String _tmpOnboardLong;
        if (_cursor.isNull(_cursorIndexOfOnboardLong)) {
          _tmpOnboardLong = null;
        } else {
          _tmpOnboardLong = _cursor.getString(_cursorIndexOfOnboardLong);
        }
        _result.setOnboardLong(_tmpOnboardLong);
        final String _tmpAvatarS3Url;
        if (_cursor.isNull(_cursorIndexOfAvatarS3Url)) {
          _tmpAvatarS3Url = null;
        } else {
          _tmpAvatarS3Url = _cursor.getString(_cursorIndexOfAvatarS3Url);
        }
        _result.setAvatarS3Url(_tmpAvatarS3Url);
        final String _tmpNidFrontS3Url;
        if (_cursor.isNull(_cursorIndexOfNidFrontS3Url)) {
          _tmpNidFrontS3Url = null;
        } else {
          _tmpNidFrontS3Url = _cursor.getString(_cursorIndexOfNidFrontS3Url);
        }
        _result.setNidFrontS3Url(_tmpNidFrontS3Url);
        final String _tmpNidBackS3Url;
        if (_cursor.isNull(_cursorIndexOfNidBackS3Url)) {
          _tmpNidBackS3Url = null;
        } else {
          _tmpNidBackS3Url = _cursor.getString(_cursorIndexOfNidBackS3Url);
        }
        _result.setNidBackS3Url(_tmpNidBackS3Url);
        final String _tmpLicenseS3Url;
        if (_cursor.isNull(_cursorIndexOfLicenseS3Url)) {
          _tmpLicenseS3Url = null;
        } else {
          _tmpLicenseS3Url = _cursor.getString(_cursorIndexOfLicenseS3Url);
        }
        _result.setLicenseS3Url(_tmpLicenseS3Url);
        final Boolean _tmpNidVerified;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNidVerified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNidVerified);
        }
        if (_tmp == null) {
          _tmpNidVerified = null;
        } else {
          _tmpNidVerified = _tmp != 0;
        }
        _result.setNidVerified(_tmpNidVerified);
        final String _tmpAdditionalContactNo;
        if (_cursor.isNull(_cursorIndexOfAdditionalContactNo)) {
          _tmpAdditionalContactNo = null;
        } else {
          _tmpAdditionalContactNo = _cursor.getString(_cursorIndexOfAdditionalContactNo);
        }
        _result.setAdditionalContactNo(_tmpAdditionalContactNo);
        final String _tmpLicenseNo;
        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
          _tmpLicenseNo = null;
        } else {
          _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
        }
        _result.setLicenseNo(_tmpLicenseNo);
        _result.setYearsInExperience(_cursor.getInt(_cursorIndexOfYearsInExperience));
        _result.setLatestCoverageAreaId(_cursor.getInt(_cursorIndexOfLatestCoverageAreaId));
        _result.setLatestOperationalAreaId(_cursor.getInt(_cursorIndexOfLatestOperationalAreaId));
        final String _tmpProfileCompleteness;
        if (_cursor.isNull(_cursorIndexOfProfileCompleteness)) {
          _tmpProfileCompleteness = null;
        } else {
          _tmpProfileCompleteness = _cursor.getString(_cursorIndexOfProfileCompleteness);
        }
        _result.setProfileCompleteness(_tmpProfileCompleteness);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _result.setPin(_tmpPin);
        final boolean _tmpBusinessInfoFlag;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBusinessInfoFlag);
        _tmpBusinessInfoFlag = _tmp_1 != 0;
        _result.setBusinessInfoFlag(_tmpBusinessInfoFlag);
        _result.setUpdateStatus(_cursor.getInt(_cursorIndexOfUpdateStatus));
      } else {
        // Reached when no row has this phone, so the caller gets null rather than an empty `User`.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether the mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
