/*
 * Key strings for menu ids, the web menu URL and title, and a denomination identifier.
 */
package module.features.payment.presentation.constant

object Action {
    const val menuId = "menuId"
    const val parentMenuId = "parentMenuId"
    const val webMenuUrl = "webMenuUrl"
    const val webMenuTitle = "webMenuTitle"
    const val denomIdentifier = "denomIdentifier"
}
