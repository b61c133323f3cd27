/*
 * Builds WalkthroughAnalytics objects for Dagger by pulling an Analytics value from the held
 * provider on each get call and passing it to the constructor.
 */
package module.feature.walkthrough.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class WalkthroughAnalytics_Factory implements Factory<WalkthroughAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WalkthroughAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WalkthroughAnalytics get() {
    // Each call reads the provider again and constructs a new WalkthroughAnalytics, so this
    // factory keeps no instance between calls.
    return newInstance(analyticsProvider.get());
  }

  public static WalkthroughAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new WalkthroughAnalytics_Factory(analyticsProvider);
  }

  public static WalkthroughAnalytics newInstance(Analytics analytics) {
    return new WalkthroughAnalytics(analytics);
  }
}
