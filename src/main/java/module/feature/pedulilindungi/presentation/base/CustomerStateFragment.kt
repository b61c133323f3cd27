/*
 * Forwards loading, error, snackbar, blocking and connection-state calls from a fragment to its
 * hosting CustomerStateActivity, and does nothing when the fragment has no such activity.
 * bindViewModels connects every view model from getViewModels to this fragment: connection changes
 * go to the activity and error callbacks go to defaultExceptionHandler. It also adds the fragment
 * as a lifecycle observer, so network monitoring starts on ON_CREATE and stops on ON_DESTROY.
 */
package module.feature.pedulilindungi.presentation.base

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.SingleEventLiveData
import module.corecustomer.basepresentation.getCurrentConnectionState
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.corecustomer.customerhub.NavigationModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.blocking.model.BlockingStatic
import module.libraries.core.fragment.RouterFragment
import module.libraries.core.navigation.transition.TransitionType

interface CustomerStateFragment : RouterFragment, LifecycleEventObserver {
    val isProtectedScreen: Boolean get() = false
    var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * Defaults to an empty list, so an implementer that doesn't override it gets no connection
     * updates and no exception wiring.
     */
    fun getViewModels(): List<BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>> =
        emptyList()

    /**
     * Registered on ON_CREATE and unregistered on ON_DESTROY, so it must return the same instance
     * both times; ConnectivityManager rejects unregistering a callback it never registered.
     */
    val netWorkCallback: ConnectivityManager.NetworkCallback
    /**
     * Looked up again on every access, and null whenever the fragment is detached from an
     * activity, so every use goes through a null-safe call.
     */
    val connectivityManager: ConnectivityManager?
        get() = customerFragment.activity?.getSystemService(ConnectivityManager::class.java)

    fun dismissLoading() {
        requireCustomerActivity()?.dismissLoading()
    }

    fun showLoading(message: String = "") {
        requireCustomerActivity()?.showLoading(message)
    }

    fun showErrorMessage(message: String) {
        requireCustomerActivity()?.showErrorMessage(message)
    }

    /**
     * The as? cast yields null when there is no activity or it is another type, which turns each
     * forwarding helper into a no-op.
     */
    fun requireCustomerActivity(): CustomerStateActivity? =
        customerFragment.activity as? CustomerStateActivity

    fun showSnackBar(message: String) = requireCustomerActivity()?.showSnackBar(message)

    fun showSnackBarError(message: String) {
        requireCustomerActivity()?.showSnackBarError(message)
    }

    fun showSnackBarOffline() = requireCustomerActivity()?.showSnackBarOffline()

    fun showBlocking(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null,
    ) {
        requireCustomerActivity()?.showBlocking(blocking, transition, tagBlocking, callback)
    }

    fun showBlocking(
        blocking: BlockingStatic,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null,
    ) {
        requireCustomerActivity()?.showBlocking(blocking, transition, tagBlocking, callback)
    }

    /**
     * postValue is used so this can run off the main thread, as in network callbacks; each view
     * model gets the value later on the main thread.
     */
    fun setConnectionState(connectionState: ConnectionState) {
        getViewModels().forEach { baseCustomerStateViewModel ->
            baseCustomerStateViewModel.connectionState.postValue(connectionState)
        }
    }

    fun defaultExceptionHandler(
        errorCode: Int,
        errorMessage: String,
    ) {
        // Only code 8, parsed from "08", opens the key-exchange dialog; every other code, and the
        // message, is ignored here.
        when (errorCode) {
            "08".toInt() -> keyExchangeErrorHandler.showDialog()
        }
    }

    fun handleConnectionState(connectionState: ConnectionState) {
        requireCustomerActivity()?.handleConnectionState(connectionState)
    }

    fun bindViewModels() {
        getViewModels().forEach { baseCustomerStateViewModel ->
            baseCustomerStateViewModel.connectionState.observe(
                if (customerFragment.view != null) customerFragment.viewLifecycleOwner else customerFragment
            ) {
                handleConnectionState(it)
            }
            // Replaces any earlier handler, so each view model reports errors only to the fragment
            // that bound it last.
            baseCustomerStateViewModel.activityExceptionHandler = functionHandler@{
                    errorCode,
                    errorMessage,
                ->
                defaultExceptionHandler(errorCode, errorMessage)
            }
        }
        // If this runs after ON_CREATE, Lifecycle replays the missed events, so network
        // registration in onStateChanged still happens.
        customerFragment.lifecycle.addObserver(this)
    }

    fun <T> LiveData<T>.observeOnce(function: (T) -> Unit) {
        // Observes only when the receiver is a SingleEventLiveData; after each item is delivered,
        // clear() runs so the same event is not handled again.
        if (this is SingleEventLiveData<*>) observe(customerFragment) { item ->
            function(item as T)
            clear()
        }
    }

    fun getActivityStack(): List<NavigationModule>? = requireCustomerActivity()?.activityStack

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        Log.d("LF CS Fragment", "$event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                connectivityManager?.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    netWorkCallback,
                )
                // Pushes the active network's state right away, so view models hold a value
                // without waiting for the callback.
                setConnectionState(
                    getCurrentConnectionState(connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)),
                )
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Pairs with the registration on ON_CREATE.
                connectivityManager?.unregisterNetworkCallback(netWorkCallback)
            }
            else -> {}
        }
    }
}
