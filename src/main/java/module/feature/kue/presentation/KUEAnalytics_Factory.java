/*
 * Builds KUEAnalytics in two steps. The constructor receives Analytics, then GetLocalBalance and
 * GetLocalBonbal are written into its fields through KUEAnalytics_MembersInjector. Each get()
 * creates a new instance and resolves all three providers.
 */
package module.feature.kue.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class KUEAnalytics_Factory implements Factory<KUEAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public KUEAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  @Override
  public KUEAnalytics get() {
    KUEAnalytics instance = newInstance(analyticsProvider.get());
    // Field injection runs after construction, so the KUEAnalytics constructor cannot rely on
    // getLocalBalance or getLocalBonbal being set. Balance is injected before bonbal.
    KUEAnalytics_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    KUEAnalytics_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    return instance;
  }

  public static KUEAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new KUEAnalytics_Factory(analyticsProvider, getLocalBalanceProvider, getLocalBonbalProvider);
  }

  /**
   * newInstance takes only the constructor argument, so code that calls it directly must inject
   * the two fields itself.
   */
  public static KUEAnalytics newInstance(Analytics analytics) {
    return new KUEAnalytics(analytics);
  }
}
