/*
 * Counts down from a duration in fixed steps on an IO coroutine, sending each remaining value to a
 * callback on the main thread and finally (0, true).
 */
package module.feature.siomay.presentation.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CountDownTimer(private val parentJob: Job? = null) {
    lateinit var job : Job
    var isRunning = false
    fun start(duration: Long, tickInterval: Long, callback: (remaining: Long, isFinish: Boolean) -> Unit) {
        // Calling start while a run is active cancels that run first.
        if (isRunning) stop()
        isRunning = true
        job = parentJob ?: Job()
        GlobalScope.launch(Dispatchers.IO + job) {
            var countDown = duration
            withContext(Dispatchers.Main) { callback(countDown, false) }
            // Steps are not clamped, so duration 2500 with interval 1000 reports 2500, 1500, 500
            // and -500 before the final (0, true).
            while (countDown > 0) {
                delay(tickInterval)
                countDown -= tickInterval
                withContext(Dispatchers.Main) { callback(countDown, false) }
            }
            withContext(Dispatchers.Main) { callback(0, true) }
            isRunning = false
        }
    }

    fun stop() {
        if (!isRunning) return
        isRunning = false
        // If a parentJob was passed in, this cancels that shared job itself.
        if (this::job.isInitialized) job.cancel()
    }
}
