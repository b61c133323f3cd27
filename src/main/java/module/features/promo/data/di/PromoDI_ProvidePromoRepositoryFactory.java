/*
 * Provides the PromoRepository, the point where the remote and local promo data sources meet.
 * get() resolves the remote provider first and the local one second. The static method then passes
 * both to PromoDI.INSTANCE and rejects a null repository. The use-case factories in this package
 * each depend on a Provider<PromoRepository>.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.domain.abstraction.datasource.PromoLocalDataSource;
import module.features.promo.domain.abstraction.datasource.PromoRemoteDataSource;
import module.features.promo.domain.abstraction.repository.PromoRepository;

public final class PromoDI_ProvidePromoRepositoryFactory implements Factory<PromoRepository> {
  /**
   * Each of the two providers is resolved on every get(); neither result is stored.
   */
  private final Provider<PromoRemoteDataSource> promoRemoteDataSourceProvider;

  private final Provider<PromoLocalDataSource> promoLocalDataSourceProvider;

  public PromoDI_ProvidePromoRepositoryFactory(
      Provider<PromoRemoteDataSource> promoRemoteDataSourceProvider,
      Provider<PromoLocalDataSource> promoLocalDataSourceProvider) {
    this.promoRemoteDataSourceProvider = promoRemoteDataSourceProvider;
    this.promoLocalDataSourceProvider = promoLocalDataSourceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the remote data source is obtained before the local
   * one, each fresh from its provider.
   */
  @Override
  public PromoRepository get() {
    return providePromoRepository(promoRemoteDataSourceProvider.get(), promoLocalDataSourceProvider.get());
  }

  public static PromoDI_ProvidePromoRepositoryFactory create(
      Provider<PromoRemoteDataSource> promoRemoteDataSourceProvider,
      Provider<PromoLocalDataSource> promoLocalDataSourceProvider) {
    return new PromoDI_ProvidePromoRepositoryFactory(promoRemoteDataSourceProvider, promoLocalDataSourceProvider);
  }

  /**
   * Parameter order is remote first, then local, matching the call into PromoDI.INSTANCE.
   */
  public static PromoRepository providePromoRepository(
      PromoRemoteDataSource promoRemoteDataSource, PromoLocalDataSource promoLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.providePromoRepository(promoRemoteDataSource, promoLocalDataSource));
  }
}
