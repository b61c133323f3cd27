/*
 * Fills the injectable fields of an existing NewPinFragment from four providers, using the same
 * sequence as the CurrentPinFragment injector. The key exchange error handler, analytics and local
 * user data fields go through the static methods of BaseCustomerPinFragment_MembersInjector. The
 * fragment's own securityPinAnalytics field is written last. Unlike ConfirmPinFragment, no
 * ChangePinExternalRouter is injected.
 */
package module.feature.pin.presentation.changepin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class NewPinFragment_MembersInjector implements MembersInjector<NewPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public NewPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  /**
   * Builds a fresh injector per call, and its constructor stores the four providers unchanged.
   */
  public static MembersInjector<NewPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new NewPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(NewPinFragment instance) {
    // Each field takes one get() from its provider during this call, so injecting two fragments
    // reads every provider twice.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so securityPinAnalytics in NewPinFragment must be non-private and
   * visible within this package.
   */
  public static void injectSecurityPinAnalytics(NewPinFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
