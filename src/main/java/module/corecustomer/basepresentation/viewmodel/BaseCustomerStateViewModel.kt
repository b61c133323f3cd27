/*
 * Runs an event-to-state loop for customer screens. addEvent calls doOnEvent, then pushes the
 * event into a shared flow. A collector started at construction passes each event, in order, to
 * mapEventToState along with the current state. State lives in a StateFlow that starts from
 * initialState and is changed through setState. Exceptions go to doOnError.
 */
package module.corecustomer.basepresentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent
import module.corecustomer.basepresentation.statemanagement.BaseCustomerState
import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class BaseCustomerStateViewModel<EVENT : BaseCustomerEvent, STATE : BaseCustomerState>(vararg useCases: BaseUseCase) :
    BaseViewModel(*useCases) {

    val connectionState = MutableLiveData<ConnectionState>()

    abstract var initialState: STATE

    protected abstract suspend fun mapEventToState(currentState: STATE, event: EVENT)

    /**
     * Lazy, so initialState is read on first access rather than during base-class construction,
     * before subclass properties are set.
     */
    private val _stateFlow by lazy { MutableStateFlow(initialState) }

    val stateFlow: MutableStateFlow<STATE> by lazy { _stateFlow }

    /**
     * With no replay or buffer, emit in addEvent suspends until the collector takes the event.
     */
    private val eventsFlow = MutableSharedFlow<EVENT>()

    open fun doOnError(error: Throwable) {
    }

    open fun doOnEvent(event: EVENT) {
    }

    init {
        // Every emitted event is mapped against the current state; failures go to doOnError.
        viewModelScope.launch {
            eventsFlow.collect { event ->
                try {
                    val currentState = _stateFlow.value
                    mapEventToState(currentState, event)
                } catch (e: Exception) {
                    doOnError(e)
                }
            }
        }
    }

    fun addEvent(event: EVENT) {
        viewModelScope.launch {
            runCatching {
                doOnEvent(event)
                eventsFlow.emit(event)
            }.onFailure { doOnError(it) }
        }
    }

    fun setState(state: STATE) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so collectors see no update for
            // it.
            _stateFlow.emit(state)
        }
    }
}
