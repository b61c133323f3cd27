/*
 * Abstract base for customer screens built on the home activity, which wires injected services
 * into the customer-state contract and lazily creates the shared UI helpers. The view
 * configuration step runs the parent setup first, then binds view models, then calls a subclass
 * hook. Each activity's class is recorded with the stack manager when it is created and removed
 * when it is destroyed.
 */
package module.corecustomer.basepresentation.activity

import android.content.Context
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.R as BasePresentationR
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.corecustomer.basepresentation.statemanagement.BaseCustomerState
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.feature.blocking.BlockingManager
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.activity.BaseHome2Activity
import module.libraries.core.navigation.actions.ActivityDataManager

/**
 * The vararg lets a subclass pass zero or more customer view models through the constructor.
 */
abstract class BaseCustomerHome2StateActivity<viewBinding : ViewBinding>(
    private vararg val baseCustomerStateViewModel: BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>
) :
    CustomerStateActivity,
    BaseHome2Activity<viewBinding>() {
    /**
     * Returns this instance, so code written against the interface can reach the concrete
     * activity.
     */
    override val activity: BaseCustomerHome2StateActivity<viewBinding>
        get() = this@BaseCustomerHome2StateActivity

    /**
     * These lateinit fields must be injected before first use, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var logger: Logger

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val blockingManager: BlockingManager by lazy { BlockingManager(this) }

    /**
     * Built on first access, with setConnectionState passed as the callback.
     */
    override val netWorkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override val loadingDialog by lazy {
        BlockLoading(
            this,
            getString(BasePresentationR.string.la_general_loader_label), true
        )
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    override fun getLanguage(context: Context): String = getAppLanguage(context)

    /**
     * Subclass initialization runs only after the base setup and binding have finished.
     */
    override fun viewConfigurator() {
        super.viewConfigurator()
        bindViewModels()
        initializeViewModels()
    }

    /**
     * A no-op by default, so subclasses override it only when they need it.
     */
    open fun initializeViewModels() {
        //Nothing to do
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stack stores the concrete subclass's class, not the instance, and onDestroy removes
        // the same class.
        activityStackManager.addToStack(this::class)

    }

    override fun onDestroy() {
        super.onDestroy()
        activityStackManager.popFromStack(this::class)
    }
}
