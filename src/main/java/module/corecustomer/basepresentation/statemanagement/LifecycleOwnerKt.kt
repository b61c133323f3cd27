package module.corecustomer.basepresentation.statemanagement

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.corecustomer.basepresentation.viewmodel.ParentViewModel
import kotlin.reflect.KClass

/**
 * Connects an individual state view model to the standard state pattern.
 */
fun<EVENT: BaseCustomerEvent, STATE: BaseCustomerState> LifecycleOwner.connect(
    stateViewModel: BaseCustomerStateViewModel<EVENT, STATE>,
    onState: FlowCollector<STATE>,
) {
    lifecycleScope.launch {
        // Collection stops below STARTED and starts over on each return, so onState never runs
        // while stopped.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateViewModel.stateFlow.collect(onState)
        }
    }
}

/**
 * Connects an individual state view model to the standard state pattern.
 *
 * @param expectedParentState the expected class of the current [ParentViewModel.currentState]
 * for this child flow to be launched; otherwise [ParentViewModel.onInvalidChild] is called.
 */
fun<
        EVENT: BaseCustomerEvent,
        STATE: BaseCustomerState,
        PARENT_STATE: BaseCustomerState
    > LifecycleOwner.connect(
    stateViewModel: BaseCustomerStateViewModel<EVENT, STATE>,
    parentViewModel: ParentViewModel<out PARENT_STATE>,
    expectedParentState: KClass<*>,
    onState: FlowCollector<STATE>,
) {
    lifecycleScope.launch {
        // The parent state is read once at launch; later parent changes are not re-checked.
        val currentState = parentViewModel.getCurrentState()

        // Only an exact class match passes; a subclass of expectedParentState counts as invalid.
        if (currentState::class == expectedParentState) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateViewModel.stateFlow.collect(onState)
            }
        } else {
            // On this path the child's stateFlow is never collected by this call.
            parentViewModel.onInvalidChild()
        }
    }
}
