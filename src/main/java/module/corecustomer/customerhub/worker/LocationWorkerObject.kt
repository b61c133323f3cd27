/*
 * Pairs a worker class with an executor typed to Any; as a data class, equality compares both
 * values.
 */
package module.corecustomer.customerhub.worker

import module.corecustomer.customerhub.WorkerObject
import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.executor.CoreWorkerExecutor

data class LocationWorkerObject(
    override val executor: CoreWorkerExecutor<Any>,
    override val className: Class<out CoreWorker>
): WorkerObject<Any>
