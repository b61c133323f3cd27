/*
 * Fills the injectable fields of an InputOTPFragment from two Dagger providers. injectMembers
 * first sets the key-exchange error handler through the base OTP fragment's injector, then assigns
 * the login analytics field directly.
 */
package module.feature.login.presentation.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerOtpFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.login.presentation.LoginAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputOTPFragment_MembersInjector implements MembersInjector<InputOTPFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InputOTPFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InputOTPFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InputOTPFragment_MembersInjector(keyExchangeErrorHandlerProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InputOTPFragment instance) {
    // The base class's handler is set before the subclass field. Each provider is queried once per
    // injectMembers call.
    BaseCustomerOtpFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  // Static and writing the field directly, so loginAnalytics on the fragment must stay visible
  // within this package.
  public static void injectLoginAnalytics(InputOTPFragment instance, LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}
