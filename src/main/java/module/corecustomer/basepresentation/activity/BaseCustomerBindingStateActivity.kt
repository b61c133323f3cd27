/*
 * Gives binding-based activities the CustomerStateActivity contract: four injected collaborators,
 * plus UI helpers (blocking manager, network callback, loading dialog, snackbar) that are each
 * built on first use against this activity. View setup from the superclass is extended so that
 * view models are bound before subclasses initialize them. The activity's class is added to the
 * injected stack manager in onCreate and removed in onDestroy.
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
import module.feature.blocking.BlockingManager
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.activity.BaseBindingActivity
import module.libraries.core.navigation.actions.ActivityDataManager

abstract class BaseCustomerBindingStateActivity<Binding : ViewBinding> : BaseBindingActivity<Binding>(), CustomerStateActivity {

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    override lateinit var logger: Logger

    override val activity by lazy {
        this
    }

    override fun getLanguage(context: Context): String {
        return getAppLanguage(context)
    }

    override val blockingManager by lazy { BlockingManager(this) }

    /**
     * getNetworkCallback is handed a reference to setConnectionState, not a value, so the callback
     * can report connection state back into this activity.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }

    override val loadingDialog by lazy {
        BlockLoading(this, getString(R.string.la_general_loader_label), true)
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    /**
     * The order matters: bindViewModels runs before initializeViewModels, so subclass
     * initialization always comes after binding.
     */
    override fun viewConfigurator() {
        super.viewConfigurator()
        bindViewModels()
        initializeViewModels()
    }

    /**
     * Empty hook that subclasses override for view-model setup that must follow bindViewModels.
     */
    open fun initializeViewModels() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stack entry is the activity's class, not the instance, so two live instances of one
        // class push the same key, and onDestroy pops that key again.
        activityStackManager.addToStack(this::class)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityStackManager.popFromStack(this::class)
    }
}
