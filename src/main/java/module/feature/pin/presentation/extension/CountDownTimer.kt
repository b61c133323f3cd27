package module.feature.pin.presentation.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down inside the given scope, so the countdown ends with the scope. Callbacks run on Main:
 * first with the full duration, then after each tick, then (0, true).
 */
class CountDownTimer(private val scope: CoroutineScope) {
    private var job: Job? = null

    fun start(duration: Long, tickInterval: Long, callback: (remaining: Long, isFinish: Boolean) -> Unit) {
        // Restarting cancels the running countdown first.
        stop()
        job = scope.launch(Dispatchers.Main) {
            var countDown = duration
            callback(countDown, false)
            while (countDown > 0) {
                delay(tickInterval)
                countDown -= tickInterval
                callback(countDown, false)
            }
            callback(0, true)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
