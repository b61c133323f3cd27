/*
 * Fills a CicoContainerFragment's injected fields. create and the constructor only keep two
 * providers, and nothing is resolved until injectMembers runs. It then passes a
 * KeyExchangeErrorHandler to BaseCustomerViewPagerFragment_MembersInjector for the inherited
 * field. After that it writes a CicoAnalytics into the fragment's cicoAnalytics field.
 */
package module.feature.cico.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerViewPagerFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.cico.presentation.analytics.CicoAnalytics;

public final class CicoContainerFragment_MembersInjector implements MembersInjector<CicoContainerFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<CicoAnalytics> cicoAnalyticsProvider;

  public CicoContainerFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CicoAnalytics> cicoAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.cicoAnalyticsProvider = cicoAnalyticsProvider;
  }

  public static MembersInjector<CicoContainerFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<CicoAnalytics> cicoAnalyticsProvider) {
    return new CicoContainerFragment_MembersInjector(keyExchangeErrorHandlerProvider, cicoAnalyticsProvider);
  }

  /**
   * Each call pulls fresh values through get(); whether they are shared objects depends on the
   * providers' bindings.
   */
  @Override
  public void injectMembers(CicoContainerFragment instance) {
    BaseCustomerViewPagerFragment_MembersInjector.injectKeyExchangeErrorHandler(instance,
        keyExchangeErrorHandlerProvider.get());
    injectCicoAnalytics(instance, cicoAnalyticsProvider.get());
  }

  /**
   * Static so analytics can be set without an injector instance; the direct write needs
   * cicoAnalytics visible from this package.
   */
  public static void injectCicoAnalytics(CicoContainerFragment instance,
      CicoAnalytics cicoAnalytics) {
    instance.cicoAnalytics = cicoAnalytics;
  }
}
