/*
 * Contract for the local kue type cache, which KueRepositoryImpl reads before the remote fetch and
 * refills after it.
 */
package module.features.kue.domain.abstraction

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.kue.domain.model.KueType

interface KueLocalDataSource : BaseLocalDataSource {
    suspend fun cacheListKueType(list: List<KueType>)

    suspend fun getListKueType(): List<KueType>
}
