/*
 * Builds CicoAnalytics objects for dependency injection: get() asks the held Analytics provider
 * for a value and passes it to newInstance, which calls the constructor.
 */
package module.feature.cico.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class CicoAnalytics_Factory implements Factory<CicoAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CicoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CicoAnalytics get() {
    // Nothing is cached here, so each call builds a new CicoAnalytics from whatever the provider
    // returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static CicoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CicoAnalytics_Factory(analyticsProvider);
  }

  public static CicoAnalytics newInstance(Analytics analytics) {
    return new CicoAnalytics(analytics);
  }
}
