/*
 * Creates a MerchantAnalytics that wraps an Analytics taken from the injected provider. Each get()
 * call asks the provider again and builds a new MerchantAnalytics.
 */
package module.feature.merchant.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class MerchantAnalytics_Factory implements Factory<MerchantAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MerchantAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MerchantAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MerchantAnalytics_Factory(analyticsProvider);
  }

  /**
   * This static entry lets callers that already hold an Analytics build the object without going
   * through a provider.
   */
  public static MerchantAnalytics newInstance(Analytics analytics) {
    return new MerchantAnalytics(analytics);
  }
}
