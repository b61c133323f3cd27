/*
 * Supplies the HistoryModule by delegating to HistoryInjection.INSTANCE.provideHistoryModule,
 * which takes no inputs.
 */
package module.feature.history.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.HistoryModule;

public final class HistoryInjection_ProvideHistoryModuleFactory implements Factory<HistoryModule> {
  @Override
  public HistoryModule get() {
    return provideHistoryModule();
  }

  /**
   * Needs no providers, so the one shared instance from InstanceHolder is returned on every call.
   */
  public static HistoryInjection_ProvideHistoryModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryModule provideHistoryModule() {
    // A null HistoryModule fails here with NullPointerException rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(HistoryInjection.INSTANCE.provideHistoryModule());
  }

  private static final class InstanceHolder {
    private static final HistoryInjection_ProvideHistoryModuleFactory INSTANCE = new HistoryInjection_ProvideHistoryModuleFactory();
  }
}
