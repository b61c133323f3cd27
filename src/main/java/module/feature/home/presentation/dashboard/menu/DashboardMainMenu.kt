/*
 * Renders the dashboard main menu as a grid of four-column rows, fed by the view model's
 * menuState. Each DataLoaded list is copied into remembered state, and a "see all" entry with id
 * -1 is added at the end. The items are then split into rows of four, and short rows are padded
 * with blank placeholders whose taps are ignored. A tap on a real item looks its menu up by id and
 * sends a MenuNavigation event back to the view model. While no items are present, a skeleton grid
 * of MENU_TOTAL cells is drawn instead.
 */
package module.feature.home.presentation.dashboard.menu

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import module.feature.home.menu.SkeletonHomePaymentMenu
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.dashboard.model.MenuState
import module.features.menu.domain.model.Menu
import module.libraries.composewidget.foundation.NusantaraThemeProvider
import timber.log.Timber

const val MENU_PART = 2
/**
 * Two rows of four gives 8 skeleton cells in the loading grid.
 */
const val MENU_TOTAL = MENU_PART * 4

@Composable
fun DashboardMainMenu(
    modifier: Modifier = Modifier,
    dashboardViewModel: DashboardViewModel,
) {

    val context = LocalContext.current
    val menuState by dashboardViewModel.menuState.collectAsStateWithLifecycle()
    val menuUiState = remember { mutableStateOf(HomeMenuMainUiState.Empty) }
    val isLoading = remember { mutableStateOf(false) }
    val menuMainState = remember { mutableStateOf(listOf<Menu>()) }

    // Reassigned on every recomposition, and invoked by item taps through the current ui state. Id
    // -1 is the "see all" entry built by getMenuMainMore, so it is not searched for. Any other id
    // must exist in menuMainState, or the !! throws.
    menuUiState.value.onClick = {
        val dashboardEvent = if (it != -1) {
            DashboardEvent.MenuNavigation(menuMainState.value.find { menu -> menu.id == it }!!)
        } else {
            DashboardEvent.MenuNavigation(getMenuMainMore(context))
        }

        dashboardViewModel.setDashboardEvent(dashboardEvent)
    }

    // Loading and Error leave menuMainState and listOfMenu untouched. The grid keeps showing the
    // last loaded items, so the skeleton appears only until a non-empty list has arrived.
    when (menuState) {
        is MenuState.DataLoaded -> {
            val menuMainList = (menuState as MenuState.DataLoaded).menuMain
            isLoading.value = false
            menuMainState.value = menuMainList
            // Assigning a new state object with the fresh list triggers recomposition of the grid
            // below.
            menuUiState.value = menuUiState.value.copy(
                listOfMenu = menuMainState.value,
            )
        }

        is MenuState.Error -> {
            isLoading.value = false
            Timber.tag("DashboardHeader").e("MenuState.Error: $menuState")
        }

        is MenuState.Loading -> {
            isLoading.value = true
        }
    }

    if (menuUiState.value.listOfMenu.isNotEmpty()) {
        // Remembered with the items as key, so the list with "see all" appended is rebuilt whenever
        // a DataLoaded list brings different items.
        val menuWithMore = remember(menuUiState.value.listOfMenu) { mutableStateOf(menuUiState.value.listOfMenu + getMenuMainMore(context)) }
        // Example: six loaded items plus "see all" make seven, chunked into rows of four and
        // three.
        val menuMainGroup = menuWithMore.value.chunked(4)
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            menuMainGroup.forEach { menuMainListItem ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    val menuMainListItemMutable = menuMainListItem.toMutableList()
                    // Remembered per row position, so each row keeps its own placeholder ids
                    // across recompositions.
                    val emptyMenuIds = remember {
                        mutableStateOf(listOf<Int>())
                    }
                    // Appends placeholders to menuMainListItemMutable in place and returns their
                    // ids. For the three-item row this adds one entry with id -99 and returns
                    // [-99]. A full row returns an empty list.
                    emptyMenuIds.value = checkIfMenuBelowTotalMenu(
                        4,
                        menuMainListItemMutable,
                        emptyMenuIds.value
                    )

                    menuMainListItemMutable.forEach { menuItem ->
                        MainMenuItem(
                            menu = menuItem,
                            modifier = Modifier.weight(1f),
                            isSharia = dashboardViewModel.isSharia(),
                            language = dashboardViewModel.getLanguage(),
                            onClick = remember(emptyMenuIds, menuUiState) {
                                {
                                    // Placeholder ids are filtered out, so tapping a blank cell
                                    // sends no event.
                                    if (!emptyMenuIds.value.contains(it)) {
                                        menuUiState.value.onClick.invoke(it)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    } else {
        // Eight -1 values chunked into two rows of four. Only the shape is used, to lay out the
        // skeleton cells.
        val loadingMenuGroup = getLoadingMenu()
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            loadingMenuGroup.forEach { loadingMenuListItem ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    loadingMenuListItem.forEach { _ ->
                        SkeletonHomePaymentMenu(
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

// Pads the row with placeholder items up to the column count and returns their ids.
@Composable
private fun checkIfMenuBelowTotalMenu(
    column: Int,
    currentMenu: MutableList<Menu>,
    emptyMenuIds: List<Int>,
): List<Int> {
    val resultEmptyMenuIds = mutableListOf<Int>()
    // Zero or negative gaps add nothing, so rows already at or above the column count are left as
    // they are.
    val gap: Int = column - currentMenu.size

    if (gap > 0) {
        repeat(gap) {
            // With four columns and at least one item, the gap is at most 3. The ids are therefore
            // -99 to -97, never clashing with the -1 "see all" id.
            resultEmptyMenuIds.add(it - 99)
            currentMenu.add(Menu.More(it - 99, "", false, ""))
        }
    }

    return resultEmptyMenuIds
}

/**
 * The fixed id -1 is what the onClick handler in DashboardMainMenu treats as the "see all" case.
 */
fun getMenuMainMore(context: Context): Menu {
    return Menu.More(
        -1,
        context.getString(R.string.la_dashboard_home_see_all_label),
        false,
        ""
    )
}

fun getLoadingMenu(): List<List<Int>> {
    return (0 until MENU_TOTAL).map { -1 }.chunked(4)
}

@Preview
@Composable
private fun PreviewDashboardMainMenu() {
    val navController = rememberNavController()
    val parentRoute = navController.currentBackStackEntry?.destination?.parent?.route
    // A fresh preview nav controller has no back stack entry, so parentRoute is null and the view
    // model is scoped to the preview's own owner. Otherwise it is shared through the parent
    // graph's entry.
    val dashboardViewModel: DashboardViewModel = if (parentRoute == null) {
        viewModel()
    } else {
        val parentEntry = remember(navController.currentBackStackEntry) {
            navController.getBackStackEntry(parentRoute)
        }
        viewModel(parentEntry)
    }
    NusantaraThemeProvider {
        DashboardMainMenu(dashboardViewModel = dashboardViewModel)
    }
}
