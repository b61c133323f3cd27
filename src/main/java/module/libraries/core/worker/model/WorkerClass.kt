/*
 * Bundles a CoreWorker class with the backoff policy, backoff delay and constraints to schedule it
 * with.
 */
package module.libraries.core.worker.model

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import module.libraries.core.worker.CoreWorker

data class WorkerClass(
    val workerClass: Class<out CoreWorker>,
    val backoffPolicy: BackoffPolicy,
    val backoffDelay: Long,
    val constraints: Constraints,
)
