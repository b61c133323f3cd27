/*
 * Turns a RetrofitBuilder into the FavoriteRemoteDataSource that
 * FavoriteDI_ProvideFavoriteRepositoryFactory consumes, by forwarding it to
 * FavoriteDI.INSTANCE.provideFavoriteRemoteDateSource.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.favorite.domain.abstraction.datasource.FavoriteRemoteDataSource;

public final class FavoriteDI_ProvideFavoriteRemoteDateSourceFactory implements Factory<FavoriteRemoteDataSource> {
  /**
   * A provider is held rather than a builder, so the builder is resolved only when get() runs and
   * not when the factory is created.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public FavoriteDI_ProvideFavoriteRemoteDateSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public FavoriteRemoteDataSource get() {
    return provideFavoriteRemoteDateSource(retrofitBuilderProvider.get());
  }

  public static FavoriteDI_ProvideFavoriteRemoteDateSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new FavoriteDI_ProvideFavoriteRemoteDateSourceFactory(retrofitBuilderProvider);
  }

  public static FavoriteRemoteDataSource provideFavoriteRemoteDateSource(
      RetrofitBuilder retrofitBuilder) {
    // The result is checked for null before it is handed to any injection site.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideFavoriteRemoteDateSource(retrofitBuilder));
  }
}
