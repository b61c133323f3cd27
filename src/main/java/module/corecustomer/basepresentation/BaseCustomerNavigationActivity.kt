/*
 * An abstract, deprecated base activity for customer screens that use navigation actions. Injected
 * managers, a logger and the key-exchange error handler are supplied from outside, while the
 * loader, blocking manager, network callback and snackbars are created only when first read.
 * During the lifecycle, the activity's class is added to the activity stack manager in onCreate.
 * Snackbars are closed in onPause and onDestroy, and the class is removed from the stack in
 * onDestroy. Subclasses supply the fragment container id.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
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
import module.libraries.core.activity.Initialization
import module.libraries.core.navigation.BaseNavigationActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import javax.inject.Inject

/**
 * Please see [BaseCustomerNavigationStateActivity]
 */
@Deprecated(
  message = "Use the new BaseCustomerNavigationStateActivity",
  replaceWith = ReplaceWith("BaseCustomerNavigationStateActivity",
    "module.corecustomer.basepresentation.fragment.BaseCustomerNavigationStateActivity")
)
abstract class BaseCustomerNavigationActivity<Binding : ViewBinding, Action : CustomerRouter> :
  BaseNavigationActivity<Binding, Action>(),
  Initialization<Binding>, CustomerActivity {

  @Inject
  override lateinit var activityDataManager: ActivityDataManager

  @Inject
  override lateinit var activityStackManager: ActivityStackManager

  @Inject
  override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

  @Inject
  override lateinit var logger: Logger

  /**
   * Built lazily with this activity as its host, so nothing is created until the first access.
   */
  override val blockingManager by lazy {
    BlockingManager(this)
  }

  override val activity: BaseCustomerNavigationActivity<Binding, Action> by lazy { this }

  override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
    // The network callback is created on first use and routes connection changes to
    // setConnectionState.
    getNetworkCallback(::setConnectionState)
  }

  override val loadingDialog: BlockLoading by lazy {
    BlockLoading(
      context = this,
      message = getString(R.string.la_general_loader_label),
      isCancelable = true
    )
  }

  override val snackBar: Snackbar by lazy {
    Snackbar(
      context = this,
      content = AbstractSnackbar.Content("")
    )
  }

  /**
   * Declared as var through lazyMutable, so a subclass can assign its own instance; the empty
   * default is built only if read before any assignment.
   */
  override var snackBarGeneral : Snackbar by lazyMutable {
    Snackbar(
      context = this,
      content = AbstractSnackbar.Content("")
    )
  }

  override var snackbarError : SnackBarError by lazyMutable {
    SnackBarError(
      context = this,
      message ="",
      marginBottom = 0
    )
  }

  override var snackbarOffline : SnackbarOffline by lazyMutable {
    SnackbarOffline(
      context = this,
      message = getString(R.string.la_general_emptystate_offline_desc),
      marginBottom = 0
    )
  }

  @CallSuper
  override fun viewConfigurator() {
    // The view model is bound before the base configuration runs, so that configuration already
    // sees a bound view model.
    bindViewModel()
    super.viewConfigurator()
  }

  @CallSuper
  override fun initializeView(binding: Binding) {
    super.initializeView(binding)
  }

  /**
   * The fragment id used by the base navigation comes directly from the subclass's container id.
   */
  override fun getFragmentId(): Int = getFragmentContainerId()

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The runtime subclass's class is passed here, and the same class is passed to popFromStack in
    // onDestroy.
    activityStackManager.addToStack(this::class)
  }

  @CallSuper
  override fun onPause() {
    super.onPause()
    // Snackbars are closed on every pause so none remain showing after the activity leaves the
    // foreground.
    closeAllSnackBar()
  }

  @CallSuper
  override fun onDestroy() {
    super.onDestroy()
    closeAllSnackBar()
    // Snackbars are closed again on destroy before this class is removed from the stack, mirroring
    // the push in onCreate.
    activityStackManager.popFromStack(this::class)
  }

  abstract fun getFragmentContainerId(): Int

  /**
   * The language is taken from getAppLanguage for the supplied context, not from this activity.
   */
  override fun getLanguage(context: Context): String = getAppLanguage(context)
}
