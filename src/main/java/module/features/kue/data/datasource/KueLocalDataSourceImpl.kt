/*
 * Serves kue types from the Room cache, using the mapper extensions to turn entities into domain
 * models on read and domain models into entities on write.
 */
package module.features.kue.data.datasource

import androidx.room.RoomDatabase
import javax.inject.Inject
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.kue.data.database.dao.KueTypeDao
import module.features.kue.data.mapper.toKueType
import module.features.kue.data.mapper.toKueTypeEntity
import module.features.kue.domain.abstraction.KueLocalDataSource
import module.features.kue.domain.model.KueType
import module.libraries.utilities.extension.transform

class KueLocalDataSourceImpl @Inject constructor(
    private val kueTypeDao: KueTypeDao,
    database: RoomDatabase
) : BaseLocalDataSourceImpl(database = database),
    KueLocalDataSource {
    override suspend fun getListKueType(): List<KueType> {
        return kueTypeDao.getListKueType().transform {
            it.toKueType()
        }
    }

    /**
     * Because the DAO insert uses REPLACE, incoming entries overwrite stored rows with the same
     * prefix, and stored rows with other prefixes remain in the table.
     */
    override suspend fun cacheListKueType(list: List<KueType>) {
        kueTypeDao.insertListKueType(list.transform { it.toKueTypeEntity() })
    }
}
