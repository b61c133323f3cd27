/*
 * Gives Dagger one singleton LocationWorkerObject that pairs the injected LocationWorkerExecutor
 * with the LocationWorker class, so worker and scheduler share an executor.
 */
package module.common.core.presentation.worker.location

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.customerhub.worker.LocationWorkerObject

@Module
object LocationWorkerDI {

    @Provides
    @Singleton
    fun provideLocationWorker(
        locationWorkerExecutor: LocationWorkerExecutor
    ): LocationWorkerObject {
        return LocationWorkerObject(
            executor = locationWorkerExecutor,
            className = LocationWorker::class.java
        )
    }


}
