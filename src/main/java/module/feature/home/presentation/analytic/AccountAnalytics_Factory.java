/*
 * Builds AccountAnalytics from an Analytics dependency: get resolves the provider each time and
 * passes the value to newInstance, which calls the constructor, so every get yields a new
 * AccountAnalytics. create only stores the provider, deferring resolution until get is called.
 */
package module.feature.home.presentation.analytic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAnalytics_Factory implements Factory<AccountAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AccountAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AccountAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AccountAnalytics_Factory(analyticsProvider);
  }

  public static AccountAnalytics newInstance(Analytics analytics) {
    return new AccountAnalytics(analytics);
  }
}
