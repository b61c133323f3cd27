/*
 * Suspending lookup of a remote configuration value as a String by key.
 */
package module.common.core.domain.datasource

interface RemoteConfigDataSource
{
    suspend fun getRemoteConfigString(key: String): String
}
