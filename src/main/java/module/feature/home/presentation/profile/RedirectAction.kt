/*
 * Enumerates redirect targets, of which LOGIN is the only value.
 */
package module.feature.home.presentation.profile

enum class RedirectAction {
    LOGIN
}
