/*
 * Fills an InsiderFragment's two injectable fields from providers that are captured at
 * construction or through create. Each injectMembers call asks both providers for a value, so
 * scoping decides whether fragments share instances. The key exchange error handler is assigned by
 * the base fragment's injector, and the router is assigned by this class's static helper, which
 * writes the field directly.
 */
package module.feature.home.presentation.inbox.insider;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.home.presentation.router.HomeExternalRouter;

public final class InsiderFragment_MembersInjector implements MembersInjector<InsiderFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  public InsiderFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
  }

  public static MembersInjector<InsiderFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider) {
    return new InsiderFragment_MembersInjector(keyExchangeErrorHandlerProvider, homeExternalRouterProvider);
  }

  @Override
  public void injectMembers(InsiderFragment instance) {
    // The base class's field is filled first by its own injector. The router is set afterwards,
    // and neither assignment reads the other.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
  }

  /**
   * A null router is stored without a check. Calling this again replaces the current value.
   */
  public static void injectHomeExternalRouter(InsiderFragment instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }
}
