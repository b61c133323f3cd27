/*
 * Fills three injectable fields of a ResetPinEmailFragment. injectMembers takes one value from
 * each stored provider at call time. It sets the KeyExchangeErrorHandler through
 * BaseCustomerNavigationFragment_MembersInjector, because that field belongs to the base fragment.
 * It then assigns securityPinAnalytics and externalRouter directly. The static setters let a
 * caller set a single field without constructing this injector.
 */
package module.feature.pin.presentation.resetpin.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter;

public final class ResetPinEmailFragment_MembersInjector implements MembersInjector<ResetPinEmailFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  private final Provider<ResetPinExternalRouter> externalRouterProvider;

  public ResetPinEmailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  public static MembersInjector<ResetPinEmailFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider) {
    return new ResetPinEmailFragment_MembersInjector(keyExchangeErrorHandlerProvider, securityPinAnalyticsProvider, externalRouterProvider);
  }

  @Override
  public void injectMembers(ResetPinEmailFragment instance) {
    // The inherited field is set first; the two fragment fields follow in the order the providers
    // are stored.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
  }

  /**
   * Writes the field directly, so securityPinAnalytics, like externalRouter below, must remain
   * visible from this package for injection to compile.
   */
  public static void injectSecurityPinAnalytics(ResetPinEmailFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }

  public static void injectExternalRouter(ResetPinEmailFragment instance,
      ResetPinExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }
}
