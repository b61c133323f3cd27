/*
 * Closed set of back-navigation outcomes: home, a given URL, or close.
 */
package module.feature.eclipse.state

sealed class BackActionState {
    object Home : BackActionState()
    data class Url(val hrefUrl: String) : BackActionState()
    object Close : BackActionState()
}
