/*
 * Injects four dependencies into a RegisterPinFragment after it is constructed. Three fields
 * belong to its PIN-fragment base and are set through that base's injector. The fourth is the
 * fragment's own RegisterAnalytics field. The providers are captured once at construction, and
 * injectMembers asks each of them for a value on every call.
 */
package module.feature.register.presentation.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.register.presentation.RegisterAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class RegisterPinFragment_MembersInjector implements MembersInjector<RegisterPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * Feeds the base fragment's analytic field. It is separate from registerAnalyticsProvider, which
   * feeds the subclass field.
   */
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<RegisterAnalytics> registerAnalyticsProvider;

  public RegisterPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<RegisterAnalytics> registerAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.registerAnalyticsProvider = registerAnalyticsProvider;
  }

  public static MembersInjector<RegisterPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<RegisterAnalytics> registerAnalyticsProvider) {
    return new RegisterPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, registerAnalyticsProvider);
  }

  @Override
  public void injectMembers(RegisterPinFragment instance) {
    // Base-class fields are written before the subclass field, in the order error handler,
    // analytics, then local user data. If a provider throws, the sequence stops and the later
    // fields stay unset.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectRegisterAnalytics(instance, registerAnalyticsProvider.get());
  }

  /**
   * A direct field write, so registerAnalytics needs package visibility. A null argument is stored
   * unchanged.
   */
  public static void injectRegisterAnalytics(RegisterPinFragment instance,
      RegisterAnalytics registerAnalytics) {
    instance.registerAnalytics = registerAnalytics;
  }
}
