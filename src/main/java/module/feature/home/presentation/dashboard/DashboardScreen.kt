/*
 * Builds the home dashboard screen. It resolves the feature view models, collects their LiveData
 * and StateFlow values as Compose state, and lays out the background, header, menus, offline
 * warning, awareness card and promos. Reloading goes through the local loadData, which sends
 * requests to every view model. It runs on each resume, on a Reload event and whenever the
 * refreshing flag turns true. Two helpers are created lazily: DashboardBlockingDelegation and
 * DashboardEventRouter, which uses the blocking helper. The router is handed the KTP launcher
 * during composition, so it already holds it when the effects, which run after composition, call
 * into it.
 */
package module.feature.home.presentation.dashboard

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.lorberex.library.ktp.KtpCheckResultContract
import module.corecustomer.basepresentation.ConnectionState
import module.feature.home.presentation.dashboard.awareness.DashboardAwarenessCompose
import module.feature.home.presentation.dashboard.awareness.DashboardAwarenessViewModel
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.dashboard.cobranding.DashboardCoBrandingViewModel
import module.feature.home.presentation.dashboard.header.DashboardBackground
import module.feature.home.presentation.dashboard.header.DashboardHeaderView
import module.feature.home.presentation.dashboard.menu.DashboardMainMenu
import module.feature.home.presentation.dashboard.menu.HomeMenuHeader
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.dashboard.offline.DashboardWarningConnectionCompose
import module.feature.home.presentation.dashboard.paymentmethod.DashboardPaymentMethodViewModel
import module.feature.home.presentation.dashboard.promo.DashboardPromoContainer
import module.feature.home.presentation.dashboard.promo.DashboardPromoViewModel
import module.feature.home.presentation.dashboard.util.ServiceShakeListener
import module.feature.home.presentation.home.HomeActivity
import module.feature.home.presentation.home.HomeViewModel
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.home.presentation.util.extension.getActivity
import module.feature.home.presentation.util.extension.isScrollingUp
import module.feature.promo.presentation.PromoViewModel
import module.feature.user.presentation.livechat.LiveChatAccessViewModel
import module.libraries.composewidget.atom.spacer.SpacerVertical
import androidx.lifecycle.compose.LifecycleEventEffect

@Composable
fun DashboardScreen(
    homeViewModel: HomeViewModel,
    dashboardViewModel: DashboardViewModel,
    promoViewModel: PromoViewModel,
    homeExternalRouter: HomeExternalRouter,
) {
    // A fresh controller remembered by this screen. Its back-stack state decides how each view
    // model below is scoped.
    val navController = rememberNavController()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    /**
     * Instance ViewModel
     * Scoped to the parent navigation graph entry when there is one.
     * */
    val coBrandViewModel: DashboardCoBrandingViewModel =
        navController.currentBackStackEntry?.destination?.parent?.route?.let { screen ->
            val parentEntry = remember(navController.currentBackStackEntry) {
                // Looks up the entry of the parent graph route. It is remembered per current
                // entry, so the lookup repeats only when that entry changes.
                navController.getBackStackEntry(screen)
            }
            // Scoping to the parent graph entry gives sibling destinations of that graph the same
            // instance. When the entry, destination, parent or route is null, the elvis falls back
            // to the nearest owner in composition.
            viewModel(parentEntry)
        } ?: viewModel()
    // Every view model below is resolved the same way. The declared type of the val chooses which
    // class viewModel creates.
    val balanceViewModel: DashboardBalanceViewModel =
        navController.currentBackStackEntry?.destination?.parent?.route?.let { screen ->
            val parentEntry = remember(navController.currentBackStackEntry) {
                navController.getBackStackEntry(screen)
            }
            viewModel(parentEntry)
        } ?: viewModel()
    val awarenessViewModel: DashboardAwarenessViewModel =
        navController.currentBackStackEntry?.destination?.parent?.route?.let { screen ->
            val parentEntry = remember(navController.currentBackStackEntry) {
                navController.getBackStackEntry(screen)
            }
            viewModel(parentEntry)
        } ?: viewModel()

    val dashboardPromoViewModel: DashboardPromoViewModel =
        navController.currentBackStackEntry?.destination?.parent?.route?.let { route ->
            val parentEntry = remember(navController.currentBackStackEntry) {
                navController.getBackStackEntry(route)
            }
            viewModel(parentEntry)
        } ?: viewModel()

    val dashboardPaymentMethodViewModel: DashboardPaymentMethodViewModel =
        navController.currentBackStackEntry?.destination?.parent?.route?.let { screen ->
            val parentEntry = remember(navController.currentBackStackEntry) {
                navController.getBackStackEntry(screen)
            }
            viewModel(parentEntry)
        } ?: viewModel()

    val liveChatAccessViewModel: LiveChatAccessViewModel =
        navController.currentBackStackEntry?.destination?.parent?.route?.let { screen ->
            val parentEntry = remember(navController.currentBackStackEntry) {
                navController.getBackStackEntry(screen)
            }
            viewModel(parentEntry)
        } ?: viewModel()

    // These three flows are collected only while the lifecycle is at least STARTED.
    val isNeedCompleteKyc by awarenessViewModel.isNeedCompleteKyc.collectAsStateWithLifecycle()
    val isNeedVerifyEmail by awarenessViewModel.isNeedVerifyEmail.collectAsStateWithLifecycle()
    val isNeedSetSQ by awarenessViewModel.isNeedSetSecurityQuestion.collectAsStateWithLifecycle()
    // True when any awareness task is pending. For example, only isNeedVerifyEmail true gives
    // true; all three false gives false.
    val dataAwarenessLoaded by remember {
        derivedStateOf {
            isNeedCompleteKyc ||
                    isNeedVerifyEmail ||
                    isNeedSetSQ
        }
    }
    // observeAsState yields null until the LiveData has a value. A null connection state counts as
    // not OFFLINE in the effects below.
    val connectionState by dashboardViewModel.connectionState.observeAsState()
    val isBonbalNotEmpty by balanceViewModel.isBonbalNotEmpty.observeAsState()
    val dashboardEvent by dashboardViewModel.dashboardEvent.observeAsState()
    val isRefreshing by dashboardViewModel.isRefreshing.collectAsStateWithLifecycle()
    // Kept as a State object, not a delegate, so the effect below reads it through value.
    val showBlockedBalance = balanceViewModel.showBlocked.observeAsState()

    // Both flags are written only by the effects below and drive the conditional sections in the
    // Column.
    var isWarningShow by remember { mutableStateOf(false) }
    var isAwarenessShow by remember { mutableStateOf(false) }
    // The cast throws if the hosting activity is not a HomeActivity. The result is remembered, so
    // the lookup runs once.
    val activity: HomeActivity by remember {
        mutableStateOf(context.getActivity() as HomeActivity)
    }
    val scrollState = rememberLazyListState()
    // Sends every dashboard request in a fixed order. It ends by clearing the refreshing flag,
    // which ends a refresh started by the isRefreshing effect.
    fun loadData() {
        dashboardViewModel.getUserData()
        dashboardViewModel.getMenu()
        dashboardViewModel.checkKMMConfiguration()
        coBrandViewModel.getCoBranding()
        awarenessViewModel.getAwareness()
        dashboardPromoViewModel.initData()
        liveChatAccessViewModel.addKYCQueryParam()
        balanceViewModel.fetchBalance()
        balanceViewModel.fetchBonbal()
        balanceViewModel.getBnplLimit()
        balanceViewModel.fetchIsAlreadyOnBoardBnpl()
        homeViewModel.currentScreen.value = "dashboard"
        dashboardPaymentMethodViewModel.getListPaymentMethod()
        dashboardViewModel.setIsRefreshing(false)
    }

    val isScrollUp = scrollState.isScrollingUp()

    /**
     * Define Router
     * */
    val dashboardBlocking by lazy {
        // A local lazy delegate is not remembered. Each recomposition therefore builds a new
        // helper on first access, and each effect uses the instance from the composition it
        // started in.
        DashboardBlockingDelegation(
            context = context,
            homeExternalRouter = homeExternalRouter,
            homeAnalytics = dashboardViewModel.homeAnalytics,
            viewModel = dashboardViewModel,
            viewModelBalance = balanceViewModel
        )
    }
    val dashboardRouter by lazy {
        // Reading dashboardBlocking here forces the blocking helper to be created first.
        DashboardEventRouter(
            context = context,
            dashboardBlocking = dashboardBlocking,
            homeExternalRouter = homeExternalRouter,
            viewModel = dashboardViewModel,
            viewModelBalance = balanceViewModel,
            liveChatAccessViewModel = liveChatAccessViewModel
        )
    }

    // The KTP check result is passed back to the router through handleKtpCheckResult.
    val ktpCheckContract = rememberLauncherForActivityResult(
        contract = KtpCheckResultContract(),
        onResult = {
            dashboardRouter.handleKtpCheckResult(it)
        }
    )
    // Set again on every composition, so whichever router instance is current holds the launcher.
    dashboardRouter.ktpCheck = ktpCheckContract


    // Runs once when the screen enters composition. isBonbalNotEmpty may still be null here, and
    // then onHomepageLoaded is skipped.
    LaunchedEffect(Unit) {
        dashboardViewModel.homeAnalytics.trackVisitHomePage()
        if (isBonbalNotEmpty == true) {
            dashboardViewModel.homeAnalytics.onHomepageLoaded(
                dashboardPaymentMethodViewModel.paymentMethodStateList.value
            )
        }
        homeViewModel.fetchDataInsider()
    }


    // Any non-null value triggers lockedAccount, whatever that value contains. The effect restarts
    // only when the value changes.
    LaunchedEffect(showBlockedBalance.value) {
        if (showBlockedBalance.value != null) {
            dashboardBlocking.lockedAccount()
        }
    }


    // The first argument switches between 0 and 2 with the scroll direction and is passed with
    // true.
    LaunchedEffect(isScrollUp) {
        activity.changeStatusBarColor(
            if (isScrollUp) 0 else 2,
            true
        )
    }


    // Offline shows the warning and hides the awareness card. Otherwise the card follows
    // dataAwarenessLoaded. Example: ONLINE with a pending email check gives no warning and the
    // card shown.
    LaunchedEffect(connectionState) {
        isWarningShow = connectionState == ConnectionState.OFFLINE
        isAwarenessShow =
            if (connectionState == ConnectionState.OFFLINE) false else dataAwarenessLoaded
    }

    // This applies the same offline rule, so both effects agree on isAwarenessShow.
    LaunchedEffect(dataAwarenessLoaded) {
        isAwarenessShow =
            if (connectionState == ConnectionState.OFFLINE) false else dataAwarenessLoaded
    }

    // Restarts only when the observed event differs by equality from the last one, so an equal
    // event posted again does not reload.
    LaunchedEffect(dashboardEvent) {
        when (dashboardEvent) {
            is DashboardEvent.Reload -> loadData()

            else -> Unit
        }
    }

    LaunchedEffect(isRefreshing) {
        // Setting the flag true starts loadData, which sets it back to false. That change restarts
        // this effect, which then does nothing.
        if (isRefreshing) loadData()
    }

    // Runs on every resume. It reloads data, starts the router's events, registers the blocking
    // observer with loadData as its callback and resets the status bar.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        loadData()
        dashboardRouter.initEvent()
        dashboardBlocking.initObserver { loadData() }
        activity.changeStatusBarColor(0, false)
        // A new shake listener is created on each resume, bound to this lifecycle owner. A shake
        // opens the developer menu.
        ServiceShakeListener(
            context = context,
            lifecycleOwner = lifecycleOwner,
            action = {
                homeExternalRouter.moveToDeveloperMenu()
            }
        )
    }

    // The background and the content are both linked to the parent top. The content is declared
    // later, so it draws over the background.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (refBackground, refPageContent) = createRefs()
        DashboardBackground(
            navController = navController,
            modifier = Modifier.constrainAs(refBackground) {
                // The background width fills the span between its start and end links.
                width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        Column(
            modifier = Modifier.fillMaxWidth().constrainAs(refPageContent) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Added Header
            DashboardHeaderView(
                navController = navController,
                viewModel = dashboardViewModel
            )
            HomeMenuHeader(
                dashboardViewModel = dashboardViewModel
            )
            // When offline, only the warning can show, because the connection effect forces
            // isAwarenessShow to false.
            if (isWarningShow) DashboardWarningConnectionCompose(dashboardViewModel = dashboardViewModel)
            if (isAwarenessShow) DashboardAwarenessCompose(
                navController,
                sharedViewModel = dashboardViewModel
            )
            DashboardMainMenu(
                dashboardViewModel = dashboardViewModel
            )
            DashboardPromoContainer(
                navController = navController,
                promoViewModel = promoViewModel,
                sharedViewModel = dashboardViewModel
            )
            // Fixed space after the promos at the bottom of the content column.
            SpacerVertical(height = 48.dp)
        }
    }
}
