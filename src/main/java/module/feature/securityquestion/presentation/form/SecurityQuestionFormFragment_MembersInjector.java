/*
 * Fills the injectable fields of a SecurityQuestionFormFragment after the fragment already exists.
 * Three providers are held. injectMembers takes one value from each and writes it into the
 * fragment. The error-handler field goes through the base navigation fragment's injector, while
 * the router and analytics fields use this class's own static setters. The setters can also be
 * called alone to set a single field.
 */
package module.feature.securityquestion.presentation.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.securityquestion.presentation.SecurityQuestionExternalRouter;
import module.feature.securityquestion.presentation.analytics.SecurityQuestionAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SecurityQuestionFormFragment_MembersInjector implements MembersInjector<SecurityQuestionFormFragment> {
  // The value from this provider is handed to the base-class injector rather than being set by
  // this class.
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<SecurityQuestionExternalRouter> externalRouterProvider;

  private final Provider<SecurityQuestionAnalytics> securityQuestionAnalyticsProvider;

  public SecurityQuestionFormFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityQuestionExternalRouter> externalRouterProvider,
      Provider<SecurityQuestionAnalytics> securityQuestionAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.securityQuestionAnalyticsProvider = securityQuestionAnalyticsProvider;
  }

  public static MembersInjector<SecurityQuestionFormFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityQuestionExternalRouter> externalRouterProvider,
      Provider<SecurityQuestionAnalytics> securityQuestionAnalyticsProvider) {
    return new SecurityQuestionFormFragment_MembersInjector(keyExchangeErrorHandlerProvider, externalRouterProvider, securityQuestionAnalyticsProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionFormFragment instance) {
    // The base-class field is set first, then the two fields declared on this fragment. Each
    // provider is asked once per call, so injecting the same fragment again replaces all three
    // fields with whatever the providers return then.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
    injectSecurityQuestionAnalytics(instance, securityQuestionAnalyticsProvider.get());
  }

  public static void injectExternalRouter(SecurityQuestionFormFragment instance,
      SecurityQuestionExternalRouter externalRouter) {
    // Assigns straight to the field, so that field must be visible from this package.
    instance.externalRouter = externalRouter;
  }

  public static void injectSecurityQuestionAnalytics(SecurityQuestionFormFragment instance,
      SecurityQuestionAnalytics securityQuestionAnalytics) {
    // Same direct assignment as the router setter; the analytics object is stored as given.
    instance.securityQuestionAnalytics = securityQuestionAnalytics;
  }
}
