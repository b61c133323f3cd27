/*
 * Supplies FavoriteAnalytics objects to dependency injection: get asks the held Analytics provider
 * for a value on each call and passes it to newInstance, which invokes the FavoriteAnalytics
 * constructor.
 */
package module.feature.favorite.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class FavoriteAnalytics_Factory implements Factory<FavoriteAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FavoriteAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavoriteAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the provider; no Analytics is requested until get runs.
   */
  public static FavoriteAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FavoriteAnalytics_Factory(analyticsProvider);
  }

  public static FavoriteAnalytics newInstance(Analytics analytics) {
    return new FavoriteAnalytics(analytics);
  }
}
