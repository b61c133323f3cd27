/*
 * Suspending contract that returns a remote config string for a given key.
 */
package module.common.core.domain.repository

interface RemoteConfigRepository {

    /**
     * Get Remote Config
     */
    suspend fun getRemoteConfigString(key: String) : String
}
