/*
 * Fills a ResetPinMethodFragment's injected fields from four providers. The key-exchange error
 * handler is set through the base navigation fragment's injector. The router, the analytics object
 * and the app version string are then written straight into the fragment's own fields. The
 * providers are stored once, and each is asked for a value on every injectMembers call.
 */
package module.feature.pin.presentation.resetpin.method;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter;

public final class ResetPinMethodFragment_MembersInjector implements MembersInjector<ResetPinMethodFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ResetPinExternalRouter> externalRouterProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  /**
   * Plain String provider whose value becomes the fragment's appVersion field unchanged.
   */
  private final Provider<String> appVersionProvider;

  public ResetPinMethodFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<String> appVersionProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector<ResetPinMethodFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<String> appVersionProvider) {
    return new ResetPinMethodFragment_MembersInjector(keyExchangeErrorHandlerProvider, externalRouterProvider, securityPinAnalyticsProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(ResetPinMethodFragment instance) {
    // The inherited field is set first, by the base class's own injector, so base fields are
    // filled before subclass fields. Every provider is called here on each injection, so a
    // provider that creates new objects gives the fragment a new one each time.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  /**
   * These static setters assign the fields directly, so those fields cannot be private. Each
   * setter can also be called on its own to set one field without any provider.
   */
  public static void injectExternalRouter(ResetPinMethodFragment instance,
      ResetPinExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }

  public static void injectSecurityPinAnalytics(ResetPinMethodFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }

  public static void injectAppVersion(ResetPinMethodFragment instance, String appVersion) {
    instance.appVersion = appVersion;
  }
}
