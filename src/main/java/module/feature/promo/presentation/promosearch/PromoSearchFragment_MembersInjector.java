/*
 * Fills a PromoSearchFragment's members from two providers. injectMembers first sets the
 * KeyExchangeErrorHandler through the base navigation fragment's injector, and then sets
 * promoAnalytics through this class's own static helper. Each injection takes a fresh get from
 * both providers.
 */
package module.feature.promo.presentation.promosearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.promo.presentation.anaytic.PromoAnalytic;

public final class PromoSearchFragment_MembersInjector implements MembersInjector<PromoSearchFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<PromoAnalytic> promoAnalyticsProvider;

  public PromoSearchFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PromoAnalytic> promoAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.promoAnalyticsProvider = promoAnalyticsProvider;
  }

  public static MembersInjector<PromoSearchFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PromoAnalytic> promoAnalyticsProvider) {
    return new PromoSearchFragment_MembersInjector(keyExchangeErrorHandlerProvider, promoAnalyticsProvider);
  }

  @Override
  public void injectMembers(PromoSearchFragment instance) {
    // The base-class member is filled before this class's own field, matching the order in which
    // the providers were passed to the constructor.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectPromoAnalytics(instance, promoAnalyticsProvider.get());
  }

  public static void injectPromoAnalytics(PromoSearchFragment instance,
      PromoAnalytic promoAnalytics) {
    // The field is written directly, so promoAnalytics must stay non-private and visible to this
    // package.
    instance.promoAnalytics = promoAnalytics;
  }
}
