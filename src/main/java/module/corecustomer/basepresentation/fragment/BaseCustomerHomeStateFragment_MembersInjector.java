/*
 * Sets the keyExchangeErrorHandler field on a BaseCustomerHomeStateFragment instance after the
 * instance exists. injectMembers asks the stored provider for one handler and passes it to the
 * static injectKeyExchangeErrorHandler, which writes the field directly. The static method can
 * also be called alone to set the field without a provider.
 */
package module.corecustomer.basepresentation.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerHomeStateFragment_MembersInjector<binding extends ViewBinding> implements
    MembersInjector<BaseCustomerHomeStateFragment<binding>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerHomeStateFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <binding extends ViewBinding> MembersInjector<BaseCustomerHomeStateFragment<binding>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerHomeStateFragment_MembersInjector<binding>(keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerHomeStateFragment<binding> instance) {
    // The provider is called once per injection. Two fragments therefore share one handler only if
    // the provider's binding returns the same object each time.
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerHomeStateFragment<binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Assignment needs a non-private field. A null handler passed here is stored as is.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
