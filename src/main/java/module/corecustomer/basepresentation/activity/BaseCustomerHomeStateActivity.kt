/*
 * Base for customer home screens that fills the CustomerStateActivity contract with injected
 * services and lazily built UI helpers. Setup runs in viewConfigurator: the parent's configuration
 * first, then bindViewModels, then the initializeViewModels hook. The activity's runtime class is
 * pushed onto the activity stack manager on creation and popped on destruction.
 */
package module.corecustomer.basepresentation.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.R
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
import module.libraries.core.activity.BaseHomeActivity
import module.libraries.core.navigation.actions.ActivityDataManager

/**
 * Subclasses pass zero or more view models typed to the base customer event and state.
 */
abstract class BaseCustomerHomeStateActivity<viewBinding : ViewBinding>(
    private vararg val baseCustomerStateViewModel: BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>
) : BaseHomeActivity<viewBinding>(), CustomerStateActivity {


    /**
     * Field injection fills these lateinit fields, so reading one before injection throws.
     */
    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    override lateinit var logger: Logger

    override val activity: BaseCustomerHomeStateActivity<viewBinding> by lazy { this }

    override val blockingManager: BlockingManager by lazy { BlockingManager(this) }

    /**
     * Built on first access; it forwards connectivity changes to setConnectionState.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    /**
     * The loader label comes from string resources, so it follows the app's language resources.
     */
    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            this, getString(R.string.la_general_loader_label),
            true
        )
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(
            this,
            AbstractSnackbar.Content(message = "")
        )
    }

    override fun getLanguage(context: Context): String = getAppLanguage(context)

    override fun viewConfigurator() {
        super.viewConfigurator()
        // Binding runs before the hook, so overrides of initializeViewModels run after
        // bindViewModels has returned.
        bindViewModels()
        initializeViewModels()
    }

    open fun initializeViewModels() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering this::class records the concrete subclass, not this base class.
        activityStackManager.addToStack(this::class)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pops the same runtime class that onCreate pushed, keeping pushes and pops paired per
        // instance.
        activityStackManager.popFromStack(this::class)
    }

}
