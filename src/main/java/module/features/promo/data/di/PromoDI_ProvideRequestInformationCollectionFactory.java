/*
 * Supplies RequestInformationCollection to Dagger. The repository is resolved from its provider at
 * get() time, passed to PromoDI.INSTANCE, and the result is null-checked.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.RequestInformationCollection;

public final class PromoDI_ProvideRequestInformationCollectionFactory implements Factory<RequestInformationCollection> {
  /**
   * Not resolved in the constructor, so building this factory does not build the repository.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideRequestInformationCollectionFactory(
      Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  /**
   * Produces a use case from whatever repository the provider returns on this call; nothing is
   * cached.
   */
  @Override
  public RequestInformationCollection get() {
    return provideRequestInformationCollection(promoRepositoryProvider.get());
  }

  public static PromoDI_ProvideRequestInformationCollectionFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideRequestInformationCollectionFactory(promoRepositoryProvider);
  }

  /**
   * Static so it can be called with a repository already in hand; it throws NullPointerException
   * if PromoDI returns null.
   */
  public static RequestInformationCollection provideRequestInformationCollection(
      PromoRepository promoRepository) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideRequestInformationCollection(promoRepository));
  }
}
