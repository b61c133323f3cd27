/*
 * Contract for an object that holds a WorkManagerInstance and a work-info tag, keeps listeners and
 * lifecycle-bound observers, and reports retry, success, failure or exception outcomes.
 */
package module.libraries.core.worker.listener

import androidx.lifecycle.LifecycleOwner
import module.libraries.core.worker.WorkManagerInstance
import module.libraries.core.worker.worker.Worker

interface WorkerExecutor {

    val workManagerInstance: WorkManagerInstance
    val tagWorkInfo: String

    fun addListener(workerListener: Worker.Listener)
    fun clearWorkerObserver(lifecycleOwner: LifecycleOwner)
    fun clearWorkerObserverList()

    fun retry()
    fun success(data: Any)
    fun failed(error: String)
    fun exception(exception: Throwable)
}
