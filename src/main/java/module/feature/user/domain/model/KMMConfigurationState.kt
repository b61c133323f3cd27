/*
 * Outcome of loading a KMMConfiguration: either the configuration itself or a failure message.
 */
package module.feature.user.domain.model

sealed class KMMConfigurationState{
    data class Success(val kmmConfiguration: KMMConfiguration) : KMMConfigurationState()
    data class Failed(val message : String) : KMMConfigurationState()
}
