/*
 * Fills a ConfirmNewPinFragment's injectable fields from four Providers captured at construction.
 * injectMembers fetches a value from each Provider. It hands the first three to the base PIN
 * fragment's injector, which sets the error handler, analytics and local user-data fields declared
 * higher in the class hierarchy. Only the PIN analytics field is set here. create and the
 * constructor are two interchangeable ways to build the injector.
 */
package module.feature.pin.presentation.newpin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class ConfirmNewPinFragment_MembersInjector implements MembersInjector<ConfirmNewPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public ConfirmNewPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  public static MembersInjector<ConfirmNewPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new ConfirmNewPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmNewPinFragment instance) {
    // Base-class fields are set before the subclass field, following the class hierarchy; each
    // Provider is queried once per injectMembers call.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    // Two analytics objects are injected: the general Analytics goes into the base fragment, and
    // SecurityPinAnalytics goes into this fragment's own field.
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  public static void injectSecurityPinAnalytics(ConfirmNewPinFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    // Plain field write with no checks; callers can use it alone to set or replace just this
    // dependency.
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
