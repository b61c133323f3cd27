/*
 * Pairs a CoreWorker subclass type with an executor typed by T.
 */
package module.corecustomer.customerhub

import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.executor.CoreWorkerExecutor

interface WorkerObject<T : Any> {
    val className: Class<out CoreWorker>
    val executor: CoreWorkerExecutor<T>
}
