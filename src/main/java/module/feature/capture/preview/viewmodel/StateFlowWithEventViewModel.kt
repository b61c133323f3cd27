/*
 * addEvent emits into a shared flow, and a collector started at construction passes each event
 * with the current state to mapEventToState; exceptions from either go to doOnError.
 */
package module.feature.capture.preview.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import module.libraries.widget.viewmodel.StateFlowViewModel

internal abstract class StateFlowWithEventViewModel<STATE, EVENT>(initialState: STATE) : StateFlowViewModel<STATE>(initialState) {

    private val eventsFlow = MutableSharedFlow<EVENT>()

    fun addEvent(event: EVENT) {
        viewModelScope.launch {
            try {
                eventsFlow.emit(event)
            } catch (exception: Exception) {
                doOnError(exception)
            }
        }
    }

    protected abstract suspend fun mapEventToState(currentState: STATE, event: EVENT)

    open fun doOnError(e: Exception) {}

    init {
        viewModelScope.launch {
            // Events are handled one at a time; the try/catch inside the loop keeps collection
            // running after a failed event.
            eventsFlow.collect {
                try {
                    mapEventToState(state.value, it)
                } catch (exception: Exception) {
                    doOnError(exception)
                }
            }
        }
    }
}
