/*
 * Base behaviour for activities that render state from a list of view models: it wires each
 * model's connection state and error callback to the activity, and tracks network connectivity
 * across the activity lifecycle. bindViewModels must run first, because it registers this object
 * as a lifecycle observer; onStateChanged then registers the network callback on create, seeds
 * every model with the current connection state, and unregisters the callback on destroy. Models
 * push connection changes back, and only the offline state shows a snackbar. Navigation overloads
 * build explicit intents from a module path and store any payload or callback in
 * activityDataManager under that same path before starting the target.
 */
package module.feature.pedulilindungi.presentation.base

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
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
import module.corecustomer.basepresentation.getCurrentConnectionState
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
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
import module.feature.snackbar.Snackbar
import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.contract.ModuleNavigation.ActivityCallback
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModule
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithCallback
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayload
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayloadAndCallback
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.transition.TransitionType

/**
 *
 * This Activity base component is to provide way to initialize ViewModels and method like Observers or handling state,
 * this base should be used to make a state renderer.
 *
 */
public interface CustomerStateActivity :
    LifecycleEventObserver,
    RouterActivity {

    public var activityStackManager: ActivityStackManager
    public val snackBar: Snackbar
    public var logger: Logger
    public val loadingDialog: BlockLoading

    public var keyExchangeErrorHandler: KeyExchangeErrorHandler

    public val netWorkCallback: ConnectivityManager.NetworkCallback

    public val blockingManager: BlockingManager

    /**
     * Observes the [ConnectionState] of every model in [viewModels], routes their errors to
     * [defaultExceptionHandler] and registers this as an observer of the activity lifecycle.
     */
    public fun bindViewModels() {
        // Each model is observed with the activity as lifecycle owner, so observers are removed
        // automatically when the activity is destroyed.
        viewModels.forEach { model ->
            model.connectionState.observe(activity, ::handleConnectionState)
            model.activityExceptionHandler = { errorCode, errorMessage ->
                defaultExceptionHandler(errorCode, errorMessage)
            }
        }
        // Adding the observer after ON_CREATE has already happened still delivers ON_CREATE,
        // because androidx lifecycle replays events up to the current state; without this call the
        // network callback is never registered.
        activity.lifecycle.addObserver(this)
    }

    public fun defaultExceptionHandler(errorCode: Int, errorMessage: String) {
        // The code is parsed to 8 each time; only error code 8 opens the key exchange dialog, and
        // every other code passes through with no action.
        when (errorCode) {
            "08".toInt() -> {
                keyExchangeErrorHandler.showDialog()
            }
        }
    }

    public fun dismissLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Implementers override this getter; with the default empty list, bindViewModels only adds the
     * lifecycle observer and setConnectionState posts to nothing.
     */
    public val viewModels: List<BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>>
        get() = emptyList()

    public fun handleConnectionState(connectionState: ConnectionState) {
        // Only OFFLINE reacts; every other state, including a return to online, leaves the UI
        // unchanged.
        when (connectionState) {
            ConnectionState.OFFLINE -> showSnackBarOffline()
            else -> {}
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val connectionManager = activity.getSystemService(ConnectivityManager::class.java)
        when (event) {
            // The callback is registered before the current state is read, so the models receive a
            // starting value now and later changes arrive through netWorkCallback.
            Lifecycle.Event.ON_CREATE -> {
                connectionManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    netWorkCallback
                )
                setConnectionState(
                    getCurrentConnectionState(
                        connectionManager.getNetworkCapabilities(connectionManager.activeNetwork)
                    )
                )
            }
            // Unregistering needs the same callback instance that was registered, so
            // netWorkCallback must return one stable object on every access.
            Lifecycle.Event.ON_DESTROY -> connectionManager.unregisterNetworkCallback(
                netWorkCallback
            )
            else -> {

            }
        }
    }

    public fun setConnectionState(connectionState: ConnectionState) {
        // postValue delivers on the main thread and may be called from the network callback's
        // thread; if several values are posted before dispatch, observers see only the last.
        viewModels.forEach { it.connectionState.postValue(connectionState) }
    }

    /**
     *
     * This an extension of [observe] to create single event observer.
     */
    public fun <T> LiveData<T>.observeOnce(
        function: (T) -> Unit
    ) {
        // Any other LiveData type is ignored, so no observer is attached for it.
        if (this is SingleEventLiveData) {
            observe(activity, { result ->
                function.invoke(result)
                // clear runs after every delivery, while the observer itself stays attached to the
                // activity.
                clear()
            })
        }
    }

    /**
     * Blocking loading handling to show the loading dialog
     */
    public fun showLoading(message: String = "") {
        // This guard keeps a second call from resetting the message or showing the dialog again
        // while it is already visible.
        if (!loadingDialog.isShowing()) {
            with(loadingDialog) {
                // A blank message such as "" or "  " falls back to the general loader label, while
                // "Saving" is shown as given.
                setMessage(message.ifBlank { activity.getString(R.string.la_general_loader_label) })
                show()
            }
        }
    }

    public fun showBlocking(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null
    ) {
        blockingManager.show(blocking, transition, tagBlocking, callback)
    }

    public fun showBlocking(
        blocking: BlockingStatic,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null
    ) {
        // Unlike the Blocking overload, the static variant also passes the activity to the
        // blocking manager.
        blockingManager.show(blocking, activity, transition, tagBlocking, callback)
    }
    /**
     *
     * This the only one error message that will appear for Customer App (General error message)
     * this the way to make handling more easy since this only one that will appear
     *
     */
    public fun showErrorMessage(message: String) {
        // The snackbar always shows the general error string resource, routed through the error
        // style.
        showSnackBarError(activity.getString(R.string.la_general_snackbar_errorgeneral_label))
    }

    public fun showSnackBarError(message: String) {
        // The snackbar is shared, so each call replaces its content before showing it.
        with(snackBar) {
            setContent(
                AbstractSnackbar.Content(
                    message = message,
                    state = AbstractSnackbar.State.ERROR
                )
            )
            show()
        }
    }

    public fun showSnackBar(message: String) {
        with(snackBar) {
            setContent(
                AbstractSnackbar.Content(
                    message = message,
                    state = AbstractSnackbar.State.BASIC
                )
            )
            show()
        }
    }

    public fun showSnackBarOffline() {
        // This uses the basic style rather than the error style, together with the offline text
        // and the no internet illustration.
        with(snackBar) {
            setContent(
                AbstractSnackbar.Content(
                    message = activity.getString(R.string.la_general_emptystate_offline_desc),
                    image = R.drawable.il_medium_graphicon_no_internet_connection,
                    state = AbstractSnackbar.State.BASIC
                )
            )
            show()
        }
    }

    /**
     * The stack is read from activityStackManager on every access, not cached.
     */
    public val activityStack: List<NavigationModule>
        get() = activityStackManager.getActivityStack()

    fun navigateTo(featureModule: CustomerFeatureModule) {
        // The module path is used as the fully qualified class name inside this app's package, so
        // it must name an existing activity class.
        val packageName = activity.packageName
        val path = featureModule.path
        val intent = Intent().apply {
            setClassName(packageName, path)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Nothing is stored for this target; the log records whatever payloads and callbacks are
        // already held.
        logger.log("DataManager", "payload" to activityDataManager.mapPayload.toString(), "callback" to activityDataManager.mapCallback.toString())
        activity.startActivity(intent)
    }

    /**
     * provide [ActivityCallback] to make response recall from destination to the current activity
     */
    fun <Callback : ActivityCallback> navigateTo(featureModuleWithCallback: CustomerFeatureModuleWithCallback<Callback>, callback: () -> Callback) {
        val packageName = activity.packageName
        val path = featureModuleWithCallback.path
        val intent = Intent().apply {
            setClassName(packageName, path)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The callback is stored under the target's path before startActivity, so the target can
        // look it up by its own path when it starts; a second navigation to the same path goes
        // through the same setter with that key.
        activityDataManager.setActivityCallback(featureModuleWithCallback.path, callback())
        logger.log("DataManager", "payload" to activityDataManager.mapPayload.toString(), "callback" to activityDataManager.mapCallback.toString())
        activity.startActivity(intent)
    }

    /**
     * this method is used to do navigation from current activity, with sent payload to the target activity
     */
    fun <Payload : ActivityPayload> navigateTo(featureModule: CustomerFeatureModuleWithPayload<Payload>, payload: Payload) {
        val packageName = activity.packageName
        val path = featureModule.path
        val intent = Intent().apply {
            setClassName(packageName, path)
        }
        // The payload is keyed by the target's path, the same key the callback overloads use.
        activityDataManager.setActivityPayload(featureModule.path, payload)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        logger.log("DataManager", "payload" to activityDataManager.mapPayload.toString(), "callback" to activityDataManager.mapCallback.toString())
        activity.startActivity(intent)
    }

    fun <Payload : ActivityPayload, Callback : ActivityCallback> navigateTo(module: CustomerFeatureModuleWithPayloadAndCallback<Payload, Callback>, payload: Payload, callback: () -> Callback) {
        val packageName = activity.packageName
        val path = module.path
        val intent = Intent().apply {
            setClassName(packageName, path)
        }
        // Both entries share the module path as their key, so the destination finds its payload
        // and callback under one identifier.
        activityDataManager.apply {
            setActivityCallback(module.path, callback())
            setActivityPayload(module.path, payload)
        }
        logger.log("DataManager", "payload" to activityDataManager.mapPayload.toString(), "callback" to activityDataManager.mapCallback.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    override fun navigateTo(featureModule: FeatureModule) {
        // A smart cast selects the customer overload; a FeatureModule of any other type is
        // silently ignored.
        when (featureModule) {
            is CustomerFeatureModule -> {
                navigateTo(featureModule)
            }
        }
    }

    override fun <Callback : ActivityCallback> navigateTo(featureModuleWithCallback: FeatureModuleWithCallback<Callback>, callback: () -> Callback) {
        // Here too, only CustomerFeatureModuleWithCallback is routed, and other implementations
        // start nothing.
        when (featureModuleWithCallback) {
            is CustomerFeatureModuleWithCallback<*> -> {
                navigateTo(featureModuleWithCallback, callback)
            }
        }
    }

    override fun <Payload : ActivityPayload> navigateTo(featureModule: FeatureModuleWithPayload<Payload>, payload: Payload) {
        // Only CustomerFeatureModuleWithPayload is routed; other implementations store no payload
        // and start nothing.
        when (featureModule) {
            is CustomerFeatureModuleWithPayload<*> -> {
                navigateTo(featureModule, payload)
            }
        }
    }

    override fun <Payload : ActivityPayload, Callback : ActivityCallback> navigateTo(featureModuleWithPayloadAndCallback: FeatureModuleWithPayloadAndCallback<Payload, Callback>, payload: Payload, callback: () -> Callback) {
        // Only CustomerFeatureModuleWithPayloadAndCallback is routed to the overload that stores
        // both payload and callback; other types do nothing.
        when (featureModuleWithPayloadAndCallback) {
            is CustomerFeatureModuleWithPayloadAndCallback<*, *> -> {
                navigateTo(featureModuleWithPayloadAndCallback, payload, callback)
            }
        }
    }
}
