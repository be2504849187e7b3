package asia.ifarmer.retailer.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import asia.ifarmer.retailer.db.tables.User;

import com.bumptech.glide.e_2;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is the DAO for the User table: whole-row insert and update, plus three reads. Every column
 * is written and read explicitly, so a new User field needs a change in both bind methods and in
 * all three readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database handle shared by both adapters and by every query in this class.
  private final RoomDatabase __db;

  // This adapter is built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Both adapters are created here against the same __db. Their SQL and bind order are fixed for
  // the life of this instance.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE never fails on a uniqueness conflict. SQLite deletes the existing row
        // that clashes on any unique or primary key and inserts this one in its place. Columns the
        // caller left null on the new object therefore overwrite stored values instead of keeping
        // them. The 30 columns here must stay in the same order as the bind indices 1 to 30 below.
        return "INSERT OR REPLACE INTO `User` (`id`,`name`,`phone`,`gender`,`businessInstitute`,`nid`,`dob`,`father`,`mother`,`division`,`district`,`upazila`,`union`,`address`,`onboardLat`,`onboardLong`,`avatarS3Url`,`nidFrontS3Url`,`nidBackS3Url`,`licenseS3Url`,`nidVerified`,`additionalContactNo`,`licenseNo`,`yearsInExperience`,`latestCoverageAreaId`,`latestOperationalAreaId`,`profileCompleteness`,`pin`,`businessInfoFlag`,`updateStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h3.g_2 stmt, User value) {
        if (value.getId() == null) {
          stmt.Q(1);
        } else {
          stmt.E(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.Q(2);
        } else {
          stmt.E(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.Q(3);
        } else {
          stmt.E(3, value.getPhone());
        }
        if (value.getGender() == null) {
          stmt.Q(4);
        } else {
          stmt.E(4, value.getGender());
        }
        if (value.getBusinessInstitute() == null) {
          stmt.Q(5);
        } else {
          stmt.E(5, value.getBusinessInstitute());
        }
        if (value.getNid() == null) {
          stmt.Q(6);
        } else {
          stmt.E(6, value.getNid());
        }
        if (value.getDob() == null) {
          stmt.Q(7);
        } else {
          stmt.E(7, value.getDob());
        }
        if (value.getFather() == null) {
          stmt.Q(8);
        } else {
          stmt.E(8, value.getFather());
        }
        if (value.getMother() == null) {
          stmt.Q(9);
        } else {
          stmt.E(9, value.getMother());
        }
        if (value.getDivision() == null) {
          stmt.Q(10);
        } else {
          stmt.E(10, value.getDivision());
        }
        if (value.getDistrict() == null) {
          stmt.Q(11);
        } else {
          stmt.E(11, value.getDistrict());
        }
        if (value.getUpazila() == null) {
          stmt.Q(12);
        } else {
          stmt.E(12, value.getUpazila());
        }
        if (value.getUnion() == null) {
          stmt.Q(13);
        } else {
          stmt.E(13, value.getUnion());
        }
        if (value.getAddress() == null) {
          stmt.Q(14);
        } else {
          stmt.E(14, value.getAddress());
        }
        if (value.getOnboardLat() == null) {
          stmt.Q(15);
        } else {
          stmt.E(15, value.getOnboardLat());
        }
        if (value.getOnboardLong() == null) {
          stmt.Q(16);
        } else {
          stmt.E(16, value.getOnboardLong());
        }
        if (value.getAvatarS3Url() == null) {
          stmt.Q(17);
        } else {
          stmt.E(17, value.getAvatarS3Url());
        }
        if (value.getNidFrontS3Url() == null) {
          stmt.Q(18);
        } else {
          stmt.E(18, value.getNidFrontS3Url());
        }
        if (value.getNidBackS3Url() == null) {
          stmt.Q(19);
        } else {
          stmt.E(19, value.getNidBackS3Url());
        }
        if (value.getLicenseS3Url() == null) {
          stmt.Q(20);
        } else {
          stmt.E(20, value.getLicenseS3Url());
        }
        final Integer _tmp;
        // nidVerified has three states and is stored as one. True is stored as 1, false as 0. A
        // null Boolean takes the Q path instead, so "not known" stays apart from "not verified".
        _tmp = value.getNidVerified() == null ? null : (value.getNidVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.Q(21);
        } else {
          stmt.i0(21, _tmp);
        }
        if (value.getAdditionalContactNo() == null) {
          stmt.Q(22);
        } else {
          stmt.E(22, value.getAdditionalContactNo());
        }
        if (value.getLicenseNo() == null) {
          stmt.Q(23);
        } else {
          stmt.E(23, value.getLicenseNo());
        }
        // Columns 24 to 26 and 30 are bound with no null branch. The matching User getters must
        // never return null, because these columns have no path that stores an absent value.
        stmt.i0(24, value.getYearsInExperience());
        stmt.i0(25, value.getLatestCoverageAreaId());
        stmt.i0(26, value.getLatestOperationalAreaId());
        if (value.getProfileCompleteness() == null) {
          stmt.Q(27);
        } else {
          stmt.E(27, value.getProfileCompleteness());
        }
        if (value.getPin() == null) {
          stmt.Q(28);
        } else {
          stmt.E(28, value.getPin());
        }
        final int _tmp_1;
        // businessInfoFlag is a primitive boolean, so it always binds as 1 or 0 and never takes
        // the null path. Reading it back follows the same rule with `!= 0`.
        _tmp_1 = value.getBusinessInfoFlag() ? 1 : 0;
        stmt.i0(29, _tmp_1);
        stmt.i0(30, value.getUpdateStatus());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and undoes whatever it
        // had already changed. The failure then surfaces as an exception out of update(), before
        // setTransactionSuccessful. `union` is quoted with backticks because UNION is an SQL
        // keyword, and an unquoted column of that name would not parse.
        return "UPDATE OR ABORT `User` SET `id` = ?,`name` = ?,`phone` = ?,`gender` = ?,`businessInstitute` = ?,`nid` = ?,`dob` = ?,`father` = ?,`mother` = ?,`division` = ?,`district` = ?,`upazila` = ?,`union` = ?,`address` = ?,`onboardLat` = ?,`onboardLong` = ?,`avatarS3Url` = ?,`nidFrontS3Url` = ?,`nidBackS3Url` = ?,`licenseS3Url` = ?,`nidVerified` = ?,`additionalContactNo` = ?,`licenseNo` = ?,`yearsInExperience` = ?,`latestCoverageAreaId` = ?,`latestOperationalAreaId` = ?,`profileCompleteness` = ?,`pin` = ?,`businessInfoFlag` = ?,`updateStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(h3.g_2 stmt, User value) {
        if (value.getId() == null) {
          stmt.Q(1);
        } else {
          stmt.E(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.Q(2);
        } else {
          stmt.E(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.Q(3);
        } else {
          stmt.E(3, value.getPhone());
        }
        if (value.getGender() == null) {
          stmt.Q(4);
        } else {
          stmt.E(4, value.getGender());
        }
        if (value.getBusinessInstitute() == null) {
          stmt.Q(5);
        } else {
          stmt.E(5, value.getBusinessInstitute());
        }
        if (value.getNid() == null) {
          stmt.Q(6);
        } else {
          stmt.E(6, value.getNid());
        }
        if (value.getDob() == null) {
          stmt.Q(7);
        } else {
          stmt.E(7, value.getDob());
        }
        if (value.getFather() == null) {
          stmt.Q(8);
        } else {
          stmt.E(8, value.getFather());
        }
        if (value.getMother() == null) {
          stmt.Q(9);
        } else {
          stmt.E(9, value.getMother());
        }
        if (value.getDivision() == null) {
          stmt.Q(10);
        } else {
          stmt.E(10, value.getDivision());
        }
        if (value.getDistrict() == null) {
          stmt.Q(11);
        } else {
          stmt.E(11, value.getDistrict());
        }
        if (value.getUpazila() == null) {
          stmt.Q(12);
        } else {
          stmt.E(12, value.getUpazila());
        }
        if (value.getUnion() == null) {
          stmt.Q(13);
        } else {
          stmt.E(13, value.getUnion());
        }
        if (value.getAddress() == null) {
          stmt.Q(14);
        } else {
          stmt.E(14, value.getAddress());
        }
        if (value.getOnboardLat() == null) {
          stmt.Q(15);
        } else {
          stmt.E(15, value.getOnboardLat());
        }
        if (value.getOnboardLong() == null) {
          stmt.Q(16);
        } else {
          stmt.E(16, value.getOnboardLong());
        }
        if (value.getAvatarS3Url() == null) {
          stmt.Q(17);
        } else {
          stmt.E(17, value.getAvatarS3Url());
        }
        if (value.getNidFrontS3Url() == null) {
          stmt.Q(18);
        } else {
          stmt.E(18, value.getNidFrontS3Url());
        }
        if (value.getNidBackS3Url() == null) {
          stmt.Q(19);
        } else {
          stmt.E(19, value.getNidBackS3Url());
        }
        if (value.getLicenseS3Url() == null) {
          stmt.Q(20);
        } else {
          stmt.E(20, value.getLicenseS3Url());
        }
        final Integer _tmp;
        _tmp = value.getNidVerified() == null ? null : (value.getNidVerified() ? 1 : 0);
        if (_tmp == null) {
          stmt.Q(21);
        } else {
          stmt.i0(21, _tmp);
        }
        if (value.getAdditionalContactNo() == null) {
          stmt.Q(22);
        } else {
          stmt.E(22, value.getAdditionalContactNo());
        }
        if (value.getLicenseNo() == null) {
          stmt.Q(23);
        } else {
          stmt.E(23, value.getLicenseNo());
        }
        stmt.i0(24, value.getYearsInExperience());
        stmt.i0(25, value.getLatestCoverageAreaId());
        stmt.i0(26, value.getLatestOperationalAreaId());
        if (value.getProfileCompleteness() == null) {
          stmt.Q(27);
        } else {
          stmt.E(27, value.getProfileCompleteness());
        }
        if (value.getPin() == null) {
          stmt.Q(28);
        } else {
          stmt.E(28, value.getPin());
        }
        final int _tmp_1;
        _tmp_1 = value.getBusinessInfoFlag() ? 1 : 0;
        stmt.i0(29, _tmp_1);
        stmt.i0(30, value.getUpdateStatus());
        // Placeholder 31 feeds the WHERE clause, and it comes from the same getId() as placeholder
        // 1 in the SET list. The row matched is therefore always the one that already has this id,
        // and `id = ?` rewrites it to the value it already holds. This path can't move a row to a
        // new id. Adding a column to the SET list pushes this index up by one. With 31 columns,
        // for example, the WHERE placeholder becomes 32.
        if (value.getId() == null) {
          stmt.Q(31);
        } else {
          stmt.E(31, value.getId());
        }
      }
    };
  }

  // This DAO declares no type converters. The only conversion it needs, Boolean to int, is done
  // inline in bind and in the readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final User vararg) {
    // This must not run inside a suspending transaction. The check comes before beginTransaction
    // so that the misuse is reported before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(vararg);
      // This line is reached only if insert did not throw. Without it, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction is always closed, even on an exception. It
      // commits only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs in its own transaction. A failed UPDATE OR ABORT leaves the table as it
      // was, because the success mark is never set.
      __updateAdapterOfUser.handle(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> getAll() {
    // SQLite table names ignore case, so `user` here names the same table as `User` in the insert
    // and update statements.
    final String _sql = "SELECT * FROM user";
    // The first argument is 0, matching the number of `?` placeholders in this SQL. The
    // single-phone queries pass 1 for their one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.m(__db, _statement, false);
    try {
      // Each column position is fetched once, by name, before the row loop. SELECT * column order
      // therefore doesn't matter, and renaming a column means changing these strings too.
      final int _cursorIndexOfId = e_2.g(_cursor, "id");
      final int _cursorIndexOfName = e_2.g(_cursor, "name");
      final int _cursorIndexOfPhone = e_2.g(_cursor, "phone");
      final int _cursorIndexOfGender = e_2.g(_cursor, "gender");
      final int _cursorIndexOfBusinessInstitute = e_2.g(_cursor, "businessInstitute");
      final int _cursorIndexOfNid = e_2.g(_cursor, "nid");
      final int _cursorIndexOfDob = e_2.g(_cursor, "dob");
      final int _cursorIndexOfFather = e_2.g(_cursor, "father");
      final int _cursorIndexOfMother = e_2.g(_cursor, "mother");
      final int _cursorIndexOfDivision = e_2.g(_cursor, "division");
      final int _cursorIndexOfDistrict = e_2.g(_cursor, "district");
      final int _cursorIndexOfUpazila = e_2.g(_cursor, "upazila");
      // `union` needs no backticks here because it is only a string passed to the lookup, not part
      // of parsed SQL.
      final int _cursorIndexOfUnion = e_2.g(_cursor, "union");
      final int _cursorIndexOfAddress = e_2.g(_cursor, "address");
      final int _cursorIndexOfOnboardLat = e_2.g(_cursor, "onboardLat");
      final int _cursorIndexOfOnboardLong = e_2.g(_cursor, "onboardLong");
      final int _cursorIndexOfAvatarS3Url = e_2.g(_cursor, "avatarS3Url");
      final int _cursorIndexOfNidFrontS3Url = e_2.g(_cursor, "nidFrontS3Url");
      final int _cursorIndexOfNidBackS3Url = e_2.g(_cursor, "nidBackS3Url");
      final int _cursorIndexOfLicenseS3Url = e_2.g(_cursor, "licenseS3Url");
      final int _cursorIndexOfNidVerified = e_2.g(_cursor, "nidVerified");
      final int _cursorIndexOfAdditionalContactNo = e_2.g(_cursor, "additionalContactNo");
      final int _cursorIndexOfLicenseNo = e_2.g(_cursor, "licenseNo");
      final int _cursorIndexOfYearsInExperience = e_2.g(_cursor, "yearsInExperience");
      final int _cursorIndexOfLatestCoverageAreaId = e_2.g(_cursor, "latestCoverageAreaId");
      final int _cursorIndexOfLatestOperationalAreaId = e_2.g(_cursor, "latestOperationalAreaId");
      final int _cursorIndexOfProfileCompleteness = e_2.g(_cursor, "profileCompleteness");
      final int _cursorIndexOfPin = e_2.g(_cursor, "pin");
      final int _cursorIndexOfBusinessInfoFlag = e_2.g(_cursor, "businessInfoFlag");
      final int _cursorIndexOfUpdateStatus = e_2.g(_cursor, "updateStatus");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        // A fresh User for each row. Each setter is called once per column, and nulls are passed
        // through unchanged for the nullable columns.
        _item = new User();
        final String _tmpId;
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
          // Onboard latitude and longitude round-trip as text through getString. They are not read
          // as numbers.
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
        // The value goes through a nullable Integer so that a NULL column can be told apart from a
        // stored 0 before it becomes a Boolean.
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
          // Any nonzero stored value reads back as true, not just 1. A stored 2 gives true, and
          // only 0 gives false. A null column stays null rather than turning into false.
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
        // These three int columns are read with no isNull check, unlike the string columns around
        // them. The setters receive whatever getInt yields for the stored value.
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
        final boolean _tmpBusinessInfoFlag;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBusinessInfoFlag);
        // businessInfoFlag is read with no isNull check. The field is a primitive boolean, so it
        // can only come back as true or false, with anything nonzero counting as true.
        _tmpBusinessInfoFlag = _tmp_1 != 0;
        _item.setBusinessInfoFlag(_tmpBusinessInfoFlag);
        _item.setUpdateStatus(_cursor.getInt(_cursorIndexOfUpdateStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement finished in finally. Both happen even if a getter
      // or setter throws partway through the rows.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public User getUnSyncedUser(final String phone) {
    // Only rows whose updateStatus is exactly 0 qualify. A user with this phone and any other
    // status gives null, just as no user at all does. The query has no ORDER BY, so when several
    // rows match, which one moveToFirst lands on is not fixed.
    final String _sql = "Select * from user where phone = ? and updateStatus = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    // A null phone takes the Q path instead of E. It is bound at index 1, which matches the single
    // `?` in the query and the count of 1 passed to RoomSQLiteQuery.a.
    if (phone == null) {
      _statement.Q(_argIndex);
    } else {
      _statement.E(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.m(__db, _statement, false);
    try {
      final int _cursorIndexOfId = e_2.g(_cursor, "id");
      final int _cursorIndexOfName = e_2.g(_cursor, "name");
      final int _cursorIndexOfPhone = e_2.g(_cursor, "phone");
      final int _cursorIndexOfGender = e_2.g(_cursor, "gender");
      final int _cursorIndexOfBusinessInstitute = e_2.g(_cursor, "businessInstitute");
      final int _cursorIndexOfNid = e_2.g(_cursor, "nid");
      final int _cursorIndexOfDob = e_2.g(_cursor, "dob");
      final int _cursorIndexOfFather = e_2.g(_cursor, "father");
      final int _cursorIndexOfMother = e_2.g(_cursor, "mother");
      final int _cursorIndexOfDivision = e_2.g(_cursor, "division");
      final int _cursorIndexOfDistrict = e_2.g(_cursor, "district");
      final int _cursorIndexOfUpazila = e_2.g(_cursor, "upazila");
      final int _cursorIndexOfUnion = e_2.g(_cursor, "union");
      final int _cursorIndexOfAddress = e_2.g(_cursor, "address");
      final int _cursorIndexOfOnboardLat = e_2.g(_cursor, "onboardLat");
      final int _cursorIndexOfOnboardLong = e_2.g(_cursor, "onboardLong");
      final int _cursorIndexOfAvatarS3Url = e_2.g(_cursor, "avatarS3Url");
      final int _cursorIndexOfNidFrontS3Url = e_2.g(_cursor, "nidFrontS3Url");
      final int _cursorIndexOfNidBackS3Url = e_2.g(_cursor, "nidBackS3Url");
      final int _cursorIndexOfLicenseS3Url = e_2.g(_cursor, "licenseS3Url");
      final int _cursorIndexOfNidVerified = e_2.g(_cursor, "nidVerified");
      final int _cursorIndexOfAdditionalContactNo = e_2.g(_cursor, "additionalContactNo");
      final int _cursorIndexOfLicenseNo = e_2.g(_cursor, "licenseNo");
      final int _cursorIndexOfYearsInExperience = e_2.g(_cursor, "yearsInExperience");
      final int _cursorIndexOfLatestCoverageAreaId = e_2.g(_cursor, "latestCoverageAreaId");
      final int _cursorIndexOfLatestOperationalAreaId = e_2.g(_cursor, "latestOperationalAreaId");
      final int _cursorIndexOfProfileCompleteness = e_2.g(_cursor, "profileCompleteness");
      final int _cursorIndexOfPin = e_2.g(_cursor, "pin");
      final int _cursorIndexOfBusinessInfoFlag = e_2.g(_cursor, "businessInfoFlag");
      final int _cursorIndexOfUpdateStatus = e_2.g(_cursor, "updateStatus");
      final User _result;
      // Only the first row is mapped. When the query matches nothing, the method returns null
      // rather than an empty User, so callers must check for null.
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
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup order matches getAll: the cursor is closed first, then the statement. It runs
      // whether or not a row was found.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public User getUserByPhone(final String phone) {
    // A lookup by phone alone, with no filter on updateStatus. If several rows share a phone, only
    // the first one the cursor returns is mapped.
    final String _sql = "Select * from user where phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    // The same null handling as getUnSyncedUser applies. The argument index 1 must match the only
    // `?` in the query.
    if (phone == null) {
      _statement.Q(_argIndex);
    } else {
      _statement.E(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.m(__db, _statement, false);
    try {
      final int _cursorIndexOfId = e_2.g(_cursor, "id");
      final int _cursorIndexOfName = e_2.g(_cursor, "name");
      final int _cursorIndexOfPhone = e_2.g(_cursor, "phone");
      final int _cursorIndexOfGender = e_2.g(_cursor, "gender");
      final int _cursorIndexOfBusinessInstitute = e_2.g(_cursor, "businessInstitute");
      final int _cursorIndexOfNid = e_2.g(_cursor, "nid");
      final int _cursorIndexOfDob = e_2.g(_cursor, "dob");
      final int _cursorIndexOfFather = e_2.g(_cursor, "father");
      final int _cursorIndexOfMother = e_2.g(_cursor, "mother");
      final int _cursorIndexOfDivision = e_2.g(_cursor, "division");
      final int _cursorIndexOfDistrict = e_2.g(_cursor, "district");
      final int _cursorIndexOfUpazila = e_2.g(_cursor, "upazila");
      final int _cursorIndexOfUnion = e_2.g(_cursor, "union");
      final int _cursorIndexOfAddress = e_2.g(_cursor, "address");
      final int _cursorIndexOfOnboardLat = e_2.g(_cursor, "onboardLat");
      final int _cursorIndexOfOnboardLong = e_2.g(_cursor, "onboardLong");
      final int _cursorIndexOfAvatarS3Url = e_2.g(_cursor, "avatarS3Url");
      final int _cursorIndexOfNidFrontS3Url = e_2.g(_cursor, "nidFrontS3Url");
      final int _cursorIndexOfNidBackS3Url = e_2.g(_cursor, "nidBackS3Url");
      final int _cursorIndexOfLicenseS3Url = e_2.g(_cursor, "licenseS3Url");
      final int _cursorIndexOfNidVerified = e_2.g(_cursor, "nidVerified");
      final int _cursorIndexOfAdditionalContactNo = e_2.g(_cursor, "additionalContactNo");
      final int _cursorIndexOfLicenseNo = e_2.g(_cursor, "licenseNo");
      final int _cursorIndexOfYearsInExperience = e_2.g(_cursor, "yearsInExperience");
      final int _cursorIndexOfLatestCoverageAreaId = e_2.g(_cursor, "latestCoverageAreaId");
      final int _cursorIndexOfLatestOperationalAreaId = e_2.g(_cursor, "latestOperationalAreaId");
      final int _cursorIndexOfProfileCompleteness = e_2.g(_cursor, "profileCompleteness");
      final int _cursorIndexOfPin = e_2.g(_cursor, "pin");
      final int _cursorIndexOfBusinessInfoFlag = e_2.g(_cursor, "businessInfoFlag");
      final int _cursorIndexOfUpdateStatus = e_2.g(_cursor, "updateStatus");
      final User _result;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
