/*
 * Supplies default activity behaviour through a deprecated interface that an activity implements
 * alongside RouterActivity and a lifecycle observer. It binds each view model's LiveData to shared
 * UI pieces: the loading dialog, three snackbar slots and the key exchange dialog. It also turns
 * use case flows into LiveData that show and hide the loader as results arrive. It tracks
 * connectivity by registering a network callback on ON_CREATE and unregistering it on ON_DESTROY,
 * and it pushes the initial state to every view model. It resolves customer feature modules into
 * Intents by class name, storing payloads and callbacks by path before launch. bindViewModel must
 * run for the lifecycle hook, and so the connectivity tracking, to take effect at all.
 */
package module.corecustomer.basepresentation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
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
import module.libraries.core.navigation.contract.ModuleNavigation.ActivityCallback
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModule
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithCallback
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayload
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayloadAndCallback
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.transition.TransitionType
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.base.BaseTypeUseCase
import module.libraries.datacore.usecase.base.BaseTypeUseCaseParam
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * At WARNING level, implementers still compile but are flagged, and the IDE offers
 * CustomerStateActivity as the replacement.
 */
@Deprecated(
    message = "Use the new CustomerStateActivity",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        "CustomerStateActivity",
        "module.corecustomer.basepresentation.activity.CustomerStateActivity"
    )
)
interface CustomerActivity :
    RouterActivity,
    LifecycleEventObserver {


//#region injection

    var logger: Logger

    /**
     * Backs the activityStack getter, which asks it again on every read, so nothing is cached
     * here.
     */
    var activityStackManager: ActivityStackManager

    val blockingManager: BlockingManager

    val loadingDialog: BlockLoading

    /**
     * The default is empty, so bindViewModel and setConnectionState do nothing until an
     * implementer overrides this. The annotation keeps the element type without a wildcard when
     * the list is seen from Java.
     */
    val viewModels: List<@JvmSuppressWildcards BaseCustomerViewModel>
        get() = emptyList()

    val activityStack: List<NavigationModule>
        get() = activityStackManager.getActivityStack()

    /**
     * This must return the same object on every access, because ON_DESTROY unregisters whatever
     * instance it gets and only the one registered on ON_CREATE can be removed.
     */
    val netWorkCallback: ConnectivityManager.NetworkCallback

    /**
     * These three slots are reassigned by each showSnackBar* call, so closeAllSnackBar can only
     * reach the most recently shown snackbar of each kind.
     */
    var snackBarGeneral: Snackbar

    var snackbarOffline: SnackbarOffline

    var snackbarError: SnackBarError

    val snackBar: Snackbar

    var keyExchangeErrorHandler: KeyExchangeErrorHandler


    /**
     * Each call adds another set of LiveData observers, so call it once per activity. Adding this
     * as a lifecycle observer replays events up to the current state, so ON_CREATE still reaches
     * onStateChanged even when this runs late in onCreate.
     */
    fun bindViewModel() {
        viewModels.forEach { vm ->
            vm.connectionState.observes(::handleConnectionState)
            vm.errorMessage.observes(::showErrorMessage)
            vm.isLoading.observes {
                if (it) showLoading() else dismissLoading()
            }
            // Exceptions reported by a view model are routed to defaultExceptionHandler on this
            // activity.
            vm.activityExceptionHandler = ::defaultExceptionHandler
        }
        activity.lifecycle.addObserver(this)
    }

    fun closeAllSnackBar() {
        if (snackBarGeneral.isShowing) snackBarGeneral.closeSnackbar()
        if (snackbarOffline.isSnackBaarShow) snackbarOffline.closeSnackbar()
        if (snackbarError.isSnackBaarShow) snackbarError.closeSnackbar()
    }

    /**
     * Every result first dismisses the loader, and a Loading result then shows it again. For
     * Loading followed by Success(x), the loader is shown and then hidden, and x is emitted. A
     * Failure emits nothing, so observers keep the last value. asLiveData cancels the collection
     * once no observer has been active for timeOutInSeconds × 1000 ms (30 gives 30000 ms), and it
     * starts collecting again when an observer returns.
     */
    fun <T> BaseTypeUseCase<T>.toLiveData(
        handleLoading: Boolean = true,
        handleError: Boolean = true
    ): LiveData<T> {
        return flow {
            this@toLiveData.asFlow().collect {
                if (handleLoading) dismissLoading()
                when (it) {
                    is DataResult.Success -> emit(it.result)
                    DataResult.Loading -> if (handleLoading) showLoading()
                    is DataResult.Failure -> if (handleError) showErrorMessage(it.message)
                }
            }
        }.asLiveData(scope.coroutineContext, timeOutInSeconds * 1000L)
    }

    /**
     * Same flow as the parameterless variant, but param is captured, so any restart by asLiveData
     * calls asFlow(param) again with the same value.
     */
    fun <T, R> BaseTypeUseCaseParam<T, R>.toLiveData(
        param: R,
        handleLoading: Boolean = true,
        handleError: Boolean = true
    ): LiveData<T> {
        return flow {
            this@toLiveData.asFlow(param).collect {
                if (handleLoading) dismissLoading()
                when (it) {
                    is DataResult.Success -> emit(it.result)
                    DataResult.Loading -> if (handleLoading) showLoading()
                    is DataResult.Failure -> if (handleError) showErrorMessage(it.message)
                }
            }
        }.asLiveData(scope.coroutineContext, timeOutInSeconds * 1000L)
    }

    fun defaultExceptionHandler(errorCode: Int, errorMessage: String) {
        Log.d(
            "DefaultException", "DEFAULT EXCEPTION!!, " +
                    "errorcode = $errorCode, errorMessage = $errorMessage"
        )
        // The string parses to the int 8, so only an error code of 8 opens the dialog; any other
        // code is only logged.
        when (errorCode) {
            // error code "08" is answered with the key exchange dialog
            "08".toInt() -> keyExchangeErrorHandler.showDialog()
        }
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    fun handleConnectionState(connectionState: ConnectionState) {
        // Only OFFLINE triggers a reaction; other states leave any offline snackbar that is
        // already showing as it is.
        when (connectionState) {
            ConnectionState.OFFLINE -> showSnackBarOffline()
            else -> {}
        }
    }

    fun <T> LiveData<T>.observes(function: (T) -> Unit) {
        // Observation is tied to the activity lifecycle, so updates arrive only while it is
        // started and the observer is removed on destroy.
        observe(activity, { function(it) })
    }

    fun <T> LiveData<T>.observeOnce(function: (T) -> Unit) {
        // Plain LiveData is silently ignored here. For SingleEventLiveData, clear() runs after
        // each delivery, and the observer stays registered.
        if (this is SingleEventLiveData<T>) {
            observe(activity, { function(it); clear() })
        }
    }

    /**
     * The value is passed both as the receiver and as the argument of function.
     */
    fun <T> observeOnce(liveData: LiveData<T>, function: T.(T) -> Unit) = liveData.observeOnce { function(it, it) }

    /**
     * Builds a handler for DataResult streams. isShowLoading controls both showing and dismissing,
     * so with it off the loader is never touched. onSuccessOnly runs only for Success and never
     * for Failure.
     */
    fun <T> handleDefault(
        isShowLoading: Boolean = true,
        isShowErrorMessage: Boolean = true,
        onSuccessOnly: (data: T) -> Unit
    ): (dataResult: DataResult<T>) -> Unit {
        return {
            when (it) {
                DataResult.Loading -> if (isShowLoading) showLoading()
                is DataResult.Failure -> {
                    if (isShowLoading) dismissLoading()
                    if (isShowErrorMessage) showErrorMessage(it.message)
                }
                is DataResult.Success -> {
                    if (isShowLoading) dismissLoading()
                    onSuccessOnly(it.result)
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The ConnectivityManager is looked up again on every lifecycle event. From API M the
        // typed lookup is used; below that, the service is looked up by name and cast.
        val connectivityManager = if (minimumVersion(Build.VERSION_CODES.M)) {
            activity.getSystemService(ConnectivityManager::class.java)!!
        } else {
            activity.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        }
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The request is built with no added criteria and is paired with the same
                // netWorkCallback that ON_DESTROY removes.
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    netWorkCallback
                )
                // The current state is computed at once and pushed to the view models rather than
                // waiting for a callback. When no network is active, activeNetwork is null and the
                // capabilities passed on are null.
                val state = if (minimumVersion(Build.VERSION_CODES.M)) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(
                            connectivityManager.activeNetwork
                        )
                    getCurrentConnectionState(networkCapabilities)
                } else getCurrentConnectionState(connectivityManager)
                setConnectionState(state)
            }
            Lifecycle.Event.ON_START -> {

            }
            Lifecycle.Event.ON_RESUME -> {

            }
            Lifecycle.Event.ON_PAUSE -> {

            }
            Lifecycle.Event.ON_STOP -> {

            }
            Lifecycle.Event.ON_DESTROY -> {
                connectivityManager.unregisterNetworkCallback(
                    netWorkCallback
                )
            }
            Lifecycle.Event.ON_ANY -> {

            }
        }
    }

    fun setConnectionState(connectionState: ConnectionState) {
        Log.d("ConnectionState", "State = $connectionState")
        // postValue allows calls from background threads such as network callbacks. Values arrive
        // on the main thread later, and several posts made before dispatch leave only the last
        // one.
        viewModels.forEach { vm -> vm.connectionState.postValue(connectionState) }
    }

    override fun navigateTo(featureModule: FeatureModule) {
        // Modules that are not customer modules are ignored silently. The smart cast makes this
        // call resolve to the more specific overload below rather than recursing.
        if (featureModule is CustomerFeatureModule) {
            navigateTo(featureModule)
        }
    }

    fun navigateTo(featureModule: CustomerFeatureModule) {
        // The target is addressed by class name inside this app's package, and NEW_TASK is set on
        // every launch made here.
        val intent = Intent().apply {
            setClassName(activity.packageName, featureModule.path)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    override fun <Payload : ActivityPayload> navigateTo(
        featureModule: FeatureModuleWithPayload<Payload>,
        payload: Payload
    ) {
        if (featureModule is CustomerFeatureModuleWithPayload<Payload>) {
            navigateTo(featureModule, payload)
        }
    }

    fun <Payload : ActivityPayload> navigateTo(
        featureModule: CustomerFeatureModuleWithPayload<Payload>,
        payload: Payload
    ) {
        val intent = Intent().apply {
            setClassName(activity.packageName, featureModule.path)
            // The payload is stored under the target's path before launch, so a second launch of
            // the same path replaces it.
            activityDataManager.setActivityPayload(featureModule.path, payload)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    override fun <Callback : ActivityCallback> navigateTo(
        featureModuleWithCallback: FeatureModuleWithCallback<Callback>,
        callback: () -> Callback
    ) {
        if (featureModuleWithCallback is CustomerFeatureModuleWithCallback<Callback>) {
            navigateTo(featureModuleWithCallback, callback)
        }
    }

    fun <Callback : ActivityCallback> navigateTo(
        featureModuleWithCallback: CustomerFeatureModuleWithCallback<Callback>,
        callback: () -> Callback
    ) {
        val intent = Intent().apply {
            setClassName(activity.packageName, featureModuleWithCallback.path)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The callback factory is invoked once, just before launch, and its result is stored under
        // the same path.
        activityDataManager.setActivityCallback(featureModuleWithCallback.path, callback.invoke())
        activity.startActivity(intent)
    }

    override fun <Payload : ActivityPayload, Callback : ActivityCallback> navigateTo(
        featureModuleWithPayloadAndCallback: FeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback
    ) {
        if (featureModuleWithPayloadAndCallback is CustomerFeatureModuleWithPayloadAndCallback<Payload, Callback>) {
            navigateTo(featureModuleWithPayloadAndCallback, payload, callback)
        }
    }

    fun <Payload : ActivityPayload, Callback : ActivityCallback> navigateTo(
        module: CustomerFeatureModuleWithPayloadAndCallback<Payload, Callback>,
        payload: Payload,
        callback: () -> Callback
    ) {
        val intent = Intent().apply {
            setClassName(activity.packageName, module.path)
            // The callback and payload are both keyed by module.path and stored before
            // startActivity runs.
            activityDataManager.setActivityCallback(module.path, callback.invoke())
            activityDataManager.setActivityPayload(module.path, payload)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    fun showBlocking(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback?)? = null
    ) {
        blockingManager.show(blocking, transition, tagBlocking, callback)
    }

    fun showBlocking(
        blocking: BlockingStatic,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback?)? = null
    ) {
        // Unlike the Blocking overload, the static variant also hands the activity to the manager.
        blockingManager.show(blocking, activity, transition, tagBlocking, callback)
    }

    fun showErrorMessage(message: String) {
        showSnackBarError(activity.getString(R.string.la_general_snackbar_errorgeneral_label))
    }

    fun showLoading(message: String = "") {
        // While the dialog is showing, a new message is not applied. A blank or whitespace-only
        // message falls back to the default loader label.
        if (!loadingDialog.isShowing) {
            loadingDialog.setMessage(
                message.ifBlank {
                    activity.getString(R.string.la_general_loader_label)
                }
            )
            loadingDialog.show()
        }
    }

    fun showSnackBar(message: String, margin: Int = 16) {
        // The previous general snackbar is only replaced, not closed, before the new one is shown.
        snackBarGeneral = Snackbar(
            activity,
            AbstractSnackbar.Content(message),
            margin
        )
        snackBarGeneral.showSnackbar()
    }

    fun showSnackBarError(message: String, margin: Int = 16) {
        // Replaces the error slot with a new instance, with margin passed as its bottom margin.
        snackbarError = SnackBarError(activity, message, marginBottom = margin)
        snackbarError.showSnackbar()
    }

    fun showSnackBarOffline(margin: Int = 16) {
        // The offline text always comes from resources, and only the bottom margin is
        // configurable.
        snackbarOffline = SnackbarOffline(
            activity,
            activity.getString(R.string.la_general_emptystate_offline_desc),
            marginBottom = margin
        )
        snackbarOffline.showSnackbar()
    }
}
