/*
 * Builds rate-limiting wrappers around a callback. Each returned lambda closes over its own
 * nullable Job, which acts as a busy flag and is cleared at the end of the launched coroutine.
 */
package module.libraries.utilities.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> debounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { t ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(t)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}

fun delay(delayMillis: Long = 300L, scope: CoroutineScope, action: () -> Unit): () -> Unit {
    var delayJob: Job? = null
    return {
        // The first call schedules action after delayMillis, and calls made before it finishes are
        // ignored.
        if (delayJob == null) {
            delayJob = scope.launch {
                // This resolves to the coroutine delay, since this file's own delay also requires
                // a scope and an action.
                delay(delayMillis)
                action()
                delayJob = null
            }
        }
    }
}
