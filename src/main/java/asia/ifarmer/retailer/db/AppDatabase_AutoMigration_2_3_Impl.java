/*
 * Upgrades the schema from version 2 to 3 by rebuilding the User table into a new column layout
 * and then running the TwoToThree hook. The rebuild creates a replacement table, copies the shared
 * columns, drops the old table, renames the new one and recreates its index. The statements depend
 * on that order: the rename needs the old name to be free, and the index needs the renamed table.
 */
package asia.ifarmer.retailer.db;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDatabase.TwoToThree();

  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Adds updateStatus to the current table; the rebuild that follows replaces this table with
    // _new_User.
    db.execSQL("ALTER TABLE `User` ADD COLUMN `updateStatus` INTEGER NOT NULL DEFAULT 0");
    // The replacement table has no synced column, so the values that version 2 stored there are
    // not carried over. updateStatus is left out of the INSERT below and takes its DEFAULT 0.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`id` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `gender` TEXT, `businessInstitute` TEXT, `nid` TEXT, `dob` TEXT, `father` TEXT, `mother` TEXT, `division` TEXT, `district` TEXT, `upazila` TEXT, `union` TEXT, `address` TEXT, `onboardLat` TEXT, `onboardLong` TEXT, `avatarS3Url` TEXT, `nidFrontS3Url` TEXT, `nidBackS3Url` TEXT, `licenseS3Url` TEXT, `nidVerified` INTEGER, `additionalContactNo` TEXT, `licenseNo` TEXT, `yearsInExperience` INTEGER NOT NULL, `profileCompleteness` TEXT, `pin` TEXT, `businessInfoFlag` INTEGER NOT NULL, `updateStatus` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_User` (`licenseNo`,`gender`,`father`,`nid`,`businessInstitute`,`additionalContactNo`,`division`,`mother`,`pin`,`nidFrontS3Url`,`id`,`yearsInExperience`,`businessInfoFlag`,`address`,`union`,`nidVerified`,`upazila`,`nidBackS3Url`,`avatarS3Url`,`onboardLong`,`phone`,`dob`,`profileCompleteness`,`district`,`name`,`onboardLat`,`licenseS3Url`) SELECT `licenseNo`,`gender`,`father`,`nid`,`businessInstitute`,`additionalContactNo`,`division`,`mother`,`pin`,`nidFrontS3Url`,`id`,`yearsInExperience`,`businessInfoFlag`,`address`,`union`,`nidVerified`,`upazila`,`nidBackS3Url`,`avatarS3Url`,`onboardLong`,`phone`,`dob`,`profileCompleteness`,`district`,`name`,`onboardLat`,`licenseS3Url` FROM `User`");
    db.execSQL("DROP TABLE `User`");
    db.execSQL("ALTER TABLE `_new_User` RENAME TO `User`");
    // Dropping User also drops its indexes, so the unique index on phone is rebuilt here. If two
    // copied rows share a phone number, creating the index fails and the migration fails with it.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_phone` ON `User` (`phone`)");
    // Runs only after every schema statement has succeeded, so the hook sees the final version 3
    // layout.
    callback.onPostMigrate(db);
  }
}
