/*
 * Supplies RequestHardsellCollection for injection. get() takes a PromoRepository from its
 * provider and passes it to PromoDI.INSTANCE.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.RequestHardsellCollection;

public final class PromoDI_ProvideRequestHardsellCollectionFactory implements Factory<RequestHardsellCollection> {
  /**
   * The only dependency; it is resolved lazily, once per get().
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideRequestHardsellCollectionFactory(
      Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  /**
   * Each call re-queries the repository provider, so this class keeps no instance between calls.
   */
  @Override
  public RequestHardsellCollection get() {
    return provideRequestHardsellCollection(promoRepositoryProvider.get());
  }

  public static PromoDI_ProvideRequestHardsellCollectionFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideRequestHardsellCollectionFactory(promoRepositoryProvider);
  }

  /**
   * A null from PromoDI.INSTANCE becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static RequestHardsellCollection provideRequestHardsellCollection(
      PromoRepository promoRepository) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideRequestHardsellCollection(promoRepository));
  }
}
