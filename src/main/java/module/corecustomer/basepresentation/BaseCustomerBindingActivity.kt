/*
 * An abstract view-binding activity that supplies the CustomerActivity contract. It combines
 * injected services (data manager, activity stack tracker, logger) with UI helpers that are built
 * lazily: a blocking manager, a loading dialog, snackbars and a network callback. Creation adds
 * the concrete class to the activity stack, and destruction removes it again. Pausing and
 * destroying both close snackbars. The injected activityStackManager must be set by the time
 * onCreate reaches addToStack, or the lateinit access throws.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.viewbinding.ViewBinding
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
import module.libraries.core.activity.BaseBindingActivity
import module.libraries.core.navigation.actions.ActivityDataManager

@Deprecated(
    message = "Use the new BaseCustomerBindingStateActivity", level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        "BaseCustomerBindingStateActivity",
        "module.corecustomer.basepresentation.activity.BaseCustomerBindingStateActivity"
    )
)
abstract class BaseCustomerBindingActivity<Binding : ViewBinding> :
    BaseBindingActivity<Binding>(),
    CustomerActivity {

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var logger: Logger

    /**
     * The default is an empty lambda, so key-exchange errors do nothing unless a subclass or
     * caller assigns another handler.
     */
    override var keyExchangeErrorHandler: KeyExchangeErrorHandler = KeyExchangeErrorHandler {}

    override val blockingManager: BlockingManager by lazy {
        BlockingManager(this)
    }

    override val activity: BaseCustomerBindingActivity<Binding> by lazy { this }

    /**
     * Connectivity changes go to setConnectionState, and lazy keeps one callback instance for the
     * activity.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(this::setConnectionState)
    }

    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            this,
            getString(R.string.la_general_loader_label)
        )
    }

    /**
     * This one is a read-only val, unlike the lazyMutable snackbars below. Those are built on
     * first read with an empty message and can be reassigned.
     */
    override val snackBar: Snackbar by lazy {
        Snackbar(
            this,
            AbstractSnackbar.Content(
                message = ""
            )
        )
    }

    override var snackBarGeneral: Snackbar by lazyMutable {
        Snackbar(
            this, AbstractSnackbar.Content(
                message = ""
            )
        )
    }

    override var snackbarError: SnackBarError by lazyMutable {
        SnackBarError(
            this,
            message = "",
            image = 0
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

    /**
     * bindViewModel runs before the superclass's configuration, not after it.
     */
    override fun viewConfigurator() {
        bindViewModel()
        super.viewConfigurator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // this::class records the concrete subclass, not this base class.
        activityStackManager.addToStack(this::class)
    }

    override fun onPause() {
        super.onPause()
        closeAllSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Snackbars are closed here as well as in onPause.
        closeAllSnackBar()

        // This removes the entry that onCreate added.
        activityStackManager.popFromStack(this::class)
    }
}
