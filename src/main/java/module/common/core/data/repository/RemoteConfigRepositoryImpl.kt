/*
 * Reads remote config strings by key, suspending until the data source returns.
 */
package module.common.core.data.repository

import module.common.core.domain.datasource.RemoteConfigDataSource
import module.common.core.domain.repository.RemoteConfigRepository

class RemoteConfigRepositoryImpl(private val remoteConfigDataSource: RemoteConfigDataSource) : RemoteConfigRepository {
    override suspend fun getRemoteConfigString(key: String): String {
        return remoteConfigDataSource.getRemoteConfigString(key)
    }
}
