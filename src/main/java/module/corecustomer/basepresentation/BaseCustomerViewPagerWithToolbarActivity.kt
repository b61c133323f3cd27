/*
 * An abstract base for customer-side view-pager activities with a toolbar that supplies the
 * CustomerActivity members: injected logger, stack manager, data manager and key-exchange error
 * handler, plus a lazily built blocking manager, network callback, loading dialog and snackbars.
 * In onCreate the activity registers its class with the stack manager. In onPause and onDestroy it
 * closes all snackbars, and onDestroy also removes the class from the stack. viewConfigurator runs
 * the parent setup before binding the view model.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import javax.inject.Inject
import module.common.core.data.getAppLanguage
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.R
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
import module.libraries.core.viewpager.BaseViewPagerWithToolbarActivity
import androidx.viewbinding.ViewBinding

abstract class BaseCustomerViewPagerWithToolbarActivity<Binding : ViewBinding> :
    BaseViewPagerWithToolbarActivity<Binding>(), CustomerActivity {

    @Inject
    override lateinit var logger: Logger

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    override val blockingManager: BlockingManager by lazy { BlockingManager(this) }

    override val activity: BaseCustomerViewPagerWithToolbarActivity<Binding> by lazy { this }

    /**
     * The callback passes connectivity changes to setConnectionState. Being lazy, it is built on
     * first access rather than at construction.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            context = this@BaseCustomerViewPagerWithToolbarActivity,
            message = this@BaseCustomerViewPagerWithToolbarActivity.getString(R.string.la_general_loader_label),
            isCancelable = true,
        )
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    /**
     * As vars, these snackbars are created on first read and can later be replaced by another
     * instance.
     */
    override var snackBarGeneral: Snackbar by lazyMutable { Snackbar(this, AbstractSnackbar.Content("")) }

    override var snackbarError: SnackBarError by lazyMutable {
        SnackBarError(
            this,
            "",
            marginBottom = 0
        )
    }

    override var snackbarOffline: SnackbarOffline by lazyMutable {
        SnackbarOffline(
            this,
            getString(R.string.la_general_emptystate_offline_desc),
            0
        )
    }

    override fun getLanguage(context: Context): String = getAppLanguage(context)

    override fun viewConfigurator() {
        super.viewConfigurator()
        bindViewModel()
    }

    /**
     * Takes the callback stored under this activity's lowercased class name and removes it, so a
     * second call for the same class throws NullPointerException. For example, com.x.FooActivity
     * is looked up as com.x.fooactivity. A stored object that is not a T raises
     * InvalidCallbackException. A ConsumableActivityPayload also has its payload removed.
     */
    inline fun <reified T : ModuleNavigation.ActivityCallback> getActivityCallback(): T = activity.run {
        val name = javaClass.name
        val callbackWrapper: Any = activityDataManager.mapCallback.remove(name.lowercase())
            ?: throw NullPointerException("DATA IS UNAVAILABLE")
        callbackWrapper.takeIf { it is T }?.let { callback ->
            if (callback is ConsumableActivityPayload) activityDataManager.removePayload(name)
            callback as T
        } ?: throw ActivityDataManager.InvalidCallbackException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // this::class is the runtime subclass, so the concrete activity is the one recorded on the
        // stack.
        activityStackManager.addToStack(this::class)
    }

    override fun onPause() {
        super.onPause()
        closeAllSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAllSnackBar()
        // This pops the same class that onCreate pushed, keeping the stack balanced.
        activityStackManager.popFromStack(this::class)
    }
}
