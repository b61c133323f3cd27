/*
 * Closed set of the two scroll targets: top or bottom.
 */
package module.feature.eclipse.state

sealed class ScrollState {
    object ScrollToTop : ScrollState()
    object ScrollToBottom : ScrollState()
}
