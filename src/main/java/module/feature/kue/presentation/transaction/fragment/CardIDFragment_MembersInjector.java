/*
 * Fills a CardIDFragment's injectable fields from four providers. injectMembers first sets the
 * key-exchange error handler through the BaseCustomerNavigationFragment injector, then the app id
 * through the BasePaymentIDFragment injector. It then writes the fragment's own kueAnalytics and
 * staticWebViewModule fields directly. Each provider is asked for one value per injectMembers
 * call, in that order.
 */
package module.feature.kue.presentation.transaction.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.feature.kue.presentation.KUEAnalytics;
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment_MembersInjector;

public final class CardIDFragment_MembersInjector implements MembersInjector<CardIDFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * Supplies the String passed unchanged to BasePaymentIDFragment_MembersInjector.injectAppId.
   */
  private final Provider<String> appIdProvider;

  private final Provider<KUEAnalytics> kueAnalyticsProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  /**
   * Only stores the providers; nothing is requested until injectMembers runs.
   */
  public CardIDFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider, Provider<KUEAnalytics> kueAnalyticsProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.appIdProvider = appIdProvider;
    this.kueAnalyticsProvider = kueAnalyticsProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  public static MembersInjector<CardIDFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> appIdProvider, Provider<KUEAnalytics> kueAnalyticsProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new CardIDFragment_MembersInjector(keyExchangeErrorHandlerProvider, appIdProvider, kueAnalyticsProvider, staticWebViewModuleProvider);
  }

  @Override
  public void injectMembers(CardIDFragment instance) {
    // Base-class fields are set before the fragment's own ones.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BasePaymentIDFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    injectKueAnalytics(instance, kueAnalyticsProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  /**
   * This method and injectStaticWebViewModule write fields directly, so both fields must stay
   * visible from this package. Being static, they run without an injector instance.
   */
  public static void injectKueAnalytics(CardIDFragment instance, KUEAnalytics kueAnalytics) {
    instance.kueAnalytics = kueAnalytics;
  }

  public static void injectStaticWebViewModule(CardIDFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}
