/*
 * Builds SecurityQuestionAnalytics objects for Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() takes a value from both providers and passes them through
 * newInstance to the constructor.
 */
package module.feature.securityquestion.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SecurityQuestionAnalytics_Factory implements Factory<SecurityQuestionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public SecurityQuestionAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  @Override
  public SecurityQuestionAnalytics get() {
    // The providers are asked in constructor-argument order, analytics first. Whether each call
    // yields a new object or a shared one depends on how the bound Provider is scoped.
    return newInstance(analyticsProvider.get(), getUserDataLocalProvider.get());
  }

  public static SecurityQuestionAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new SecurityQuestionAnalytics_Factory(analyticsProvider, getUserDataLocalProvider);
  }

  // Static entry point that builds the object from values already in hand, without touching any
  // provider.
  public static SecurityQuestionAnalytics newInstance(Analytics analytics,
      GetUserDataLocal getUserDataLocal) {
    return new SecurityQuestionAnalytics(analytics, getUserDataLocal);
  }
}
