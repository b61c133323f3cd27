/*
 * Sets the key exchange error handler of a BaseCustomerEmailFragment, for any CustomerRouter type,
 * from a Dagger Provider. The provider is stored at construction and read only when injectMembers
 * runs. The value is then written by a static setter that can also be used alone.
 */
package module.corecustomer.basepresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerEmailFragment_MembersInjector<Router extends CustomerRouter>
    implements MembersInjector<BaseCustomerEmailFragment<Router>> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerEmailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  /**
   * The Router type argument only fixes the compile-time type of the returned injector. The same
   * single field write runs for every router.
   */
  public static <Router extends CustomerRouter> MembersInjector<BaseCustomerEmailFragment<Router>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerEmailFragment_MembersInjector<Router>(keyExchangeErrorHandlerProvider);
  }

  /**
   * Reads the provider once per call, so repeated injection overwrites the field with the
   * provider's current value.
   */
  @Override
  public void injectMembers(BaseCustomerEmailFragment<Router> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <Router extends CustomerRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerEmailFragment<Router> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // No null check, so a null handler is written as is.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
