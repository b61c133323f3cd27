/*
 * Injects a BonbalDashboard's dependencies from three providers. injectMembers first sets the key
 * exchange error handler through the base navigation fragment's injector. It then sets the router
 * and analytics fields through the static helpers here. Each call to injectMembers asks every
 * provider for a value again.
 */
package module.feature.bonbal.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.bonbal.presentation.analytics.BonbalAnalytics;
import module.feature.bonbal.presentation.router.BonbalExternalRouter;

public final class BonbalDashboard_MembersInjector implements MembersInjector<BonbalDashboard> {
  /**
   * Held unresolved; get is called only inside injectMembers, once per injected fragment.
   */
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<BonbalExternalRouter> bonbalExternalRouterProvider;

  private final Provider<BonbalAnalytics> bonbalAnalyticsProvider;

  public BonbalDashboard_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<BonbalExternalRouter> bonbalExternalRouterProvider,
      Provider<BonbalAnalytics> bonbalAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.bonbalExternalRouterProvider = bonbalExternalRouterProvider;
    this.bonbalAnalyticsProvider = bonbalAnalyticsProvider;
  }

  public static MembersInjector<BonbalDashboard> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<BonbalExternalRouter> bonbalExternalRouterProvider,
      Provider<BonbalAnalytics> bonbalAnalyticsProvider) {
    return new BonbalDashboard_MembersInjector(keyExchangeErrorHandlerProvider, bonbalExternalRouterProvider, bonbalAnalyticsProvider);
  }

  @Override
  public void injectMembers(BonbalDashboard instance) {
    // The inherited handler is set before the dashboard's own fields, so superclass members are
    // filled ahead of subclass members.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectBonbalExternalRouter(instance, bonbalExternalRouterProvider.get());
    injectBonbalAnalytics(instance, bonbalAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so bonbalExternalRouter on BonbalDashboard must stay visible within
   * this package, not private.
   */
  public static void injectBonbalExternalRouter(BonbalDashboard instance,
      BonbalExternalRouter bonbalExternalRouter) {
    instance.bonbalExternalRouter = bonbalExternalRouter;
  }

  /**
   * The analytics field is written directly in the same way; either helper can be called alone,
   * without the other providers.
   */
  public static void injectBonbalAnalytics(BonbalDashboard instance, BonbalAnalytics bonbalAnalytics) {
    instance.bonbalAnalytics = bonbalAnalytics;
  }
}
