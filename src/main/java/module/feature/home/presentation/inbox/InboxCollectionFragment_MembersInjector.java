/*
 * Fills the injected fields of an InboxCollectionFragment. The constructor keeps six providers,
 * and injectMembers takes one value from each and assigns it. The key exchange error handler is
 * set through BaseCustomerBindingFragment_MembersInjector, while the other five are set by the
 * static methods here, which write the fragment's fields directly. Each static method can also be
 * called alone to set a single field.
 */
package module.feature.home.presentation.inbox;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.PaymentMenuNavigator;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.feature.home.presentation.analytic.InboxAnalytics;
import module.feature.home.presentation.router.HomeExternalRouter;

public final class InboxCollectionFragment_MembersInjector implements MembersInjector<InboxCollectionFragment> {
  /**
   * This provider's value is applied through the base fragment's injector rather than through a
   * setter in this class.
   */
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<InboxAnalytics> analyticsProvider;

  private final Provider<PaymentMenuNavigator> menuNavigationImplProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  private final Provider<DeepLinkNavigator> navigatorProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  public InboxCollectionFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<InboxAnalytics> analyticsProvider,
      Provider<PaymentMenuNavigator> menuNavigationImplProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<DeepLinkNavigator> navigatorProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.menuNavigationImplProvider = menuNavigationImplProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
    this.navigatorProvider = navigatorProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  /**
   * Returns the injector typed as a MembersInjector, taking the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<InboxCollectionFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<InboxAnalytics> analyticsProvider,
      Provider<PaymentMenuNavigator> menuNavigationImplProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<DeepLinkNavigator> navigatorProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new InboxCollectionFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticsProvider, menuNavigationImplProvider, homeExternalRouterProvider, navigatorProvider, staticWebViewModuleProvider);
  }

  @Override
  public void injectMembers(InboxCollectionFragment instance) {
    // The base-class field is set first and then the subclass fields. Each provider's get() runs
    // once per injection, so each fragment instance receives whatever its binding's scope yields.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMenuNavigationImpl(instance, menuNavigationImplProvider.get());
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  public static void injectAnalytics(InboxCollectionFragment instance, InboxAnalytics analytics) {
    // Assigning the field directly requires analytics to be visible from this package in
    // InboxCollectionFragment. The same holds for every field set by the methods below.
    instance.analytics = analytics;
  }

  public static void injectMenuNavigationImpl(InboxCollectionFragment instance,
      PaymentMenuNavigator menuNavigationImpl) {
    instance.menuNavigationImpl = menuNavigationImpl;
  }

  public static void injectHomeExternalRouter(InboxCollectionFragment instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }

  public static void injectNavigator(InboxCollectionFragment instance, DeepLinkNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like the other static setters, this one does no null check, so a null argument leaves the
   * field null.
   */
  public static void injectStaticWebViewModule(InboxCollectionFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}
