/*
 * Keeps the state in a MutableStateFlow and exposes it read-only. setState updates it by applying
 * a transform to the current value inside viewModelScope.
 */
package module.libraries.stateaja.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import module.libraries.stateaja.State

abstract class StateViewModel<STATE : State>(initialState: STATE) : ViewModel() {

    private var _stateFlow = MutableStateFlow(initialState)
    val stateFlow: StateFlow<STATE>
        get() = _stateFlow

    protected fun setState(setter: STATE.() -> STATE) {
        viewModelScope.launch {
            // The value is read when the coroutine runs, and a result equal to the current state
            // emits nothing.
            _stateFlow.emit(_stateFlow.value.setter())
        }
    }

}
