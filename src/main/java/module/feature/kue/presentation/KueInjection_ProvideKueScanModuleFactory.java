/*
 * Dependency-free factory for KueScanModule that delegates to
 * KueInjection.INSTANCE.provideKueScanModule. Because it holds no state, create() returns one
 * shared instance.
 */
package module.feature.kue.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.KueScanModule;

public final class KueInjection_ProvideKueScanModuleFactory implements Factory<KueScanModule> {
  @Override
  public KueScanModule get() {
    return provideKueScanModule();
  }

  public static KueInjection_ProvideKueScanModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KueScanModule provideKueScanModule() {
    // Each call invokes the module method again, so reuse of a single KueScanModule depends on
    // scoping outside this factory.
    return Preconditions.checkNotNullFromProvides(KueInjection.INSTANCE.provideKueScanModule());
  }

  private static final class InstanceHolder {
    private static final KueInjection_ProvideKueScanModuleFactory INSTANCE = new KueInjection_ProvideKueScanModuleFactory();
  }
}
