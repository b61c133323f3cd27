/*
 * Sets the key exchange error handler of a BaseCustomerOtpFragment from a Dagger Provider stored
 * at construction and read only in injectMembers. Its type parameter is bounded by the navigation
 * library's Router, not by CustomerRouter as in the email and pin fragment injectors.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.Router;

public final class BaseCustomerOtpFragment_MembersInjector<NavRouter extends Router>
    implements MembersInjector<BaseCustomerOtpFragment<NavRouter>> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerOtpFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  /**
   * NavRouter only fixes the compile-time type of the returned injector. The same single field
   * write runs for every router type.
   */
  public static <NavRouter extends Router> MembersInjector<BaseCustomerOtpFragment<NavRouter>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerOtpFragment_MembersInjector<NavRouter>(keyExchangeErrorHandlerProvider);
  }

  /**
   * Reads the provider once per call, so repeated injection overwrites the handler with the
   * provider's current value.
   */
  @Override
  public void injectMembers(BaseCustomerOtpFragment<NavRouter> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <NavRouter extends Router> void injectKeyExchangeErrorHandler(
      BaseCustomerOtpFragment<NavRouter> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // No null check, so a null handler is written as given.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
