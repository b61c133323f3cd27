/*
 * Sets the injected fields of a CardLessTokenFragment. The key exchange error handler belongs to
 * the base navigation fragment, so injectMembers sets it through that class's injector first. The
 * external router and the static web view module are then assigned straight onto the fragment's
 * own fields through the two static helpers here. Those helpers write the fields directly, so
 * cardlessExternalRouter and staticWebViewModule must stay accessible from this package. Each
 * injection resolves every provider once.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CardLessTokenFragment_MembersInjector implements MembersInjector<CardLessTokenFragment> {
  // The three providers cover one base-class field and two fields declared on the fragment itself.
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<CardLessExternalRouter> cardlessExternalRouterProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  public CardLessTokenFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.cardlessExternalRouterProvider = cardlessExternalRouterProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  public static MembersInjector<CardLessTokenFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CardLessExternalRouter> cardlessExternalRouterProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new CardLessTokenFragment_MembersInjector(keyExchangeErrorHandlerProvider, cardlessExternalRouterProvider, staticWebViewModuleProvider);
  }

  @Override
  public void injectMembers(CardLessTokenFragment instance) {
    // Base-class field first, then the subclass fields. No assignment reads another, so the order
    // only mirrors the class hierarchy.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectCardlessExternalRouter(instance, cardlessExternalRouterProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  // Static so that other injectors can set this one field with an already resolved value, without
  // holding a provider.
  public static void injectCardlessExternalRouter(CardLessTokenFragment instance,
      CardLessExternalRouter cardlessExternalRouter) {
    instance.cardlessExternalRouter = cardlessExternalRouter;
  }

  // Direct field write, with no null check on the value passed in.
  public static void injectStaticWebViewModule(CardLessTokenFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}
