/*
 * Supplies a toolbar activity base for customer screens that fills the CustomerActivity contract
 * with injected managers and UI helpers built on first access. The snackbar, snackbarError and
 * snackbarOffline helpers are declared var, so they can be replaced after their default is
 * created. The lifecycle hooks keep the activity stack manager in step: the runtime class is
 * pushed on create and popped on destroy. Snackbars are closed on pause and on destroy, and
 * getActivityCallback removes the callback stored for this activity.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import java.util.Locale
import javax.inject.Inject
import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.blocking.BlockingManager
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.SnackBarError
import module.feature.snackbar.Snackbar
import module.feature.snackbar.SnackbarOffline
import module.libraries.core.activity.BaseToolbarActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload

abstract class BaseCustomerToolbarActivity<Binding : ViewBinding> :
    BaseToolbarActivity<Binding>(), CustomerActivity {

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    override lateinit var logger: Logger

    /**
     * The blocking manager is created on first access and bound to this activity.
     */
    override val blockingManager: BlockingManager by lazy {
        BlockingManager(
            activity = this
        )
    }

    override val activity: BaseCustomerToolbarActivity<Binding> by lazy { this }

    /**
     * Connectivity changes reported by this callback are passed to setConnectionState.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback(::setConnectionState) }
    override val loadingDialog by lazy {
        BlockLoading(
            this,
            getString(R.string.la_general_loader_label),
            true
        )
    }
    override val snackBar: Snackbar by lazy {
        Snackbar(
            context = this,
            content = AbstractSnackbar.Content("")
        )
    }
    /**
     * The default snackbar starts with empty content, and because the property is var a caller can
     * swap in another one.
     */
    override var snackBarGeneral: Snackbar by lazyMutable {
        Snackbar(
            context = this,
            content = AbstractSnackbar.Content("")
        )
    }
    override var snackbarError: SnackBarError by lazyMutable {
        SnackBarError(
            context = this,
            message = "",
            marginBottom = 0
        )
    }
    override var snackbarOffline: SnackbarOffline by lazyMutable {
        SnackbarOffline(this, getString(R.string.la_general_emptystate_offline_desc), 0)
    }

    override fun viewConfigurator() {
        // The view model is bound before the base class configures the views.
        bindViewModel()
        super.viewConfigurator()
    }

    protected override fun getLanguage(context: Context): String = getAppLanguage(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stack is keyed by the runtime class, so each subclass is tracked separately, and
        // this push is matched by the pop in onDestroy.
        activityStackManager.addToStack(this::class)
    }

    override fun onPause() {
        super.onPause()
        // Closing snackbars here keeps them from lingering while the screen is not in front.
        closeAllSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAllSnackBar()
        activityStackManager.popFromStack(this::class)
    }

    /**
     * Takes the callback registered for this activity out of the data manager.
     */
    @Throws(ActivityDataManager.InvalidCallbackException::class)
    inline fun <reified T : ModuleNavigation.ActivityCallback> getActivityCallback(): T {
        val className = activity.javaClass.name
        // The key is the lowercase class name under Locale.ROOT, so it does not depend on the
        // device locale. Because the entry is removed, a callback can be taken only once, and a
        // second call throws NullPointerException.
        val callback = activityDataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
            ?: throw NullPointerException("DATA IS UNAVAILABLE")
        // If the type check fails, the entry has already been removed from the map.
        if (callback !is T) throw ActivityDataManager.InvalidCallbackException()
        if (callback is ConsumableActivityPayload) {
            // Consumable callbacks also have their payload cleared.
            activityDataManager.removePayload(className)
        }
        return callback
    }
}
