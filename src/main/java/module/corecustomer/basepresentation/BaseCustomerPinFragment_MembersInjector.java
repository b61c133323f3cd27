/*
 * Sets three fields of a BaseCustomerPinFragment, for any CustomerRouter type, from Dagger
 * Providers: the key exchange error handler, the analytic field and the GetUserDataLocal use case.
 * The constructor and create only store the providers. injectMembers reads each provider and hands
 * the value to a static setter that writes the field directly. Each setter can also be used alone
 * to replace one dependency.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class BaseCustomerPinFragment_MembersInjector<Router extends CustomerRouter>
    implements MembersInjector<BaseCustomerPinFragment<Router>> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public BaseCustomerPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  /**
   * Takes arguments in the constructor's order: error handler, analytics, user data use case.
   * Since the Provider type arguments differ, a swapped pair fails to compile.
   */
  public static <Router extends CustomerRouter> MembersInjector<BaseCustomerPinFragment<Router>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new BaseCustomerPinFragment_MembersInjector<Router>(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider);
  }

  /**
   * Every call runs get() on all three providers, setting the error handler, then analytic, then
   * getUserDataLocal. If a provider throws, the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(BaseCustomerPinFragment<Router> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
  }

  public static <Router extends CustomerRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerPinFragment<Router> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Router extends CustomerRouter> void injectAnalytic(
      BaseCustomerPinFragment<Router> instance, Analytics analytic) {
    // The Analytics value is stored in the field named analytic, matching the provider
    // analyticProvider. No null check is made.
    instance.analytic = analytic;
  }

  public static <Router extends CustomerRouter> void injectGetUserDataLocal(
      BaseCustomerPinFragment<Router> instance, GetUserDataLocal getUserDataLocal) {
    // Direct field write with no null check, so a null use case is stored as given.
    instance.getUserDataLocal = getUserDataLocal;
  }
}
