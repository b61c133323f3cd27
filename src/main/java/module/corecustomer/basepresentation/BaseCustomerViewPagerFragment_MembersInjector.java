/*
 * Sets the single key exchange error handler field of a BaseCustomerViewPagerFragment, for any
 * ViewBinding type, taking the value from a stored provider each time injectMembers runs.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCustomerViewPagerFragment_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseCustomerViewPagerFragment<Binding>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerViewPagerFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseCustomerViewPagerFragment<Binding>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerViewPagerFragment_MembersInjector<Binding>(keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerViewPagerFragment<Binding> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <Binding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerViewPagerFragment<Binding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Direct assignment; the fragment's field must not be private or this line does not compile.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
