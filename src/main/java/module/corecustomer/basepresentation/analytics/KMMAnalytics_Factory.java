/*
 * Dagger factory that builds a KMMAnalytics around an Analytics taken from the injected provider.
 */
package module.corecustomer.basepresentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KMMAnalytics_Factory implements Factory<KMMAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public KMMAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KMMAnalytics get() {
    // Each get() resolves the provider again and constructs a new KMMAnalytics, and this factory
    // caches nothing.
    return newInstance(analyticsProvider.get());
  }

  public static KMMAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new KMMAnalytics_Factory(analyticsProvider);
  }

  public static KMMAnalytics newInstance(Analytics analytics) {
    return new KMMAnalytics(analytics);
  }
}
