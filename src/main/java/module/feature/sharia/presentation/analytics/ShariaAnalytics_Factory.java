/*
 * Builds ShariaAnalytics objects for Dagger by taking an Analytics from the held provider and
 * passing it to the ShariaAnalytics constructor.
 */
package module.feature.sharia.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class ShariaAnalytics_Factory implements Factory<ShariaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ShariaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShariaAnalytics get() {
    // Each call constructs a fresh ShariaAnalytics around whatever Analytics the provider returns
    // at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static ShariaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ShariaAnalytics_Factory(analyticsProvider);
  }

  public static ShariaAnalytics newInstance(Analytics analytics) {
    return new ShariaAnalytics(analytics);
  }
}
