/*
 * Sets the keyExchangeErrorHandler field on a BaseCustomerNavigationStateFragment, which is
 * generic over a ViewBinding type and a CustomerStateRouter action type. Each injectMembers call
 * asks the stored provider once. The value then goes through the static
 * injectKeyExchangeErrorHandler, which writes the field directly.
 */
package module.corecustomer.basepresentation.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.CustomerStateRouter;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerNavigationStateFragment_MembersInjector<binding extends ViewBinding, action extends CustomerStateRouter> implements
    MembersInjector<BaseCustomerNavigationStateFragment<binding, action>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerNavigationStateFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <binding extends ViewBinding, action extends CustomerStateRouter> MembersInjector<BaseCustomerNavigationStateFragment<binding, action>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerNavigationStateFragment_MembersInjector<binding, action>(keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerNavigationStateFragment<binding, action> instance) {
    // The type parameters only carry the fragment's generics through. The assignment is the same
    // for any binding and action combination, so one injector shape works for every
    // parameterization.
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <binding extends ViewBinding, action extends CustomerStateRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerNavigationStateFragment<binding, action> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // The field must be reachable from this package. Before this runs, the fragment's handler
    // field keeps its prior value.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
