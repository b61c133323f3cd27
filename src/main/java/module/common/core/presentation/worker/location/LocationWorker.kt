/*
 * Runs a background job that asks the FetchLocation use case for a location and passes a
 * successful result to the executor held by the injected LocationWorkerObject. CoreWorker gets
 * that same executor through the constructor, so scheduling and result reporting share one
 * instance. A failure is only logged and never reaches the executor.
 */
package module.common.core.presentation.worker.location

import android.content.Context

import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import module.common.core.domain.usecase.FetchLocation
import module.corecustomer.customerhub.worker.LocationWorkerObject
import module.libraries.core.worker.CoreWorker
import module.libraries.core.worker.util.bundle.BundleWorker
import module.libraries.core.worker.util.bundle.Data
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.toStringJson

import timber.log.Timber

class LocationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    bundleWorker: BundleWorker,
    private val workerObject: LocationWorkerObject,
    private val fetchLocation: FetchLocation
) : CoreWorker(
    appContext,
    workerParameters,
    workerObject.executor,
    bundleWorker = bundleWorker
) {

    override fun invoke(data: Data) {
        Timber.d("MASHOOOK")
        // Set before invoke so the fetch runs in the scope inherited from CoreWorker.
        fetchLocation.coroutineScope = scope
        fetchLocation.invoke {
            when (it) {
                is DataResult.Success -> {
                    Timber.tag("location_worker")
                        .d("success get location ${it.result.toStringJson()}")
                    // The success result goes to the shared executor; other result states besides
                    // Failure are ignored.
                    workerObject.executor.success(it.result)
                }
                is DataResult.Failure -> {
                    Timber.tag("location_worker").e("error ${it.message}")
                }
                else -> {}
            }
        }
    }

}
