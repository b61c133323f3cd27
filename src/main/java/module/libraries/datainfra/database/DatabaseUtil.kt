package module.libraries.datainfra.database

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/**
 * inline will generate the function's code copy to all invocation places of it
 * reified parametrized type help to replace type generics
 */
inline fun <reified databaseClass : RoomDatabase> initDatabase(
    application: Application,
    name: String,
    migrationList: List<Migration>
): databaseClass {
    val builder = Room.databaseBuilder(
        application,
        databaseClass::class.java,
        name
    )

    // With an empty list no migrations are registered, so a schema version change has no migration
    // path from here.
    if (migrationList.isNotEmpty()) {
        builder.addMigrations(*migrationList.toTypedArray())
    }

    return builder.build()
}
