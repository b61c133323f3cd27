/*
 * Sets the key exchange error handler field of a BaseCustomerBindingFragment, for any ViewBinding
 * type, from a Dagger Provider. The constructor and create only keep the provider. injectMembers
 * reads it once per call and passes the value to the static setter, which can also be called on
 * its own.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerBindingFragment_MembersInjector<Binding extends ViewBinding>
    implements MembersInjector<BaseCustomerBindingFragment<Binding>> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerBindingFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerBindingFragment<Binding>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerBindingFragment_MembersInjector<Binding>(keyExchangeErrorHandlerProvider);
  }

  /**
   * A fresh get() runs on each injection, so injecting the same fragment twice replaces the
   * handler with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(BaseCustomerBindingFragment<Binding> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerBindingFragment<Binding> instance, KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Plain field write with no null check, so a null handler is stored as given.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
