/*
 * Fills the three injected fields of a ResetPinMagicLinkFragment. The error handler goes through
 * the base fragment's injector, then both analytics objects go through the static helpers here.
 * Unlike the generate-link fragment's injector, it sets no router.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;

public final class ResetPinMagicLinkFragment_MembersInjector implements MembersInjector<ResetPinMagicLinkFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  private final Provider<MagicLinkAnalytics> magicLinkAnalyticsProvider;

  public ResetPinMagicLinkFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<MagicLinkAnalytics> magicLinkAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
    this.magicLinkAnalyticsProvider = magicLinkAnalyticsProvider;
  }

  /**
   * create only stores the providers; injection happens per fragment in injectMembers.
   */
  public static MembersInjector<ResetPinMagicLinkFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider,
      Provider<MagicLinkAnalytics> magicLinkAnalyticsProvider) {
    return new ResetPinMagicLinkFragment_MembersInjector(keyExchangeErrorHandlerProvider, securityPinAnalyticsProvider, magicLinkAnalyticsProvider);
  }

  @Override
  public void injectMembers(ResetPinMagicLinkFragment instance) {
    // The base-class field is set first, then this class's fields. Each provider is asked once per
    // call, and calling injectMembers again replaces every field with what the providers return
    // then.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
    injectMagicLinkAnalytics(instance, magicLinkAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it.
   */
  public static void injectSecurityPinAnalytics(ResetPinMagicLinkFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }

  public static void injectMagicLinkAnalytics(ResetPinMagicLinkFragment instance,
      MagicLinkAnalytics magicLinkAnalytics) {
    instance.magicLinkAnalytics = magicLinkAnalytics;
  }
}
