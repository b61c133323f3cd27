/*
 * Sets the key exchange error handler of a BaseCustomerNavigationFragment, for any ViewBinding and
 * CustomerRouter types, from a Dagger Provider stored at construction. injectMembers reads the
 * provider per call and passes the value to the static setter, which can also be called on its
 * own.
 */
package module.corecustomer.basepresentation;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;

public final class BaseCustomerNavigationFragment_MembersInjector<
        Binding extends ViewBinding, Action extends CustomerRouter>
    implements MembersInjector<BaseCustomerNavigationFragment<Binding, Action>> {

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerNavigationFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  /**
   * Both type arguments shape only the returned injector's type. The single field write is the
   * same whatever binding and router are chosen.
   */
  public static <Binding extends ViewBinding, Action extends CustomerRouter>
      MembersInjector<BaseCustomerNavigationFragment<Binding, Action>> create(
          Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerNavigationFragment_MembersInjector<Binding, Action>(keyExchangeErrorHandlerProvider);
  }

  /**
   * get() runs on every injection, so a second injection of the same fragment replaces the handler
   * with the provider's current value.
   */
  @Override
  public void injectMembers(BaseCustomerNavigationFragment<Binding, Action> instance) {
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <Binding extends ViewBinding, Action extends CustomerRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerNavigationFragment<Binding, Action> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Plain assignment with no null check, so a null handler is stored as given.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
