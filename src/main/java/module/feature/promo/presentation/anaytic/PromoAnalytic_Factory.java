/*
 * Builds PromoAnalytic objects for Dagger. On each get() it pulls an Analytics from its provider
 * and passes it to newInstance, the one place the PromoAnalytic constructor is called. The
 * factory's own constructor only stores the provider.
 */
package module.feature.promo.presentation.anaytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class PromoAnalytic_Factory implements Factory<PromoAnalytic> {
  private final Provider<Analytics> analyticsProvider;

  public PromoAnalytic_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoAnalytic get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromoAnalytic_Factory create(Provider<Analytics> analyticsProvider) {
    return new PromoAnalytic_Factory(analyticsProvider);
  }

  public static PromoAnalytic newInstance(Analytics analytics) {
    return new PromoAnalytic(analytics);
  }
}
