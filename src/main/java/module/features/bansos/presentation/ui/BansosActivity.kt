/*
 * Hosts the bansos navigation flow and picks its start screen from the "stage" intent extra.
 * Channel and correlation extras are passed on to the graph as a bundle before the base class
 * builds the view. Once the view is set up, it subscribes to push notifications: a
 * transaction-success notification is parsed by the view model, and a Success payload observed
 * back here opens the transaction result module, whose onSuccess closes the activity. Public
 * helpers let callers drive one shared PIN fragment (show it, report a wrong PIN, close it) and
 * show a blocked-account screen that leads to PIN reset.
 */
package module.features.bansos.presentation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.common.notification.domain.model.NotificationType
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.customerhub.feature.ResetPinModule
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.feature.blocking.callback.BlockingCallback
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.BansosActivityBinding
import module.features.bansos.presentation.router.BansosRouter
import module.features.bansos.presentation.viewmodel.BansosActivityViewModel
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.widget.toolbar.WidgetAppToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class BansosActivity : Hilt_BansosActivity<BansosActivityBinding, BansosRouter>() {

    @Inject
    lateinit var resetPinModule: ResetPinModule

    @Inject
    lateinit var pushNotificationChannel: PushNotificationChannel

    @Inject
    lateinit var successTransactionModule: TransactionResultModule

    private val viewModel: BansosActivityViewModel by viewModels()

    /**
     * Read once on first access; null when the intent has no such extra.
     */
    private val stage: String? by lazy {
        intent.getStringExtra(STAGE)
    }

    private val channelCode: String? by lazy {
        intent.getStringExtra(CHANNEL_CODE)
    }

    private val channelMeta: String? by lazy {
        intent.getStringExtra(CHANNEL_META)
    }

    private val correlationId: String? by lazy {
        intent.getStringExtra(CORRELATION_ID)
    }

    /**
     * Stays 0 when stage is null or matches none of the constants. Matching is exact, so "TnC"
     * selects the terms screen but "tnc" leaves it at 0.
     */
    private var startPage: Int = 0

    private val fragmentSupportManager by lazy { Host(this) }
    val pinFragment by lazy { PinTransactionFragment() }

    override fun bindLayout(): BansosActivityBinding = BansosActivityBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.transaction_nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.bansos_navigation

    override fun getRouter(navController: NavController): BansosRouter = BansosRouter(this, navController)

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    /**
     * Uses whatever startPage holds at call time, which is the value chosen in
     * doOnBeforeInitializeView.
     */
    override fun configureGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(startPage)
    }

    /**
     * Maps each stage constant to a start destination, for example "product" to the product list
     * fragment. Unknown stages leave startPage unchanged.
     */
    override fun doOnBeforeInitializeView(binding: BansosActivityBinding) {
        when (stage) {
            PRODUCT -> startPage = R.id.list_product_fragment
            TNC -> startPage = R.id.term_condition_fragment
            ERROR -> startPage = R.id.bansos_error_fragment
        }

        // The bundle keys are snake_case while the intent keys are camelCase. A missing extra is
        // stored as a null value under its key, not left out.
        val bundle = Bundle()

        bundle.putString("channel_code", channelCode)
        bundle.putString("channel_meta", channelMeta)
        bundle.putString("correlation_id", correlationId)
        // The bundle is set before the super call so it is in place when the base class continues
        // initialization.
        setBundle(bundle)
        super.doOnBeforeInitializeView(binding)
    }

    override fun initializeView(binding: BansosActivityBinding) {
        super.initializeView(binding)

        // The subscription is tied to this activity. Only TRANSACTION_SUCCESS notifications reach
        // the view model, and every other type is ignored. The lambda returns null in all cases.
        pushNotificationChannel.subscribe(this) {
            if (it.notificationType == NotificationType.TRANSACTION_SUCCESS) {
                viewModel.parserPayload(it.payload)
            }
            null
        }
        observePayload()

    }

    /**
     * Only a Success payload causes navigation. Any other payload state is dropped silently.
     */
    private fun observePayload() {
        observe(viewModel.payloadNotification) {
            when (this) {
                is PayloadNotification.Success -> navigateToResultTransaction(this.result)
                else -> {}
            }
        }
    }

    /**
     * When the result module reports success, the activity finishes after the default onSuccess
     * runs. Errors are ignored.
     */
    private fun navigateToResultTransaction(result: ConfirmationResult) {
        navigateTo(
            module = successTransactionModule,
            payload = TransactionResultModule.Payload.Success(result),
            callback = {
                object : TransactionResultModule.Callback {
                    override fun onSuccess() {
                        super.onSuccess()
                        finish()
                    }

                    override fun onError(message: String) {}
                }
            }
        )
    }

    /**
     * The same lazily created pinFragment is reused on every call. The raw digits from the dialog
     * go through its view model's encryptPin, and the caller only receives the resulting Pin.
     */
    fun showPinDialog(callback: ((Pin) -> Unit)) {
        fragmentSupportManager.show(pinFragment) {
            object : ResultCallback<CharArray> {
                override fun result(result: CharArray) {
                    callback(pinFragment.pinTrxViewModel.encryptPin(result))
                }
            }
        }
    }

    /**
     * Acts on the shared fragment instance shown by showPinDialog.
     */
    fun closePinDialog() {
        pinFragment.closeFragment()
    }

    /**
     * Shows the message on the open PIN fragment so the user can retry without reopening it.
     */
    fun wrongPin(message: String) {
        pinFragment.setErrorMessage(message)
    }

    /**
     * The primary button of the blocked-account screen opens PIN reset with the BLOCKED_ACCOUNT
     * origin.
     */
    fun lockedAccount() {
        val blockedAccount = GeneralBlockingConstant.BLOCKED_ACCOUNT
        showBlocking(blockedAccount) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    super.primaryActionBlockingButton()
                    navigateTo(
                        featureModule = resetPinModule,
                        payload = ResetPinModule.Payload.Origin(
                            ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT
                        )
                    )
                }
            }
        }
    }

    /**
     * The STAGE, CHANNEL_CODE, CHANNEL_META and CORRELATION_ID constants are intent extra keys.
     * PRODUCT, TNC and ERROR are the stage values that doOnBeforeInitializeView recognises.
     */
    companion object {
        const val PRODUCT = "product"
        const val TNC = "TnC"
        const val ERROR = "error"
        const val STAGE = "stage"
        const val CHANNEL_CODE = "channelCode"
        const val CHANNEL_META = "channelMeta"
        const val CORRELATION_ID = "correlationId"
    }

}
