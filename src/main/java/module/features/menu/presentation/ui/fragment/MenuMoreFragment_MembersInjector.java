/*
 * Fills a MenuMoreFragment's injected fields from three providers stored at construction.
 * injectMembers sets the key-exchange error handler through the base navigation fragment's
 * injector first, then the fragment's own menuAnalytics and menuNavigation fields. Each provider
 * is queried once per injectMembers call, and the two static setters let other code inject a
 * single field.
 */
package module.features.menu.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.PaymentMenuNavigator;
import module.features.menu.presentation.ui.analytic.MenuAnalytic;

public final class MenuMoreFragment_MembersInjector implements MembersInjector<MenuMoreFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<MenuAnalytic> menuAnalyticsProvider;

  private final Provider<PaymentMenuNavigator> menuNavigationProvider;

  /**
   * Stores the providers only. Resolving them waits until injectMembers, so constructing the
   * injector never builds a MenuAnalytic or navigator.
   */
  public MenuMoreFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<MenuAnalytic> menuAnalyticsProvider,
      Provider<PaymentMenuNavigator> menuNavigationProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.menuAnalyticsProvider = menuAnalyticsProvider;
    this.menuNavigationProvider = menuNavigationProvider;
  }

  public static MembersInjector<MenuMoreFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<MenuAnalytic> menuAnalyticsProvider,
      Provider<PaymentMenuNavigator> menuNavigationProvider) {
    return new MenuMoreFragment_MembersInjector(keyExchangeErrorHandlerProvider, menuAnalyticsProvider, menuNavigationProvider);
  }

  @Override
  public void injectMembers(MenuMoreFragment instance) {
    // The single inherited field goes through BaseCustomerNavigationFragment_MembersInjector's
    // helper. This fragment's own fields follow, the same base-then-own order used for
    // SubMenuPaymentActivity.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectMenuAnalytics(instance, menuAnalyticsProvider.get());
    injectMenuNavigation(instance, menuNavigationProvider.get());
  }

  /**
   * Direct field assignment with no null check, which requires menuAnalytics to be reachable from
   * this package.
   */
  public static void injectMenuAnalytics(MenuMoreFragment instance, MenuAnalytic menuAnalytics) {
    instance.menuAnalytics = menuAnalytics;
  }

  public static void injectMenuNavigation(MenuMoreFragment instance,
      PaymentMenuNavigator menuNavigation) {
    // Each injection pass replaces the navigator already held, so injecting the same fragment
    // twice leaves it with the second navigator.
    instance.menuNavigation = menuNavigation;
  }
}
