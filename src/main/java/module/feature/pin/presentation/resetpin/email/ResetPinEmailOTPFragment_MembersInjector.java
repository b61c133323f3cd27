/*
 * Fills three injectable fields of a ResetPinEmailOTPFragment. injectMembers takes one value from
 * each stored provider at call time. It sets the KeyExchangeErrorHandler through
 * BaseCustomerOtpFragment_MembersInjector, because that field belongs to the OTP base fragment. It
 * then assigns externalRouter and securityPinAnalytics directly, in that order. The static setters
 * let a caller set one field without constructing this injector.
 */
package module.feature.pin.presentation.resetpin.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerOtpFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter;

public final class ResetPinEmailOTPFragment_MembersInjector implements MembersInjector<ResetPinEmailOTPFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ResetPinExternalRouter> externalRouterProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public ResetPinEmailOTPFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  public static MembersInjector<ResetPinEmailOTPFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ResetPinExternalRouter> externalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new ResetPinEmailOTPFragment_MembersInjector(keyExchangeErrorHandlerProvider, externalRouterProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(ResetPinEmailOTPFragment instance) {
    // The base class field goes through BaseCustomerOtpFragment_MembersInjector, unlike the email
    // fragment, which uses the navigation fragment's injector; changing the base class means
    // changing this call.
    BaseCustomerOtpFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so externalRouter and securityPinAnalytics must stay non-private
   * and visible from this package.
   */
  public static void injectExternalRouter(ResetPinEmailOTPFragment instance,
      ResetPinExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }

  public static void injectSecurityPinAnalytics(ResetPinEmailOTPFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
