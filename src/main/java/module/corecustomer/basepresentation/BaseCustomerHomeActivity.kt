/*
 * Deprecated abstract base for customer home screens that takes injected services, lazily builds
 * its UI helpers and binds the view models passed to its constructor. Each helper is created on
 * its first read, so an unused snackbar or loader is never built. Each instance adds its runtime
 * class to the activity stack in onCreate and pops it in onDestroy. closeAllSnackBar is called on
 * both pause and destroy.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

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
import module.libraries.core.activity.BaseHomeActivity
import module.libraries.core.navigation.actions.ActivityDataManager

@Deprecated(
    message = "Use the new BaseCustomerHomeStateActivity",
    replaceWith = ReplaceWith(
        "BaseCustomerHomeStateActivity",
        "module.corecustomer.basepresentation.activity.BaseCustomerHomeStateActivity"
    ),
    level = DeprecationLevel.WARNING,
)
abstract class BaseCustomerHomeActivity<viewBinding : ViewBinding>(
    vararg baseCustomerViewModel: BaseCustomerViewModel,
) : BaseHomeActivity<viewBinding>(), CustomerActivity {

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    /**
     * The injected fields are lateinit, so injection must finish before onCreate reads
     * activityStackManager, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    override lateinit var logger: Logger

    override val blockingManager: BlockingManager by lazy {
        BlockingManager(
            this
        )
    }

    override val activity: BaseCustomerHomeActivity<viewBinding> by lazy {
        this
    }

    /** A callback that will be used to detect any connectivity change  */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        // Connectivity changes are passed to setConnectionState through a function reference.
        getNetworkCallback(::setConnectionState)
    }
    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            this,
            getString(R.string.la_general_loader_label),
            true
        )
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(
            this,
            AbstractSnackbar.Content("")
        )
    }
    /**
     * These three snackbars are var, unlike snackBar, so a subclass or caller can replace the
     * default instance.
     */
    override var snackBarGeneral: Snackbar by lazyMutable {
        Snackbar(
            this,
            AbstractSnackbar.Content("")
        )
    }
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

    /**
     * Keeps the constructor's vararg view models as an array for the life of the activity.
     */
    private val baseCustomerViewModel =
        baseCustomerViewModel

    override fun getLanguage(context: Context): String = getAppLanguage(context)

    override fun viewConfigurator() {
        // Binding runs before the parent's viewConfigurator, so the view models are bound before
        // the parent configures the view.
        bindViewModel()
        super.viewConfigurator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // this::class is the runtime subclass, so the stack records the concrete screen rather
        // than this base class.
        activityStackManager.addToStack(this::class)
    }

    override fun onPause() {
        super.onPause()
        closeAllSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAllSnackBar()
        // Popping the same runtime class that onCreate added keeps each add matched by one
        // removal.
        activityStackManager.popFromStack(this::class)
    }
}
