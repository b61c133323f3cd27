/*
 * Injects a CardSelectFragment with two values under Dagger's MembersInjector contract.
 * injectMembers gets the KeyExchangeErrorHandler and sets it through
 * BaseCustomerNavigationFragment_MembersInjector, then gets a KueUsecaseInjector and stores it in
 * the fragment's own field. Each call asks both providers once.
 */
package module.feature.kue.presentation.scan.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kue.library.KueUsecaseInjector;

public final class CardSelectFragment_MembersInjector implements MembersInjector<CardSelectFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KueUsecaseInjector> kueUsecaseInjectorProvider;

  public CardSelectFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KueUsecaseInjector> kueUsecaseInjectorProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.kueUsecaseInjectorProvider = kueUsecaseInjectorProvider;
  }

  /**
   * Takes the same two providers in the same order as the constructor; the type arguments differ,
   * so swapping them does not compile.
   */
  public static MembersInjector<CardSelectFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KueUsecaseInjector> kueUsecaseInjectorProvider) {
    return new CardSelectFragment_MembersInjector(keyExchangeErrorHandlerProvider, kueUsecaseInjectorProvider);
  }

  @Override
  public void injectMembers(CardSelectFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectKueUsecaseInjector(instance, kueUsecaseInjectorProvider.get());
  }

  /**
   * Writes the field directly with whatever value is passed, null included.
   */
  public static void injectKueUsecaseInjector(CardSelectFragment instance,
      KueUsecaseInjector kueUsecaseInjector) {
    instance.kueUsecaseInjector = kueUsecaseInjector;
  }
}
