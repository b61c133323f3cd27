/*
 * Hosts the payment method navigation flow and chooses its first screen from the payload handed to
 * this activity. The payload is read lazily, then matched by subtype in doOnBeforeInitializeView.
 * Each navigate helper loads the payload into the shared view model and sets startPage, which
 * configureGraph applies as the graph's start destination. Detail payloads instead request the
 * payment method list and observe its state, then either open the matching card's detail or fall
 * back to the collection screen. A screen view is reported to analytics on each resume.
 */
package module.features.paymentmethod.presentation.ui.activity

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.getDialogOfflineMode
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.features.paymentmethod.domain.model.PaymentMethodState
import module.features.paymentmethod.presentation.R
import module.features.paymentmethod.presentation.databinding.PaymentMethodActivityBinding
import module.features.paymentmethod.presentation.router.PaymentMethodNavigation
import module.features.paymentmethod.presentation.util.PaymentMethodAnalytics
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodActivityViewModel
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class PaymentMethodActivity :
    Hilt_PaymentMethodActivity<PaymentMethodActivityBinding, PaymentMethodNavigation>() {

    /**
     * View model shared by all helpers; it holds startPage, the loaded payload, the event origin,
     * the payment method list and its state.
     */
    private val paymentMethodViewModel by viewModels<PaymentMethodActivityViewModel>()

    @Inject
    lateinit var sofBindedAnalytic: PaymentMethodAnalytics

    // Payload stored for this activity under its lower-cased class name; failures are logged and yield null
    val data: PaymentMethodModule.Data? by lazy {
        var payload: PaymentMethodModule.Data? = null
        try {
            val dataManager = activityDataManager
            val className = activity.javaClass.name
            val value = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
            // A missing entry is turned into an exception so the catch block logs both stored maps
            // and the property yields null rather than crashing.
            if (value == null) {
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
            if (value !is PaymentMethodModule.Data) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // A consumable payload is removed once read, so the map no longer serves it; lazy
            // keeps the value for the rest of this instance.
            if (value is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload = value
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
        }
        payload
    }

    override fun bindLayout() = PaymentMethodActivityBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.fragment_container_payment_method

    override fun getNavigationGraphId(): Int = R.navigation.navigation_payment_method

    override fun getRouter(navController: NavController) = PaymentMethodNavigation(this, navController)

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport

    override fun configureGraph(navGraph: NavGraph) {
        // Only a startPage value set before this runs takes effect as the start destination; later
        // assignments do not change the configured graph.
        navGraph.setStartDestination(paymentMethodViewModel.startPage)
    }

    override fun doOnBeforeInitializeView(binding: PaymentMethodActivityBinding) {
        // The block routes by payload subtype; any other subtype leaves startPage as the view
        // model already holds it.
        requireActivityPayload(data) {
            when (this@PaymentMethodActivity.data) {
                is PaymentMethodModule.Data.ListPaymentMethod -> {
                    navigateToListPaymentMethod()
                }

                is PaymentMethodModule.Data.Registration -> {
                    navigateToRegistration()
                }

                is PaymentMethodModule.Data.DetailPaymentMethod -> {
                    navigateToDetailPaymentMethod()
                }

                else -> {}
            }
            // Base initialization is called only after a route has been chosen, so startPage is
            // already set when it runs.
            super.doOnBeforeInitializeView(binding)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reports the screen view again.
        sofBindedAnalytic.setScreenTracker("SOF/Payment_Method", "PaymentMethodActivity")
    }

    private fun offlineMode() {
        // The dialog's action repeats the list request, which emits a new state to the observer
        // set up in navigateToDetailPaymentMethod.
        getDialogOfflineMode {
            paymentMethodViewModel.getPaymentMethodList()
        }
    }

    private fun navigateToRegistration() {
        paymentMethodViewModel.setDataLoad(data as PaymentMethodModule.Data.Registration)
        // Sends the distinct entries of the current list as one string; a list of A, A, B is sent
        // as "[A, B]".
        sofBindedAnalytic.onSofAddPaymethodClicked((data as PaymentMethodModule.Data.Registration).eventOrigin, paymentMethodViewModel.listPaymentMethod.toList().distinct().toString())
        paymentMethodViewModel.startPage = R.id.nav_payment_method_dynamic_content
    }

    private fun navigateToListPaymentMethod() {
        paymentMethodViewModel.setDataLoad(data as PaymentMethodModule.Data.ListPaymentMethod)
        paymentMethodViewModel.setOrigin((data as PaymentMethodModule.Data.ListPaymentMethod).eventOrigin)
        paymentMethodViewModel.startPage = R.id.nav_payment_method_collection
    }

    private fun navigateToDetailPaymentMethod() {
        // The request starts before the observer is attached, and its results arrive through
        // paymentMethodState.
        paymentMethodViewModel.getPaymentMethodList()
        // Detail payloads always use the DEEPLINK origin instead of an origin taken from the
        // payload.
        paymentMethodViewModel.setOrigin(PaymentMethodModule.Data.EventOrigin.DEEPLINK)
        paymentMethodViewModel.setDataLoad(data as PaymentMethodModule.Data.DetailPaymentMethod)
        val cardNumber = (data as PaymentMethodModule.Data.DetailPaymentMethod).maskcardnumber
        // Every emission is handled, so a NoInternet state opens the offline dialog and its retry
        // result passes through here again.
        observe(paymentMethodViewModel.paymentMethodState) {
            when (it) {
                is PaymentMethodState.Empty -> {
                    paymentMethodViewModel.startPage = R.id.nav_payment_method_collection
                }

                is PaymentMethodState.Success -> {
                    // find returns the first entry whose cardNumber equals the payload's masked
                    // number, or null; if no entry matches, the flow falls back to the collection
                    // screen.
                    val index = it.data.find { data ->
                        data.cardNumber == cardNumber
                    }
                    if (index != null){
                        paymentMethodViewModel.setPaymentMethodValue(index)
                        // A match opens the detail screen through the router instead of through
                        // startPage.
                        router.navigateToPaymentMethodDetailDeeplinkNotNull()
                    }else{
                        // Like the Empty case, this only changes the first screen if it runs
                        // before configureGraph reads startPage.
                        paymentMethodViewModel.startPage = R.id.nav_payment_method_collection
                    }
                }

                PaymentMethodState.NoInternet -> {
                    offlineMode()
                }

                else -> {
                    //Undefined State
                }
            }
        }
    }
}
