/*
 * Holds a composable lambda that calls HomePaymentMenuItem with the placeholder entry and a no-op
 * click handler.
 */
package module.feature.home.menu

import androidx.compose.runtime.Composable

object HomePaymentMenuItemSingletons {
    internal val moreMenuItem: @Composable () -> Unit = {
        HomePaymentMenuItem(
            menu = HomeMenuUiState.more,
            onMenuClick = {},
        )
    }
}
