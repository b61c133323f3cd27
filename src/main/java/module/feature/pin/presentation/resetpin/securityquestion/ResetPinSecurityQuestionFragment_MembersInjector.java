/*
 * Fills a ResetPinSecurityQuestionFragment's two injected fields. The key-exchange error handler
 * goes through the base navigation fragment's injector, and the analytics object is then written
 * directly into the fragment.
 */
package module.feature.pin.presentation.resetpin.securityquestion;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;

public final class ResetPinSecurityQuestionFragment_MembersInjector implements MembersInjector<ResetPinSecurityQuestionFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public ResetPinSecurityQuestionFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  public static MembersInjector<ResetPinSecurityQuestionFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new ResetPinSecurityQuestionFragment_MembersInjector(keyExchangeErrorHandlerProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(ResetPinSecurityQuestionFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so securityPinAnalytics cannot be private. This setter can be
   * called alone to set that one field.
   */
  public static void injectSecurityPinAnalytics(ResetPinSecurityQuestionFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
