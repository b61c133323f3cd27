/*
 * Gives customer activities a shared layer of default behavior: network watching tied to the
 * lifecycle, connection state and errors passed out to and back from view models, loading,
 * snackbar and blocking UI, and navigation to customer feature modules by class name.
 * bindViewModels is the entry point. It wires each view model's connectionState to
 * handleConnectionState, routes its exceptions into defaultExceptionHandler, and adds the activity
 * as its own lifecycle observer. From then on onStateChanged registers netWorkCallback at
 * ON_CREATE, seeds every view model with the current connection state, and unregisters at
 * ON_DESTROY. The generic navigateTo overrides accept only customer module types and forward to
 * the customer overloads, which store payloads and callbacks under the module path before starting
 * the activity.
 */
package module.corecustomer.basepresentation.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.R
import module.corecustomer.basepresentation.SingleEventLiveData
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.corecustomer.basepresentation.statemanagement.BaseCustomerState
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.corecustomer.basepresentation.minimumVersion
import module.corecustomer.basepresentation.getCurrentConnectionState
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.CustomerFeatureModuleWithCallback
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.NavigationModule
import module.feature.blocking.BlockingManager
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.blocking.model.BlockingStatic
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.SnackBarError
import module.feature.snackbar.Snackbar
import module.feature.snackbar.SnackbarOffline
import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.transition.TransitionType

interface CustomerStateActivity : RouterActivity, LifecycleEventObserver {

    var activityStackManager: ActivityStackManager
    var keyExchangeErrorHandler: KeyExchangeErrorHandler
    var logger: Logger
    /**
     * Registered with the ConnectivityManager at ON_CREATE and unregistered at ON_DESTROY in
     * onStateChanged, so the getter must return the same instance both times for the unregister to
     * match the register.
     */
    val netWorkCallback: ConnectivityManager.NetworkCallback
    val blockingManager: BlockingManager
    val snackBar: Snackbar
    /**
     * Shared by showLoading and dismissLoading; its isShowing flag is what stops showLoading from
     * showing the dialog a second time.
     */
    val loadingDialog: BlockLoading

    //  Override to supply the view models whose connection state and errors this activity handles
    val viewModels: List<BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>> get() = emptyList()

    /**
     * Only OFFLINE produces UI, an offline snackbar with the default margin of 16; every other
     * state is ignored, so going back online shows nothing here.
     */
    fun handleConnectionState(connectionState: ConnectionState) {
        when (connectionState) {
            ConnectionState.OFFLINE -> showSnackBarOffline()
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Observes only when the receiver is a SingleEventLiveData; for any other LiveData nothing is
     * registered and function never runs. The observer stays attached to the activity lifecycle,
     * and for each delivered value function runs first and clear() is called after it.
     */
    fun <T> LiveData<T>.observeOnce(function: (T) -> Unit) {
        if (this is SingleEventLiveData) {
            this.observe(activity) {
                function.invoke(it)
                clear()
            }
        }
    }

    /**
     * Passes no activity to the manager, unlike the BlockingStatic overload below; both default to
     * a start-sheet transition with no tag and no callback.
     */
    fun showBlocking(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null
    ) {
        blockingManager.show(
            blocking = blocking,
            transition = transition,
            tagBlocking = tagBlocking,
            callback = callback
        )
    }

    fun showBlocking(
        blocking: BlockingStatic,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null
    ) {
        blockingManager.show(
            activity = activity,
            blocking = blocking,
            transition = transition,
            tagBlocking = tagBlocking,
            callback = callback
        )
    }
    /**
     * Does nothing while the dialog is already showing, so a second call neither restarts it nor
     * changes its text. A blank message, such as the default "" or "   ", falls back to the
     * general loader label; any other text is shown as given.
     */
    fun showLoading(message: String = "") {
        if (loadingDialog.isShowing.not()) {
            val messageLoading = if (message.isBlank()) activity.getString(R.string.la_general_loader_label) else message
            loadingDialog.setMessage(messageLoading)
            loadingDialog.show()
        }
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    fun showSnackBarOffline(
        margin: Int = 16
    ) {
        // Each call builds a new snackbar bound to the activity and passes margin as its bottom
        // margin, 16 by default; the error and plain variants below follow the same pattern.
        SnackbarOffline(
            context = activity,
            message = activity.getString(R.string.la_general_emptystate_offline_desc),
            marginBottom = margin
        ).showSnackbar()
    }

    fun showSnackBarError(
        message: String,
        margin: Int = 16
    ) {
        SnackBarError(
            context = activity,
            message = message,
            marginBottom = margin
        ).showSnackbar()
    }

    fun showSnackBar(
        message: String,
        margin: Int = 16
    ) {
        // Wraps the text in AbstractSnackbar.Content, where the offline and error variants take
        // the message string directly.
        Snackbar(
            context = activity,
            content = AbstractSnackbar.Content(message),
            marginBottom = margin
        ).showSnackbar()
    }

    fun setConnectionState(connectionState: ConnectionState) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread; if several posts arrive before delivery, only the last is seen. With the
        // default empty viewModels list this does nothing.
        viewModels.forEach { baseCustomerStateViewModel ->
            baseCustomerStateViewModel.connectionState.postValue(connectionState)
        }
    }

    fun showErrorMessage(message: String) {
        showSnackBarError(message = activity.getString(R.string.la_general_snackbar_errorgeneral_label))
    }

    /**
     * Call once per activity: each call adds another connectionState observer per view model and
     * overwrites activityExceptionHandler. The observers are attached before the lifecycle
     * observer so that the state posted from ON_CREATE in onStateChanged already has a listener.
     */
    fun bindViewModels() {
        viewModels.forEach {
            it.connectionState.observe(activity) { state -> handleConnectionState(state) }
            it.activityExceptionHandler = { errorCode, body ->
                defaultExceptionHandler(errorCode, body)
            }
        }
        // Works even if called after onCreate, because a newly added lifecycle observer is
        // replayed ON_CREATE and the later events up to the current state, so network registration
        // happens either way.
        activity.lifecycle.addObserver(this)
    }

    fun defaultExceptionHandler(errorCode: Int, errorMessage: String) {
        when (errorCode) {
            // Error code "08" is handled by the key exchange error dialog
            "08".toInt() -> {
                keyExchangeErrorHandler.showDialog()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Both branches yield the same system service. The class-based getSystemService and
        // activeNetwork below are API 23 platform calls, which is why the M check gates them. The
        // manager is looked up on every lifecycle event, including those ignored below.
        val connectivityManager = if (minimumVersion(Build.VERSION_CODES.M)) {
            activity.getSystemService(ConnectivityManager::class.java)!!
        } else {
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // An empty NetworkRequest matches networks with default capabilities, so
                // netWorkCallback hears about changes from now on. The current state is also read
                // right away and posted to every view model, so observers start from a known
                // value.
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(), netWorkCallback
                )
                val networkState = if (minimumVersion(Build.VERSION_CODES.M)) {
                    getCurrentConnectionState(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
                } else {
                    getCurrentConnectionState(connectivityManager)
                }
                setConnectionState(networkState)
            }
            // Unregisters the callback registered at ON_CREATE; without this the
            // ConnectivityManager would keep a reference to the callback after the activity is
            // destroyed.
            Lifecycle.Event.ON_DESTROY -> connectivityManager.unregisterNetworkCallback(
                netWorkCallback
            )
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Read from activityStackManager on each access; no copy is kept here.
     */
    val activityStack: List<NavigationModule>
        get() = activityStackManager.getActivityStack()

    /**
     *  Activities that implement CustomerStateActivity navigate to customer feature modules
     *  by class name, starting them in a new task.
     */

    // Default Navigation

    fun navigateTo(
        featureModule: CustomerFeatureModule
    ) {
        activity.run {
            startActivity(
                Intent().apply {
                    // Resolves the module's activity by class name inside this app's package.
                    // Every customer navigation adds FLAG_ACTIVITY_NEW_TASK, and this plain
                    // variant puts nothing else on the intent.
                    setClassName(packageName, featureModule.path)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    // Navigation with Callback

    fun <Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithCallback: CustomerFeatureModuleWithCallback<Callback>,
        callback: () -> Callback
    ) {
        activity.run {
            startActivity(
                Intent().apply {
                    setClassName(packageName, featureModuleWithCallback.path)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // callback() is invoked here, once per navigation, and its result is stored
                    // under the module path while the intent is built, so it is registered before
                    // startActivity runs.
                    activityDataManager.setActivityCallback(
                        activityPath = featureModuleWithCallback.path,
                        callback = callback()
                    )
                }
            )
        }
    }

    // Navigation with DataBundle

    fun <Payload : ActivityPayload> navigateTo(
        featureModule: CustomerFeatureModuleWithPayload<Payload>,
        payload: Payload
    ) {
        activity.run {
            startActivity(
                Intent().apply {
                    setClassName(packageName, featureModule.path)
                    // The payload goes through activityDataManager, keyed by path, not as intent
                    // extras.
                    activityDataManager.setActivityPayload(
                        activityPath = featureModule.path,
                        data = payload
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    // Navigation with DataBundle && Callback

    fun <Payload : ActivityPayload, Callback : ModuleNavigation.ActivityCallback> navigateTo(
        module: CustomerFeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback
    ) {
        activity.run {
            startActivity(
                Intent().apply {
                    setClassName(packageName, module.path)
                    // The callback and the payload are both stored under the same path before the
                    // activity starts.
                    activityDataManager.setActivityCallback(
                        activityPath = module.path,
                        callback = callback()
                    )
                    activityDataManager.setActivityPayload(
                        activityPath = module.path,
                        data = payload
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    // Override navigation Functions so that only customer feature modules are navigated to

    override fun navigateTo(featureModule: ModuleNavigation.FeatureModule) {
        (featureModule as? CustomerFeatureModule)?.let {
            // it is smart-cast to CustomerFeatureModule, so this call resolves to the customer
            // overload above rather than recursing; a module of any other type is dropped with no
            // navigation and no error.
            navigateTo(it)
        }
    }

    override fun <Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithCallback: ModuleNavigation.FeatureModuleWithCallback<Callback>,
        callback: () -> Callback
    ) {
        (featureModuleWithCallback as? CustomerFeatureModuleWithCallback)?.let {
            // Only CustomerFeatureModuleWithCallback instances are forwarded; for any other type,
            // callback is never invoked.
            navigateTo(it, callback)
        }
    }

    override fun <Payload : ActivityPayload> navigateTo(
        featureModule: ModuleNavigation.FeatureModuleWithPayload<Payload>,
        payload: Payload
    ) {
        (featureModule as? CustomerFeatureModuleWithPayload)?.let {
            // Forwards to the payload overload only for CustomerFeatureModuleWithPayload;
            // otherwise the payload is not stored anywhere.
            navigateTo(it, payload)
        }
    }

    override fun <Payload : ActivityPayload, Callback : ModuleNavigation.ActivityCallback> navigateTo(
        featureModuleWithPayloadAndCallback: ModuleNavigation.FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback
    ) {
        (featureModuleWithPayloadAndCallback as? CustomerFeatureModuleWithPayloadAndCallback)?.let {
            // Needs the module to be CustomerFeatureModuleWithPayloadAndCallback; otherwise
            // neither the payload nor the callback is registered.
            navigateTo(it, payload, callback)
        }
    }
}
