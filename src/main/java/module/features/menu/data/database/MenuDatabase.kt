/*
 * Declares the menu feature's Room database with five entity tables at schema version 1; Room
 * generates the implementation, and each abstract accessor returns the generated DAO for its
 * tables.
 */
package module.features.menu.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import module.features.menu.data.database.dao.MenuDao
import module.features.menu.data.database.dao.MenuMainOrderDao
import module.features.menu.data.database.dao.TemplateDao
import module.features.menu.data.database.entity.DynamicFieldEntity
import module.features.menu.data.database.entity.MenuEntity
import module.features.menu.data.database.entity.MenuMainOrderEntity
import module.features.menu.data.database.entity.MenuTemplateCrossRef
import module.features.menu.data.database.entity.TemplateEntity

/**
 * Raising version needs a matching Migration in migrationList, otherwise Room fails on open unless
 * destructive fallback is enabled.
 */
@Database(
    entities = [
        MenuEntity::class,
        MenuMainOrderEntity::class,
        TemplateEntity::class,
        MenuTemplateCrossRef::class,
        DynamicFieldEntity::class
    ],
    version = 1
)
/**
 * Set at database level so every entity and DAO here can use List<String> fields.
 */
@TypeConverters(Converters::class)
abstract class MenuDatabase : RoomDatabase() {

    abstract fun menuDao(): MenuDao

    abstract fun mainOrderDao(): MenuMainOrderDao

    abstract fun templateDao(): TemplateDao
}
