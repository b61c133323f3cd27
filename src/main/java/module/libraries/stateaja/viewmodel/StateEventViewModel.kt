/*
 * Adds an event pipeline to StateViewModel. addEvent runs the doOnEvent hook, then emits the event
 * into a shared flow. A collector started at construction passes each event, with the state
 * current at that moment, to mapEventToState. Exceptions on either path go to doOnError.
 */
package module.libraries.stateaja.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import module.libraries.stateaja.Event
import module.libraries.stateaja.State

abstract class StateEventViewModel<EVENT : Event, STATE : State>
constructor(initialState: STATE) : StateViewModel<STATE>(initialState) {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val eventsFlow = MutableSharedFlow<EVENT>()

    init {
        viewModelScope.launch {
            eventsFlow.collect { event ->
                try {
                    val currentState = stateFlow.value
                    mapEventToState(currentState, event)
                } catch (e: Exception) {
                    doOnError(e)
                }
            }
        }
    }

    fun addEvent(event: EVENT) {
        viewModelScope.launch {
            try {
                doOnEvent(event)
                eventsFlow.emit(event)
            } catch (e: Throwable) {
                doOnError(e)
            }
        }
    }

    protected abstract suspend fun mapEventToState(currentState: STATE, event: EVENT)

    open fun doOnEvent(event: EVENT) {

    }

    open fun doOnError(error: Throwable) {

    }

}
