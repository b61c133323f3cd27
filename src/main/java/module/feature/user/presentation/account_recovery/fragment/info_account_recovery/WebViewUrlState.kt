/*
 * Defines the states a web-view URL lookup can publish. The view model here emits only DataLoaded.
 */
package module.feature.user.presentation.account_recovery.fragment.info_account_recovery

sealed class WebViewUrlState {
    object Default : WebViewUrlState()
    data class DataLoaded(val url: String) : WebViewUrlState()

    data class Offline(
        val action: String,
        val title: String
    ) : WebViewUrlState()

    data class Error(
        val message: String
    ) : WebViewUrlState()
}
