/*
 * Injects three fields into a BaseCustomerStatePinFragment after it is created: analytic,
 * getUserDataLocal and keyExchangeErrorHandler. injectMembers resolves the three providers one
 * after another in that order and hands each value to its own static setter, which writes the
 * field directly. The setters can also be called alone to set a single field, for example from a
 * test.
 */
package module.corecustomer.basepresentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.CustomerStateRouter;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class BaseCustomerStatePinFragment_MembersInjector<router extends CustomerStateRouter> implements
    MembersInjector<BaseCustomerStatePinFragment<router>> {
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  public BaseCustomerStatePinFragment_MembersInjector(Provider<Analytics> analyticProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  public static <router extends CustomerStateRouter> MembersInjector<BaseCustomerStatePinFragment<router>> create(
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerStatePinFragment_MembersInjector<router>(analyticProvider, getUserDataLocalProvider, keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCustomerStatePinFragment<router> instance) {
    // The order is fixed. If the GetUserDataLocal provider throws, analytic is already set but
    // getUserDataLocal and keyExchangeErrorHandler are not, which leaves the fragment partly
    // injected.
    injectAnalytic(instance, analyticProvider.get());
    injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <router extends CustomerStateRouter> void injectAnalytic(
      BaseCustomerStatePinFragment<router> instance, Analytics analytic) {
    // Each setter assigns one field and does nothing else. There is no null check, so passing null
    // stores null in the fragment.
    instance.analytic = analytic;
  }

  public static <router extends CustomerStateRouter> void injectGetUserDataLocal(
      BaseCustomerStatePinFragment<router> instance, GetUserDataLocal getUserDataLocal) {
    instance.getUserDataLocal = getUserDataLocal;
  }

  public static <router extends CustomerStateRouter> void injectKeyExchangeErrorHandler(
      BaseCustomerStatePinFragment<router> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Needs a non-private keyExchangeErrorHandler field on the fragment. This setter is
    // independent of the other two and can run on its own.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}
