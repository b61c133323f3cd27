/*
 * Sets the keyExchangeErrorHandler field on a BaseCustomerViewPagerHomeStateFragment instance that
 * already exists. injectMembers takes one handler from the stored provider and passes it to the
 * static injectKeyExchangeErrorHandler, which assigns the field directly. The ViewBinding type
 * parameter is carried through unchanged.
 */
package module.corecustomer.basepresentation.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerViewPagerHomeStateFragment_MembersInjector<binding extends ViewBinding> implements
    MembersInjector<BaseCustomerViewPagerHomeStateFragment<binding>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerViewPagerHomeStateFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <binding extends ViewBinding> MembersInjector<BaseCustomerViewPagerHomeStateFragment<binding>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerViewPagerHomeStateFragment_MembersInjector<binding>(keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerViewPagerHomeStateFragment<binding> instance) {
    // A fresh provider call happens on every injection. Whether fragments share a handler depends
    // on how that binding is scoped.
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerViewPagerHomeStateFragment<binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Direct assignment needs the field to be visible from this package. Until injectMembers runs,
    // the field keeps its earlier value.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
