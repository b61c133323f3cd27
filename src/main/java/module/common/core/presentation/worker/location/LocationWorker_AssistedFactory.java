/*
 * Declares a factory type that builds a LocationWorker from the Context and WorkerParameters
 * supplied at run time. Its create method comes from WorkerAssistedFactory.
 */
package module.common.core.presentation.worker.location;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationWorker_AssistedFactory extends WorkerAssistedFactory<LocationWorker> {
}
