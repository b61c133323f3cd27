/*
 * Builds the dashboard header, an app bar above a balance card, from one HomeHeaderUiState value
 * held in headerUi. The composable collects state flows from the dashboard, co-branding and
 * balance view models. On every recomposition it folds each loaded state into headerUi with copy.
 * Balance, bonus and BNPL share the isLoadingBalance flag, which is combined with the co-branding
 * loading flag into the single loading flag passed to both children. Error branches ask the view
 * models to retry, with each retry counter capped at three and reset on success.
 */
package module.feature.home.presentation.dashboard.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import java.text.NumberFormat
import java.util.Locale
import module.feature.home.header.HomeHeaderUiState
import module.feature.home.header.appbar.HomeAppBar
import module.feature.home.header.appbar.IconHeader
import module.feature.home.header.balancecard.HomeBalanceCard
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.dashboard.cobranding.DashboardCoBrandingViewModel
import module.feature.home.presentation.dashboard.model.BalanceState
import module.feature.home.presentation.dashboard.model.BnplLimitState
import module.feature.home.presentation.dashboard.model.BonusBalanceState
import module.feature.home.presentation.dashboard.model.CoBrandingState
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.util.extension.addOne
import module.libraries.composewidget.atom.spacer.SpacerVertical
import module.libraries.composewidget.foundation.color.NusantaraColor
import androidx.lifecycle.compose.LifecycleEventEffect
import timber.log.Timber

@Composable
internal fun DashboardHeaderView(
    navController: NavController,
    viewModel: DashboardViewModel,
) {
    // Scope the view models to the parent navigation graph when there is one.
    val coBrandingRoute = navController.currentBackStackEntry?.destination?.parent?.route
    // The view model is scoped to the parent graph's back stack entry when there is one. The
    // remember key is currentBackStackEntry, so getBackStackEntry is looked up again only when
    // that entry changes.
    val coBrandingViewModel: DashboardCoBrandingViewModel = if (coBrandingRoute == null) {
        viewModel()
    } else {
        val parentEntry = remember(navController.currentBackStackEntry) {
            navController.getBackStackEntry(coBrandingRoute)
        }
        viewModel(parentEntry)
    }
    // This is the same expression as coBrandingRoute, so both view models always resolve against
    // the same owner.
    val balanceRoute = navController.currentBackStackEntry?.destination?.parent?.route
    val balanceViewModel: DashboardBalanceViewModel = if (balanceRoute == null) {
        viewModel()
    } else {
        val parentEntry = remember(navController.currentBackStackEntry) {
            navController.getBackStackEntry(balanceRoute)
        }
        viewModel(parentEntry)
    }
    val coBrandingState by coBrandingViewModel.coBrandingState.collectAsStateWithLifecycle()
    val balanceState by balanceViewModel.balanceState.collectAsStateWithLifecycle()
    val bonusBalanceState by balanceViewModel.bonusBalanceState.collectAsStateWithLifecycle()
    val coBrandingLabel by coBrandingViewModel.coBrandingPointLabel.collectAsStateWithLifecycle()
    val bnplLimitState by balanceViewModel.bnplLimitState.collectAsStateWithLifecycle()
    val userdata by viewModel.userData.collectAsStateWithLifecycle()
    // Only headerUi is saveable, so it outlives configuration changes. The loading flags and retry
    // counters below start again at false and 0 whenever this composable re-enters composition.
    var headerUi by rememberSaveable { mutableStateOf(HomeHeaderUiState.Empty) }
    var isLoadingBalance by remember { mutableStateOf(false) }
    var isLoadingCoBrand by remember { mutableStateOf(false) }
    var coBrandErrorAttempt by remember { mutableStateOf(0) }
    var balanceErrorAttempt by remember { mutableStateOf(0) }
    var bnplErrorAttempt by remember { mutableStateOf(0) }

    // This is true while either loading flag is set. derivedStateOf makes readers of main
    // recompose only when the combined boolean flips, not on every flag write.
    val main by remember {
        derivedStateOf {
            listOf(
                isLoadingBalance,
                isLoadingCoBrand,
            ).contains(true)
        }
    }

    var bnplLabel by remember { mutableStateOf("") }

    // On each resume the BNPL status falls back to "inactive", and the sharia flag and language
    // are read again. The BNPL DataLoaded branch below rewrites the status on the recomposition
    // this write triggers.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        headerUi = headerUi.copy(
            bnplStatus = "inactive",
            isSharia = viewModel.isSharia(),
            language = viewModel.getLanguage(),
        )
    }


    // This reruns only when userdata changes. A blank name such as "" or "  " is shown as "...".
    LaunchedEffect(
        key1 = userdata,
    ) {
        headerUi = headerUi.copy(
            username = userdata.name.ifBlank { "..." },
        )
    }

    // These when blocks write state directly during composition. mutableStateOf compares values
    // structurally by default, so writing a copy whose fields are all equal does not schedule
    // another recomposition, and the passes settle.
    when (coBrandingState) {
        is CoBrandingState.DataLoaded -> {
            coBrandErrorAttempt = 0
            isLoadingCoBrand = false
            // A delegated property cannot be smart cast, so the state is cast explicitly here and
            // in the later branches.
            val loaded = coBrandingState as CoBrandingState.DataLoaded
            headerUi = headerUi.copy(
                iconBraneRoUrl = loaded.braneRoUrl,
                iconCoBrandUrl = loaded.coBrandIconUrl,
                backgroundCardUrl = loaded.backgroundUrl
            )
        }

        is CoBrandingState.Error -> {
            isLoadingCoBrand = false
            Timber.tag("DashboardHeader").e("CoBrandingState.Error: $coBrandingState")
            // Keyed on the error value, the effect runs once per distinct error rather than on
            // every recomposition. Only messages containing "null" trigger a dashboard Reload.
            // With the counter at 0, 1 and 2 the Reload fires, and at 3 nothing happens until a
            // DataLoaded resets it.
            LaunchedEffect(coBrandingState) {
                if (((coBrandingState as? CoBrandingState.Error)?.message?.contains("null") == true)) {
                    if (coBrandErrorAttempt < 3) {
                        viewModel.setDashboardEvent(DashboardEvent.Reload)
                        coBrandErrorAttempt = coBrandErrorAttempt.addOne()
                    }
                }
            }
        }

        is CoBrandingState.Loading -> {
            isLoadingCoBrand = true
        }

        else -> {
            isLoadingCoBrand = false
        }
    }

    when (balanceState) {
        is BalanceState.DataLoaded -> {
            // The displayed balance is the localized label formatted with balance.value, not the
            // raw number.
            val balance = (balanceState as BalanceState.DataLoaded).data
            balanceErrorAttempt = 0
            isLoadingBalance = false
            headerUi = headerUi.copy(
                balance = stringResource(
                    R.string.la_dashboard_home_balance_label,
                    balance.value
                )
            )
        }

        is BalanceState.Error -> {
            isLoadingBalance = false
            // stringResource is composable and cannot be called inside the effect's coroutine, so
            // the label is resolved here and captured.
            val balanceErrorLabel = stringResource(R.string.la_dashboard_home_balance_error_label)
            // The first three consecutive errors call fetchBalance again. The fourth emits a
            // DashboardEvent.Error with the localized label instead of retrying.
            LaunchedEffect(balanceState) {
                if (balanceErrorAttempt < 3) {
                    balanceViewModel.fetchBalance()
                    balanceErrorAttempt = balanceErrorAttempt.addOne()
                } else {
                    viewModel.setDashboardEvent(
                        DashboardEvent.Error(
                            balanceErrorLabel
                        )
                    )
                }
            }
        }

        is BalanceState.Loading -> {
            // The spinner appears only when no balance has been shown yet, so a refresh keeps the
            // previous value visible.
            if (headerUi.balance.isBlank()) {
                isLoadingBalance = true
            }
        }

        else -> {
            isLoadingBalance = false
        }
    }

    // The blocks run in this order and all write isLoadingBalance. In a given pass, the last
    // branch that assigns it decides its value.
    when (bonusBalanceState) {
        is BonusBalanceState.DataLoaded -> {
            isLoadingBalance = false
            headerUi = headerUi.copy(
                bonusBalance = (bonusBalanceState as BonusBalanceState.DataLoaded).data.total
            )
            // A null or blank co-branding label falls back to the default bonus balance label
            // resource.
            val pointLabel = coBrandingLabel ?: ""
            headerUi = headerUi.copy(
                pointLabel = pointLabel.ifBlank {
                    stringResource(R.string.la_dashboard_home_bonbal_label_2)
                }
            )
        }

        is BonusBalanceState.Loading -> {
            if (headerUi.bonusBalance.isBlank()) {
                isLoadingBalance = true
            }
        }

        is BonusBalanceState.Error -> {
            isLoadingBalance = false
            Timber.tag("DashboardHeader").e("BonusBalanceState.Error: $bonusBalanceState")
        }

        else -> isLoadingBalance = false
    }

    when (bnplLimitState) {
        is BnplLimitState.DataLoaded -> {
            val limit = (bnplLimitState as BnplLimitState.DataLoaded).data
            bnplErrorAttempt = 0
            isLoadingBalance = false
            val header = headerUi
            // Sharia users always get "inactive". Others get "active" only when limit.status is
            // true.
            val status = if (limit.status && userdata?.isSharia == false) "active" else "inactive"
            // A remaining limit of 0 means not registered. Any positive limit, such as 1, means
            // registered.
            val isRegistered = limit.remainingLimit > 0
            headerUi = header.copy(
                bnplLimit = limit.remainingLimit.toString().formatIdr(),
                bnplStatus = status,
                isBnplRegistered = isRegistered,
            )
            // The registration result is also pushed into the balance view model's state on every
            // pass through this branch.
            balanceViewModel.isAlreadyRegisterBnpl.value = isRegistered
        }

        is BnplLimitState.Error -> {
            isLoadingBalance = false
            // Up to three consecutive errors refetch the BNPL limit. After that no further request
            // or error event is sent until a DataLoaded resets the counter.
            LaunchedEffect(bnplLimitState) {
                if (bnplErrorAttempt < 3) {
                    balanceViewModel.fetchBnplLimit()
                    bnplErrorAttempt = bnplErrorAttempt.addOne()
                }
            }
        }

        is BnplLimitState.Loading -> {
            // As with the other branches, the spinner shows only when there is no BNPL limit text
            // yet.
            if (headerUi.bnplLimit.isBlank()) {
                isLoadingBalance = true
            }
        }

        else -> Unit
    }

    // Every child reads from headerUi. Clicks only post DashboardEvents or analytics calls to the
    // dashboard view model and never change headerUi here.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isBUMN is worked out from the point label lowercased, so "AKHLAK" and "akhlak" both
        // match.
        HomeAppBar(
            iconBraneRoUrl = headerUi.iconBraneRoUrl,
            iconCoBrandUrl = headerUi.iconCoBrandUrl,
            isBUMN = headerUi.pointLabel.lowercase().contains("akhlak"),
            isLoading = main,
            menus = {
                IconHeader(
                    onClick = {
                        viewModel.setDashboardEvent(DashboardEvent.Favorite)
                        viewModel.homeAnalytics.onFavorite()
                    },
                    modifier = Modifier
                        .background(NusantaraColor.White.massive, RoundedCornerShape(6.dp))
                        .size(40.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_heart_border),
                            contentDescription = "",
                        )
                    },
                )
                IconHeader(
                    onClick = {
                        viewModel.setDashboardEvent(DashboardEvent.Livechat)
                        viewModel.homeAnalytics.onLiveChat()
                    },
                    modifier = Modifier
                        .background(NusantaraColor.White.massive, RoundedCornerShape(6.dp))
                        .size(40.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_livechat_border),
                            contentDescription = "",
                        )
                    },
                )
            }
        )
        SpacerVertical(16.dp)
        // The balance card gets the same loading flag as the app bar, so both show loading
        // together.
        HomeBalanceCard(
            backgroundCardUrl = headerUi.backgroundCardUrl,
            username = headerUi.username,
            balance = headerUi.balance,
            pointLabel = headerUi.pointLabel,
            bonusBalance = headerUi.bonusBalance,
            language = headerUi.language,
            bnplLimit = headerUi.bnplLimit,
            bnplStatus = headerUi.bnplStatus,
            onDetailBnplClick = { viewModel.getWebViewUrl() },
            isBnplRegistered = headerUi.isBnplRegistered,
            isSharia = headerUi.isSharia,
            isLoading = main,
            onBalanceClick = {
                viewModel.setDashboardEvent(DashboardEvent.History)
            },
            onBonusBalanceClick = {
                viewModel.setDashboardEvent(DashboardEvent.BonusBalance)
            }
        )
    }
}

/**
 * The receiver must be an integer string within Int range, because toInt throws on input such as
 * "1500.0" or "". The result is formatted as Indonesian rupiah with no decimals, so "150000" gives
 * a value with dot grouping such as Rp150.000.
 */
private fun String.formatIdr(): String {
    val idLocale = Locale("in", "ID")
    val format = NumberFormat.getCurrencyInstance(idLocale).apply { maximumFractionDigits = 0 }
    return format.format(this.toInt()) ?: "Rp0"
}
