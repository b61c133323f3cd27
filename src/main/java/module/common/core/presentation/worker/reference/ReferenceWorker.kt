/*
 * Background job, built by Hilt assisted injection, that calls FetchContentUrl and reports the
 * outcome to the executor inside the injected ReferenceWorkerObject. A success passes its result
 * and a failure passes its message. Other result states are dropped. CoreWorker receives the same
 * executor, so scheduling and reporting share it.
 */
package module.common.core.presentation.worker.reference

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import module.common.reference.domain.usecase.FetchContentUrl
import module.corecustomer.customerhub.worker.ReferenceWorkerObject
import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.util.bundle.BundleWorker
import module.libraries.core.worker.util.bundle.Data
import module.libraries.datacore.usecase.DataResult

@HiltWorker
class ReferenceWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    bundleWorker: BundleWorker,
    private val referenceWorkerObject: ReferenceWorkerObject,
    private val fetchContentUrl: FetchContentUrl
) : CoreWorker(
    appContext,
    workerParameters,
    referenceWorkerObject.executor,
    bundleWorker = bundleWorker
) {

    /**
     * The incoming Data is not read, because the fetch takes no input from it.
     */
    override fun invoke(data: Data) {
        fetchContentUrl.invoke {
            when(it) {
                is DataResult.Success -> referenceWorkerObject.executor.success(it.result)
                is DataResult.Failure -> referenceWorkerObject.executor.failed(it.message)
                else -> {}
            }
        }
    }

}
