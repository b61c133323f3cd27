/*
 * Deprecated base activity that supplies the CustomerActivity members: lazily built UI helpers
 * (blocking manager, loading dialog, snackbars), injected services, and lifecycle hooks. The
 * injected fields are lateinit, so they must be set before onCreate runs, or the call to
 * activityStackManager throws. The activity adds its runtime class to the activity stack in
 * onCreate and removes it in onDestroy, and closes all snackbars on pause and destroy.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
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
import module.libraries.core.activity.BaseActivity
import module.libraries.core.navigation.actions.ActivityDataManager

/**
 * Base class for activities that depend on [CustomerActivity] dependencies.
 *
 * @deprecated use [BaseCustomerStateActivity] instead.
 */
@Deprecated(
  message = "Use the new BaseCustomerStateActivity",
  replaceWith = ReplaceWith(
    expression = "BaseCustomerStateActivity",
    imports = ["module.corecustomer.basepresentation.activity.BaseCustomerStateActivity"]
  )
)
abstract class BaseCustomerActivity : BaseActivity(), CustomerActivity {
  override val blockingManager by lazy { BlockingManager(this) }
  override val activity by lazy { this }
  /**
   * Each connection state reported through getNetworkCallback is passed to setConnectionState; the
   * callback is built only on first access.
   */
  override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy { getNetworkCallback { setConnectionState(it) } }

  @Inject
  override lateinit var logger: Logger

  @Inject
  override lateinit var activityStackManager: ActivityStackManager

  override val loadingDialog: BlockLoading by lazy {
    BlockLoading(this, getString(R.string.la_general_loader_label), true)
  }
  override val snackBar: Snackbar by lazy { Snackbar(this, AbstractSnackbar.Content("")) }

  /**
   * As a var delegated to lazyMutable, this snackbar can be reassigned, unlike the read-only
   * snackBar above.
   */
  override var snackBarGeneral: Snackbar by lazyMutable {
    Snackbar(
      this,
      AbstractSnackbar.Content(""),
    )
  }

  override var snackbarError: SnackBarError by lazyMutable {
    SnackBarError(this, "", marginBottom = 0)
  }
  override var snackbarOffline: SnackbarOffline by lazyMutable {
    SnackbarOffline(this, getString(R.string.la_general_emptystate_offline_desc), 0)
  }

  override fun getLanguage(context: Context): String = getAppLanguage(context)

  @Inject
  override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

  @Inject
  override lateinit var activityDataManager: ActivityDataManager

  /**
   * initializeView runs after bindViewModel, so subclass view setup sees whatever bindViewModel
   * set up.
   */
  override fun viewConfigurator() {
    bindViewModel()
    initializeView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // this::class keys the entry by the concrete subclass, the same key popFromStack uses in
    // onDestroy.
    activityStackManager.addToStack(this::class)
  }

  override fun onPause() {
    super.onPause()
    // Closing here hides snackbars whenever the activity leaves the foreground; onDestroy repeats
    // it.
    closeAllSnackBar()
  }

  override fun onDestroy() {
    super.onDestroy()
    closeAllSnackBar()
    activityStackManager.popFromStack(this::class)
  }

  /**
   * Subclasses put their view setup here; viewConfigurator calls it.
   */
  abstract fun initializeView()
}
