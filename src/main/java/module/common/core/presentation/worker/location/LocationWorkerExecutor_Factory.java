/*
 * Builds LocationWorkerExecutor objects from a WorkManagerInstance and a BundleWorker. get() reads
 * both providers and passes the values to newInstance(), the only place the constructor is called.
 * create() wraps the two providers in a new factory.
 */
package module.common.core.presentation.worker.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.libraries.core.worker.WorkManagerInstance;
import module.libraries.core.worker.util.bundle.BundleWorker;

public final class LocationWorkerExecutor_Factory implements Factory<LocationWorkerExecutor> {
  private final Provider<WorkManagerInstance> workManagerInstanceProvider;

  private final Provider<BundleWorker> bundleWorkerProvider;

  public LocationWorkerExecutor_Factory(
      Provider<WorkManagerInstance> workManagerInstanceProvider,
      Provider<BundleWorker> bundleWorkerProvider) {
    this.workManagerInstanceProvider = workManagerInstanceProvider;
    this.bundleWorkerProvider = bundleWorkerProvider;
  }

  @Override
  public LocationWorkerExecutor get() {
    // Fetches both dependencies on every call, so two executors from get() are separate objects
    // even when the providers return shared dependencies.
    return newInstance(workManagerInstanceProvider.get(), bundleWorkerProvider.get());
  }

  public static LocationWorkerExecutor_Factory create(
      Provider<WorkManagerInstance> workManagerInstanceProvider,
      Provider<BundleWorker> bundleWorkerProvider) {
    return new LocationWorkerExecutor_Factory(workManagerInstanceProvider, bundleWorkerProvider);
  }

  /**
   * Parameter order mirrors the LocationWorkerExecutor constructor: the work manager first, then
   * the bundle worker.
   */
  public static LocationWorkerExecutor newInstance(WorkManagerInstance workManagerInstance,
      BundleWorker bundleWorker) {
    return new LocationWorkerExecutor(workManagerInstance, bundleWorker);
  }
}
