/*
 * Obtains a BundleWorker from MainInject.INSTANCE.provideBundleWorker() and exposes it as a
 * Factory. Whether each get() call yields a new or a shared worker depends entirely on the module
 * method. create() always returns the single holder-held factory.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.libraries.core.worker.util.bundle.BundleWorker;

public final class MainInject_ProvideBundleWorkerFactory implements Factory<BundleWorker> {
  @Override
  public BundleWorker get() {
    return provideBundleWorker();
  }

  public static MainInject_ProvideBundleWorkerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleWorker provideBundleWorker() {
    // checkNotNullFromProvides rejects a null worker with an exception, so callers never have to
    // handle null.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideBundleWorker());
  }

  private static final class InstanceHolder {
    private static final MainInject_ProvideBundleWorkerFactory INSTANCE = new MainInject_ProvideBundleWorkerFactory();
  }
}
