/*
 * Fills a SecurityPinMenuFragment's injectable fields from three Providers held since
 * construction. injectMembers asks each Provider for a value at call time and writes it. The
 * key-exchange error handler goes through the base navigation fragment's injector, while the
 * router and analytics are set directly on this fragment's own fields. The static setters let
 * other code inject a single field without building this object.
 */
package module.feature.pin.presentation.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.pin.presentation.SecurityPinExternalRouter;

public final class SecurityPinMenuFragment_MembersInjector implements MembersInjector<SecurityPinMenuFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<SecurityPinExternalRouter> securityPinExternalRouterProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public SecurityPinMenuFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinExternalRouter> securityPinExternalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.securityPinExternalRouterProvider = securityPinExternalRouterProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  public static MembersInjector<SecurityPinMenuFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinExternalRouter> securityPinExternalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    // Does the same as the constructor, as a static entry point for callers that build injectors.
    return new SecurityPinMenuFragment_MembersInjector(keyExchangeErrorHandlerProvider, securityPinExternalRouterProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(SecurityPinMenuFragment instance) {
    // Each get() runs on every injectMembers call, so whether the fragment receives a shared or a
    // fresh instance depends on the Provider passed in, not on this class.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectSecurityPinExternalRouter(instance, securityPinExternalRouterProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  public static void injectSecurityPinExternalRouter(SecurityPinMenuFragment instance,
      SecurityPinExternalRouter securityPinExternalRouter) {
    // Writes the field directly, so the field must be reachable from this package; the value is
    // stored as given, with no null check.
    instance.securityPinExternalRouter = securityPinExternalRouter;
  }

  public static void injectSecurityPinAnalytics(SecurityPinMenuFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
