/*
 * Provides the PromoLocalDataSource from a PromoDatabase. get() resolves the database provider,
 * and the static method passes the database to PromoDI.INSTANCE and checks the result for null.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.data.database.PromoDatabase;
import module.features.promo.domain.abstraction.datasource.PromoLocalDataSource;

public final class PromoDI_ProvidePromoLocalDataSourceFactory implements Factory<PromoLocalDataSource> {
  /**
   * Held as a Provider so the database is resolved only when get() runs, not when this factory is
   * created.
   */
  private final Provider<PromoDatabase> promoDatabaseProvider;

  public PromoDI_ProvidePromoLocalDataSourceFactory(
      Provider<PromoDatabase> promoDatabaseProvider) {
    this.promoDatabaseProvider = promoDatabaseProvider;
  }

  @Override
  public PromoLocalDataSource get() {
    return providePromoLocalDataSource(promoDatabaseProvider.get());
  }

  public static PromoDI_ProvidePromoLocalDataSourceFactory create(
      Provider<PromoDatabase> promoDatabaseProvider) {
    return new PromoDI_ProvidePromoLocalDataSourceFactory(promoDatabaseProvider);
  }

  /**
   * Callable without a factory when the database is already at hand; it still throws
   * NullPointerException on a null result.
   */
  public static PromoLocalDataSource providePromoLocalDataSource(PromoDatabase promoDatabase) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.providePromoLocalDataSource(promoDatabase));
  }
}
