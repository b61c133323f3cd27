/*
 * Holds a composable lambda that calls HomePaymentMenu with four placeholder entries, a no-op item
 * callback and isLoading set to false.
 */
package module.feature.home.menu

import androidx.compose.runtime.Composable

object HomePaymentMenuSingletons {
    /**
     * The four entries match DefaultMenuSize, but the list is written out by hand rather than
     * built from that constant.
     */
    internal val moreMenuRow: @Composable () -> Unit = {
        HomePaymentMenu(
            menuUiState =
                HomeMenuUiState(
                    lisOfMenu =
                        listOf(
                            HomeMenuUiState.more,
                            HomeMenuUiState.more,
                            HomeMenuUiState.more,
                            HomeMenuUiState.more,
                        ),
                    onItemClick = {},
                ),
            isLoading = false,
        )
    }
}
