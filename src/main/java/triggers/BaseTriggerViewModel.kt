package triggers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds one view state S, changed only through reducers, and queues triggers T, which
 * handleTriggers takes one at a time, in the order sent, on the main thread.
 */
abstract class BaseTriggerViewModel<S, T> : ViewModel() {

    private val state = MutableStateFlow(makeInitialState())
    val viewState: StateFlow<S> = state.asStateFlow()
    private val triggers = Channel<T>(Channel.UNLIMITED)

    init {
        viewModelScope.launch { triggers.receiveAsFlow().collect(TriggerCollector(this@BaseTriggerViewModel)) }
    }

    abstract fun makeInitialState(): S

    abstract fun handleTriggers(trigger: T)

    fun setState(reducer: (S) -> S) = state.update(reducer)

    fun sendTrigger(trigger: T) {
        triggers.trySend(trigger)
    }
}
