/*
 * Implements a Dagger Factory that builds a SecurityPinAnalytics from an Analytics, a
 * GetIsBlockedAccount use case and an AppConfigRepository. The providers are stored at
 * construction but only resolved when get runs. create and the constructor do the same wrapping,
 * and newInstance performs the actual construction.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetIsBlockedAccount;

public final class SecurityPinAnalytics_Factory implements Factory<SecurityPinAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetIsBlockedAccount> getIsBlockedAccountProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public SecurityPinAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetIsBlockedAccount> getIsBlockedAccountProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getIsBlockedAccountProvider = getIsBlockedAccountProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public SecurityPinAnalytics get() {
    // All three providers are queried on each call, and a new SecurityPinAnalytics is constructed
    // every time.
    return newInstance(analyticsProvider.get(), getIsBlockedAccountProvider.get(), appConfigRepositoryProvider.get());
  }

  public static SecurityPinAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<GetIsBlockedAccount> getIsBlockedAccountProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SecurityPinAnalytics_Factory(analyticsProvider, getIsBlockedAccountProvider, appConfigRepositoryProvider);
  }

  /**
   * newInstance lets callers that already hold the three dependencies build the object without
   * providers.
   */
  public static SecurityPinAnalytics newInstance(Analytics analytics,
      GetIsBlockedAccount getIsBlockedAccount, AppConfigRepository appConfigRepository) {
    return new SecurityPinAnalytics(analytics, getIsBlockedAccount, appConfigRepository);
  }
}
