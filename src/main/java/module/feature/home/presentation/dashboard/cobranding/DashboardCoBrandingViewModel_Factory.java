/*
 * Builds DashboardCoBrandingViewModel for Dagger from three providers: the co-branding use case,
 * the user config repository and analytics. create only stores the providers. Each get call asks
 * all three for a value, in that order, and hands the values to newInstance, which calls the
 * constructor.
 */
package module.feature.home.presentation.dashboard.cobranding;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetCoBranding;

public final class DashboardCoBrandingViewModel_Factory implements Factory<DashboardCoBrandingViewModel> {
  private final Provider<GetCoBranding> getCoBrandingProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<Analytics> analyticProvider;

  public DashboardCoBrandingViewModel_Factory(Provider<GetCoBranding> getCoBrandingProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<Analytics> analyticProvider) {
    this.getCoBrandingProvider = getCoBrandingProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.analyticProvider = analyticProvider;
  }

  @Override
  public DashboardCoBrandingViewModel get() {
    // No provider is touched before this point, so a failure while resolving the repository or
    // analytics appears here rather than in create.
    return newInstance(getCoBrandingProvider.get(), userConfigRepositoryProvider.get(), analyticProvider.get());
  }

  public static DashboardCoBrandingViewModel_Factory create(
      Provider<GetCoBranding> getCoBrandingProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<Analytics> analyticProvider) {
    return new DashboardCoBrandingViewModel_Factory(getCoBrandingProvider, userConfigRepositoryProvider, analyticProvider);
  }

  /**
   * Use this when the three dependencies are already in hand; it adds nothing beyond the
   * constructor call.
   */
  public static DashboardCoBrandingViewModel newInstance(GetCoBranding getCoBranding,
      UserConfigRepository userConfigRepository, Analytics analytic) {
    return new DashboardCoBrandingViewModel(getCoBranding, userConfigRepository, analytic);
  }
}
