/*
 * Builds the single AppDatabase instance by hand instead of through a Room builder. The
 * constructor gathers the migrations from DbMigration and builds a DatabaseConfiguration. It then
 * loads Room's implementation class by its derived name, instantiates it and initialises it with
 * that configuration. getInstance is synchronized and creates the client only on its first call,
 * so every caller shares one database and later Context arguments are ignored.
 */
package asia.ifarmer.retailer.db;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;


import androidx.room.migration.Migration;

import java.util.HashSet;

import java.util.concurrent.Executor;
import androidx.arch.core.executor.ArchTaskExecutor;

public class DbClient {

    private Context mCtx;

    private AppDatabase appDatabase;

    private static DbClient mInstance;

    private DbClient(Context mCtx) {
        this.mCtx = mCtx;
        // Room uses this registry to find a chain of migrations from the stored schema version to
        // the current one when the database is opened.
        RoomDatabase.MigrationContainer migrationRegistry = new RoomDatabase.MigrationContainer();

        Migration[] migrations = DbMigration.getMigrations(mCtx);
        HashSet<Integer> migrationVersions = new HashSet<>();
        for (Migration migration : migrations) {
            migrationVersions.add(migration.startVersion);
            migrationVersions.add(migration.endVersion);
        }
        migrationRegistry.addMigrations(migrations);

        // The migrations above are built before this check; DbMigration.getMigrations does not use
        // its context, so a null context reaches this point and is rejected here.
        if (mCtx == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        } else {

            Executor defaultQueryExecutor = ArchTaskExecutor.getIOThreadExecutor();
            ActivityManager activityManager = (ActivityManager) mCtx.getSystemService(Context.ACTIVITY_SERVICE);

            // The database file is named Retailer. Queries and transactions share the IO executor.
            // Write-ahead logging is used unless the ActivityManager is unavailable or the device
            // reports low RAM, in which case TRUNCATE journaling is used.
            DatabaseConfiguration dc = new DatabaseConfiguration(mCtx,
                    "Retailer",
                    new FrameworkSQLiteOpenHelperFactory(),
                    migrationRegistry,
                    null,
                    true,
                    activityManager != null && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE,
                    defaultQueryExecutor,
                    defaultQueryExecutor,
                    false, true, false, null
            );

            // Derives Room's implementation class name: the package prefix is removed, any
            // remaining dots from nesting become underscores, and _Impl is appended. For
            // AppDatabase this gives AppDatabase_Impl in the same package.
            String packageName = AppDatabase.class.getPackage().getName();
            String className = AppDatabase.class.getCanonicalName();
            final String fullClassName;
            if (!packageName.isEmpty()) {
                fullClassName = className.substring(packageName.length() + 1).replace('.', '_')
                        + "_Impl";
            } else {
                fullClassName = className.replace('.', '_') + "_Impl";
            }

            try {
                String qualifiedClassName = packageName.isEmpty() ? fullClassName : packageName + "." + fullClassName;
                // Loads and initialises the class through AppDatabase's own class loader. Each
                // reflection failure becomes a RuntimeException, so construction either yields a
                // ready database or throws.
                Class<?> aClass = Class.forName(qualifiedClassName, true, AppDatabase.class.getClassLoader());
                RoomDatabase roomDatabase = (RoomDatabase) aClass.newInstance();
                roomDatabase.init(dc);
                appDatabase = (AppDatabase) roomDatabase;

            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for "
                        + AppDatabase.class.getCanonicalName() + ". " + fullClassName + " does not exist");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor"
                        + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of "
                        + AppDatabase.class.getCanonicalName());
            }
        }
    }

    /**
     * synchronized stops two threads from building two instances at once. The Context from the
     * first call is stored, and later calls return the same client.
     */
    public static synchronized DbClient getInstance(Context mCtx) {
        if (mInstance == null) {
            mInstance = new DbClient(mCtx);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
