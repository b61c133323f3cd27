/*
 * Collects a flow only while its owner is started. Registering in the constructor makes the
 * lifecycle call onStart, which launches collection, and onStop cancels that job, so each start
 * collects the flow anew.
 */
package module.libraries.core.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) : LifecycleObserver {

    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        // Launched in lifecycleScope, so the job is also cancelled if the owner is destroyed
        // without reaching onStop.
        job = owner.lifecycleScope.launch {
            flow.collect(collector)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }

}
