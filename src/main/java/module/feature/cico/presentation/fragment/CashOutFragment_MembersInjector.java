/*
 * Fills a CashOutFragment's injected fields. create and the constructor only keep two providers
 * and resolve nothing. injectMembers then takes one value from each provider: it passes the
 * KeyExchangeErrorHandler to BaseCustomerNavigationFragment_MembersInjector for the inherited
 * field. After that it assigns the CicoExternalRouter to the fragment's cicoExternalRouter field.
 */
package module.feature.cico.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.cico.presentation.router.CicoExternalRouter;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<CicoExternalRouter> cicoExternalRouterProvider;

  public CashOutFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CicoExternalRouter> cicoExternalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.cicoExternalRouterProvider = cicoExternalRouterProvider;
  }

  public static MembersInjector<CashOutFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CicoExternalRouter> cicoExternalRouterProvider) {
    return new CashOutFragment_MembersInjector(keyExchangeErrorHandlerProvider, cicoExternalRouterProvider);
  }

  /**
   * get() runs on every call, so injecting twice asks the providers twice; whether the same
   * objects come back depends on their bindings.
   */
  @Override
  public void injectMembers(CashOutFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance,
        keyExchangeErrorHandlerProvider.get());
    injectCicoExternalRouter(instance, cicoExternalRouterProvider.get());
  }

  /**
   * Static so the router can be set without an injector instance; the direct field write needs
   * cicoExternalRouter visible from this package.
   */
  public static void injectCicoExternalRouter(CashOutFragment instance,
      CicoExternalRouter cicoExternalRouter) {
    instance.cicoExternalRouter = cicoExternalRouter;
  }
}
