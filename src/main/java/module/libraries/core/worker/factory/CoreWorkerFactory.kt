/*
 * Lets a subclass supply one CoreWorker and hands it to WorkManager only when its className equals
 * the requested class name; otherwise createWorker returns null so another factory can be tried.
 */
package module.libraries.core.worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import module.libraries.core.worker.CoreWorker

abstract class CoreWorkerFactory : WorkerFactory() {

    abstract fun getWorker(context: Context, workerParameters: WorkerParameters): CoreWorker

    override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val worker = getWorker(context, workerParameters)
        return if (worker.className == workerClassName) worker as ListenableWorker else null
    }
}
