/*
 * Builds KYCAnalytics instances for Dagger. The three dependencies (Analytics, GetLocation and
 * GetUserDataLocal) are held as providers and resolved only when get() runs, then passed in that
 * order to the KYCAnalytics constructor.
 */
package module.feature.kyc.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLocation;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class KYCAnalytics_Factory implements Factory<KYCAnalytics> {
  /**
   * Stored as providers rather than instances, so this factory can be created before its
   * dependencies exist.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetLocation> getLocationProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public KYCAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetLocation> getLocationProvider, Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getLocationProvider = getLocationProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  @Override
  public KYCAnalytics get() {
    // Each get() resolves all three providers and builds a new KYCAnalytics through newInstance.
    return newInstance(analyticsProvider.get(), getLocationProvider.get(), getUserDataLocalProvider.get());
  }

  public static KYCAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetLocation> getLocationProvider, Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new KYCAnalytics_Factory(analyticsProvider, getLocationProvider, getUserDataLocalProvider);
  }

  /**
   * Static entry point that bypasses the providers; the argument order must match the KYCAnalytics
   * constructor.
   */
  public static KYCAnalytics newInstance(Analytics analytics, GetLocation getLocation,
      GetUserDataLocal getUserDataLocal) {
    return new KYCAnalytics(analytics, getLocation, getUserDataLocal);
  }
}
