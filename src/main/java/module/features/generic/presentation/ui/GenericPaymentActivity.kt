/*
 * Hosts the generic payment flow inside the base payment activity. It reads its GenericData from
 * ActivityDataManager and finishes at once when that data is missing or invalid. Regular data
 * loads a menu by id, and Deeplink data starts a deeplink inquiry. Setting up the navigation graph
 * waits until the view model emits menuStart. That emission provides startPage, which
 * configureGraph then uses as the start destination. Later menuPreview emissions move between
 * pages through the router.
 */
package module.features.generic.presentation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import module.corecustomer.customerhub.feature.GenericModule
import module.features.generic.presentation.R
import module.features.generic.presentation.databinding.ActivityGenericPaymentBinding
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.payment.presentation.router.PaymentFormType
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
class GenericPaymentActivity :
    Hilt_GenericPaymentActivity<ActivityGenericPaymentBinding, GenericPaymentNavigation>() {
    val genericPaymentViewModel: GenericPaymentActivityViewModel by viewModels()

    // The first page of the menu; the navigation graph is set up only once it is known.
    private var startPage: Int = 0
    /**
     * Set after the first automatic skip of the id input step, so the skip happens only once.
     */
    private var isDirect: Boolean = false

    /**
     * Empty for Deeplink data or when no payload could be read.
     */
    val subMenuTitle: String
        get() = (genericData as? GenericModule.GenericData.Regular)?.subMenuTitle.orEmpty()

    // Reads this activity's payload from the data manager; consumable payloads are removed once read.
    private val genericData: GenericModule.GenericData? by lazy {
        try {
            val className = activity.javaClass.name
            val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (payload !is GenericModule.GenericData) {
                // A payload of any other type also goes to the catch block.
                throw ActivityDataManager.InvalidPayloadException()
            }
            if (payload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString(),
            )
            // With null data, initializeView finishes the activity.
            null
        }
    }

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActivityGenericPaymentBinding =
        ActivityGenericPaymentBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): GenericPaymentNavigation =
        GenericPaymentNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.generic_payment_navigation
    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun initializeNavigationGraph() {
        // Calls made while startPage is still 0 are ignored. The menuStart observer calls this
        // again once a page id has been stored.
        if (startPage != 0) super.initializeNavigationGraph()
    }

    override fun configureGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(startPage)
    }

    /**
     * A "title" argument, which toBundle always writes, takes priority over the destination's
     * label.
     */
    override fun getToolbarTitle(destination: NavDestination, arguments: Bundle?): CharSequence? =
        arguments?.getString("title") ?: destination.label

    override fun initializeView(binding: ActivityGenericPaymentBinding) {
        super.initializeView(binding)
        observeMenuException(genericPaymentViewModel)
        with(genericPaymentViewModel) {
            // Each emission stores the page id and its bundle before building the graph, because
            // configureGraph reads startPage.
            observe(menuStart) { type ->
                this@GenericPaymentActivity.startPage = type.id
                setBundle(type.toBundle())
                initializeNavigationGraph()
                val data = genericData
                // A known customer number skips the id input step once.
                if (data is GenericModule.GenericData.Regular && !data.customerNumber.isNullOrEmpty() &&
                    type is PaymentFormType.InputIdScanner && !isDirect
                ) {
                    // For example, Regular data with customerNumber "123" and an InputIdScanner
                    // start page fills transactionId with "123" and advances with next(). A later
                    // InputIdScanner emission no longer skips, because isDirect is now true.
                    menuParam.transactionId.value = data.customerNumber
                    isDirect = true
                    next()
                }
            }
            // Moves to each previewed page with its title bundle, and with its URL for WebView
            // pages.
            observe(menuPreview) { type ->
                router.navigateToPage(type.id, type.toBundle())
            }
            // Branches on the payload's type, so each kind of launch starts its own view model
            // flow.
            when (val data = genericData) {
                is GenericModule.GenericData.Regular -> {
                    selectedMenuTitle = data.subMenuTitle
                    getMenuById(data.menuId, data.parentMenuId)
                }
                is GenericModule.GenericData.Deeplink -> {
                    payload = data.payload
                    toInquiryDeeplink()
                }
                // Missing, unreadable or wrongly typed payloads all end here.
                null -> finish()
            }
        }
    }

    /**
     * Builds the arguments that getToolbarTitle and WebView pages read: always the title, plus the
     * URL for WebView forms.
     */
    private fun PaymentFormType.toBundle() = Bundle().apply {
        putString("title", title)
        if (this@toBundle is PaymentFormType.WebView) {
            putString("url", url)
        }
    }
}
