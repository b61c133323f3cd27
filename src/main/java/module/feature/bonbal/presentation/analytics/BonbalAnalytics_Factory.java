/*
 * Supplies BonbalAnalytics objects to a Dagger graph: get asks the Analytics provider for a value
 * and passes it to newInstance, which calls the constructor, while create only wraps a provider in
 * a new factory.
 */
package module.feature.bonbal.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class BonbalAnalytics_Factory implements Factory<BonbalAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BonbalAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonbalAnalytics get() {
    // The provider is queried on each call, and newInstance always constructs, so every get
    // returns a new BonbalAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static BonbalAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BonbalAnalytics_Factory(analyticsProvider);
  }

  public static BonbalAnalytics newInstance(Analytics analytics) {
    return new BonbalAnalytics(analytics);
  }
}
