/*
 * Fills a BrazeFragment's injectable fields from three providers that are captured once, either
 * through the constructor or through create. Each injectMembers call takes a value from every
 * provider and assigns it. Whether fragments share those values therefore depends on how the
 * providers are scoped. The static helpers write the fragment's fields directly, so those fields
 * must be reachable from this package.
 */
package module.feature.home.presentation.inbox.braze;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.home.presentation.analytic.InboxAnalytics;
import module.feature.home.presentation.router.HomeExternalRouter;

public final class BrazeFragment_MembersInjector implements MembersInjector<BrazeFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  private final Provider<InboxAnalytics> inboxAnalyticsProvider;

  public BrazeFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<InboxAnalytics> inboxAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
    this.inboxAnalyticsProvider = inboxAnalyticsProvider;
  }

  public static MembersInjector<BrazeFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<InboxAnalytics> inboxAnalyticsProvider) {
    return new BrazeFragment_MembersInjector(keyExchangeErrorHandlerProvider, homeExternalRouterProvider, inboxAnalyticsProvider);
  }

  @Override
  public void injectMembers(BrazeFragment instance) {
    // The error handler is assigned through the base fragment's injector, not through a helper in
    // this class, so the base class's own injection rules apply.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    // The router and the analytics object are then set one after the other. The order does not
    // matter because no step reads another's field.
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
    injectInboxAnalytics(instance, inboxAnalyticsProvider.get());
  }

  /**
   * This helper is static so the router can be set without building an injector. A null argument
   * is stored as is, with no check.
   */
  public static void injectHomeExternalRouter(BrazeFragment instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }

  /**
   * This setter works the same way as the router setter. It overwrites any analytics object that
   * was already assigned.
   */
  public static void injectInboxAnalytics(BrazeFragment instance, InboxAnalytics inboxAnalytics) {
    instance.inboxAnalytics = inboxAnalytics;
  }
}
