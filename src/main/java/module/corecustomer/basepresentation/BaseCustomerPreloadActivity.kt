/*
 * Base class for the customer module's preload activities. It fills the CustomerActivity contract
 * with injected logging, navigation data, activity stack tracking and key exchange error handling,
 * and builds its blocking manager, loading dialog, network callback and snackbars lazily. onCreate
 * pushes the concrete class onto the stack manager, onPause closes all snackbars, and onDestroy
 * closes them and pops the class again.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle

import java.util.Locale

import javax.inject.Inject

import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.blocking.BlockingManager
import module.feature.loading.BasePreloadActivity
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.SnackBarError
import module.feature.snackbar.Snackbar
import module.feature.snackbar.SnackbarOffline
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload

abstract class BaseCustomerPreloadActivity : BasePreloadActivity(), CustomerActivity {

    @Inject override lateinit var logger: Logger
    @Inject override lateinit var activityDataManager: ActivityDataManager
    @Inject override lateinit var activityStackManager: ActivityStackManager
    @Inject override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val blockingManager: BlockingManager by lazy {
        BlockingManager(this)
    }
    override val activity: BaseCustomerPreloadActivity by lazy { this }
    /**
     * Network changes are passed to setConnectionState; the callback is only built when first
     * read.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override val loadingDialog: BlockLoading by lazy { BlockLoading(this, getString(R.string.la_general_loader_label), true) }

    override fun getLanguage(context: Context): String {
        return getAppLanguage(context)
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }
    /**
     * These three snackbars are declared var, unlike snackBar, so they can be reassigned.
     */
    override var snackBarGeneral: Snackbar by lazyMutable { Snackbar(this, AbstractSnackbar.Content("")) }
    override var snackbarError: SnackBarError by lazyMutable { SnackBarError(this, "", marginBottom = 0) }
    override var snackbarOffline: SnackbarOffline by lazyMutable { SnackbarOffline(this, getString(R.string.la_general_emptystate_offline_desc), 0) }

    override fun viewConfigurator() {
        // The view model is bound before the parent's view setup runs.
        bindViewModel()
        super.viewConfigurator()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Only API 26 (O) leaves orientation unspecified; every other level is locked to portrait,
        // e.g. SDK 29 gives portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Takes this activity's callback out of mapCallback under its class name lowercased with
     * Locale.ROOT, e.g. "a.b.HomeActivity" becomes "a.b.homeactivity". The entry is removed on
     * read, so a second call throws NullPointerException. A value that isn't T throws
     * InvalidCallbackException after it has already been removed. For a ConsumableActivityPayload,
     * removePayload gets the class name without lowercasing.
     */
    @Throws(ActivityDataManager.InvalidCallbackException::class)
    inline fun <reified T : ModuleNavigation.ActivityCallback> getActivityCallback(): T {
        val className: String = activity.javaClass.name
        val callback: Any = activityDataManager.mapCallback.run {
            remove(className.lowercase(Locale.ROOT))
        } ?: throw NullPointerException("DATA IS UNAVAILABLE")
        if (callback !is T) throw ActivityDataManager.InvalidCallbackException()
        if (callback is ConsumableActivityPayload) {
            activityDataManager.removePayload(className)
        }
        return callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the concrete subclass, not this base class, so the pop in onDestroy matches it.
        activityStackManager.addToStack(this::class)
    }

    override fun onPause() {
        super.onPause()
        closeAllSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAllSnackBar()
        activityStackManager.popFromStack(this::class)
    }
}
