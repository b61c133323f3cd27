/*
 * Fills the injectable fields of an existing CurrentPinFragment from four providers. injectMembers
 * sets the key exchange error handler, analytics and local user data fields through the static
 * methods of BaseCustomerPinFragment_MembersInjector. It then sets the fragment's own
 * securityPinAnalytics field. No external router is injected here, unlike ConfirmPinFragment.
 */
package module.feature.pin.presentation.changepin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class CurrentPinFragment_MembersInjector implements MembersInjector<CurrentPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public CurrentPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  /**
   * Returns a new injector on each call, keeping the four providers in the order given.
   */
  public static MembersInjector<CurrentPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new CurrentPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(CurrentPinFragment instance) {
    // Providers are read at injection time, with one get() per field. Each fragment instance
    // therefore receives the values current at that moment, and the base-class fields are set
    // first.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  /**
   * Direct field assignment, so securityPinAnalytics in CurrentPinFragment must be reachable from
   * this package. The value is stored as passed, with no null check.
   */
  public static void injectSecurityPinAnalytics(CurrentPinFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
