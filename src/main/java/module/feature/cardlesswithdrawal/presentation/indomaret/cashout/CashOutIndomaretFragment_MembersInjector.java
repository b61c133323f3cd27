/*
 * Fills a CashOutIndomaretFragment's injected fields from two providers. injectMembers first hands
 * the key-exchange error handler to the base navigation fragment's static injector, then sets the
 * fragment's own router field through injectCardlessExternalRouter. Each provider is queried once
 * per injectMembers call, so with an unscoped binding every fragment receives its own objects.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter;

public final class CashOutIndomaretFragment_MembersInjector implements MembersInjector<CashOutIndomaretFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<CardLessExternalRouter> cardlessExternalRouterProvider;

  public CashOutIndomaretFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.cardlessExternalRouterProvider = cardlessExternalRouterProvider;
  }

  public static MembersInjector<CashOutIndomaretFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider) {
    return new CashOutIndomaretFragment_MembersInjector(keyExchangeErrorHandlerProvider, cardlessExternalRouterProvider);
  }

  @Override
  public void injectMembers(CashOutIndomaretFragment instance) {
    // The inherited field is written before the field declared on CashOutIndomaretFragment itself,
    // so base-class members are set first.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectCardlessExternalRouter(instance, cardlessExternalRouterProvider.get());
  }

  /**
   * Assigns the field directly, so cardlessExternalRouter must stay visible from this package; a
   * null argument is stored without any check.
   */
  public static void injectCardlessExternalRouter(CashOutIndomaretFragment instance,
      CardLessExternalRouter cardlessExternalRouter) {
    instance.cardlessExternalRouter = cardlessExternalRouter;
  }
}
