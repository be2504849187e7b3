/*
 * Implements the abstract AppDatabase on Room for schema version 6, with twelve tables. They cover
 * the user profile, customers, transactions with their images and payment history, four
 * administrative-area lookups, retailers and stories. createOpenHelper wires a RoomOpenHelper
 * delegate whose callbacks create, drop, validate and open the schema, and
 * createInvalidationTracker tells observers which of those tables changed. The DAO getters lazily
 * build one implementation per database instance, each working through this object. clearAllTables
 * wipes every row in one transaction, and the converter and migration methods tell Room what it
 * needs before opening.
 */
package asia.ifarmer.retailer.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import asia.ifarmer.retailer.db.dao.AddressDao;
import asia.ifarmer.retailer.db.dao.AddressDao_Impl;
import asia.ifarmer.retailer.db.dao.CustomerDao;
import asia.ifarmer.retailer.db.dao.CustomerDao_Impl;
import asia.ifarmer.retailer.db.dao.TransactionDao;
import asia.ifarmer.retailer.db.dao.TransactionDao_Impl;
import asia.ifarmer.retailer.db.dao.TransactionHistoryDao;
import asia.ifarmer.retailer.db.dao.TransactionHistoryDao_Impl;
import asia.ifarmer.retailer.db.dao.TransactionImagesDao;
import asia.ifarmer.retailer.db.dao.TransactionImagesDao_Impl;
import asia.ifarmer.retailer.db.dao.UserDao;
import asia.ifarmer.retailer.db.dao.UserDao_Impl;
import asia.ifarmer.retailer.db.dao.stories.StoriesDao;
import asia.ifarmer.retailer.db.dao.stories.StoriesDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, schema version 6.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Lazily created DAO instances. They are volatile so that the unlocked null check in each getter
  // sees a fully constructed object once another thread has published it under the lock. The same
  // pattern holds for the six fields below.
  private volatile UserDao _userDao;

  private volatile CustomerDao _customerDao;

  private volatile TransactionDao _transactionDao;

  private volatile TransactionImagesDao _transactionImagesDao;

  private volatile TransactionHistoryDao _transactionHistoryDao;

  private volatile AddressDao _addressDao;

  private volatile StoriesDao _storiesDao;

  // Builds the open helper Room uses for every connection. The anonymous delegate supplies the
  // schema work for version 6, and the configuration's factory creates the underlying helper with
  // the database name and this callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is compared with the version stored in the file. A lower stored version triggers
    // migration through the registered migrations. If none fit, whether dropAllTables and
    // createAllTables run instead depends on the builder's destructive-migration settings.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs for a database file without a schema. Every statement uses IF NOT EXISTS. The
      // definitions here and the expectations built in onValidateSchema describe the same schema,
      // so a change to one must be mirrored in the other.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User is keyed by the TEXT id and holds the profile. The unique index created next means
        // two rows cannot share a phone, although several NULL phones can, because SQLite unique
        // indexes treat NULLs as distinct. updateStatus is the only column in the schema with a
        // DEFAULT, and onValidateSchema expects that default as the string "0".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `gender` TEXT, `businessInstitute` TEXT, `nid` TEXT, `dob` TEXT, `father` TEXT, `mother` TEXT, `division` TEXT, `district` TEXT, `upazila` TEXT, `union` TEXT, `address` TEXT, `onboardLat` TEXT, `onboardLong` TEXT, `avatarS3Url` TEXT, `nidFrontS3Url` TEXT, `nidBackS3Url` TEXT, `licenseS3Url` TEXT, `nidVerified` INTEGER, `additionalContactNo` TEXT, `licenseNo` TEXT, `yearsInExperience` INTEGER NOT NULL, `latestCoverageAreaId` INTEGER NOT NULL, `latestOperationalAreaId` INTEGER NOT NULL, `profileCompleteness` TEXT, `pin` TEXT, `businessInfoFlag` INTEGER NOT NULL, `updateStatus` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_phone` ON `User` (`phone`)");
        // Customer rows get an autoincremented localId as primary key, while id is a separate NOT
        // NULL INTEGER with no uniqueness constraint. Nothing at the schema level stops two rows
        // from sharing an id value. The four totals are REAL; synced, deletable and deleted are
        // INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `retailerId` INTEGER NOT NULL, `retailer` TEXT, `contactNumber` TEXT, `address` TEXT, `note` TEXT, `customerS3Url` TEXT, `duration` TEXT, `allTransactionsTotal` REAL NOT NULL, `allPaidTransactionsTotal` REAL NOT NULL, `allDueTransactionsTotal` REAL NOT NULL, `allLateTransactionsTotal` REAL NOT NULL, `synced` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Transaction must be backquoted because TRANSACTION is an SQL keyword, and the same
        // quoting is repeated in every statement that names it. The amounts totalPrice, discount,
        // paid and due are INTEGER here, unlike the REAL amounts in TransactionHistory, so code
        // that moves values between the two tables handles different numeric types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`transactionLocalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `customerContactNumber` TEXT, `customerS3Url` TEXT, `totalPrice` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `due` INTEGER NOT NULL, `status` TEXT, `productJson` TEXT, `synced` INTEGER NOT NULL, `deadline` INTEGER NOT NULL, `sellDate` INTEGER NOT NULL, `paymentUpdateDate` INTEGER NOT NULL, `paymentCompletionDate` INTEGER NOT NULL, `images` TEXT)");
        // TransactionImages uses its own autoincrement key, named localTransactionId. imagePaths
        // is a single nullable TEXT column, so any list of paths has to be encoded into one
        // string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionImages` (`localTransactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverTransactionId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `imagePaths` TEXT, `synced` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // TransactionHistory refers to a transaction through both transactionLocalId and
        // transactionId, but no foreign key is declared, so deleting a Transaction row leaves its
        // history rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `transactionLocalId` INTEGER NOT NULL, `transactionId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `currentlyPaid` REAL NOT NULL, `due` REAL NOT NULL, `synced` INTEGER NOT NULL)");
        // The four area tables (Division, District, Upazila, Union) take their ids from the data
        // rather than autoincrementing. Their parent ids, such as divisionId, are nullable INTEGER
        // columns without foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Division` (`id` INTEGER NOT NULL, `name` TEXT, `nameBn` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Upazila` (`id` INTEGER NOT NULL, `districtId` INTEGER, `name` TEXT, `nameBn` TEXT, `district` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `District` (`id` INTEGER NOT NULL, `divisionId` INTEGER, `name` TEXT, `nameBn` TEXT, `division` TEXT, PRIMARY KEY(`id`))");
        // Union, like Transaction, is an SQL keyword and must stay backquoted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Union` (`id` INTEGER NOT NULL, `upazilaId` INTEGER, `name` TEXT, `nameBn` TEXT, `upazila` TEXT, PRIMARY KEY(`id`))");
        // Retailer pairs an autoincrement localId with retailerServerId, which the unique index on
        // the next line keeps distinct. Inserting a second row with an existing retailerServerId
        // fails unless the insert uses a conflict strategy such as REPLACE or IGNORE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Retailer` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retailerServerId` INTEGER NOT NULL, `retailerName` TEXT, `retailerAvatar` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Retailer_retailerServerId` ON `Retailer` (`retailerServerId`)");
        // MyStory is the only table with snake_case column names. They must match the names
        // checked in onValidateSchema exactly, since TableInfo compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyStory` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `retailer_id` INTEGER NOT NULL, `url` TEXT, `duration` INTEGER NOT NULL, `deadline` INTEGER NOT NULL)");
        // UserStory keeps seen and deleted as integer flags and, through the unique index created
        // next, holds at most one row per serverId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStory` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `url` TEXT, `createdAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `deadline` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `deleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserStory_serverId` ON `UserStory` (`serverId`)");
        // room_master_table keeps a single row, under a fixed id, holding the schema identity
        // hash; INSERT OR REPLACE overwrites that row instead of adding another. The stored value
        // is the same string passed to RoomOpenHelper after the delegate, and the two are compared
        // when an existing file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '186f4339344c1f772b98bac1b299a6ee')");
      }

      // Called when Room discards the schema, for example during a destructive migration. Tables
      // are dropped regardless of their contents, and registered callbacks are told afterwards, so
      // they see the emptied file.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partially created schema be cleared without errors.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Customer`");
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionImages`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Division`");
        _db.execSQL("DROP TABLE IF EXISTS `Upazila`");
        _db.execSQL("DROP TABLE IF EXISTS `District`");
        _db.execSQL("DROP TABLE IF EXISTS `Union`");
        _db.execSQL("DROP TABLE IF EXISTS `Retailer`");
        _db.execSQL("DROP TABLE IF EXISTS `MyStory`");
        _db.execSQL("DROP TABLE IF EXISTS `UserStory`");
        // mCallbacks is null when no callbacks were registered, hence the guard before iterating;
        // the same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database and only forwards to user callbacks, so a
      // callback's onCreate can rely on every table already existing.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker setup and the callbacks, so both observe this
        // database as the open one.
        mDatabase = _db;
        // Re-run on each open so that change tracking is in place for this connection before
        // callbacks or later queries modify tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before migrations run, triggers that keep full-text-search tables in sync are dropped,
        // so migration statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations here; the migrated schema is checked separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema actually present in the file with what the entities expect, table by
      // table in the order below, and returns at the first difference. A failed result makes the
      // open fail with an exception carrying this message. This is what catches a migration that
      // leaves out a column or changes a type.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacities equal the column counts (30 for User). They only size the HashMap and do
        // not limit the comparison.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(30);
        // Column arguments are name, declared type, not-null, position in the primary key (0 when
        // not part of it), default value and origin. Here id is TEXT, not null and the first and
        // only key column, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("businessInstitute", new TableInfo.Column("businessInstitute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("father", new TableInfo.Column("father", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mother", new TableInfo.Column("mother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("upazila", new TableInfo.Column("upazila", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("union", new TableInfo.Column("union", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onboardLat", new TableInfo.Column("onboardLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onboardLong", new TableInfo.Column("onboardLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarS3Url", new TableInfo.Column("avatarS3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nidFrontS3Url", new TableInfo.Column("nidFrontS3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nidBackS3Url", new TableInfo.Column("nidBackS3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseS3Url", new TableInfo.Column("licenseS3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nidVerified", new TableInfo.Column("nidVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("additionalContactNo", new TableInfo.Column("additionalContactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseNo", new TableInfo.Column("licenseNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("yearsInExperience", new TableInfo.Column("yearsInExperience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latestCoverageAreaId", new TableInfo.Column("latestCoverageAreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latestOperationalAreaId", new TableInfo.Column("latestOperationalAreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profileCompleteness", new TableInfo.Column("profileCompleteness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("businessInfoFlag", new TableInfo.Column("businessInfoFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" mirrors DEFAULT 0 in the CREATE statement, so an existing User
        // table whose updateStatus column lacks that default fails validation.
        _columnsUser.put("updateStatus", new TableInfo.Column("updateStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys, so every foreign-key set is empty; an existing table
        // that had a foreign key would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // The expected unique ascending index on phone must match index_User_phone; a database
        // where it is missing or not unique fails validation.
        _indicesUser.add(new TableInfo.Index("index_User_phone", true, Arrays.asList("phone"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the table in the open file, including columns, foreign keys and
        // indices, so it can be compared with the description built above.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and its entity class and prints both descriptions, which
          // is what a developer sees when a migration leaves the schema different from the
          // entities.
          return new RoomOpenHelper.ValidationResult(false, "User(asia.ifarmer.retailer.db.tables.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Customer expects 18 columns. localId is the only key column (position 1), while id is an
        // ordinary not-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(18);
        _columnsCustomer.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("retailer", new TableInfo.Column("retailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customerS3Url", new TableInfo.Column("customerS3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The totals are expected as REAL and not null, so a table created with them as INTEGER
        // fails here even if the stored values are whole numbers.
        _columnsCustomer.put("allTransactionsTotal", new TableInfo.Column("allTransactionsTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("allPaidTransactionsTotal", new TableInfo.Column("allPaidTransactionsTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("allDueTransactionsTotal", new TableInfo.Column("allDueTransactionsTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("allLateTransactionsTotal", new TableInfo.Column("allLateTransactionsTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "Customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(asia.ifarmer.retailer.db.tables.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(17);
        _columnsTransaction.put("transactionLocalId", new TableInfo.Column("transactionLocalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("customerContactNumber", new TableInfo.Column("customerContactNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("customerS3Url", new TableInfo.Column("customerS3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("totalPrice", new TableInfo.Column("totalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("due", new TableInfo.Column("due", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status, productJson and images are TEXT and, with the two customer fields, the only
        // nullable columns of Transaction.
        _columnsTransaction.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("productJson", new TableInfo.Column("productJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("deadline", new TableInfo.Column("deadline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("sellDate", new TableInfo.Column("sellDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("paymentUpdateDate", new TableInfo.Column("paymentUpdateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("paymentCompletionDate", new TableInfo.Column("paymentCompletionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(_db, "Transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "Transaction(asia.ifarmer.retailer.db.tables.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // TransactionImages expects six columns, with localTransactionId as its key; only
        // imagePaths may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTransactionImages = new HashMap<String, TableInfo.Column>(6);
        _columnsTransactionImages.put("localTransactionId", new TableInfo.Column("localTransactionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionImages.put("serverTransactionId", new TableInfo.Column("serverTransactionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionImages.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionImages.put("imagePaths", new TableInfo.Column("imagePaths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionImages.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionImages.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionImages = new TableInfo("TransactionImages", _columnsTransactionImages, _foreignKeysTransactionImages, _indicesTransactionImages);
        final TableInfo _existingTransactionImages = TableInfo.read(_db, "TransactionImages");
        if (! _infoTransactionImages.equals(_existingTransactionImages)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionImages(asia.ifarmer.retailer.db.tables.TransactionImages).\n"
                  + " Expected:\n" + _infoTransactionImages + "\n"
                  + " Found:\n" + _existingTransactionImages);
        }
        // date and time are separate not-null INTEGER columns, and currentlyPaid and due are REAL;
        // all ten TransactionHistory columns are not null.
        final HashMap<String, TableInfo.Column> _columnsTransactionHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsTransactionHistory.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("transactionLocalId", new TableInfo.Column("transactionLocalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("currentlyPaid", new TableInfo.Column("currentlyPaid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("due", new TableInfo.Column("due", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionHistory.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionHistory = new TableInfo("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final TableInfo _existingTransactionHistory = TableInfo.read(_db, "TransactionHistory");
        if (! _infoTransactionHistory.equals(_existingTransactionHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionHistory(asia.ifarmer.retailer.db.tables.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
        // The area lookups are checked in the order Division, Upazila, District, Union, so a
        // broken Union table is reported only if the three before it match.
        final HashMap<String, TableInfo.Column> _columnsDivision = new HashMap<String, TableInfo.Column>(3);
        _columnsDivision.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("nameBn", new TableInfo.Column("nameBn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivision = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDivision = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDivision = new TableInfo("Division", _columnsDivision, _foreignKeysDivision, _indicesDivision);
        final TableInfo _existingDivision = TableInfo.read(_db, "Division");
        if (! _infoDivision.equals(_existingDivision)) {
          return new RoomOpenHelper.ValidationResult(false, "Division(asia.ifarmer.retailer.db.tables.Division).\n"
                  + " Expected:\n" + _infoDivision + "\n"
                  + " Found:\n" + _existingDivision);
        }
        final HashMap<String, TableInfo.Column> _columnsUpazila = new HashMap<String, TableInfo.Column>(5);
        _columnsUpazila.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // districtId is nullable, matching the plain INTEGER in the CREATE statement; making it
        // NOT NULL on only one side breaks validation.
        _columnsUpazila.put("districtId", new TableInfo.Column("districtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpazila.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpazila.put("nameBn", new TableInfo.Column("nameBn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpazila.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpazila = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpazila = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpazila = new TableInfo("Upazila", _columnsUpazila, _foreignKeysUpazila, _indicesUpazila);
        final TableInfo _existingUpazila = TableInfo.read(_db, "Upazila");
        if (! _infoUpazila.equals(_existingUpazila)) {
          return new RoomOpenHelper.ValidationResult(false, "Upazila(asia.ifarmer.retailer.db.tables.Upazila).\n"
                  + " Expected:\n" + _infoUpazila + "\n"
                  + " Found:\n" + _existingUpazila);
        }
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(5);
        _columnsDistrict.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("nameBn", new TableInfo.Column("nameBn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("District", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "District");
        if (! _infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "District(asia.ifarmer.retailer.db.tables.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        // The table name is given unquoted; TableInfo.read backquotes names itself when it queries
        // the table, so the keyword Union needs no quoting in these strings.
        final HashMap<String, TableInfo.Column> _columnsUnion = new HashMap<String, TableInfo.Column>(5);
        _columnsUnion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnion.put("upazilaId", new TableInfo.Column("upazilaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnion.put("nameBn", new TableInfo.Column("nameBn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnion.put("upazila", new TableInfo.Column("upazila", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnion = new TableInfo("Union", _columnsUnion, _foreignKeysUnion, _indicesUnion);
        final TableInfo _existingUnion = TableInfo.read(_db, "Union");
        if (! _infoUnion.equals(_existingUnion)) {
          return new RoomOpenHelper.ValidationResult(false, "Union(asia.ifarmer.retailer.db.tables.Union).\n"
                  + " Expected:\n" + _infoUnion + "\n"
                  + " Found:\n" + _existingUnion);
        }
        // Retailer is validated on its unique index on retailerServerId as well as on its four
        // columns.
        final HashMap<String, TableInfo.Column> _columnsRetailer = new HashMap<String, TableInfo.Column>(4);
        _columnsRetailer.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailer.put("retailerServerId", new TableInfo.Column("retailerServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailer.put("retailerName", new TableInfo.Column("retailerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailer.put("retailerAvatar", new TableInfo.Column("retailerAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailer = new HashSet<TableInfo.Index>(1);
        _indicesRetailer.add(new TableInfo.Index("index_Retailer_retailerServerId", true, Arrays.asList("retailerServerId"), Arrays.asList("ASC")));
        final TableInfo _infoRetailer = new TableInfo("Retailer", _columnsRetailer, _foreignKeysRetailer, _indicesRetailer);
        final TableInfo _existingRetailer = TableInfo.read(_db, "Retailer");
        if (! _infoRetailer.equals(_existingRetailer)) {
          return new RoomOpenHelper.ValidationResult(false, "Retailer(asia.ifarmer.retailer.db.tables.Retailer).\n"
                  + " Expected:\n" + _infoRetailer + "\n"
                  + " Found:\n" + _existingRetailer);
        }
        final HashMap<String, TableInfo.Column> _columnsMyStory = new HashMap<String, TableInfo.Column>(6);
        // The snake_case names local_id, server_id and retailer_id are what TableInfo.read
        // reports, so they must keep this form here and in createAllTables.
        _columnsMyStory.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyStory.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyStory.put("retailer_id", new TableInfo.Column("retailer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyStory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyStory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyStory.put("deadline", new TableInfo.Column("deadline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyStory = new TableInfo("MyStory", _columnsMyStory, _foreignKeysMyStory, _indicesMyStory);
        final TableInfo _existingMyStory = TableInfo.read(_db, "MyStory");
        if (! _infoMyStory.equals(_existingMyStory)) {
          return new RoomOpenHelper.ValidationResult(false, "MyStory(asia.ifarmer.retailer.db.tables.MyStory).\n"
                  + " Expected:\n" + _infoMyStory + "\n"
                  + " Found:\n" + _existingMyStory);
        }
        // UserStory is the last table checked; reaching the final return means all twelve tables
        // matched.
        final HashMap<String, TableInfo.Column> _columnsUserStory = new HashMap<String, TableInfo.Column>(9);
        _columnsUserStory.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("deadline", new TableInfo.Column("deadline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStory.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStory = new HashSet<TableInfo.Index>(1);
        _indicesUserStory.add(new TableInfo.Index("index_UserStory_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
        final TableInfo _infoUserStory = new TableInfo("UserStory", _columnsUserStory, _foreignKeysUserStory, _indicesUserStory);
        final TableInfo _existingUserStory = TableInfo.read(_db, "UserStory");
        if (! _infoUserStory.equals(_existingUserStory)) {
          return new RoomOpenHelper.ValidationResult(false, "UserStory(asia.ifarmer.retailer.db.tables.UserStory).\n"
                  + " Expected:\n" + _infoUserStory + "\n"
                  + " Found:\n" + _existingUserStory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "186f4339344c1f772b98bac1b299a6ee", "186f4339344c1f772b98bac1b299a6ee");
    // The helper configuration carries the database name and the callback built above; a null name
    // gives an in-memory database in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Delegating to the factory from the configuration lets the builder choose the SQLite
    // implementation; this class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table observers may watch, and a table left out here cannot be observed. A new
  // entity table must be added to this list as well as to the CREATE, DROP and DELETE statements.
  // The empty maps mean there are no shadow tables and no views to resolve.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Customer","Transaction","TransactionImages","TransactionHistory","Division","Upazila","District","Union","Retailer","MyStory","UserStory");
  }

  // Empties every table but keeps the schema, inside one transaction, so either all twelve tables
  // are emptied or none are.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts, so the finally block can
    // always use it for the checkpoint.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE removes rows but leaves sqlite_sequence untouched, so AUTOINCREMENT keys such as
      // Customer.localId continue after the old maximum instead of restarting at 1.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `Transaction`");
      _db.execSQL("DELETE FROM `TransactionImages`");
      _db.execSQL("DELETE FROM `TransactionHistory`");
      _db.execSQL("DELETE FROM `Division`");
      _db.execSQL("DELETE FROM `Upazila`");
      _db.execSQL("DELETE FROM `District`");
      _db.execSQL("DELETE FROM `Union`");
      _db.execSQL("DELETE FROM `Retailer`");
      _db.execSQL("DELETE FROM `MyStory`");
      _db.execSQL("DELETE FROM `UserStory`");
      // Marking success before endTransaction commits the deletes; if any statement throws,
      // endTransaction in the finally block rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so the VACUUM that
      // follows works on the current contents. The cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when this call runs
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO implementation needs, so a required converter
  // that was not supplied to the builder is detected when the database is initialized rather than
  // at first use.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces returned by the getters below; values come from each
    // implementation's static list.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionImagesDao.class, TransactionImagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionHistoryDao.class, TransactionHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesDao.class, StoriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because none of the automatic migrations below needs a spec object from
  // the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Automatic migrations cover the steps 1 to 2, 2 to 3 and 5 to 6; upgrading from 3 to 4 or
    // from 4 to 5 is not handled by this list.
    return Arrays.asList(new AppDatabase_AutoMigration_1_2_Impl(), new AppDatabase_AutoMigration_2_3_Impl(), new AppDatabase_AutoMigration_5_6_Impl());
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking, and only
  // the first callers take the lock, where the second null check stops two threads from each
  // building a UserDao_Impl.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // All seven getters lock on this same object, so creating one DAO briefly blocks the first
      // creation of another, but never afterwards.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returning inside the lock reads the field after the assignment, so every caller gets the
        // same instance.
        return _userDao;
      }
    }
  }

  // Same locking as getUserDao. The implementation is handed this database, so its queries share
  // the open helper and the transaction state.
  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public TransactionDao getTransactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public TransactionImagesDao getTransactionImageDao() {
    if (_transactionImagesDao != null) {
      return _transactionImagesDao;
    } else {
      synchronized(this) {
        if(_transactionImagesDao == null) {
          _transactionImagesDao = new TransactionImagesDao_Impl(this);
        }
        return _transactionImagesDao;
      }
    }
  }

  @Override
  public TransactionHistoryDao getTransactionHistoryDao() {
    if (_transactionHistoryDao != null) {
      return _transactionHistoryDao;
    } else {
      synchronized(this) {
        if(_transactionHistoryDao == null) {
          _transactionHistoryDao = new TransactionHistoryDao_Impl(this);
        }
        return _transactionHistoryDao;
      }
    }
  }

  @Override
  public AddressDao getAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  // The last of the seven lazily built DAOs. A new DAO needs a field, a getter like this one and
  // an entry in getRequiredTypeConverters.
  @Override
  public StoriesDao getStoriesDao() {
    if (_storiesDao != null) {
      return _storiesDao;
    } else {
      synchronized(this) {
        if(_storiesDao == null) {
          _storiesDao = new StoriesDao_Impl(this);
        }
        return _storiesDao;
      }
    }
  }
}
