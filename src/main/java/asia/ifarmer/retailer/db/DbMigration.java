/*
 * Holds the manual schema migrations for steps 1→2, 3→4 and 4→5 and returns them to DbClient as an
 * array. Each migration runs its SQL in the order written; Room chains them with any other
 * registered migrations by start and end version.
 */
package asia.ifarmer.retailer.db;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class DbMigration {
    private static final String TAG = "DbMigration";

    /**
     * pin is added without a default, so existing rows get NULL. customerS3Url is added to
     * Transaction, whose name is backquoted because it is an SQL keyword.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `User` ADD COLUMN pin TEXT");
            database.execSQL("ALTER TABLE `Transaction` ADD COLUMN customerS3Url TEXT");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `Transaction` ADD COLUMN images TEXT");

            // TransactionImages keys rows by an autoincrement localTransactionId.
            // TransactionHistory records the local and server transaction IDs together with the
            // payment figures currentlyPaid and due.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TransactionImages` " + "(`localTransactionId` INTEGER " +
                    "PRIMARY KEY " + "AUTOINCREMENT NOT NULL, " +
                    "`serverTransactionId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `imagePaths` TEXT, `synced` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` " +
                    "(`localId` INTEGER" + " PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`serverId` INTEGER NOT NULL, `transactionLocalId` INTEGER NOT NULL, " +
                    "`transactionId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `currentlyPaid` REAL NOT NULL, `due` REAL NOT NULL, `synced` INTEGER NOT NULL)");

        }
    };
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are NOT NULL, so the default of 0 is needed to fill rows that already
            // exist.
            database.execSQL("ALTER TABLE `User` ADD COLUMN `latestCoverageAreaId` INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE `User` ADD COLUMN `latestOperationalAreaId` INTEGER NOT NULL default 0");
        }
    };

    /**
     * The context parameter is not used. Each call returns a new array that holds the same shared
     * migration instances.
     */
    public static Migration[] getMigrations(Context ctx) {
        Migration[] migrations = new Migration[]{
                MIGRATION_1_2,
                MIGRATION_3_4,
                MIGRATION_4_5,
        };

        return migrations;
    }
}
