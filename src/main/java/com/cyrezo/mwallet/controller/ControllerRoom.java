/*
 * Defines the Room database for three entity tables at schema version 3 and hands out one shared
 * instance per process. Callers go through Companion.getDatabase, which builds the database file
 * "WalletDB" once under a lock and caches it in a volatile field. The DAO accessors are then
 * called on that cached instance.
 */
package com.cyrezo.mwallet.controller;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.wallet.data.local.EmoneyData;
import app.wallet.data.local.ImageData;
import app.wallet.data.local.PathData;

/**
 * Lists the three entity classes whose tables make up version 3. Raising the version without a
 * matching migration triggers the destructive fallback set in getDatabase.
 */
@Database(entities = {PathData.class, ImageData.class, EmoneyData.class}, version = 3)
public abstract class ControllerRoom extends RoomDatabase {

    // Cached singleton. It is volatile so that a thread which sees it non-null on the unlocked
    // fast path also sees the fully built database.
    private static volatile ControllerRoom INSTANCE;
    public static final Companion Companion = new Companion();

    static {
        // Migration from version 1 to 2; it is built here but not registered with the builder.
        new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // These columns and the unique cardbin index are the same as the ENTITY_EMONEY
                // table that the version-3 schema creates, so a table built this way would match
                // Room's schema validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ENTITY_EMONEY` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`bank_id` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`type` TEXT, " +
                        "`cardbin` TEXT, " +
                        "`imageUrl` TEXT, " +
                        "`bank_code` TEXT)");
                database.execSQL("CREATE UNIQUE INDEX `index_ENTITY_EMONEY_cardbin` ON `ENTITY_EMONEY` (`cardbin`)");
            }
        };
    }

    // Each DAO accessor is implemented by the concrete subclass, which creates the DAO on first
    // call and returns the same object on later calls.
    public abstract PathData.Dao pathDao();
    public abstract ImageData.Dao imageDao();
    public abstract EmoneyData.Dao emoneyDao();

    public static final class Companion {

        private Companion() {
        }

        public final ControllerRoom getDatabase(Application application) {
            ControllerRoom instance = INSTANCE;
            if (instance != null) {
                return instance;
            }
            // This is the second check, made under the lock. Two threads that both saw null on the
            // fast path take turns here, and the later one returns the instance the first one
            // stored instead of building another.
            synchronized (ControllerRoom.Companion) {
                if (INSTANCE != null) {
                    return INSTANCE;
                }
                // Room finds the concrete subclass from the class passed here.
                // allowMainThreadQueries lifts Room's main-thread restriction.
                // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing
                // their rows, when it has no migration path from the on-disk version to 3.
                ControllerRoom room = Room.databaseBuilder(
                    application,
                    ControllerRoom.class,
                    "WalletDB"
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
                room.getOpenHelper();
                // The instance is stored only after build() returns, so a build that throws leaves
                // INSTANCE null and a later call tries again.
                INSTANCE = room;
                return room;
            }
        }
    }
}
