/*
 * Fills the injectable fields of a CardLessDenomFragment. injectMembers passes the key-exchange
 * error handler to the base navigation fragment's injector and sets staticWebViewModule through
 * this class's own static setter. Each call reads both providers once, so the same injector can be
 * reused across fragment instances.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.denom;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.StaticWebViewModule;

public final class CardLessDenomFragment_MembersInjector implements MembersInjector<CardLessDenomFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  /**
   * This stores the providers only; nothing is resolved until injectMembers runs.
   */
  public CardLessDenomFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  public static MembersInjector<CardLessDenomFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new CardLessDenomFragment_MembersInjector(keyExchangeErrorHandlerProvider, staticWebViewModuleProvider);
  }

  @Override
  public void injectMembers(CardLessDenomFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  /**
   * This assigns the field directly with no null check, so the field cannot be private in
   * CardLessDenomFragment. It can be called alone to set just this one field.
   */
  public static void injectStaticWebViewModule(CardLessDenomFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}
