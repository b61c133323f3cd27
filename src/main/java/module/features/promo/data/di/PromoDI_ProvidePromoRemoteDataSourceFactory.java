/*
 * Provides the PromoRemoteDataSource built from a RetrofitBuilder. get() resolves the builder
 * provider, hands the builder to PromoDI.INSTANCE, and rejects a null result.
 */
package module.features.promo.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.promo.domain.abstraction.datasource.PromoRemoteDataSource;

public final class PromoDI_ProvidePromoRemoteDataSourceFactory implements Factory<PromoRemoteDataSource> {
  /**
   * Queried once per get(); no builder is cached here.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public PromoDI_ProvidePromoRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public PromoRemoteDataSource get() {
    return providePromoRemoteDataSource(retrofitBuilderProvider.get());
  }

  /**
   * Only stores the provider, so creating this factory triggers no network setup.
   */
  public static PromoDI_ProvidePromoRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new PromoDI_ProvidePromoRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  /**
   * A null from PromoDI.INSTANCE ends in NullPointerException, so a missing remote source shows up
   * when it is injected.
   */
  public static PromoRemoteDataSource providePromoRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.providePromoRemoteDataSource(retrofitBuilder));
  }
}
