/*
 * Sealed splash screen states covering permissions, key fetching, update prompts, redirects and
 * error messages.
 */
package module.feature.splash.model

import module.corecustomer.basepresentation.statemanagement.BaseCustomerState

sealed class SplashState : BaseCustomerState {
    object Initial : SplashState()
    data class RequestPermission(val status: RequestPermissionStatus) : SplashState()

    enum class RequestPermissionStatus { INITIAL, FAIL }

    object PermissionSetting : SplashState()
    /**
     * One FetchKey state with a status enum covers first attempt, retry, failure and lost
     * connection.
     */
    data class FetchKey(val status: FetchKeyStatus) : SplashState()

    enum class FetchKeyStatus {
        IN_PROGRESS,
        RETRY_IN_PROGRESS,
        FAIL,
        NO_CONNECTION
    }

    object SoftUpdate : SplashState()
    object ForceUpdate : SplashState()

    /**
     * The nested sealed class lets a when handle all redirects together or each target alone.
     */
    sealed class Redirect : SplashState() {
        object WalkThrough : Redirect()
        object Login : Redirect()
        object Home : Redirect()
    }

    data class DataNotFound(val message: String) : SplashState()
    data class VersionNotValid(val message: String) : SplashState()

}
