/*
 * Fills a CreateNewPinFragment's injectable fields from four Providers stored by the constructor.
 * On each injectMembers call, a value is drawn from every Provider. The error handler, Analytics
 * and GetUserDataLocal are passed to the base PIN fragment's static setters, and
 * SecurityPinAnalytics is written to this fragment's own field. The wiring matches the confirm-PIN
 * fragment's injector, so the two screens receive the same kinds of dependency.
 */
package module.feature.pin.presentation.newpin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class CreateNewPinFragment_MembersInjector implements MembersInjector<CreateNewPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public CreateNewPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  public static MembersInjector<CreateNewPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new CreateNewPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(CreateNewPinFragment instance) {
    // Inherited fields come first, then the subclass field; changing which base setters are called
    // here changes which base fields get filled.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    // SecurityPinAnalytics is separate from the general Analytics injected two lines above, and
    // each one lands in a different field.
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  public static void injectSecurityPinAnalytics(CreateNewPinFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    // Direct assignment with no validation, usable on its own to set only this field.
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
