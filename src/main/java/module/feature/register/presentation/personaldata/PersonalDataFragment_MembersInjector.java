/*
 * Fills PersonalDataFragment's injected fields after the fragment is constructed. The key-exchange
 * error handler is set through the base navigation fragment's injector. The fragment's own
 * RegisterAnalytics field is set by this class.
 */
package module.feature.register.presentation.personaldata;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.register.presentation.RegisterAnalytics;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<RegisterAnalytics> registerAnalyticsProvider;

  public PersonalDataFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<RegisterAnalytics> registerAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.registerAnalyticsProvider = registerAnalyticsProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<RegisterAnalytics> registerAnalyticsProvider) {
    return new PersonalDataFragment_MembersInjector(keyExchangeErrorHandlerProvider, registerAnalyticsProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // The base-class field is written first, then the subclass field. Each write draws a new value
    // from its provider on every injectMembers call.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectRegisterAnalytics(instance, registerAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so registerAnalytics cannot be private to this package. A null
   * argument is not checked and is stored as is.
   */
  public static void injectRegisterAnalytics(PersonalDataFragment instance,
      RegisterAnalytics registerAnalytics) {
    instance.registerAnalytics = registerAnalytics;
  }
}
