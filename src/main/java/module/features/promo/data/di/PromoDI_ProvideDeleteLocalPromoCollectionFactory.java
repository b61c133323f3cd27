/*
 * Supplies DeleteLocalPromoCollection to Dagger. get() takes a PromoRepository from the held
 * provider, and the static provide method hands it to PromoDI.INSTANCE. The result is checked so
 * that a null never reaches the injection site.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.DeleteLocalPromoCollection;

public final class PromoDI_ProvideDeleteLocalPromoCollectionFactory implements Factory<DeleteLocalPromoCollection> {
  /**
   * Asked again on every get(), so this factory caches no repository of its own.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideDeleteLocalPromoCollectionFactory(
      Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public DeleteLocalPromoCollection get() {
    return provideDeleteLocalPromoCollection(promoRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it; the repository is fetched only when get() runs.
   */
  public static PromoDI_ProvideDeleteLocalPromoCollectionFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideDeleteLocalPromoCollectionFactory(promoRepositoryProvider);
  }

  public static DeleteLocalPromoCollection provideDeleteLocalPromoCollection(
      PromoRepository promoRepository) {
    // checkNotNullFromProvides throws NullPointerException if PromoDI returns null, instead of
    // letting null be injected.
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideDeleteLocalPromoCollection(promoRepository));
  }
}
