/*
 * A closed set of web view states: Default with no data, Offline with an action and title, Error
 * with a message, and DataLoaded with a title and URL.
 */
package module.feature.home.presentation.profile.model

sealed class WebViewUrlState {
    object Default: WebViewUrlState()

    data class Offline constructor(
        val action: String,
        val title: String
    ): WebViewUrlState()

    data class Error constructor(val message: String): WebViewUrlState()

    data class DataLoaded constructor(
        val title: String,
        val url: String
    ): WebViewUrlState()
}
