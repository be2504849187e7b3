/*
 * Upgrades the schema from version 1 to 2 by adding two columns to User and creating the four
 * region tables: Division, District, Upazila and Union.
 */
package asia.ifarmer.retailer.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `User` ADD COLUMN `pin` TEXT DEFAULT NULL");
    // SQLite rejects adding a NOT NULL column without a non-null default, so the DEFAULT 0 fills
    // every existing row.
    db.execSQL("ALTER TABLE `User` ADD COLUMN `synced` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Division` (`id` INTEGER NOT NULL, `name` TEXT, `nameBn` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Upazila` (`id` INTEGER NOT NULL, `districtId` INTEGER, `name` TEXT, `nameBn` TEXT, `district` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `District` (`id` INTEGER NOT NULL, `divisionId` INTEGER, `name` TEXT, `nameBn` TEXT, `division` TEXT, PRIMARY KEY(`id`))");
    // Union is an SQL keyword, so the backticks around the table name are required. IF NOT EXISTS
    // stops the statement from failing if the table is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Union` (`id` INTEGER NOT NULL, `upazilaId` INTEGER, `name` TEXT, `nameBn` TEXT, `upazila` TEXT, PRIMARY KEY(`id`))");
  }
}
