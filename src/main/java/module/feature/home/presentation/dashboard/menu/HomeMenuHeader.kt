/*
 * Shows the dashboard's header payment menu from the view model's menu state. Each recomposition
 * copies the latest state into remembered loading, menu-list and UI-state values. It then installs
 * a click handler that turns a clicked id into a dashboard event sent back to the view model.
 * toHomeData converts domain menus into display items.
 */
package module.feature.home.presentation.dashboard.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import module.feature.home.menu.HomeMenuData
import module.feature.home.menu.HomeMenuUiState
import module.feature.home.menu.HomePaymentMenu
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.dashboard.model.MenuState
import module.features.menu.domain.model.Menu
import timber.log.Timber

@Composable
fun HomeMenuHeader(dashboardViewModel: DashboardViewModel) {
    val uiState = dashboardViewModel.menuState.collectAsStateWithLifecycle()

    // These are remembered, so they keep their values across recompositions when the state is
    // Loading or Error.
    val data = remember { mutableStateOf(HomeMenuUiState.Empty) }
    val isLoadingMenu = remember { mutableStateOf(false) }
    var listOfMenu = remember { mutableStateOf(listOf<Menu>()) }

    when(val state = uiState.value) {
        is MenuState.Loading -> {
            // Only raises the loading flag, so items loaded earlier stay in data.
            isLoadingMenu.value = true
        }
        is MenuState.DataLoaded -> {
            isLoadingMenu.value = false
            listOfMenu.value = state.menuHeader
            // Replaces the item list through copy, keeping the other fields of the current UI
            // state.
            data.value = data.value.copy(state.menuHeader.toHomeData())

        }
        is MenuState.Error -> {
            isLoadingMenu.value = false
            // The menu list and items stay as they were; only the loading flag is cleared.
            Timber.tag("DashboardHeader").e("MenuState.Error: ${uiState.value}")
        }

        else -> {}
    }


    // Set again on every recomposition by changing the state object directly, so the handler reads
    // the latest listOfMenu.
    data.value.onItemClick = setOnItemClick@{
        // Any id other than -1 is looked up in the loaded menus, and an id with no match sends no
        // event.
        if (it != -1) {
            listOfMenu.value.find { item -> item.id == it }
                ?.let { menu ->
                    dashboardViewModel.setDashboardEvent(
                        when (menu) {
                            is Menu.CashIn -> DashboardEvent.CashIn
                            is Menu.CashOut -> DashboardEvent.CashOut
                            is Menu.More -> DashboardEvent.MenuHeaderMore(
                                dashboardViewModel.menuHeaderMore.value.orEmpty()
                            )
                            else -> DashboardEvent.MenuNavigation(
                                menu
                            )
                        }
                    )
                }
            // Returning here limits the menuHeaderMore fallback below to clicks with id -1.
            return@setOnItemClick
        }

        // For id -1, an event is sent only when menuHeaderMore holds a value; null sends nothing.
        dashboardViewModel.menuHeaderMore.value?.let { DashboardEvent.MenuHeaderMore(it) }
            ?.let { dashboardViewModel.setDashboardEvent(it) }
    }

    HomePaymentMenu(menuUiState = data.value, isLoading = isLoadingMenu.value)
}

/**
 * Maps each menu by id, image and name, then appends HomeMenuUiState.more: three menus give four
 * items, and an empty list gives just that one item.
 */
private fun List<Menu>.toHomeData(): List<HomeMenuData> {
    val result = mutableListOf<HomeMenuData>()

    result.addAll(map { menu ->
        HomeMenuData(menu.id, menu.imageUrl, menu.name)
    })

    result.add(HomeMenuUiState.more)

    return result
}
