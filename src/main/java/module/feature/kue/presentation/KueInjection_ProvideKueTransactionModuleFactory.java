/*
 * Stateless factory that obtains KueTransactionModule from
 * KueInjection.INSTANCE.provideKueTransactionModule. create() always returns the single instance
 * held by InstanceHolder.
 */
package module.feature.kue.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.KueTransactionModule;

public final class KueInjection_ProvideKueTransactionModuleFactory implements Factory<KueTransactionModule> {
  @Override
  public KueTransactionModule get() {
    return provideKueTransactionModule();
  }

  public static KueInjection_ProvideKueTransactionModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KueTransactionModule provideKueTransactionModule() {
    return Preconditions.checkNotNullFromProvides(KueInjection.INSTANCE.provideKueTransactionModule());
  }

  private static final class InstanceHolder {
    /**
     * The field is initialised on first access to InstanceHolder, which the JVM performs once, so
     * concurrent create() calls share one factory.
     */
    private static final KueInjection_ProvideKueTransactionModuleFactory INSTANCE = new KueInjection_ProvideKueTransactionModuleFactory();
  }
}
