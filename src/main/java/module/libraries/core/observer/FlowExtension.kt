/*
 * Starts lifecycle-bound collection of a flow, either with a collector or only for its side
 * effects, through FlowObserver.
 */
package module.libraries.core.observer

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit) {
    FlowObserver(lifecycleOwner, this, collector)
}

fun <T> Flow<T>.observeIn(lifecycleOwner: LifecycleOwner) {
    FlowObserver(lifecycleOwner, this) { }
}
