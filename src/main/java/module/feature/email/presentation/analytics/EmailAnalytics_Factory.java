/*
 * Builds an EmailAnalytics around an Analytics instance taken from its provider; get() does this
 * anew on every call, while create only stores the provider.
 */
package module.feature.email.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class EmailAnalytics_Factory implements Factory<EmailAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public EmailAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmailAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static EmailAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new EmailAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold an Analytics instance.
   */
  public static EmailAnalytics newInstance(Analytics analytics) {
    return new EmailAnalytics(analytics);
  }
}
