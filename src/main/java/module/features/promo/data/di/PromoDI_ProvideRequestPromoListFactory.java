/*
 * Supplies RequestPromoItem to Dagger. get() resolves a PromoRepository and passes it through
 * provideRequestPromoList to PromoDI.INSTANCE, which null-checks the result.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.RequestPromoItem;

public final class PromoDI_ProvideRequestPromoListFactory implements Factory<RequestPromoItem> {
  /**
   * Lazily resolved once per get(), never kept.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideRequestPromoListFactory(
      Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  /**
   * Returns RequestPromoItem, although the method it calls is named provideRequestPromoList.
   */
  @Override
  public RequestPromoItem get() {
    return provideRequestPromoList(promoRepositoryProvider.get());
  }

  public static PromoDI_ProvideRequestPromoListFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideRequestPromoListFactory(promoRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null use case from PromoDI.INSTANCE.
   */
  public static RequestPromoItem provideRequestPromoList(PromoRepository promoRepository) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideRequestPromoList(promoRepository));
  }
}
