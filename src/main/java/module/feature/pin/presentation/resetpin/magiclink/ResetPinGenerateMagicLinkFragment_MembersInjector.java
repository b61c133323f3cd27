/*
 * Fills the four injected fields of a ResetPinGenerateMagicLinkFragment. injectMembers takes one
 * value from each held provider and writes it into the instance. The key exchange error handler
 * goes through the base fragment's injector, then the router and both analytics objects go through
 * the static helpers here. Those helpers assign package-visible fields directly, so they can also
 * be called with values obtained elsewhere.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter;

public final class ResetPinGenerateMagicLinkFragment_MembersInjector implements MembersInjector<ResetPinGenerateMagicLinkFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ResetPinExternalRouter> resetExternalRouterProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  private final Provider<MagicLinkAnalytics> magicLinkAnalyticsProvider;

  public ResetPinGenerateMagicLinkFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinExternalRouter> resetExternalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<MagicLinkAnalytics> magicLinkAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.resetExternalRouterProvider = resetExternalRouterProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
    this.magicLinkAnalyticsProvider = magicLinkAnalyticsProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on that type.
   */
  public static MembersInjector<ResetPinGenerateMagicLinkFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinExternalRouter> resetExternalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<MagicLinkAnalytics> magicLinkAnalyticsProvider) {
    return new ResetPinGenerateMagicLinkFragment_MembersInjector(keyExchangeErrorHandlerProvider, resetExternalRouterProvider, securityPinAnalyticsProvider, magicLinkAnalyticsProvider);
  }

  @Override
  public void injectMembers(ResetPinGenerateMagicLinkFragment instance) {
    // The error handler field is set by the base fragment's own injector; the remaining three
    // fields are set below. Each provider is queried once per injectMembers call, so injecting the
    // same fragment twice overwrites every field with whatever the providers return at that time.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectResetExternalRouter(instance, resetExternalRouterProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
    injectMagicLinkAnalytics(instance, magicLinkAnalyticsProvider.get());
  }

  /**
   * Writes straight into the fragment's field with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectResetExternalRouter(ResetPinGenerateMagicLinkFragment instance,
      ResetPinExternalRouter resetExternalRouter) {
    instance.resetExternalRouter = resetExternalRouter;
  }

  /**
   * Same direct assignment as the router helper; nothing here guards against calling it before or
   * after injectMembers.
   */
  public static void injectSecurityPinAnalytics(ResetPinGenerateMagicLinkFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }

  public static void injectMagicLinkAnalytics(ResetPinGenerateMagicLinkFragment instance,
      MagicLinkAnalytics magicLinkAnalytics) {
    instance.magicLinkAnalytics = magicLinkAnalytics;
  }
}
