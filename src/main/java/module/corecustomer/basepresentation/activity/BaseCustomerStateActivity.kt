/*
 * Base activity for customer screens that receives injected collaborators, records its concrete
 * class in a stack manager between onCreate and onDestroy, and fixes the order in which subclasses
 * set up bindings, views and view models. The blocking manager, network callback, loading dialog
 * and snackbar are built lazily, so none exists until first accessed.
 */
package module.corecustomer.basepresentation.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import javax.inject.Inject
import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.R
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.blocking.BlockingManager
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.activity.BaseActivity
import module.libraries.core.navigation.actions.ActivityDataManager

abstract class BaseCustomerStateActivity : BaseActivity(), CustomerStateActivity {

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var logger: Logger

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override fun getLanguage(context: Context): String = getAppLanguage(context)

    /**
     * Bindings come first, then view setup, then view-model setup, so subclasses can rely on this
     * order.
     */
    override fun viewConfigurator() {
        bindViewModels()
        initializeView()
        initializeViewModels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the runtime subclass, not this base class, so every screen type is tracked under
        // its own class.
        activityStackManager.addToStack(this::class)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityStackManager.popFromStack(this::class)
    }

    abstract fun initializeView()

    /**
     * Empty by default, so subclasses override it only when their view models need setup.
     */
    open fun initializeViewModels() {}

    override val activity by lazy {
        this
    }

    override val blockingManager: BlockingManager by lazy {
        BlockingManager(activity)
    }

    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        // Connection changes reported through the callback are forwarded to setConnectionState.
        getNetworkCallback(::setConnectionState)
    }

    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(this, getString(R.string.la_general_loader_label), true)
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, content = AbstractSnackbar.Content(""))
    }
}
