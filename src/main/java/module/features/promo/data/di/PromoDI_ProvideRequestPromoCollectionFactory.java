/*
 * Supplies RequestPromoCollection to Dagger. get() pulls the repository from its provider, and the
 * static method passes it to PromoDI.INSTANCE and checks the result for null.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.RequestPromoCollection;

public final class PromoDI_ProvideRequestPromoCollectionFactory implements Factory<RequestPromoCollection> {
  /**
   * Held unresolved until get() is called.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideRequestPromoCollectionFactory(
      Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public RequestPromoCollection get() {
    return provideRequestPromoCollection(promoRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository or use case exists yet.
   */
  public static PromoDI_ProvideRequestPromoCollectionFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideRequestPromoCollectionFactory(promoRepositoryProvider);
  }

  /**
   * Throws NullPointerException if PromoDI.INSTANCE yields null, so a missing use case fails at
   * injection rather than at first use.
   */
  public static RequestPromoCollection provideRequestPromoCollection(
      PromoRepository promoRepository) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideRequestPromoCollection(promoRepository));
  }
}
