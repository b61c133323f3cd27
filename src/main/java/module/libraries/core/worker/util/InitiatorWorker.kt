/*
 * Collects CoreWorkerFactory instances and installs them, in the order added, into a
 * DelegatingWorkerFactory used for WorkManager's one-time initialization.
 */
package module.libraries.core.worker.util

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import module.libraries.core.worker.factory.CoreWorkerFactory

class InitiatorWorker {

    private val workerFactories = mutableListOf<CoreWorkerFactory>()

    fun addFactory(workerFactory: CoreWorkerFactory) = apply {
        workerFactories.add(workerFactory)
    }

    fun initialize(context: Context) {
        val delegatingWorkerFactory = DelegatingWorkerFactory()
        // DelegatingWorkerFactory tries factories in this order and keeps the first non-null
        // worker, so order decides which of two matching factories wins.
        workerFactories.forEach(delegatingWorkerFactory::addFactory)

        val workerConfiguration = Configuration.Builder()
            .setWorkerFactory(delegatingWorkerFactory)
            .build()

        WorkManager.initialize(context, workerConfiguration)
    }
}
