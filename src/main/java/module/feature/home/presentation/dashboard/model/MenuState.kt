/*
 * Dashboard menu state: loading, loaded main and header menu lists, or an error message.
 */
package module.feature.home.presentation.dashboard.model

import module.features.menu.domain.model.Menu

sealed class MenuState {
    object Loading : MenuState()
    data class DataLoaded(val menuMain: List<Menu>, val menuHeader: List<Menu>) : MenuState()
    data class Error(val message: String) : MenuState()
}
