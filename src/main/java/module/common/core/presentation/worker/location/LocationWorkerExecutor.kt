/*
 * Schedules a worker as unique periodic work named LOCATION that runs every 15 minutes, and only
 * while a network is connected. execute returns the executor itself so calls can be chained.
 */
package module.common.core.presentation.worker.location

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.WorkManagerInstance
import module.libraries.core.worker.executor.CoreWorkerExecutor
import module.libraries.core.worker.util.bundle.BundleWorker

class LocationWorkerExecutor @Inject constructor(
    workManagerInstance: WorkManagerInstance,
    bundleWorker: BundleWorker
) : CoreWorkerExecutor<Any>(
    workManagerInstance = workManagerInstance,
    tagWorkInfo = "LOCATION",
    bundleWorker
) {

    override fun execute(vararg workerClass: Class<out CoreWorker>): CoreWorkerExecutor<Any> {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Only the first class passed is used, and an empty call throws from first(). 15 minutes
        // is WorkManager's minimum periodic interval. Linear backoff waits 10 s times the attempt
        // count, so the third retry waits 30 s.
        val request = PeriodicWorkRequest.Builder(
            workerClass.first(),
            15L,
            TimeUnit.MINUTES
        )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .addTag(workerClass.first().name)
            .setConstraints(constraints)
            .build()

        // REPLACE cancels any work already queued as LOCATION before it enqueues this request, so
        // repeated calls leave a single schedule.
        instance.enqueueUniquePeriodicWork(
            tagWorkInfo,
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
        return this
    }


}
