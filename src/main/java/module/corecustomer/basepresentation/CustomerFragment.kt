/*
 * Declares a deprecated interface that a fragment implements to link its view models to the
 * hosting activity's loading, error, snackbar, blocking and connectivity UI. bindViewModel
 * subscribes to each view model's connectionState, errorMessage and isLoading, and registers the
 * implementer as its own lifecycle observer. onStateChanged then registers netWorkCallback on
 * ON_CREATE, gives every view model the current connection state, and unregisters the callback on
 * ON_DESTROY. Every UI call is forwarded only when requireCustomerActivity finds a
 * CustomerActivity or CustomerStateActivity, and does nothing otherwise. handleDefault and both
 * toLiveData extensions turn DataResult values into these same loading and error calls.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import kotlinx.coroutines.flow.transform

import module.corecustomer.basepresentation.activity.CustomerStateActivity
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.blocking.model.BlockingStatic
import module.libraries.core.fragment.RouterFragment
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.base.BaseTypeUseCase
import module.libraries.datacore.usecase.base.BaseTypeUseCaseParam

/**
 * WARNING level means existing implementers still compile and only get a warning pointing to
 * CustomerStateFragment.
 */
@Deprecated(
    message = "Use the new CustomerStateFragment",
    replaceWith = ReplaceWith(expression = "CustomerStateFragment", imports = ["module.corecustomer.basepresentation.fragment.CustomerStateFragment"]),
    level = DeprecationLevel.WARNING
)
interface CustomerFragment : RouterFragment, LifecycleEventObserver {

    /**
     * Only defaultExceptionHandler reads this, and only for error code 8.
     */
    var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * ON_CREATE registers this callback and ON_DESTROY unregisters it, so the getter must return
     * the same instance on every read. ConnectivityManager rejects unregistering a callback it
     * never registered.
     */
    val netWorkCallback: ConnectivityManager.NetworkCallback

    /**
     * The default is an empty list. With it, bindViewModel and setConnectionState reach no view
     * model, but bindViewModel still adds the lifecycle observer.
     */
    val viewModels: List<BaseCustomerViewModel>
        get() {
            return listOf()
        }

    /**
     * This is looked up again on every read. It is null when there is no activity or when the
     * service is not a ConnectivityManager (the as? cast), so callers use ?. and skip registration
     * in that case.
     */
    val connectivityManager: ConnectivityManager?
        get() {
            // The class-based getSystemService overload is used only when minimumVersion(23)
            // holds; otherwise the string service name is used with a safe cast.
            return if (minimumVersion(23)) {
                customerFragment.activity
                    ?.getSystemService(ConnectivityManager::class.java)
            } else {
                customerFragment.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            }
        }

    fun getIsProtectedScreen(): Boolean = false

    /**
     * postValue hands the value over to the main thread, so this may be called from the network
     * callback's thread. If several posts arrive before delivery, observers see only the last one.
     */
    fun setConnectionState(connectionState: ConnectionState) {
        viewModels.forEach {
            it.connectionState.postValue(connectionState)
        }
    }

    /**
     * Every view model's activityExceptionHandler is routed here by bindViewModel. The error is
     * logged first, and then only one code gets special handling.
     */
    fun defaultExceptionHandler(errorCode: Int, errorMessage: String) {
        Log.d(
            "DefaultException",
            "DEFAULT EXCEPTION!!, errorcode = $errorCode, errorMessage = $errorMessage"
        )
        // "08".toInt() parses to 8, so an errorCode of 8 shows the key-exchange dialog and any
        // other code is only logged.
        if (errorCode == "08".toInt()) {
            keyExchangeErrorHandler.showDialog()
        }
    }

    /**
     * Binding layout dengan view model
     */
    fun bindViewModel() {
        // Each call adds new observers, so calling this more than once delivers every update to
        // duplicate handlers.
        viewModels.forEach {
            it.connectionState.observes { state -> handleConnectionState(state) }
            it.errorMessage.observes { errorMessage -> showErrorMessage(errorMessage) }
            // A true value shows the host's loading UI with the default message, and a false value
            // dismisses it.
            it.isLoading.observes { isLoading -> if (isLoading) showLoading() else dismissLoading() }
            it.activityExceptionHandler = { errorCode, errorMessage ->
                defaultExceptionHandler(errorCode, errorMessage)
            }
        }
        // LifecycleRegistry replays past events to a newly added observer, so ON_CREATE still
        // reaches onStateChanged if this runs after creation.
        customerFragment.lifecycle.addObserver(this)
    }

    /**
     * The fragment is the LifecycleOwner here, so LiveData delivers only while it is at least
     * started and removes the observer when it is destroyed.
     */
    fun <T> LiveData<T>.observes(function: (value: T) -> Unit) {
        this.observe(customerFragment) {
            function(it)
        }
    }

    /**
     * Each value is passed to function both as its receiver and as its argument.
     */
    fun <T> observes(liveData: LiveData<T>, function: T.(T) -> Unit) = liveData.observes { function(it, it) }

    /**
     * Only observes SingleEventLiveData; the value is cleared after it is delivered.
     */
    fun <T> LiveData<T>.observeOnce(function: (value: T) -> Unit) {
        if (this is SingleEventLiveData) {
            this.observe(
                customerFragment,
                Observer {
                    function(it)
                    // clear runs after function, so the handler still sees the value before it is
                    // cleared.
                    this.clear()
                }
            )
        }
    }

    /**
     * Every forwarding method below calls requireCustomerActivity again and checks
     * CustomerActivity first. If neither activity type is found, the call is silently dropped.
     */
    fun showLoading(message: String = "") {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showLoading(message)
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showLoading(message = message)
        }
    }

    fun dismissLoading() {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).dismissLoading()
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).dismissLoading()
        }
    }

    fun getActivityStack() {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).activityStack
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).activityStack
        }
    }

    /**
     * @param isShowLoading default value = true, Loading akan di tampilkan
     * @param isShowErrorMessage default value = true, Error Message akan dimunculkan
     */
    fun <T> handleDefault(
        isShowLoading: Boolean = true,
        isShowErrorMessage: Boolean = true,
        onSuccessOnly: (T?) -> Unit
    ): (DataResult<T>) -> Unit {
        // The isShowLoading flag also gates dismissLoading, so a caller that never showed loading
        // never dismisses it. Success passes result.result, which may be null, to onSuccessOnly.
        // Any other DataResult subclass is ignored.
        return { result ->
            when (result) {
                is DataResult.Loading -> {
                    if (isShowLoading) showLoading()
                }

                is DataResult.Failure -> {
                    if (isShowLoading) dismissLoading()
                    if (isShowErrorMessage) showErrorMessage(result.message)
                }

                is DataResult.Success -> {
                    if (isShowLoading) dismissLoading()
                    onSuccessOnly(result.result)
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * The margin, 16 by default, is passed to the host unchanged. Its unit is decided by the host
     * activity.
     */
    fun showSnackBarError(message: String, margin: Int = 16) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showSnackBarError(message, margin)
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showSnackBarError(
                message,
                margin
            )
        }
    }

    fun showSnackBar(message: String, margin: Int = 16) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showSnackBar(message, margin)
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showSnackBar(message, margin)
        }
    }

    fun showSnackBarOffline(margin: Int = 16) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showSnackBarOffline(margin)
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showSnackBarOffline(margin)
        }
    }

    /**
     * This overload takes a Blocking. The next one takes a BlockingStatic and forwards the same
     * arguments to the matching host overload.
     */
    fun showBlocking(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null
    ) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showBlocking(
                blocking = blocking,
                transition = transition,
                tagBlocking = tagBlocking,
                callback = callback
            )
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showBlocking(
                blocking = blocking,
                transition = transition,
                tagBlocking = tagBlocking,
                callback = callback
            )
        }
    }

    fun showBlocking(
        blocking: BlockingStatic,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback)? = null
    ) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showBlocking(
                blocking = blocking,
                transition = transition,
                tagBlocking = tagBlocking,
                callback = callback
            )
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showBlocking(
                blocking = blocking,
                transition = transition,
                tagBlocking = tagBlocking,
                callback = callback
            )
        }
    }

    fun showErrorMessage(message: String) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).showErrorMessage(message)
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).showErrorMessage(message)
        }
    }

    /**
     * bindViewModel calls this for every connectionState update, including the value set during
     * ON_CREATE.
     */
    fun handleConnectionState(connectionState: ConnectionState) {
        if (requireCustomerActivity() is CustomerActivity) {
            (requireCustomerActivity() as CustomerActivity).handleConnectionState(connectionState)
        } else if (requireCustomerActivity() is CustomerStateActivity) {
            (requireCustomerActivity() as CustomerStateActivity).handleConnectionState(
                connectionState
            )
        }
    }

    fun <T> BaseTypeUseCase<T>.toLiveData(
        handleLoading: Boolean = true,
        handleError: Boolean = true
    ): LiveData<T?> {
        // dismissLoading runs for every item before the branch is chosen. For the sequence Loading
        // then Success(x), the trace is dismiss, show, dismiss, then emit x. Loading and Failure
        // emit nothing, so the LiveData changes only on Success.
        return asFlow()
            .transform {
                if (handleLoading) {
                    dismissLoading()
                }
                if (it is DataResult.Success) {
                    emit(it.result)
                } else if (it == DataResult.Loading) {
                    if (handleLoading) {
                        showLoading()
                    }
                } else if (it is DataResult.Failure) {
                    if (handleError) {
                        showErrorMessage(it.message)
                    }
                }
            }
            .asLiveData(
                context = scope.coroutineContext,
                timeoutInMs = timeOutInSeconds * 1000L,
            )
    }

    fun <T, R : Any> BaseTypeUseCaseParam<T, R>.toLiveData(
        param: R,
        handleLoading: Boolean = true,
        handleError: Boolean = true
    ): LiveData<T?> {
        // This works like the parameterless version, except that param is passed to asFlow. It has
        // the same dismiss-then-branch order and emits only on Success.
        return asFlow(param)
            .transform {
                if (handleLoading) {
                    dismissLoading()
                }
                if (it is DataResult.Success) {
                    emit(it.result)
                } else if (it == DataResult.Loading) {
                    if (handleLoading) {
                        showLoading()
                    }
                } else if (it is DataResult.Failure) {
                    if (handleError) {
                        showErrorMessage(it.message)
                    }
                }
            }
            .asLiveData(
                context = scope.coroutineContext,
                timeoutInMs = timeOutInSeconds * 1000L,
            )
    }

    /**
     * The result is the activity itself when it is a CustomerActivity, otherwise it is the
     * activity when it is a CustomerStateActivity, otherwise null. The Any? return type is why
     * every caller re-checks the type and casts.
     */
    fun requireCustomerActivity(): Any? {
        return customerFragment.activity as? CustomerActivity ?: kotlin.run {
            val activity = customerFragment.activity
            if (activity is CustomerStateActivity) {
                activity
            } else {
                null
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.d("LF CS Fragment", event.toString())
        if (event == Lifecycle.Event.ON_CREATE) {
            // An empty NetworkRequest.Builder().build() is used, so the callback is not narrowed
            // to any transport.
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                netWorkCallback
            )
            // The initial state is computed directly so that view models hold a value at creation
            // rather than waiting for a callback. With minimumVersion(23) it is computed from the
            // active network's capabilities, and otherwise from the manager itself.
            val connectionState = if (minimumVersion(23)) {
                getCurrentConnectionState(
                    connectivityManager?.getNetworkCapabilities(
                        connectivityManager?.activeNetwork
                    )
                )
            } else {
                getCurrentConnectionState(connectivityManager)
            }
            setConnectionState(connectionState)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // The callback is unregistered on ON_DESTROY, which balances the registration on
            // ON_CREATE so the callback does not outlive the fragment.
            connectivityManager?.unregisterNetworkCallback(netWorkCallback)
        }
    }
}
