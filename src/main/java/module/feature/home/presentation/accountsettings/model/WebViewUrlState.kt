/*
 * The possible states of a web view page load: nothing yet, a titled URL ready to show, offline
 * with an action, or an error message.
 */
package module.feature.home.presentation.accountsettings.model

internal sealed class WebViewUrlState {

    object Default : WebViewUrlState()
    data class DataLoaded(val title: String, val url: String) : WebViewUrlState()
    data class Offline(val action: String, val title: String) : WebViewUrlState()
    data class Error(val message: String) : WebViewUrlState()

}
