/*
 * Holds screen state in a StateFlow that subclasses replace by applying a transform to the current
 * value, while observers see a read-only view.
 */
package module.libraries.widget.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class StateFlowViewModel<S>(initialState: S) : ViewModel() {

    private var _state = MutableStateFlow(initialState)
    val state: StateFlow<S>
        get() = _state

    protected fun setState(setter: S.() -> S) {
        _state.value = setter(state.value)
    }
}
