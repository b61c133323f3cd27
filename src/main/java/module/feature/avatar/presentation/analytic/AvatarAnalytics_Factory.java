/*
 * Builds AvatarAnalytics objects from an Analytics dependency held behind a Provider. create()
 * only wraps the provider. get() asks the provider for an Analytics on each call and passes it to
 * newInstance, so each call yields a new AvatarAnalytics.
 */
package module.feature.avatar.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class AvatarAnalytics_Factory implements Factory<AvatarAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AvatarAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AvatarAnalytics get() {
    // Whether the same Analytics is reused across calls depends on the provider's own scope, not
    // on this factory.
    return newInstance(analyticsProvider.get());
  }

  public static AvatarAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AvatarAnalytics_Factory(analyticsProvider);
  }

  public static AvatarAnalytics newInstance(Analytics analytics) {
    return new AvatarAnalytics(analytics);
  }
}
