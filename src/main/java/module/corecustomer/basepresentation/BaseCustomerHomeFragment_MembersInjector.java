/*
 * Sets the key exchange error handler of a BaseCustomerHomeFragment, for any ViewBinding type,
 * from a Dagger Provider kept at construction. injectMembers reads the provider per call and
 * passes the value to the static setter, which can also be called alone.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerHomeFragment_MembersInjector<Binding extends ViewBinding>
    implements MembersInjector<BaseCustomerHomeFragment<Binding>> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerHomeFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerHomeFragment<Binding>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerHomeFragment_MembersInjector<Binding>(keyExchangeErrorHandlerProvider);
  }

  /**
   * Each injection calls get() again, so injecting the same fragment twice replaces the handler
   * with the provider's newer value.
   */
  @Override
  public void injectMembers(BaseCustomerHomeFragment<Binding> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerHomeFragment<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // No null check, so whatever the provider returned, including null, is stored.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
