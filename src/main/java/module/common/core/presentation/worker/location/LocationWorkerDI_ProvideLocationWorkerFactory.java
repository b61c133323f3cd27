/*
 * Provides the LocationWorkerObject binding by passing a LocationWorkerExecutor to
 * LocationWorkerDI's provideLocationWorker. get() resolves the executor from the held provider
 * first. The static provideLocationWorker then makes the module call and the null check, so code
 * that already holds an executor can skip the provider.
 */
package module.common.core.presentation.worker.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.worker.LocationWorkerObject;

public final class LocationWorkerDI_ProvideLocationWorkerFactory implements Factory<LocationWorkerObject> {
  private final Provider<LocationWorkerExecutor> locationWorkerExecutorProvider;

  public LocationWorkerDI_ProvideLocationWorkerFactory(
      Provider<LocationWorkerExecutor> locationWorkerExecutorProvider) {
    this.locationWorkerExecutorProvider = locationWorkerExecutorProvider;
  }

  @Override
  public LocationWorkerObject get() {
    // Fetches a new executor from the provider on every call before building the worker object.
    return provideLocationWorker(locationWorkerExecutorProvider.get());
  }

  public static LocationWorkerDI_ProvideLocationWorkerFactory create(
      Provider<LocationWorkerExecutor> locationWorkerExecutorProvider) {
    return new LocationWorkerDI_ProvideLocationWorkerFactory(locationWorkerExecutorProvider);
  }

  public static LocationWorkerObject provideLocationWorker(
      LocationWorkerExecutor locationWorkerExecutor) {
    // Throws if the module returns null, which keeps the binding non-null for every consumer.
    return Preconditions.checkNotNullFromProvides(LocationWorkerDI.INSTANCE.provideLocationWorker(locationWorkerExecutor));
  }
}
