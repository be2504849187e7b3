/*
 * Upgrades the schema from version 5 to 6 by creating the Retailer, MyStory and UserStory tables.
 * Unique indexes on the server IDs keep Retailer and UserStory from storing the same server record
 * twice.
 */
package asia.ifarmer.retailer.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // localId is the autoincrement key, and the unique index on retailerServerId allows at most
    // one local row per server retailer.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Retailer` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retailerServerId` INTEGER NOT NULL, `retailerName` TEXT, `retailerAvatar` TEXT)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Retailer_retailerServerId` ON `Retailer` (`retailerServerId`)");
    // MyStory uses snake_case column names and gets no unique index, so repeated server_id values
    // are allowed, unlike in UserStory.
    db.execSQL("CREATE TABLE IF NOT EXISTS `MyStory` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `retailer_id` INTEGER NOT NULL, `url` TEXT, `duration` INTEGER NOT NULL, `deadline` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `UserStory` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `url` TEXT, `createdAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `deadline` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `deleted` INTEGER NOT NULL)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserStory_serverId` ON `UserStory` (`serverId`)");
  }
}
