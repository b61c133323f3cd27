/*
 * Turns dashboard events from the view model into actions on the home activity: navigation,
 * bottom-nav tab changes, dialogs, snackbars, hosted fragments and a web view. initEvent registers
 * one handler for viewModel.dashboardEvent and dispatches on the event type. The BNPL flow can
 * show a native onboarding fragment first and then a web page. That page's JavaScript bridge opens
 * a map picker, an ID scan or a liveness check, and each result is pushed back by evaluating a
 * JavaScript function on the same web view. ktpCheck must be assigned from outside before the page
 * calls openIdentitiesCamera. Lazy members are built on first use from the same activity.
 */
package module.feature.home.presentation.dashboard

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import com.quararo.location.LocationResult
import com.quararo.location.presentation.map.LocationMapFragment
import com.lorberex.library.ktp.KtpCheckConfig
import com.lorberex.library.ktp.KtpCheckResult
import com.lorberex.library.liveness.LivenessCheckConfig
import com.lorberex.library.liveness.LivenessCheckLauncher
import com.lorberex.library.liveness.LivenessCheckResult
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.dashboard.dialog.DialogMenuHeader
import module.feature.home.presentation.dashboard.location.LocationRepository
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.feature.home.presentation.home.HomeActivity
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.home.presentation.util.extension.getActivity
import module.feature.promo.presentation.promodetail.PromoDetailFragment
import module.feature.user.presentation.livechat.LiveChatAccessViewModel
import module.features.promo.domain.model.PromoItem
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.contract.ModuleNavigation
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds no event state of its own; every action goes through the activity, the view models or one
 * of the lazy helpers below.
 */
class DashboardEventRouter(
    private val context: Context,
    private val dashboardBlocking: DashboardBlockingDelegation,
    private val homeExternalRouter: HomeExternalRouter,
    private val viewModel: DashboardViewModel,
    internal val viewModelBalance: DashboardBalanceViewModel,
    private val liveChatAccessViewModel: LiveChatAccessViewModel,
) {

    /**
     * Runs at construction, so a context that does not resolve to a HomeActivity fails with a
     * ClassCastException before any event is handled.
     */
    private val activity: HomeActivity = context.getActivity() as HomeActivity

    /**
     * Built on the first MenuHeaderMore event. isSharia and language are read only at that moment,
     * so later changes are not reflected in this dialog instance.
     */
    private val dialogMenuHeader: DialogMenuHeader by lazy {
        DialogMenuHeader.build(
            context = activity,
            isSharia = viewModel.isSharia(),
            language = viewModel.getLanguage(),
            homeExternalRouter = homeExternalRouter,
        )
    }

    private val dashboardDialog by lazy {
        DashboardDialogDelegation(
            context = activity,
            homeExternalRouter = homeExternalRouter,
            viewModel = viewModel,
        )
    }
    /**
     * One Host serves the promo detail, BNPL onboarding and location map fragments.
     */
    private val fragmentSupportManager by lazy {
        Host(activity)
    }

    /**
     * Shared by the live chat page, the BNPL page and the JavaScript result callbacks. Results are
     * sent to whatever webView it holds when they arrive.
     */
    internal val webViewManager: EclipseWebViewManager by lazy {
        EclipseWebViewManager(activity)
    }

    private val repository: LocationRepository by lazy { LocationRepository() }

    /**
     * Created only when the web page first asks for a liveness check. Its callback routes into
     * handleLivenessCheckResult.
     */
    private val livenessCheck by lazy {
        LivenessCheckLauncher(activity) { result ->
            handleLivenessCheckResult(result)
        }
    }

    /**
     * Nothing in this class assigns it. Reading it before the owner sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ktpCheck: ActivityResultLauncher<KtpCheckConfig>

    /**
     * On success, scanRef is wrapped in double quotes and passed to the page's getSelfPortrait
     * function. If no web view is present, the safe call drops the result. A failure becomes an
     * Error event, which initEvent shows as an error snackbar.
     */
    internal fun handleLivenessCheckResult(result: LivenessCheckResult) {
        when (result) {
            is LivenessCheckResult.Success -> {
                Timber.tag("kredivo_sdk").d("Success liveness -> ${result.scanRef}")
                webViewManager.webView?.evaluateJavascript("javascript: getSelfPortrait(\"${result.scanRef}\")", null)
            }
            is LivenessCheckResult.Failure -> {
                Timber.tag("kredivo_sdk").d("Error -> ${result.message}")
                viewModel.setDashboardEvent(DashboardEvent.Error(result.message))
            }
        }
    }

    /**
     * Same pattern as the liveness result, but a successful scan calls the page's
     * getIdentitiesCamera function.
     */
    fun handleKtpCheckResult(result: KtpCheckResult) {
        when (result) {
            is KtpCheckResult.Success -> {
                Timber.tag("kredivo_sdk").d("Success KTP scan -> ${result.scanRef}")
                webViewManager.webView?.evaluateJavascript("javascript: getIdentitiesCamera(\"${result.scanRef}\")", null)
            }
            is KtpCheckResult.Failure -> {
                Timber.tag("kredivo_sdk").d("Error -> ${result.message}")
                viewModel.setDashboardEvent(DashboardEvent.Error(result.message))
            }
        }
    }

    /**
     * Call once per router. Every DashboardEvent subtype not matched below falls through to the
     * else branch and is ignored.
     */
    fun initEvent() {
        activity.observeOnce(viewModel.dashboardEvent) {
            when (val event = this) {
                is DashboardEvent.Livechat -> {
                    // An empty BaseEclipseWebView subclass, so the live chat page gets no extra
                    // JavaScript methods.
                    webViewManager.show(liveChatAccessViewModel.url, object : BaseEclipseWebView() {})
                }
                is DashboardEvent.Favorite -> {
                    activity.homeExternalRouter.navigateToFavorite()
                }
                is DashboardEvent.Profile -> {
                    // Switches the bottom navigation tab instead of starting a new screen.
                    val navView = activity.viewBinding.navView
                    navView.selectedItemId = R.id.navigation_profile
                }
                is DashboardEvent.History -> {
                    val navView = activity.viewBinding.navView
                    navView.selectedItemId = R.id.navigation_transaction_history
                }
                is DashboardEvent.BonusBalance -> {
                    activity.homeExternalRouter.navigateToBonbal()
                }
                is DashboardEvent.CashIn -> {
                    activity.homeExternalRouter.navigateToCico()
                }
                is DashboardEvent.CashOut -> {
                    activity.homeExternalRouter.navigateToCicoCashOut()
                }
                is DashboardEvent.KYC -> {
                    activity.homeExternalRouter.navigateToKYC(KYCModule.EKYCEventOrigin.HOME_AWARENESS)
                }
                is DashboardEvent.AllPromo -> {
                    activity.homeExternalRouter.navigateToSeeAllPromo()
                }
                is DashboardEvent.PromoDetail -> {
                    // Each banner list holds exactly one element, the clicked banner's id and
                    // position. isBannerHasCta is true only for PromoWithAction items.
                    val analytics = activity.homeAnalytics
                    analytics.onPromoBannerClick(
                        eventOrigin = event.eventOrigin,
                        idBannerList = listOf(event.item.id),
                        positionBannerList = listOf(event.bannerPosition),
                        bannerName = event.item.name,
                        isBannerHasCta = event.item is PromoItem.PromoWithAction,
                    )
                    // Opened with no arguments. The Promo, News and HardSell branches differ only
                    // in which analytics method they call.
                    fragmentSupportManager.show(PromoDetailFragment())
                }
                is DashboardEvent.NewsDetail -> {
                    val analytics = activity.homeAnalytics
                    analytics.onNewsBannerClick(
                        eventOrigin = event.eventOrigin,
                        idBannerList = listOf(event.item.id),
                        positionBannerList = listOf(event.bannerPosition),
                        bannerName = event.item.name,
                        isBannerHasCta = event.item is PromoItem.PromoWithAction,
                    )
                    fragmentSupportManager.show(PromoDetailFragment())
                }
                is DashboardEvent.HardSellDetail -> {
                    val analytics = activity.homeAnalytics
                    analytics.onHardSellBannerClick(
                        eventOrigin = event.eventOrigin,
                        idBannerList = listOf(event.item.id),
                        positionBannerList = listOf(event.bannerPosition),
                        bannerName = event.item.name,
                        isBannerHasCta = event.item is PromoItem.PromoWithAction,
                    )
                    fragmentSupportManager.show(PromoDetailFragment())
                }
                is DashboardEvent.MenuHeaderMore -> {
                    // Only an explicit OFFLINE value blocks the dialog. A null or any other state
                    // lets it open.
                    if (viewModel.connectionState.value == ConnectionState.OFFLINE) {
                        activity.handleSnackBarDelay { activity.showSnackBarOffline(R.id.navigation_home) }
                    } else {
                        // Inside apply, the screen tracker is recorded first, then the menu is
                        // set, then the dialog is shown. The same dialog instance is reused with a
                        // new menu each time.
                        dialogMenuHeader.apply {
                            activity.homeAnalytics.setScreenTracker("Menu/Header_Menu_More", "DashboardFragment")
                            setMenu(event.menu)
                            show()
                        }
                    }
                }
                is DashboardEvent.MenuNavigation -> {
                    // The same offline guard as the header menu, applied before leaving for
                    // another module.
                    if (viewModel.connectionState.value == ConnectionState.OFFLINE) {
                        activity.handleSnackBarDelay { activity.showSnackBarOffline(R.id.navigation_home) }
                    } else {
                        activity.homeExternalRouter.navigateToMenu(
                            menu = event.menu,
                            callback = object : ModuleNavigation.ActivityCallback {},
                        )
                    }
                }
                is DashboardEvent.PaymentMethod -> {
                    activity.homeExternalRouter.navigatePaymentMethod(
                        eventOrigin = PaymentMethodModule.Data.EventOrigin.HOME,
                        validateData = event.validateData
                    )
                }
                is DashboardEvent.HomeAwareness -> {
                    dashboardDialog.openDialogAwareness(
                        kycState = event.kycState,
                        isNeedVerifyEmail = event.isNeedVerifyEmail,
                        isNeedSetSecurityQuestion = event.isNeedSetSecurityQuestion,
                    )
                }
                is DashboardEvent.P2P -> {
                    // The menu id is fixed to "1". The callback is a lambda that returns an empty
                    // ActivityCallback.
                    activity.homeExternalRouter.navigateP2P(
                        msisdn = event.msisdn,
                        menuId = "1",
                        callback = { object : ModuleNavigation.ActivityCallback {} },
                    )
                }
                is DashboardEvent.Error -> {
                    activity.handleSnackBarDelay { activity.showSnackBarError(event.message, R.id.navigation_home) }
                }
                is DashboardEvent.Voucher -> {
                    activity.homeExternalRouter.navigateToMenu(
                        menu = event.menuVoucher,
                        callback = object : ModuleNavigation.ActivityCallback {},
                    )
                }
                is DashboardEvent.ShowOnBoardingBnpl -> {
                    // Both LiveData values must already be set, or !! throws a
                    // NullPointerException. The native onboarding appears only when the user is
                    // neither onboarded nor registered. For example, onboarded=false and
                    // registered=true goes straight to the web page.
                    if (!viewModelBalance.isAlreadyOnBoardingBnpl.value!! &&
                        !viewModelBalance.isAlreadyRegisterBnpl.value!!) {
                        showOnBoardingBnpl()
                    } else {
                        showWebOnBoarding()
                    }
                }
                is DashboardEvent.Offline -> {
                    activity.handleSnackBarDelay { activity.showSnackBarOffline(R.id.navigation_home) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Finishing the onboarding fragment with a result opens the web onboarding. Closing it instead
     * only marks the user as onboarded, so the next ShowOnBoardingBnpl goes straight to the web
     * page.
     */
    private fun showOnBoardingBnpl() {
        dashboardDialog.showOnBoardingBnpl { fragment ->
            fragmentSupportManager.show(fragment, callback = {
                object : ResultCallback<Unit> {
                    override fun result(result: Unit) {
                        showWebOnBoarding()
                    }

                    override fun close() {
                        viewModelBalance.setIsAlreadyOnBoardBnpl()
                    }

                }
            })
        }
    }

    /**
     * With a blank URL nothing is shown and no event is raised.
     */
    internal fun showWebOnBoarding() {
        val url = viewModel.bnplDashboardUrl
        if (url.isNotBlank()) {
            webViewManager.show(
                urlWebView = url,
                object : BaseEclipseWebView() {
                    // Methods annotated with JavascriptInterface are the only ones the loaded page
                    // can call on this object.
                    @JavascriptInterface
                    fun navigateToMap() {
                        // The string reaching this lambda is already escaped by
                        // escapeJavaScriptString, so it can sit inside the double-quoted argument.
                        openLocationFragment { s ->
                            webViewManager.webView?.evaluateJavascript("javascript: mapSelectedAddress(\"$s\")", null)
                        }
                    }

                    @JavascriptInterface
                    fun openIdentitiesCamera() {
                        // Depends on ktpCheck having been assigned. The user key is read at the
                        // moment of the call.
                        ktpCheck.launch(
                            KtpCheckConfig(
                                type = KtpCheckConfig.Type.ID,
                                clientUserKey = viewModel.getUserClientKeyKredivo(),
                            )
                        )
                    }

                    @JavascriptInterface
                    fun openSelftPortrait() {
                        // Launching triggers the lazy creation of livenessCheck on first use.
                        livenessCheck.launch(
                            LivenessCheckConfig(
                                clientUserKey = viewModel.getUserClientKeyKredivo(),
                            )
                        )
                    }
                },
                customizeFragment = CustomerEclipseFragment(),
            )
        }
    }

    private fun openLocationFragment(
        actionSendWebView: (String) -> Unit
    ) {
        // A new LocationMapFragment is created on each call, all sharing one LocationRepository.
        fragmentSupportManager.show(LocationMapFragment(repository), callback = {
            object : ResultCallback<LocationResult> {
                override fun result(result: LocationResult) {
                    // Destructuring follows the component order of LocationResult. When the
                    // address data is null, nothing is sent and the page never gets a callback.
                    val (lat, lng, name, formatted, data) = result
                    if (data != null) {
                        val json = JSONObject().apply {
                            put("country", data.country)
                            put("administrativeAreaLevel1", data.administrativeAreaLevel1)
                            put("administrativeAreaLevel2", data.administrativeAreaLevel2)
                            put("administrativeAreaLevel3", data.administrativeAreaLevel3)
                            put("administrativeAreaLevel4", data.administrativeAreaLevel4)
                            put("postalCode", data.postalCode)
                            put("addressDetail", JSONObject().apply {
                                put("name", name)
                                put("formatted", formatted)
                                put("lat", lat)
                                put("long", lng)
                            })
                        }
                        // toString(4) pretty-prints the JSON across several lines with quoted
                        // keys. Escaping turns those newlines and quotes into \n and \", which
                        // keeps the text a valid single-line JavaScript string literal.
                        actionSendWebView.invoke(escapeJavaScriptString(json.toString(4)))
                    }
                }
            }
        })
    }

    /**
     * Backslashes must be replaced first. Otherwise the backslashes added by later steps would be
     * doubled again. For example, a"b becomes a\"b. If backslashes were handled last, it would
     * become a\\"b, which ends the string early.
     */
    internal fun escapeJavaScriptString(input: String): String {
        return input
            .replace("\\", "\\\\")  // Escape backslashes
            .replace("\"", "\\\"")  // Escape double quotes
            .replace("'", "\\'")    // Escape single quotes
            .replace("\n", "\\n")   // Escape newlines
            .replace("\r", "\\r")   // Escape carriage returns
            .replace("\t", "\\t")   // Escape tabs
    }

}
