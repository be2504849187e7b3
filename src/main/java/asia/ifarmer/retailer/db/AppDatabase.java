/*
 * Declares the Room database and the accessors through which each data-access object is reached.
 * Room supplies the concrete subclass that implements these abstract getters. DbClient loads that
 * subclass by name and initialises it. The nested spec is the post-migration hook used by the
 * version 2 to 3 schema change.
 */
package asia.ifarmer.retailer.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import asia.ifarmer.retailer.db.dao.AddressDao;
import asia.ifarmer.retailer.db.dao.CustomerDao;
import asia.ifarmer.retailer.db.dao.TransactionDao;
import asia.ifarmer.retailer.db.dao.TransactionHistoryDao;
import asia.ifarmer.retailer.db.dao.TransactionImagesDao;
import asia.ifarmer.retailer.db.dao.UserDao;
import asia.ifarmer.retailer.db.dao.stories.StoriesDao;

import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao getUserDao();
    public abstract CustomerDao getCustomerDao();
    public abstract TransactionDao getTransactionDao();
    public abstract TransactionImagesDao getTransactionImageDao();
    public abstract TransactionHistoryDao getTransactionHistoryDao();

    public abstract AddressDao getAddressDao();
    public abstract StoriesDao getStoriesDao();

    /**
     * An instance is created by the 2 to 3 migration, which calls onPostMigrate after rebuilding
     * the User table. Code added to the method body runs once per upgrade across that version
     * step.
     */
    public static class TwoToThree implements AutoMigrationSpec {

        @Override
        public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            // Called after migration is complete.
        }
    }
}
