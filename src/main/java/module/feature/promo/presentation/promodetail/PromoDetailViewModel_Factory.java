/*
 * Builds PromoDetailViewModel instances from providers of RequestMenuId, GetMSISDN and
 * RequestPromoById. get pulls one value from each provider on every call and passes them to
 * newInstance in constructor order, so each call yields a new view model. create is a static
 * shorthand for the constructor, and newInstance lets callers supply ready dependencies without
 * providers.
 */
package module.feature.promo.presentation.promodetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.features.promo.domain.usecase.RequestMenuId;
import module.features.promo.domain.usecase.RequestPromoById;

public final class PromoDetailViewModel_Factory implements Factory<PromoDetailViewModel> {
  private final Provider<RequestMenuId> requestMenuIdProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<RequestPromoById> requestPromoByIdProvider;

  public PromoDetailViewModel_Factory(Provider<RequestMenuId> requestMenuIdProvider,
      Provider<GetMSISDN> getMSISDNProvider,
      Provider<RequestPromoById> requestPromoByIdProvider) {
    this.requestMenuIdProvider = requestMenuIdProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.requestPromoByIdProvider = requestPromoByIdProvider;
  }

  @Override
  public PromoDetailViewModel get() {
    // Providers are read in argument order (menu id, MSISDN, promo by id); reordering would change
    // which dependency each constructor parameter receives only if the types matched.
    return newInstance(requestMenuIdProvider.get(), getMSISDNProvider.get(), requestPromoByIdProvider.get());
  }

  public static PromoDetailViewModel_Factory create(
      Provider<RequestMenuId> requestMenuIdProvider, Provider<GetMSISDN> getMSISDNProvider,
      Provider<RequestPromoById> requestPromoByIdProvider) {
    return new PromoDetailViewModel_Factory(requestMenuIdProvider, getMSISDNProvider, requestPromoByIdProvider);
  }

  public static PromoDetailViewModel newInstance(RequestMenuId requestMenuId,
      GetMSISDN getMSISDN, RequestPromoById requestPromoById) {
    return new PromoDetailViewModel(requestMenuId, getMSISDN, requestPromoById);
  }
}
