/*
 * Sets the keyExchangeErrorHandler field on a BaseCustomerBindingStateFragment instance that
 * already exists. injectMembers takes one handler from the stored provider and passes it to the
 * static injectKeyExchangeErrorHandler, which assigns the field directly. The fragment is generic
 * over its ViewBinding type, and the injector carries that type parameter through unchanged.
 */
package module.corecustomer.basepresentation.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerBindingStateFragment_MembersInjector<binding extends ViewBinding> implements
    MembersInjector<BaseCustomerBindingStateFragment<binding>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerBindingStateFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <binding extends ViewBinding> MembersInjector<BaseCustomerBindingStateFragment<binding>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerBindingStateFragment_MembersInjector<binding>(keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerBindingStateFragment<binding> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerBindingStateFragment<binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Direct assignment needs the field to be visible from this package. Until injectMembers runs,
    // the field keeps whatever it held before, so fragment code that reads it earlier will not see
    // the handler.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
