/*
 * Adds LocationWorker_AssistedFactory to the map of worker factories, keyed by LocationWorker's
 * fully qualified class name. A lookup by that worker class name can then find the factory that
 * builds it.
 */
package module.common.core.presentation.worker.location;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LocationWorker_HiltModule {
  /**
   * The key string must equal LocationWorker's class name, or lookups by name will not match.
   */
  @Binds
  @IntoMap
  @StringKey("module.common.core.presentation.worker.location.LocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocationWorker_AssistedFactory factory);
}
