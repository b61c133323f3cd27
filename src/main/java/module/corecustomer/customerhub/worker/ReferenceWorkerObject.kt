/*
 * Pairs a worker class with a String-typed executor; it is not a data class, so instances compare
 * by identity.
 */
package module.corecustomer.customerhub.worker

import module.corecustomer.customerhub.WorkerObject
import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.executor.CoreWorkerExecutor

class ReferenceWorkerObject(
    override val executor: CoreWorkerExecutor<String>,
    override val className: Class<out CoreWorker>
) : WorkerObject<String>
