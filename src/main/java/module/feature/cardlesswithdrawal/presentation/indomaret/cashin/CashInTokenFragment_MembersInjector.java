/*
 * Fills the injected fields of a CashInTokenFragment from two providers. The key-exchange error
 * handler is set through the base navigation fragment's injector, and the router field is set
 * directly. Each injectMembers call asks both providers for a value at that moment.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashInTokenFragment_MembersInjector implements MembersInjector<CashInTokenFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<CardLessExternalRouter> cardlessExternalRouterProvider;

  public CashInTokenFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.cardlessExternalRouterProvider = cardlessExternalRouterProvider;
  }

  // Wraps the providers without calling them; values are fetched only when injectMembers runs.
  public static MembersInjector<CashInTokenFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider) {
    return new CashInTokenFragment_MembersInjector(keyExchangeErrorHandlerProvider, cardlessExternalRouterProvider);
  }

  @Override
  public void injectMembers(CashInTokenFragment instance) {
    // Sets the base-class member first, then this class's own field; each provider is queried once
    // per call.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectCardlessExternalRouter(instance, cardlessExternalRouterProvider.get());
  }

  public static void injectCardlessExternalRouter(CashInTokenFragment instance,
      CardLessExternalRouter cardlessExternalRouter) {
    // A direct field write, so cardlessExternalRouter must stay non-private in
    // CashInTokenFragment; making it private breaks this assignment at compile time.
    instance.cardlessExternalRouter = cardlessExternalRouter;
  }
}
