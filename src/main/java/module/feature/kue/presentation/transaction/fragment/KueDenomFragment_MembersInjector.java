/*
 * Fills a KueDenomFragment's two injectable fields. injectMembers sets the key-exchange error
 * handler through the BaseCustomerNavigationFragment injector, then the fragment's own analytics
 * field through injectAnalytics. Each call draws one value from each provider.
 */
package module.feature.kue.presentation.transaction.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kue.presentation.KUEAnalytics;

public final class KueDenomFragment_MembersInjector implements MembersInjector<KueDenomFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KUEAnalytics> analyticsProvider;

  /**
   * Only keeps the providers; they are queried later, in injectMembers.
   */
  public KueDenomFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KUEAnalytics> analyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<KueDenomFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KUEAnalytics> analyticsProvider) {
    return new KueDenomFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(KueDenomFragment instance) {
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so analytics must stay visible from this package. Being static, it
   * runs without an injector instance.
   */
  public static void injectAnalytics(KueDenomFragment instance, KUEAnalytics analytics) {
    instance.analytics = analytics;
  }
}
