/*
 * Provides one singleton ReferenceWorkerObject whose executor is a plain CoreWorkerExecutor,
 * paired with the ReferenceWorker class.
 */
package module.common.core.presentation.worker.reference

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.customerhub.worker.ReferenceWorkerObject
import module.libraries.core.worker.WorkManagerInstance
import module.libraries.core.worker.executor.CoreWorkerExecutor
import module.libraries.core.worker.util.bundle.BundleWorker

@Module
object ReferenceWorkerDI {

    @Provides
    @Singleton
    fun provideReferenceExecutor(
        workerManagerInstance: WorkManagerInstance,
        bundleWorker: BundleWorker
    ): ReferenceWorkerObject {
        // There is no executor subclass here, so scheduling is whatever CoreWorkerExecutor itself
        // defines. REFERENCE becomes its tagWorkInfo.
        return ReferenceWorkerObject(
            executor = CoreWorkerExecutor(
                workManagerInstance = workerManagerInstance,
                tagWorkInfo = "REFERENCE",
                bundleWorker
            ),
            className = ReferenceWorker::class.java
        )
    }
}
