/*
 * Builds HistoryAnalytics around an Analytics instance taken from the stored provider.
 */
package module.feature.history.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class HistoryAnalytics_Factory implements Factory<HistoryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HistoryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call constructs a new HistoryAnalytics, fetching Analytics anew from the provider.
   */
  @Override
  public HistoryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static HistoryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new HistoryAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold an Analytics instance.
   */
  public static HistoryAnalytics newInstance(Analytics analytics) {
    return new HistoryAnalytics(analytics);
  }
}
