package module.feature.home.menu

import androidx.compose.runtime.Composable

object HomePaymentMenuItemSingletons {
    internal val lambda_1: @Composable () -> Unit = {
        HomePaymentMenuItem(
            menu = HomeMenuUiState.more,
            onMenuClick = {},
        )
    }
}
