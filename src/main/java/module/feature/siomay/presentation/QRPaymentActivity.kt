/*
 * Runs the QR payment flow inside the shared payment activity. The loaded payload decides
 * startTab, which picks both the graph's start destination and the initially selected segment tab,
 * so the first page and the highlighted tab match. After that, tab changes log an analytics event
 * and navigate through the QRNavigation router. A push notification channel closes the flow: a
 * successful transaction opens the completed history in the home module and finishes this
 * activity. The view model is built through ViewModelLazy with the activity's store, factory and
 * extras providers.
 */
package module.feature.siomay.presentation

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.common.notification.domain.model.NotificationType
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.QRModule
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic
import module.feature.siomay.presentation.databinding.ActivityQrTransactionBinding
import module.feature.siomay.presentation.navigation.QRNavigation
import module.feature.siomay.presentation.viewmodel.QRPaymentActivityViewModel
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.balance.BalanceBarTemplate

/**
 * Hosts the QR payment graph: scan (snap QR), pay code and token, picked by the QRModule payload
 * and by the segment tabs above the fragment container.
 */
@AndroidEntryPoint(BasePaymentActivity::class)
class QRPaymentActivity : Hilt_QRPaymentActivity<ActivityQrTransactionBinding, QRNavigation>() {

    /**
     * Listened to in subscribeChannel for the transaction result.
     */
    @Inject
    lateinit var channel: PushNotificationChannel

    /**
     * Target module opened on a successful transaction.
     */
    @Inject
    lateinit var homeModule: HomeModule

    @Inject
    lateinit var analytic: QRPaymentAnalytic

    // Null when the payload is missing or not a QRModule.Payload
    private val payload: QRModule.Payload? by lazy {
        // startTab is read by both configureGraph and initSegment. lazy keeps this to one loader
        // call, which matters because the loader removes a consumable payload from the manager on
        // its first read.
        QRPaymentActivityPayloadLoader(this).invoke() as QRModule.Payload?
    }

    // The fragments read the same instance through activityViewModels.
    private val viewModel: QRPaymentActivityViewModel by ViewModelLazy(
        QRPaymentActivityViewModel::class,
        QRPaymentActivityViewModelStoreProvider(this),
        QRPaymentActivityViewModelFactoryProvider(this),
        QRPaymentActivityCreationExtrasProvider(null, this)
    )

    /**
     * Hands the view model to the base class through its list of view models.
     */
    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActivityQrTransactionBinding = ActivityQrTransactionBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): QRNavigation = QRNavigation(this, navController)

    /**
     * The base class uses this graph and container together with configureGraph and getRouter.
     */
    override fun getNavigationGraphId() = R.navigation.qr_payment_navigation
    override fun getFragmentContainerId() = R.id.fragment_container

    /**
     * Tab positions: 0 snap QR, 1 pay code, 2 token.
     */
    private val startTab: Int
        get() = when (payload) {
            is QRModule.Payload.PayCode -> 1
            is QRModule.Payload.Token -> 2
            else -> 0
        }

    /**
     * The start destination follows startTab; for example, a Token payload gives startTab 2 and so
     * token_fragment, while a missing payload gives 0 and so scan_qr_fragment.
     */
    override fun configureGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(
            when (startTab) {
                1 -> R.id.paycode_fragment
                2 -> R.id.token_fragment
                else -> R.id.scan_qr_fragment
            }
        )
    }

    override fun initializeView(binding: ActivityQrTransactionBinding) {
        // super runs first so the base activity's own view setup is done before the segment and
        // channel are set up.
        super.initializeView(binding)
        val data = payload
        // The origin comes from whichever payload subtype was loaded, and a null payload reports
        // QRModuleOrigin.NULL's name. merchantName is filled only for SnapQR; for every other case
        // it is an empty string.
        analytic.analyticOnPageLoaded(
            origin = when (data) {
                is QRModule.Payload.SnapQR -> data.eventOrigin
                is QRModule.Payload.PayCode -> data.eventOrigin
                is QRModule.Payload.Token -> data.eventOrigin
                null -> QRModule.QRModuleOrigin.NULL
            }.name,
            merchantName = (data as? QRModule.Payload.SnapQR)?.merchantName.orEmpty()
        )
        // Tabs are built and the start tab selected before the notification subscription starts.
        initSegment()
        subscribeChannel()
    }

    /**
     * The start tab is selected before the listener is attached, so it opens no second page.
     */
    private fun initSegment() {
        viewBinding.widgetSegment.apply {
            // The order of these three addTab calls must match the positions used by startTab and
            // onTabSelected: 0, 1, 2.
            addTab(newTab().setText(getString(R.string.la_qr_snapqr_appbar_label)))
            addTab(newTab().setText(getString(R.string.la_generateqr_paycode_appbar_label)))
            addTab(newTab().setText(getString(R.string.la_generateqr_token_appbar_label)))
            // getTabAt returns null for an out-of-range index, and the safe call then skips the
            // selection.
            getTabAt(startTab)?.select()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Each position logs its analytics event first and then asks the router for
                    // its page; no other position acts.
                    when (tab.position) {
                        0 -> {
                            analytic.analyticOnSnapQRPageLoad()
                            router.navigateToScanQRCode()
                        }
                        1 -> {
                            analytic.analyticOnPaycodePageLoad()
                            router.navigateToPayCode()
                        }
                        2 -> {
                            analytic.analyticOnTokenPageLoad()
                            router.navigateToTokenCode()
                        }
                    }
                }

                // Leaving a tab needs no action, because the newly selected tab does the
                // navigation.
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                // Tapping the current tab again does not navigate again.
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    /**
     * A pay code or token is paid by the merchant; the result arrives as a push notification and
     * is shown in the completed history.
     */
    private fun subscribeChannel() {
        // Only TRANSACTION_SUCCESS notifications are acted on; any other type leaves the screen as
        // it is.
        channel.subscribe(this) { notification ->
            if (notification.notificationType == NotificationType.TRANSACTION_SUCCESS) {
                navigateTo(homeModule, HomeModule.Payload.HistoryComplete)
                // finish runs after navigateTo, so the history page opens and this QR flow closes.
                finish()
            }
            activity
        }
    }

    /**
     * Shows the segment tabs without changing which tab is selected or re-triggering the listener.
     */
    fun showQRNavigationBar() {
        viewBinding.widgetSegment.visible()
    }

    /**
     * Hides the segment tabs; the selected tab and its listener stay as they are.
     */
    fun hideQRNavigationBar() {
        viewBinding.widgetSegment.gone()
    }

    /**
     * Delegates to the base activity's blocking screen for basic accounts.
     */
    fun displayKYCStatus() {
        showBlockingBasicAccount()
    }
}
