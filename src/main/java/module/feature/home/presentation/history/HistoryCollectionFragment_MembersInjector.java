/*
 * Fills a HistoryCollectionFragment's injected fields from three Dagger providers. One value goes
 * to a field declared by the base fragment, through that class's own injector. The other two are
 * assigned directly by static helpers here. Providers are stored at construction and read only
 * inside injectMembers, so each value is obtained when injection runs, not when the injector is
 * built.
 */
package module.feature.home.presentation.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerBindingFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.home.presentation.analytic.HistoryAnalytics;
import module.feature.home.presentation.router.HomeExternalRouter;

public final class HistoryCollectionFragment_MembersInjector implements MembersInjector<HistoryCollectionFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<HomeExternalRouter> homeExternalRouterProvider;

  private final Provider<HistoryAnalytics> historyAnalyticProvider;

  /**
   * Parameter order matches the calls in injectMembers, with the base-class dependency first;
   * create passes the providers positionally, so a reordering here must be matched there.
   */
  public HistoryCollectionFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<HistoryAnalytics> historyAnalyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.homeExternalRouterProvider = homeExternalRouterProvider;
    this.historyAnalyticProvider = historyAnalyticProvider;
  }

  public static MembersInjector<HistoryCollectionFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<HomeExternalRouter> homeExternalRouterProvider,
      Provider<HistoryAnalytics> historyAnalyticProvider) {
    return new HistoryCollectionFragment_MembersInjector(keyExchangeErrorHandlerProvider, homeExternalRouterProvider, historyAnalyticProvider);
  }

  @Override
  public void injectMembers(HistoryCollectionFragment instance) {
    // The key exchange error handler belongs to the parent fragment, so it is set through
    // BaseCustomerBindingFragment_MembersInjector's static helper; each provider's get() is called
    // once per injection.
    BaseCustomerBindingFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectHomeExternalRouter(instance, homeExternalRouterProvider.get());
    injectHistoryAnalytic(instance, historyAnalyticProvider.get());
  }

  /**
   * Assigning the field directly requires homeExternalRouter to be non-private in the fragment.
   * Being public and static, this helper can be called without an injector instance, as this class
   * does with the base fragment's helper.
   */
  public static void injectHomeExternalRouter(HistoryCollectionFragment instance,
      HomeExternalRouter homeExternalRouter) {
    instance.homeExternalRouter = homeExternalRouter;
  }

  public static void injectHistoryAnalytic(HistoryCollectionFragment instance,
      HistoryAnalytics historyAnalytic) {
    instance.historyAnalytic = historyAnalytic;
  }
}
