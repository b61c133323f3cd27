/*
 * Fills the injectable fields of an existing ConfirmPinFragment from five providers. injectMembers
 * first sets the key exchange error handler, analytics and local user data fields through the
 * static injectors of BaseCustomerPinFragment_MembersInjector. It then sets the fragment's own
 * externalRouter and securityPinAnalytics fields. Unlike the CurrentPinFragment and NewPinFragment
 * injectors in this package, this one also supplies a ChangePinExternalRouter.
 */
package module.feature.pin.presentation.changepin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.pin.presentation.SecurityPinAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class ConfirmPinFragment_MembersInjector implements MembersInjector<ConfirmPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<ChangePinExternalRouter> externalRouterProvider;

  private final Provider<SecurityPinAnalytics> securityPinAnalyticsProvider;

  public ConfirmPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ChangePinExternalRouter> externalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.externalRouterProvider = externalRouterProvider;
    this.securityPinAnalyticsProvider = securityPinAnalyticsProvider;
  }

  /**
   * Returns a new injector on each call, holding the five providers. Nothing is cached between
   * calls.
   */
  public static MembersInjector<ConfirmPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ChangePinExternalRouter> externalRouterProvider,
      Provider<SecurityPinAnalytics> securityPinAnalyticsProvider) {
    return new ConfirmPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, externalRouterProvider, securityPinAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmPinFragment instance) {
    // Each provider is read once per injectMembers call, so every fragment instance gets whatever
    // its provider returns at that moment. The three base-class fields are written before the two
    // fragment-specific ones.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
    injectSecurityPinAnalytics(instance, securityPinAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so externalRouter in ConfirmPinFragment must stay visible from this
   * package and must not be private.
   */
  public static void injectExternalRouter(ConfirmPinFragment instance,
      ChangePinExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }

  /**
   * Same direct field write as injectExternalRouter. It lets a caller set only the analytics field
   * without supplying the other four values.
   */
  public static void injectSecurityPinAnalytics(ConfirmPinFragment instance,
      SecurityPinAnalytics securityPinAnalytics) {
    instance.securityPinAnalytics = securityPinAnalytics;
  }
}
