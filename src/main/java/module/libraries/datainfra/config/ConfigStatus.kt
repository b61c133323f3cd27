/*
 * Outcome of a config fetch: plain success, or failure carrying a status text.
 */
package module.libraries.datainfra.config

sealed class ConfigStatus {
    object Success : ConfigStatus()
    data class Failed(val status: String) : ConfigStatus()
}
