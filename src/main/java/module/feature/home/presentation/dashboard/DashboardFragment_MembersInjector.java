/*
 * Fills a DashboardFragment's injected fields from three Dagger providers. injectMembers pulls one
 * value from each provider per call and hands it to a setter. The key-exchange error handler goes
 * through the base home fragment's injector, while analytics and the external router are written
 * straight into the fragment's own fields. The static setters can also be called on their own with
 * ready values, without going through providers.
 */
package module.feature.home.presentation.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerHomeFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.home.presentation.analytic.HomeAnalytics;
import module.feature.home.presentation.router.HomeExternalRouter;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  public DashboardFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider) {
    return new DashboardFragment_MembersInjector(keyExchangeErrorHandlerProvider, homeAnalyticsProvider, homeExternalRouterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The inherited field is set first through the base fragment's injector, then the fragment's
    // own fields; each provider's get runs once per injectMembers call.
    BaseCustomerHomeFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectHomeAnalytics(instance, homeAnalyticsProvider.get());
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; no null check is made
   * here.
   */
  public static void injectHomeAnalytics(DashboardFragment instance, HomeAnalytics homeAnalytics) {
    instance.homeAnalytics = homeAnalytics;
  }

  public static void injectHomeExternalRouter(DashboardFragment instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }
}
