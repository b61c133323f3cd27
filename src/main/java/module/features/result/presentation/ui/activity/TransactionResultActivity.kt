/*
 * Shows the outcome of a payment. It reads the payload stored for this activity in the activity
 * data manager and uses the payload's variant to choose the navigation graph's start page and to
 * seed the shared view model with the confirmation result. While the screen is open, it listens on
 * the push-notification channel and moves to a success, partner-redirect or OTP page, or shows a
 * blocking failure screen, as notifications arrive. Every way out goes through exit. That method
 * closes this screen, opens the home dashboard and reports success to the stored callback.
 */
package module.features.result.presentation.ui.activity

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.common.core.domain.usecase.GetString
import module.common.notification.domain.model.NotificationType
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.features.payment.data.mapper.toFailedConfirmMessage
import module.features.payment.data.mapper.toSuccessConfirm
import module.features.payment.domain.model.ConfirmationResult
import module.features.result.presentation.R
import module.features.result.presentation.databinding.ActivityTransactionResultBinding
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.viewmodel.TransactionSuccessViewModel
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class TransactionResultActivity :
    Hilt_TransactionResultActivity<ActivityTransactionResultBinding, TransactionResultNavigation>() {

    @Inject
    lateinit var getString: GetString

    @Inject
    lateinit var analytic: Analytics

    @Inject
    lateinit var channel: PushNotificationChannel

    private val transactionSuccessViewModel by viewModels<TransactionSuccessViewModel>()

    /**
     * Start destination id. checkNavigation sets it from the payload variant and configureGraph
     * reads it. It stays 0 when the payload is missing or matches no handled variant.
     */
    private var startPage = 0

    @Inject
    lateinit var homeModule: HomeModule

    override fun getNavigationGraphId() = R.navigation.activity_result_navigation

    override fun getRouter(navController: NavController) =
        TransactionResultNavigation(this, navController)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override fun getFragmentContainerId(): Int = R.id.fragment_container

    // Reads the payload stored for this activity, keyed by its lower-cased class name
    private val transactionDataDelegate: ActivityPayload? by lazy {
        // Because the property is lazy, this lookup runs only once. Later reads return the cached
        // value, and that includes null after a failure.
        try {
            val className = activity.javaClass.name
            val dataManager = activityDataManager
            val data = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is TransactionResultModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val payload: ActivityPayload = data
            // A consumable payload is removed from the manager once it has been read, so it is
            // handed out only once.
            if (payload is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }
    /**
     * This cast cannot fail, because the delegate only ever holds a
     * TransactionResultModule.Payload or null.
     */
    private val transactionData: TransactionResultModule.Payload?
        get() = transactionDataDelegate as TransactionResultModule.Payload?

    // Takes the callback stored for this activity, keyed by its lower-cased class name
    private val callbackDelegate: ModuleNavigation.ActivityCallback? by lazy {
        try {
            val className = activity.javaClass.name
            val dataManager = activityDataManager
            // remove takes the callback out of the map on first access, so it is gone from the
            // manager even when the type check below rejects it.
            val data = dataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is TransactionResultModule.Callback) {
                throw ActivityDataManager.InvalidCallbackException()
            }
            val callback: ModuleNavigation.ActivityCallback = data
            if (callback is ConsumableActivityPayload) {
                dataManager.removePayload(className)
            }
            callback
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }
    private val callback
        get() = callbackDelegate as TransactionResultModule.Callback?

    override fun configureGraph(navGraph: NavGraph) {
        // Receives the id that checkNavigation chose.
        navGraph.setStartDestination(startPage)
    }

    override fun bindLayout(): ActivityTransactionResultBinding = ActivityTransactionResultBinding.inflate(
        layoutInflater
    )

    override fun doOnBeforeInitializeView(binding: ActivityTransactionResultBinding) {
        // checkNavigation runs before super, so startPage and the view model result are already
        // set when the base class continues its setup.
        checkNavigation()
        super.doOnBeforeInitializeView(binding)
    }

    override fun initializeView(binding: ActivityTransactionResultBinding) {
        // The view setup and the channel subscription both run inside the block passed to
        // requireActivityPayload, together with the payload, which may be null.
        requireActivityPayload(transactionData) {
            super.initializeView(binding)
            subscribeChannel()
        }
    }

    private fun subscribeChannel() {
        // The handler returns null in every case. TRANSACTION_SUCCESS and TRANSACTION_RECEIVE take
        // the same path, and any other notification type is ignored.
        channel.subscribe(this) { notif ->
            when (notif.notificationType) {
                NotificationType.TRANSACTION_SUCCESS -> {
                    navigateWithPayload(notif.payload)
                }
                NotificationType.TRANSACTION_FAILED -> {
                    navigateFailedTransaction(notif.payload)
                }
                NotificationType.WALLET_OTP_VALIDATION -> {
                    navigateOTPTransaction(notif.payload)
                }
                NotificationType.TRANSACTION_RECEIVE -> {
                    navigateWithPayload(notif.payload)
                }
                else -> {
                }
            }
            null
        }
    }

    private fun navigateOTPTransaction(payload: String) {
        // The coroutine switches to the main dispatcher, so the view model update and the router
        // call run on the main thread.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // Called only for its side effect of storing the parsed result in the view model
                // before the OTP page opens. The returned value is ignored.
                getSuccessConfirmationResult(payload)
                router?.navigateToOTP()
            }
        }
    }

    private fun navigateFailedTransaction(payload: String) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // An empty message from the parsed payload falls back to a default text in
                // showBlockingFailed.
                showBlockingFailed(payload.toFailedConfirmMessage())
            }
        }
    }

    /**
     * Parses the notification payload with toSuccessConfirm, publishes the result in the
     * activity's view model and returns it, so callers can branch on it.
     */
    internal fun getSuccessConfirmationResult(payload: String): ConfirmationResult {
        val confirmationResult = payload.toSuccessConfirm(getString)
        transactionSuccessViewModel.confirmationResult.value = confirmationResult
        return confirmationResult
    }

    private fun navigateWithPayload(payload: String) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val confirmationResult = getSuccessConfirmationResult(payload)
                // Both conditions must hold for the partner page. For example, isRedirect true
                // with an empty action still goes to the plain success page.
                if (confirmationResult.isRedirect && confirmationResult.action.isNotEmpty()) {
                    router?.navigateToSuccessPartner()
                } else {
                    router?.navigateSuccess()
                }
            }
        }
    }

    private fun checkNavigation() {
        // Success and SuccessRedirectPartner both store their result, but each opens a different
        // page. Failed and Pending both start at the pending page, and only Failed also shows the
        // blocking screen. A null or unhandled payload changes nothing.
        when(val data = transactionData) {
            is TransactionResultModule.Payload.Success -> {
                transactionSuccessViewModel.let {
                    it.confirmationResult.value = data.result
                }
                startPage = R.id.transaction_success
            }
            is TransactionResultModule.Payload.SuccessRedirectPartner -> {
                transactionSuccessViewModel.let {
                    it.confirmationResult.value = data.result
                }
                startPage = R.id.transaction_redirect_web
            }
            is TransactionResultModule.Payload.Failed -> {
                startPage = R.id.transaction_pending
                showBlockingFailed(data.message)
            }
            is TransactionResultModule.Payload.Pending -> {
                startPage = R.id.transaction_pending
            }
            else -> {
            }
        }
    }

    /**
     * Builds a blocking screen. Its description is the given message, or a default error text when
     * the message is empty.
     */
    fun showBlockingFailed(message: String) {
        val blockingModelError = Blocking(
            description = message.ifEmpty { getString(R.string.la_transactionresult_emptystate_error_label) },
            title = getString(R.string.la_transactionresult_blocking_sync_label),
            illustration = R.drawable.la_transactionresult_blocking_il_big_hero,
            primaryActionLabel = getString(R.string.la_transactionresult_blocking_sync_action),
            showBlockingClose = true,
        )
        // Back press, the primary action and close all end in exit. The secondary action only runs
        // the interface's default behaviour and leaves the screen open.
        showBlocking(blocking = blockingModelError, callback = {
            object : BlockingCallback {
                override fun onBlockingBackPressed() {
                    super.onBlockingBackPressed()
                    exit()
                }

                override fun primaryActionBlockingButton() {
                    super.primaryActionBlockingButton()
                    exit()
                }

                override fun secondaryActionBlockingButton() {
                    super.secondaryActionBlockingButton()
                }

                override fun closeActionBlockingButton() {
                    super.closeActionBlockingButton()
                    exit()
                }
            }
        })
    }

    fun exit() {
        // Finishes this activity first, then opens the home dashboard, then notifies the callback.
        // The callback is resolved lazily and may be null, in which case no one is notified.
        finish()
        navigateTo(homeModule, HomeModule.Payload.Dashboard)
        Timber.tag("finish_affinity").d("Payment - transaction result finish")
        callback?.onSuccess()
    }

    /**
     * Back press goes through exit instead of the default behaviour, so it always leaves for the
     * dashboard rather than returning to a previous screen.
     */
    override fun onBackPressed() = exit()
}
