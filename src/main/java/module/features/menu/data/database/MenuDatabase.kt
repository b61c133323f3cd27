package module.features.menu.data.database

import androidx.room.RoomDatabase

import module.features.menu.data.database.dao.MenuDao
import module.features.menu.data.database.dao.MenuMainOrderDao
import module.features.menu.data.database.dao.TemplateDao

/**
 * Room builds the concrete class; each accessor returns a DAO bound to this database.
 */
abstract class MenuDatabase : RoomDatabase() {

    abstract fun menuDao(): MenuDao

    abstract fun mainOrderDao(): MenuMainOrderDao

    abstract fun templateDao(): TemplateDao
}
