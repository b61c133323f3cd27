/*
 * Supplies RequestMenuId by resolving a PromoRepository in get() and delegating to
 * PromoDI.INSTANCE, rejecting a null result.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.repository.PromoRepository;
import module.features.promo.domain.usecase.RequestMenuId;

public final class PromoDI_ProvideRequestMenuIdFactory implements Factory<RequestMenuId> {
  /**
   * Resolved on each get(), never stored as a repository instance.
   */
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoDI_ProvideRequestMenuIdFactory(Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  /**
   * Every call goes through the provider again, so repeated calls may or may not share a
   * repository, depending on how it is bound.
   */
  @Override
  public RequestMenuId get() {
    return provideRequestMenuId(promoRepositoryProvider.get());
  }

  public static PromoDI_ProvideRequestMenuIdFactory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoDI_ProvideRequestMenuIdFactory(promoRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null use case into a NullPointerException.
   */
  public static RequestMenuId provideRequestMenuId(PromoRepository promoRepository) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.provideRequestMenuId(promoRepository));
  }
}
