/*
 * Supplies HistoryModule.DeepLink by taking a HistoryModule from its provider and handing it to
 * HistoryInjection.INSTANCE.provideDeeplinkHistory.
 */
package module.feature.history.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.HistoryModule;

public final class HistoryInjection_ProvideDeeplinkHistoryFactory implements Factory<HistoryModule.DeepLink> {
  private final Provider<HistoryModule> historyModuleProvider;

  public HistoryInjection_ProvideDeeplinkHistoryFactory(
      Provider<HistoryModule> historyModuleProvider) {
    this.historyModuleProvider = historyModuleProvider;
  }

  @Override
  public HistoryModule.DeepLink get() {
    // A HistoryModule is requested from the provider on every call, so the deep link reflects
    // whatever that binding returns each time.
    return provideDeeplinkHistory(historyModuleProvider.get());
  }

  public static HistoryInjection_ProvideDeeplinkHistoryFactory create(
      Provider<HistoryModule> historyModuleProvider) {
    return new HistoryInjection_ProvideDeeplinkHistoryFactory(historyModuleProvider);
  }

  /**
   * Static form for callers already holding a HistoryModule; a null result from HistoryInjection
   * raises NullPointerException instead of being returned.
   */
  public static HistoryModule.DeepLink provideDeeplinkHistory(HistoryModule historyModule) {
    return Preconditions.checkNotNullFromProvides(HistoryInjection.INSTANCE.provideDeeplinkHistory(historyModule));
  }
}
