/*
 * Connects a fragment's view models and connectivity changes to the hosting customer activity, and
 * forwards loading, snackbar, blocking and error display to that activity. bindViewModels
 * subscribes the fragment's handleConnectionState to each view model's connection state, installs
 * defaultExceptionHandler as each view model's exception hook, and adds the fragment as a
 * lifecycle observer. On ON_CREATE, onStateChanged registers the network callback and pushes the
 * current connection state into every view model. On ON_DESTROY, it unregisters that callback.
 */
package module.corecustomer.basepresentation.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.SingleEventLiveData
import module.corecustomer.basepresentation.getCurrentConnectionState
import module.corecustomer.basepresentation.minimumVersion
import module.corecustomer.basepresentation.activity.CustomerStateActivity
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.corecustomer.basepresentation.statemanagement.BaseCustomerState
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.corecustomer.customerhub.NavigationModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.blocking.model.BlockingStatic
import module.libraries.core.fragment.RouterFragment
import module.libraries.core.navigation.transition.TransitionType

interface CustomerStateFragment : RouterFragment, LifecycleEventObserver {

    var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * The same instance is registered on ON_CREATE and unregistered on ON_DESTROY, so it must stay
     * stable for the fragment's whole lifetime.
     */
    val netWorkCallback: ConnectivityManager.NetworkCallback

    /**
     * The default empty list makes setConnectionState and bindViewModels do nothing until an
     * implementer overrides it.
     */
    fun getViewModels(): List<BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>> = listOf()

    fun setConnectionState(connectionState: ConnectionState) {
        // postValue lets this be called off the main thread, for example from a network callback;
        // observers receive the value later on the main thread.
        getViewModels().forEach { model ->
            model.connectionState.postValue(connectionState)
        }
    }

    fun showLoading(message: String = "") {
        requireCustomerActivity()?.showLoading(message)
    }

    fun dismissLoading() {
        requireCustomerActivity()?.dismissLoading()
    }

    fun showErrorMessage(message: String) {
        requireCustomerActivity()?.showErrorMessage(message)
    }

    /**
     * Returns null when the fragment has no activity or the activity is not a
     * CustomerStateActivity, so every UI helper below then silently does nothing.
     */
    fun requireCustomerActivity() = customerFragment.activity as? CustomerStateActivity

    fun showSnackBar(message: String, margin: Int = 16) =
        requireCustomerActivity()?.showSnackBar(message, margin)

    fun showSnackBarError(message: String, margin: Int = 16) {
        requireCustomerActivity()?.showSnackBarError(message, margin)
    }

    fun showSnackBarOffline(margin: Int = 16) =
        requireCustomerActivity()?.showSnackBarOffline(margin)

    /**
     * Recomputed on each access, so it returns null once the fragment loses its activity.
     */
    val connectivityManager
        get() = if (minimumVersion(23))
            customerFragment.activity?.getSystemService(ConnectivityManager::class.java)
        else
            customerFragment.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun showBlocking(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null,
    ) {
        requireCustomerActivity()?.showBlocking(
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
        callback: (() -> BlockingCallback)? = null,
    ) {
        requireCustomerActivity()?.showBlocking(
            blocking = blocking,
            transition = transition,
            tagBlocking = tagBlocking,
            callback = callback
        )
    }

    fun handleConnectionState(connectionState: ConnectionState) {
        requireCustomerActivity()?.handleConnectionState(connectionState)
    }

    fun getActivityStack(): List<NavigationModule>? {
        return requireCustomerActivity()?.activityStack
    }

    fun defaultExceptionHandler(
        errorCode: Int,
        errorMessage: String,
    ) {
        when (errorCode) {
            // Error code "08" shows the key exchange error dialog
            "08".toInt() -> {
                keyExchangeErrorHandler.showDialog()
            }
            else -> {
                // no-op
            }
        }
    }

    fun getIsProtectedScreen() = false

    fun <T> LiveData<T>.observeOnce(function: (T) -> Unit) {
        // Only SingleEventLiveData is observed; for any other LiveData this registers nothing and
        // the function is never called.
        if (this is SingleEventLiveData<*>) {
            observe(customerFragment) {
                function.invoke(it as T)
                (this@observeOnce as SingleEventLiveData<*>).clear()
            }
        }
    }

    fun bindViewModels() {
        getViewModels().forEach { model ->
            model.connectionState.observe(
                if (customerFragment.view != null) customerFragment.viewLifecycleOwner else customerFragment,
                this::handleConnectionState
            )
            model.activityExceptionHandler = this::defaultExceptionHandler
        }
        // A lifecycle observer added late still receives the events up to the current state, so
        // ON_CREATE reaches onStateChanged even if binding happens after creation.
        customerFragment.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                connectivityManager?.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    netWorkCallback
                )
                // Seeds the view models with the current state right away, because the network
                // callback only reports later changes.
                setConnectionState(
                    if (minimumVersion(23))
                        getCurrentConnectionState(connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork))
                    else
                        getCurrentConnectionState(connectivityManager)
                )
            }
            Lifecycle.Event.ON_DESTROY -> {
                connectivityManager?.unregisterNetworkCallback(netWorkCallback)
            }
            else -> {
                // NO-OP
            }
        }
    }
}
