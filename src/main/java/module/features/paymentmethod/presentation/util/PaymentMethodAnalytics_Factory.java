/*
 * Builds PaymentMethodAnalytics objects for Dagger. Each get() takes one Analytics from the stored
 * provider and passes it to newInstance, which calls the constructor, so every call returns a new
 * object.
 */
package module.features.paymentmethod.presentation.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class PaymentMethodAnalytics_Factory implements Factory<PaymentMethodAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentMethodAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentMethodAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PaymentMethodAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PaymentMethodAnalytics_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold an Analytics can use this directly and skip the provider.
   */
  public static PaymentMethodAnalytics newInstance(Analytics analytics) {
    return new PaymentMethodAnalytics(analytics);
  }
}
