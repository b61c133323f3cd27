/*
 * Pairs a list of menus with a click callback that takes an Int; Empty holds an empty list and a
 * callback that does nothing.
 */
package module.feature.home.presentation.dashboard.menu

import module.features.menu.domain.model.Menu

data class HomeMenuMainUiState(
    var listOfMenu: List<Menu>,
    var onClick: (Int) -> Unit
) {
    companion object {
        val Empty = HomeMenuMainUiState(
            listOfMenu = listOf(),
            onClick = {}
        )
    }
}
