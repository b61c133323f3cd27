/*
 * Closed set of version-check outcomes. Only SoftUpdate and ForceUpdate carry a store link.
 * VersionDataNotFound and VersionNotValid carry just a message, and VersionInvalid and
 * VersionValid carry nothing.
 */
package module.feature.splash.domain.model

sealed class VersionStatus {

    object VersionInvalid : VersionStatus()

    data class VersionDataNotFound(val message: String) : VersionStatus()

    data class SoftUpdate(val message: String, val playstoreLink: String) : VersionStatus()

    data class ForceUpdate(val message: String, val playstoreLink: String) : VersionStatus()

    object VersionValid : VersionStatus()

    data class VersionNotValid(val message: String) : VersionStatus()

}
