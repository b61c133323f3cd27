/*
 * Links a screen's own state view model to a shared parent view model, keeps the screen's state
 * across fragment recreation, and collects it while the view is started. In onCreate the child
 * state is either created fresh or restored from the saved bundle; after the view exists,
 * subclasses set up views, then view models, then bindings. Both connect helpers start collecting
 * only if the parent's current state has the expected exact class, and both send an optional reset
 * event when collection is cancelled. onResume sets or clears FLAG_SECURE on the host window
 * according to isProtectedScreen.
 */
package module.feature.pedulilindungi.presentation.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.feature.pedulilindungi.presentation.BaseChildState
import module.feature.pedulilindungi.presentation.BaseParentState
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.BaseNavigationFragment

abstract class BaseCustomerNavigationStateFragment<binding : ViewBinding,
        action : CustomerStateRouter, FragmentState : BaseParentState, ChildEvent : BaseCustomerEvent, ChildState : BaseChildState<FragmentState>,
        ParentEvent : BaseCustomerEvent, ParentState : BaseParentState> :
    BaseNavigationFragment<binding, action>(), CustomerStateFragment {

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    /**
     * Compared with the shared state's class by exact equality, so a subclass of this type does
     * not match.
     */
    abstract val fragmentStateClass: KClass<out FragmentState>

    abstract val sharedViewModel: BaseCustomerStateViewModel<ParentEvent, ParentState>

    abstract val viewModel: BaseCustomerStateViewModel<ChildEvent, ChildState>

    /**
     * Sent to viewModel whenever a collection started by connect or connectWithParent is
     * cancelled; null means nothing is sent.
     */
    open val resetEvent: ChildEvent? = null

    open fun initializeViewModels() {

    }

    override val customerFragment: CoreFragment by lazy { this }

    /**
     * Built on first access, passing setConnectionState as the callback's target.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    open fun initializeView() {}


    private val keyState = "KEY_STATE"

    /**
     * Read once, on first access; later changes of the shared state do not update it, and it stays
     * null if the shared state had another class at that moment.
     */
    protected val fragmentState: FragmentState? by lazy { getState() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = viewModel.stateFlow.value
        // The cast throws if the current child state does not implement Parcelable.
        outState.putParcelable(keyState, state as Parcelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read with a broad generic type; the cast to ChildState below is unchecked because
        // generics are erased at runtime.
        val state = savedInstanceState?.getParcelable<BaseChildState<BaseParentState>>(keyState)
        if (state == null) {
            viewModel.initializeState()
        } else {
            viewModel.restoreState(state as ChildState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeViewModels()
        bindViewModels()
        // runCatching drops any failure, for example when navigation is not a CustomerStateRouter,
        // so the origin is just left unset.
        runCatching { (navigation as CustomerStateRouter).origin = this::class }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.apply {
            // The window belongs to the activity and is shared by its fragments, so the flag is
            // cleared explicitly on unprotected screens; otherwise it could remain from an earlier
            // one.
            when (isProtectedScreen) {
                true -> {
                    setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
                else -> {
                    clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The parent check runs only once, at call time; on a mismatch nothing is collected and
     * onState is never called.
     */
    protected fun connect(onState: suspend (ChildState) -> Unit) {
        val state = sharedViewModel.stateFlow.value
        if (state::class == fragmentStateClass) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts each time the view reaches STARTED and is cancelled at
                // STOPPED, which raises the exception handled below.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    try {
                        Log.d("StateDebug", "Hayo repeat")
                        // A StateFlow emits its current value at once, so every restart hands
                        // onState the latest state.
                        viewModel.stateFlow.collect {
                            Log.d("StateDebug", "State = $it")
                            onState(it)
                        }
                    } catch (e: CancellationException) {
                        // NonCancellable stops the cancelled coroutine from aborting the reset
                        // dispatch at a suspension point.
                        withContext(NonCancellable) {
                            resetEvent?.let { resetEvent ->
                                viewModel.addEvent(
                                    event = resetEvent
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reified so the parent state's class can be compared at runtime; the reset event still goes
     * to this fragment's viewModel, not to childViewModel.
     */
    inline fun <PS : BaseParentState, reified ChildMainState : PS,
            CS : BaseChildState<ChildMainState>, PE : BaseCustomerEvent, CE : BaseCustomerEvent, ChildViewModel : BaseCustomerStateViewModel<CE, CS>> connectWithParent(
        parentViewModel: BaseCustomerStateViewModel<PE, PS>,
        childViewModel: ChildViewModel,
        noinline onState: suspend (CS) -> Unit,
    ) {
        val mainState = parentViewModel.stateFlow.value
        if (mainState::class == ChildMainState::class) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    try {
                        Log.d("StateDebug", "Hayo repeat")
                        childViewModel.stateFlow.collect {
                            Log.d("StateDebug", "State  = $it")
                            onState(it)
                        }
                    } catch (e: CancellationException) {
                        withContext(NonCancellable) {
                            resetEvent?.let { resetEvent ->
                                viewModel.addEvent(
                                    event = resetEvent
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the shared state only when its class is exactly fragmentStateClass, otherwise null.
     */
    private fun getState(): FragmentState? {
        val value = sharedViewModel.stateFlow.value
        return if (value::class == fragmentStateClass) {
            value as FragmentState
        } else null
    }
}
