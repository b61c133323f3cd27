/*
 * Contract for starting a remote config fetch and setting the minimum fetch interval.
 */
package module.libraries.datainfra.config

interface RemoteConfig {

    suspend fun fetch(onCompleteListener: (config: ConfigStatus) -> Unit)
    fun setInterval(interval: Long)
}
