/*
 * Supplies RequestPromoById for injection. get() resolves a PromoRepository and routes it through
 * provideRequestPromoId to PromoDI.INSTANCE, with a null check.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.RequestPromoById;

public final class PromoDI_ProvideRequestPromoIdFactory implements Factory<RequestPromoById> {
  /**
   * Resolved again each time get() runs.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideRequestPromoIdFactory(
      Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  /**
   * Returns RequestPromoById while delegating to a method named provideRequestPromoId.
   */
  @Override
  public RequestPromoById get() {
    return provideRequestPromoId(promoRepositoryProvider.get());
  }

  public static PromoDI_ProvideRequestPromoIdFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideRequestPromoIdFactory(promoRepositoryProvider);
  }

  /**
   * A null return from PromoDI.INSTANCE surfaces as NullPointerException instead of an injected
   * null.
   */
  public static RequestPromoById provideRequestPromoId(PromoRepository promoRepository) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideRequestPromoId(promoRepository));
  }
}
