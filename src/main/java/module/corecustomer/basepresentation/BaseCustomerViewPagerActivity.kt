/*
 * Base class for view-pager screens in the customer module. Injected services and lazily built UI
 * helpers (loading dialog, snackbars, blocking manager, network callback) fill the members
 * required by CustomerActivity. Lifecycle overrides pair stack registration in onCreate with
 * removal in onDestroy, and close snackbars on pause and destroy. The view model is bound once the
 * base view setup has run.
 */
package module.corecustomer.basepresentation

import android.content.Context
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
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.core.viewpager.BaseViewPagerActivity

abstract class BaseCustomerViewPagerActivity<Binding : ViewBinding> : BaseViewPagerActivity<Binding>(), CustomerActivity {

    @Inject override lateinit var logger: Logger

    @Inject override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject override lateinit var activityStackManager: ActivityStackManager

    @Inject override lateinit var activityDataManager: ActivityDataManager

    override val blockingManager: BlockingManager by lazy { BlockingManager(this) }

    override val activity: BaseCustomerViewPagerActivity<Binding> by lazy { this }

    /**
     * The callback reports connectivity changes through setConnectionState, so it is created only
     * when first read.
     */
    override val netWorkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override val loadingDialog by lazy {
        BlockLoading(this, getString(R.string.la_general_loader_label), true)
    }

    override val snackBar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    /**
     * Declared as var so the general, error and offline snackbars can be reassigned after their
     * lazily built defaults.
     */
    override var snackBarGeneral by lazyMutable {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    override var snackbarError by lazyMutable {
        SnackBarError(this, "", null, null, 0)
    }

    override var snackbarOffline by lazyMutable {
        SnackbarOffline(this, getString(R.string.la_general_emptystate_offline_desc), 0)
    }

    override fun getLanguage(context: Context): String = getAppLanguage(context)

    override fun viewConfigurator() {
        super.viewConfigurator()

        // Runs after the base class has configured the views.
        bindViewModel()
    }

    // Takes the callback stored for this activity's class out of the data manager
    @Throws(ActivityDataManager.InvalidCallbackException::class)
    inline fun <reified T : ModuleNavigation.ActivityCallback> getActivityCallback(): T {
        val className = activity.javaClass.name
        // The key is lowercased with Locale.ROOT, and remove makes the callback one-shot: a second
        // call finds nothing and throws NullPointerException.
        val callback = activityDataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
            ?: throw NullPointerException("DATA IS UNAVAILABLE")
        // The entry has already been removed from the map, so a type mismatch still discards it.
        if (callback !is T) {
            throw ActivityDataManager.InvalidCallbackException()
        }
        if (callback is ConsumableActivityPayload) {
            // Consumable callbacks also have their payload cleared, keyed by the class name as is.
            activityDataManager.removePayload(className)
        }
        return callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with popFromStack in onDestroy, so the stack tracks live instances of this class.
        activityStackManager.addToStack(this::class)
    }

    override fun onPause() {
        super.onPause()

        // Snackbars are dismissed on every pause and again on destroy.
        closeAllSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()

        closeAllSnackBar()
        activityStackManager.popFromStack(this::class)
    }
}
