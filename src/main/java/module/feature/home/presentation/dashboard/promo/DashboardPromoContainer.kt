/*
 * Renders the dashboard's promotion area from three PromoState flows (hard-sell, promo and info)
 * exposed by DashboardPromoViewModel. Each DataLoaded state is copied into remembered item and id
 * lists. A shimmer skeleton shows until at least one list has items, and then each non-empty
 * section is drawn. Every banner click first goes through onPromoClick, which hands the item to
 * PromoViewModel in a way that depends on connectivity, and then posts a DashboardEvent on the
 * shared DashboardViewModel. Swipes and see-all go to its homeAnalytics, and every banner position
 * sent is a 1-based index into the current list.
 */
package module.feature.home.presentation.dashboard.promo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import module.corecustomer.basepresentation.ConnectionState
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.dashboard.model.PromoState
import module.feature.promo.presentation.PromoViewModel
import module.features.promo.domain.model.PromoItem
import module.libraries.composewidget.skeleton.RoundedSkeleton
import module.libraries.composewidget.skeleton.shimmer

/**
 * Origin label sent both to PromoViewModel.setPromoItem and in every detail DashboardEvent raised
 * here.
 */
private const val EVENT_ORIGIN_HOMEPAGE = "homepage"

@Composable
fun DashboardPromoContainer(
    navController: NavController,
    promoViewModel: PromoViewModel,
    sharedViewModel: DashboardViewModel
) {
    val context = LocalContext.current
    // Scope the view model to the parent navigation graph when there is one
    val navGraphRoute = navController.currentBackStackEntry?.destination?.parent?.route
    // With a parent graph route, the instance belongs to that graph's back stack entry, so every
    // destination in the graph gets the same one. Without a parent, it falls back to the nearest
    // default owner.
    val promoContainerViewModel = if (navGraphRoute == null) {
        viewModel<DashboardPromoViewModel>()
    } else {
        // Keyed on the current entry, so the lookup reruns only when navigation changes the entry.
        // getBackStackEntry throws if the route is not on the back stack.
        val parentEntry = remember(navController.currentBackStackEntry) {
            navController.getBackStackEntry(navGraphRoute)
        }
        viewModel<DashboardPromoViewModel>(parentEntry)
    }
    val hardSellPromoViewModel by promoContainerViewModel.hardSellState.collectAsStateWithLifecycle()
    val promoViewPromoViewModel by promoContainerViewModel.promoState.collectAsStateWithLifecycle()
    val infoPromoViewModel by promoContainerViewModel.infoState.collectAsStateWithLifecycle()

    // These hold the last loaded data. States other than DataLoaded never write them, so a later
    // non-loaded state keeps showing the previous items instead of clearing the section.
    val listOfHardSale = remember { mutableStateOf(emptyList<PromoItem>()) }
    val listOfPromo = remember { mutableStateOf(emptyList<PromoItem>()) }
    val listOfInfo = remember { mutableStateOf(emptyList<PromoItem>()) }

    // Id lists travel separately from the items and are passed whole to analytics and detail
    // events as the context of each banner set.
    val idsOfHardSale = remember { mutableStateOf(emptyList<String>()) }
    val idsOfPromo = remember { mutableStateOf(emptyList<String>()) }
    val idsOfInfo = remember { mutableStateOf(emptyList<String>()) }

    // These writes happen during composition. mutableStateOf compares by structural equality by
    // default, so assigning an equal list does not trigger another recomposition. The explicit
    // casts are needed because a `by`-delegated local cannot be smart-cast.
    when (hardSellPromoViewModel) {
        is PromoState.DataLoaded -> {
            listOfHardSale.value = (hardSellPromoViewModel as PromoState.DataLoaded).data
            idsOfHardSale.value = (hardSellPromoViewModel as PromoState.DataLoaded).ids
        }

        else -> Unit
    }

    when (promoViewPromoViewModel) {
        is PromoState.DataLoaded -> {
            listOfPromo.value = (promoViewPromoViewModel as PromoState.DataLoaded).data
            idsOfPromo.value = (promoViewPromoViewModel as PromoState.DataLoaded).ids
        }

        else -> Unit
    }

    when (infoPromoViewModel) {
        is PromoState.DataLoaded -> {
            listOfInfo.value = (infoPromoViewModel as PromoState.DataLoaded).data
            idsOfInfo.value = (infoPromoViewModel as PromoState.DataLoaded).ids
        }

        else -> Unit
    }

    // The skeleton shows only while all three lists are empty. This covers loading, and it also
    // covers all three flows loading with no items, in which case the shimmer stays.
    if (listOfHardSale.isEmptyHardSellPromoInfo(listOfPromo, listOfInfo)) {
        Column(
            modifier = Modifier
                .shimmer()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single rounded 320 by 140 dp placeholder with 16 dp corners stands in for the
            // whole area.
            RoundedSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                width = 320.dp,
                height = 140.dp,
                radius = 16.dp
            )
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each section is drawn only when its list has items, so an empty category takes no
            // space.
            if (listOfHardSale.value.isNotEmpty()) {
                // Hard-sell positions come from indexOf, which uses PromoItem equality. Clicking
                // the third banner gives indexOf 2, so position 3. The same position goes to
                // onPromoClick and to the HardSellDetail event.
                HardSellComponent(
                    collection = listOfHardSale.value,
                    onPromoClick = {
                        onPromoClick(
                            sharedViewModel = sharedViewModel,
                            promoViewModel = promoViewModel,
                            item = it,
                            labelName = it.name,
                            isHardSell = true,
                            position = listOfHardSale.value.indexOf(it) + 1
                        )
                        sharedViewModel.setDashboardEvent(
                            DashboardEvent.HardSellDetail(
                                eventOrigin = EVENT_ORIGIN_HOMEPAGE,
                                item = it,
                                bannerPosition = listOfHardSale.value.indexOf(it) + 1,
                                ids = idsOfHardSale.value
                            )
                        )
                    },
                    onScrollDragging = {
                        sharedViewModel.homeAnalytics.onHardSellSwipe(
                            idBannerList = idsOfHardSale.value,
                            positionBannerList = listOf(it)
                        )
                    }
                )
            }
            // Promo positions are found by id, so the first entry sharing the clicked id wins. The
            // event carries that list entry rather than the clicked object itself.
            if (listOfPromo.value.isNotEmpty()) {
                PromoItemContainer(
                    title = stringResource(R.string.la_dashboard_home_promo_label),
                    showAll = true,
                    promoItems = listOfPromo.value,
                    onPromoClick = {
                        onPromoClick(
                            sharedViewModel = sharedViewModel,
                            promoViewModel = promoViewModel,
                            item = it,
                            labelName = context.getString(R.string.la_dashboard_home_promo_label),
                            isHardSell = false,
                            position = listOfPromo.value.indexOfFirst { promo ->
                                promo.id == it.id
                            } + 1
                        )
                        sharedViewModel.setDashboardEvent(
                            DashboardEvent.PromoDetail(
                                eventOrigin = EVENT_ORIGIN_HOMEPAGE,
                                bannerPosition = listOfPromo.value.indexOfFirst { promo ->
                                    promo.id == it.id
                                } + 1,
                                item = listOfPromo.value[listOfPromo.value.indexOfFirst { promo ->
                                    promo.id == it.id
                                }],
                                ids = idsOfPromo.value
                            )
                        )
                    },
                    onPromoSwipe = {
                        sharedViewModel.homeAnalytics.onPromoSwipe(
                            idsOfPromo.value,
                            positionBannerList = listOf(it)
                        )
                    },
                    onSeeAllClick = {
                        sharedViewModel.homeAnalytics.onPromoSeeAll()
                        sharedViewModel.setDashboardEvent(DashboardEvent.AllPromo)
                    }
                )
            }

            // The info section has no see-all action. Its label for onPromoClick is the fixed text
            // "Information" rather than a string resource, and clicks raise NewsDetail instead of
            // PromoDetail.
            if (listOfInfo.value.isNotEmpty()) {
                PromoItemContainer(
                    title = stringResource(R.string.la_dashboard_home_info_label),
                    showAll = false,
                    promoItems = listOfInfo.value,
                    onPromoClick = { itemPromo ->
                        onPromoClick(
                            sharedViewModel = sharedViewModel,
                            promoViewModel = promoViewModel,
                            item = itemPromo,
                            labelName = "Information",
                            isHardSell = false,
                            position = listOfInfo.value.indexOfFirst {
                                it.id == itemPromo.id
                            } + 1
                        )
                        sharedViewModel.setDashboardEvent(
                            DashboardEvent.NewsDetail(
                                eventOrigin = EVENT_ORIGIN_HOMEPAGE,
                                item = listOfInfo.value[listOfInfo.value.indexOfFirst {
                                    it.id == itemPromo.id
                                }],
                                bannerPosition = listOfInfo.value.indexOfFirst { it.id == itemPromo.id } + 1,
                                ids = idsOfInfo.value
                            )
                        )
                    },
                    onPromoSwipe = {
                        sharedViewModel.homeAnalytics.onNewsSwipe(
                            idsOfInfo.value,
                            positionBannerList = listOf(it)
                        )
                    }
                )
            }
        }
    }
}

/**
 * Called before every detail event, so PromoViewModel already holds the selection when the event
 * is handled. The arguments become the selected item's title, its hard-sell flag, the homepage
 * origin and its 1-based list position.
 */
private fun onPromoClick(
    sharedViewModel: DashboardViewModel,
    promoViewModel: PromoViewModel,
    item: PromoItem,
    labelName: String,
    isHardSell: Boolean,
    position: Int
) {
    // The connection state is read once, so both branches below act on the same snapshot. When
    // ONLINE, the item id is passed. Any other state passes an empty string instead, and only
    // OFFLINE also stores the full item in promoItemOffline.
    val connectionState = sharedViewModel.connectionState.value
    promoViewModel.setPromoItem(
        promoItem = if (connectionState == ConnectionState.ONLINE) {
            item.id
        } else {
            ""
        },
        title = labelName,
        isHardsellDetail = isHardSell,
        eventOrigin = EVENT_ORIGIN_HOMEPAGE,
        positionList = position
    )
    if (connectionState == ConnectionState.OFFLINE) {
        promoViewModel.promoItemOffline = item
    }
}

/**
 * Returns true only when the receiver (the hard-sell list) and both argument lists are all empty.
 * One loaded section is enough to leave the skeleton.
 */
private fun MutableState<List<PromoItem>>.isEmptyHardSellPromoInfo(
    listOfPromo: MutableState<List<PromoItem>>,
    listOfInfo: MutableState<List<PromoItem>>
): Boolean {
    return value.isEmpty() && listOfPromo.value.isEmpty() && listOfInfo.value.isEmpty()
}
