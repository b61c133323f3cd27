/*
 * Implements the LocationWorker assisted factory. It forwards the run-time Context and
 * WorkerParameters to LocationWorker_Factory, which adds the injected dependencies.
 */
package module.common.core.presentation.worker.location;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationWorker_AssistedFactory_Impl implements LocationWorker_AssistedFactory {
  private final LocationWorker_Factory delegateFactory;

  LocationWorker_AssistedFactory_Impl(LocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both run-time arguments through unchanged; the delegate reads its providers for each
   * worker.
   */
  @Override
  public LocationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<LocationWorker_AssistedFactory> create(
      LocationWorker_Factory delegateFactory) {
    // Wraps one implementation in an InstanceFactory, so every get() on the returned provider
    // yields that same object.
    return InstanceFactory.create(new LocationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
