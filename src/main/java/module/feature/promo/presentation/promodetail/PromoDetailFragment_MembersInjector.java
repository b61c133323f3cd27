/*
 * Fills the promoExternalRouter and promoAnalytic fields of a PromoDetailFragment from two
 * providers. injectMembers fetches one value from each provider per call, router first and then
 * analytic, and writes them through the static helpers. Those helpers can also be called directly
 * with ready instances.
 */
package module.feature.promo.presentation.promodetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.promo.presentation.PromoExternalRouter;
import module.feature.promo.presentation.anaytic.PromoAnalytic;

public final class PromoDetailFragment_MembersInjector implements MembersInjector<PromoDetailFragment> {
  private final Provider<PromoExternalRouter> promoExternalRouterProvider;

  private final Provider<PromoAnalytic> promoAnalyticProvider;

  public PromoDetailFragment_MembersInjector(
      Provider<PromoExternalRouter> promoExternalRouterProvider,
      Provider<PromoAnalytic> promoAnalyticProvider) {
    this.promoExternalRouterProvider = promoExternalRouterProvider;
    this.promoAnalyticProvider = promoAnalyticProvider;
  }

  public static MembersInjector<PromoDetailFragment> create(
      Provider<PromoExternalRouter> promoExternalRouterProvider,
      Provider<PromoAnalytic> promoAnalyticProvider) {
    return new PromoDetailFragment_MembersInjector(promoExternalRouterProvider, promoAnalyticProvider);
  }

  @Override
  public void injectMembers(PromoDetailFragment instance) {
    // Every injectMembers call invokes get on both providers, so whether fragments share a router
    // or analytic instance depends on how those providers are scoped.
    injectPromoExternalRouter(instance, promoExternalRouterProvider.get());
    injectPromoAnalytic(instance, promoAnalyticProvider.get());
  }

  public static void injectPromoExternalRouter(PromoDetailFragment instance,
      PromoExternalRouter promoExternalRouter) {
    // The field is assigned directly after construction, so it must stay non-private and visible
    // to this package.
    instance.promoExternalRouter = promoExternalRouter;
  }

  public static void injectPromoAnalytic(PromoDetailFragment instance,
      PromoAnalytic promoAnalytic) {
    instance.promoAnalytic = promoAnalytic;
  }
}
