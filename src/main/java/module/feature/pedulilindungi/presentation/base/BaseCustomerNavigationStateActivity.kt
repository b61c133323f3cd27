/*
 * A base activity that ties a state view model to the activity lifecycle. On create it restores
 * the state parcelled under a fixed bundle key, or asks the view model for a fresh state when
 * there is none. On save it writes the view model's current state back under that same key. The
 * concrete class is added to the activity stack manager on create and popped on destroy. The
 * dialog, snackbar, blocking manager and network callback are built lazily on first use, and
 * connect lets subclasses collect a state flow only while the activity is started.
 */
package module.feature.pedulilindungi.presentation.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import module.common.core.data.preference.CorePreference
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.R
import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.feature.blocking.BlockingManager
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.activity.Initialization
import module.libraries.core.navigation.BaseNavigationActivity
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.datainfra.preference.BasePreference

abstract class BaseCustomerNavigationStateActivity<
        Binding : ViewBinding,
        Action : CustomerStateRouter,
        ViewModel : BaseCustomerStateViewModel<Event, State>,
        Event : BaseCustomerEvent,
        State : BaseCustomerState
        > : BaseNavigationActivity<Binding, Action>(), Initialization<Binding>,
    CustomerStateActivity {

    @Inject
    override lateinit var activityDataManager: ActivityDataManager

    @Inject
    override lateinit var activityStackManager: ActivityStackManager

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    override lateinit var logger: Logger

    override val activity: BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State> by lazy {
        this
    }

    override val blockingManager: BlockingManager by lazy {
        BlockingManager(this)
    }

    // Connection changes reported by this callback are forwarded to setConnectionState through a
    // function reference.
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    // Saving and restoring both use this key, so changing it in one place alone would make every
    // restore start from a fresh state.
    private val keyState = "KEY_STATE"

    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            this,
            getString(R.string.la_general_loader_label),
            true
        )
    }

    override val snackBar: Snackbar by lazy {
        Snackbar(this, AbstractSnackbar.Content(""))
    }

    // Subclasses must have this ready by the time onCreate runs, because onCreate initializes or
    // restores its state right after the base setup.
    abstract val viewModel: ViewModel

    abstract fun getFragmentContainerId(): Int

    open fun initializeViewModels() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = viewModel.stateFlow.value
        Log.d("StateLog", "Save instance state act= " + state)
        // putParcelable requires the state to be Parcelable, so every State type used here must be
        // parcelable to survive recreation.
        outState.putParcelable(keyState, state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null on a first launch, and also whenever no state was saved under the key.
        val parcel = savedInstanceState?.getParcelable<State>(keyState)

        if (parcel == null)
            viewModel.initializeState()
        else
            viewModel.restoreState(parcel)
        Log.d("StateLog", "Restore instance state act = " +  parcel)

        // The runtime class is used, so each subclass is tracked under its own type, and onDestroy
        // pops that same class.
        activityStackManager.addToStack(this::class)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityStackManager.popFromStack(this::class)
    }

    override fun getLanguage(context: Context): String {
        val sharedPreferences: BasePreference = CorePreference(context)
        var language = "ID"
        // Any exception inside this block is swallowed. language is only assigned once the whole
        // expression completes, so a failure leaves the default "ID".
        synchronized(sharedPreferences) {
            try {
                // Use the cached value when present, otherwise read it and cache it
                val cached = sharedPreferences.objectList["LANGUAGE"]
                // A cached entry is used only when its runtime class is exactly String. Otherwise
                // the preference is read again and the cache entry is overwritten.
                language = if (cached != null && cached.javaClass == String::class.java) {
                    cached as String
                } else {
                    val value: String? = when (String::class) {
                        String::class -> sharedPreferences.getString("LANGUAGE", "ID")
                        Boolean::class -> sharedPreferences.getBoolean("LANGUAGE") as String
                        ArrayList::class, List::class -> Gson().fromJson<List<String>>(
                            sharedPreferences.getString("LANGUAGE"),
                            object : TypeToken<List<String>>() {}.type
                        ) as String
                        else -> {
                            val json = sharedPreferences.getString("LANGUAGE")
                            try {
                                Gson().fromJson(json, String::class.java)
                            } catch (e: JsonParseException) {
                                "ID"
                            }
                        }
                    }
                    // A null read becomes "ID", and that default is cached as well, so later calls
                    // return it without reading preferences.
                    val result = value ?: "ID"
                    @Suppress("UNCHECKED_CAST")
                    (sharedPreferences.objectList as MutableMap<String, Any>)["LANGUAGE"] = result
                    result
                }
            } catch (e: Throwable) {
            }
        }
        return language
    }

    override fun viewConfigurator() {
        super.viewConfigurator()
        // The base configuration runs first. Then the view models are bound, and only after that
        // does the subclass hook run, so the hook can rely on bound view models.
        bindViewModels()
        initializeViewModels()
    }

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
    }

    override fun getFragmentId(): Int {
        return getFragmentContainerId()
    }

    // Use this from a subclass to render any view model's state. Each call launches its own
    // collector, so calling it twice for one view model delivers every state twice.
    fun <EVENT : BaseCustomerEvent, STATE : BaseCustomerState> connect(
        stateViewModel: BaseCustomerStateViewModel<EVENT, STATE>,
        onState: suspend (STATE) -> Unit
    ) {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and starts anew on
            // each return to STARTED, so onState never runs while the activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateViewModel.stateFlow.collect { state ->
                    Log.d("StateLog", "State act = "  +  state)
                    onState(state)
                }
            }
        }
    }
}
