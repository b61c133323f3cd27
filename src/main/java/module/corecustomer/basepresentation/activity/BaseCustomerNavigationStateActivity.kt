/*
 * Base activity for customer screens that gives subclasses lazily built UI helpers and injected
 * services through the CustomerStateActivity properties. View configuration binds view models and
 * then initializes them. The concrete class is added to the activity stack in onCreate and removed
 * in onDestroy. Subclasses supply the fragment container id, which is passed up as the navigation
 * fragment id.
 */
package module.corecustomer.basepresentation.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.CustomerStateRouter
import module.corecustomer.basepresentation.R
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.blocking.BlockingManager
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.activity.Initialization
import module.libraries.core.navigation.BaseNavigationActivity
import module.libraries.core.navigation.actions.ActivityDataManager

abstract class BaseCustomerNavigationStateActivity<BND : ViewBinding, RTR : CustomerStateRouter> :
    BaseNavigationActivity<BND, RTR>(), Initialization<BND>, CustomerStateActivity {

    override val activity: BaseCustomerNavigationStateActivity<BND, RTR> by lazy { this }

    override val blockingManager: BlockingManager by lazy {
        BlockingManager(
            activity = this
        )
    }

    /**
     * Connectivity changes from this callback are forwarded to setConnectionState; it is created
     * only on first access.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    /**
     * Lazy because getString needs the activity's resources, which are not ready when the activity
     * is constructed; the user can cancel the dialog.
     */
    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            context = this,
            message = getString(R.string.la_general_loader_label),
            isCancelable = true
        )
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    /**
     * The injected properties below are lateinit, so reading them before injection throws.
     */
    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    override lateinit var logger: Logger

    override fun getLanguage(context: Context): String {
        return getAppLanguage(context)
    }

    override fun viewConfigurator() {
        super.viewConfigurator()
        // Binding runs before initializeViewModels, so subclass overrides of that hook can rely on
        // bound view models.
        bindViewModels()
        initializeViewModels()
    }

    open fun initializeViewModels() {}

    override fun initializeView(binding: BND) {
        super.initializeView(binding)
    }

    override fun getFragmentId(): Int {
        return getFragmentContainerId()
    }
    /**
     * Id of the layout container in the subclass where navigation places fragments.
     */
    abstract fun getFragmentContainerId(): Int


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed by the runtime subclass; onDestroy pops the same class key.
        activityStackManager.addToStack(this::class)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityStackManager.popFromStack(this::class)
    }

    //endregion
}
