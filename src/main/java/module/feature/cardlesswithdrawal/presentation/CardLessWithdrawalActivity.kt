/*
 * Hosts the cardless flow: reads the event payload the caller left in the activity data manager,
 * picks the navigation graph's start destination from it, and blocks basic-service users for all
 * but one variant. startPage is assigned before the super call in doOnBeforeInitializeView, and
 * configureGraph hands that value to the graph. After the view is set up, the activity subscribes
 * to push notifications. Success and receive notifications go to the view model's parser, and its
 * payloadNotification stream drives navigation to the transaction result module.
 */
package module.feature.cardlesswithdrawal.presentation

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.common.notification.domain.model.NotificationType
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.feature.cardlesswithdrawal.presentation.databinding.ActivityCardlessBinding
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.feature.user.domain.model.ServiceType
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar
import module.template.collection.balance.BalanceBarTemplate

/**
 * Hilt generates Hilt_CardLessWithdrawalActivity, which extends BasePaymentActivity with the
 * binding and router types given here.
 */
@AndroidEntryPoint(BasePaymentActivity::class)
class CardLessWithdrawalActivity :
    Hilt_CardLessWithdrawalActivity<ActivityCardlessBinding, CardLessRouter>() {

    @Inject
    lateinit var cardlessExternalRouter: CardLessExternalRouter

    /**
     * Holds a destination id. It stays 0 when the payload is missing or not one of the handled
     * variants, because the else branch keeps the current value.
     */
    private var startPage: Int = 0

    @Inject
    lateinit var channel: PushNotificationChannel

    @Inject
    lateinit var successTransactionModule: TransactionResultModule

    private val cardLessViewModel: CardLessActivityViewModel by viewModels()

    // Callback handed over by the caller; taken out of the data manager on first access
    val callback: ModuleNavigation.ActivityCallback? by lazy {
        // The map key is the class name lowercased with the root locale. Any failure, such as no
        // entry or an entry of the wrong type, is caught, logged with both maps' contents, and
        // turns into a null callback.
        try {
            val className = activity.javaClass.name
            // remove takes the entry out of the map, so a later lookup with the same key finds
            // nothing.
            val data = activityDataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is ModuleNavigation.ActivityCallback) {
                throw ActivityDataManager.InvalidCallbackException()
            }
            if (data is ConsumableActivityPayload) {
                activityDataManager.removePayload(className)
            }
            data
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

    override fun bindLayout(): ActivityCardlessBinding {
        return ActivityCardlessBinding.inflate(layoutInflater)
    }

    override fun getNavigationGraphId(): Int {
        return R.navigation.navigation_cardless
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getRouter(navController: NavController): CardLessRouter {
        return CardLessRouter(customerActivity = this, navController = navController)
    }

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    /**
     * This flow shows no balance bar.
     */
    override val toolbarBalance: BalanceBarTemplate? get() = null

    /**
     * Sets the start destination from startPage, chosen earlier from the payload.
     */
    override fun configureGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(startPage)
    }

    override fun doOnBeforeInitializeView(binding: ActivityCardlessBinding) {
        // Evaluated once, at its first read in the when below. Unlike the callback, the payload is
        // read with get and stays in the map unless it is consumable.
        val currentPayload: CardLessWithdrawalModule.CardLessWithdrawalEvent? by lazy {
            try {
                val className = activity.javaClass.name
                // A missing entry throws and is caught below, so currentPayload becomes null.
                val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                    ?: throw NullPointerException("DATA IS UNAVAILABLE")
                if (data !is CardLessWithdrawalModule.CardLessWithdrawalEvent) {
                    throw ActivityDataManager.InvalidPayloadException()
                }
                // A consumable payload is removed once it has been read
                if (data is ConsumableActivityPayload) {
                    activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
                }
                data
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
        // For example, an ATM payload starts the graph on cardlessDenomFragment, while a null
        // payload falls to else and leaves startPage at 0.
        startPage = when (currentPayload) {
            is CardLessWithdrawalModule.CardLessWithdrawalEvent.ATM -> {
                R.id.cardlessDenomFragment
            }

            is CardLessWithdrawalModule.CardLessWithdrawalEvent.CashInViaIndomaret -> {
                R.id.addAmountBalanceFragment
            }

            is CardLessWithdrawalModule.CardLessWithdrawalEvent.CashOutViaIndomaret -> {
                R.id.cashOutIndomaretFragment
            }

            else -> {
                startPage
            }
        }

        // For basic-service users, every payload except the variant that starts on
        // addAmountBalanceFragment shows the blocking screen. A null payload also counts, since
        // null is not an instance of that type.
        if (cardLessViewModel.getUserType() == ServiceType.BasicService) {
            val notBasicAccount =
                currentPayload !is CardLessWithdrawalModule.CardLessWithdrawalEvent.CashInViaIndomaret
            if (notBasicAccount)
                showBlockingBasicAccount()
        }

        // Runs after startPage and the basic-account check, so the base setup sees the chosen
        // start page.
        super.doOnBeforeInitializeView(binding)
    }

    override fun initializeView(binding: ActivityCardlessBinding) {
        super.initializeView(binding)
        // The subscription and the observer are set up only after the base view initialization has
        // finished.
        subscribeChannel()
        observe(cardLessViewModel.payloadNotification) {
            navigateToResultTransaction(it)
        }
    }

    private fun subscribeChannel() {
        // Only transaction success and receive notifications are parsed, always with isSuccess
        // true. The lambda returns null for every notification.
        channel.subscribe(this) { model ->
            when(model.notificationType) {
                NotificationType.TRANSACTION_SUCCESS, NotificationType.TRANSACTION_RECEIVE -> {
                    cardLessViewModel.parserPayload(model.payload, isSuccess = true)
                }
                else -> {
                    /* NOP */
                }
            }
            null
        }
    }

    private fun navigateToResultTransaction(notification: PayloadNotification) {
        // The when has no else branch, so it covers exactly the Success and Error payloads and
        // maps each to the matching result payload.
        val payloadEvent = when (notification) {
            is PayloadNotification.Success -> {
                TransactionResultModule.Payload.Success(notification.result)
            }
            is PayloadNotification.Error -> TransactionResultModule.Payload.Failed(notification.message)
        }
        navigateTo(
            successTransactionModule, payloadEvent
        ) {
            object : TransactionResultModule.Callback {
                /**
                 * An error reported by the result module leaves this activity open.
                 */
                override fun onError(message: String) { /* Unprovided */
                }

                /**
                 * After the default handling, a successful result closes the whole cardless flow.
                 */
                override fun onSuccess() {
                    super.onSuccess()
                    finish()
                }
            }
        }
    }

    /**
     * Left empty, so this activity shows no offline snackbar.
     */
    override fun showSnackBarOffline(margin: Int) {
        //NOP
    }
}
