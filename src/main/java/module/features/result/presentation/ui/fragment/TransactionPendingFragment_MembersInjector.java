/*
 * Fills a TransactionPendingFragment's two injectable fields. injectMembers takes the
 * KeyExchangeErrorHandler from its provider and passes it to the base navigation fragment's
 * injector, then sets homeModule through the static setter. The providers are kept and queried
 * again on every injection.
 */
package module.features.result.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.HomeModule;

public final class TransactionPendingFragment_MembersInjector implements MembersInjector<TransactionPendingFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public TransactionPendingFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeModule> homeModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  public static MembersInjector<TransactionPendingFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeModule> homeModuleProvider) {
    return new TransactionPendingFragment_MembersInjector(keyExchangeErrorHandlerProvider, homeModuleProvider);
  }

  @Override
  public void injectMembers(TransactionPendingFragment instance) {
    // The base fragment's field is set before the subclass's field. If this provider throws,
    // homeModule is never set.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectHomeModule(instance, homeModuleProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectHomeModule(TransactionPendingFragment instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }
}
