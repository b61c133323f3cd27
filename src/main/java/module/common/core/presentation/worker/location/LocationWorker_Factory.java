/*
 * Builds LocationWorker objects from two run-time values, the application Context and
 * WorkerParameters, plus three injected dependencies: a BundleWorker, a LocationWorkerObject and
 * the FetchLocation use case. get() takes the run-time values as arguments, so it is reached
 * through LocationWorker_AssistedFactory_Impl and not resolved from the graph alone.
 */
package module.common.core.presentation.worker.location;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import module.common.core.domain.usecase.FetchLocation;
import module.corecustomer.customerhub.worker.LocationWorkerObject;
import module.libraries.core.worker.util.bundle.BundleWorker;

/**
 * Does not implement Factory, because a worker cannot be built without a Context and
 * WorkerParameters from the caller.
 */
public final class LocationWorker_Factory {
  private final Provider<BundleWorker> bundleWorkerProvider;

  private final Provider<LocationWorkerObject> workerObjectProvider;

  private final Provider<FetchLocation> fetchLocationProvider;

  public LocationWorker_Factory(Provider<BundleWorker> bundleWorkerProvider,
      Provider<LocationWorkerObject> workerObjectProvider,
      Provider<FetchLocation> fetchLocationProvider) {
    this.bundleWorkerProvider = bundleWorkerProvider;
    this.workerObjectProvider = workerObjectProvider;
    this.fetchLocationProvider = fetchLocationProvider;
  }

  /**
   * Reads the injected providers for each worker, so every worker gets the values the providers
   * return when it is created.
   */
  public LocationWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, bundleWorkerProvider.get(), workerObjectProvider.get(), fetchLocationProvider.get());
  }

  public static LocationWorker_Factory create(Provider<BundleWorker> bundleWorkerProvider,
      Provider<LocationWorkerObject> workerObjectProvider,
      Provider<FetchLocation> fetchLocationProvider) {
    return new LocationWorker_Factory(bundleWorkerProvider, workerObjectProvider, fetchLocationProvider);
  }

  /**
   * Run-time values come first and injected ones after, matching the LocationWorker constructor's
   * parameter order.
   */
  public static LocationWorker newInstance(Context appContext, WorkerParameters workerParams,
      BundleWorker bundleWorker, LocationWorkerObject workerObject, FetchLocation fetchLocation) {
    return new LocationWorker(appContext, workerParams, bundleWorker, workerObject, fetchLocation);
  }
}
