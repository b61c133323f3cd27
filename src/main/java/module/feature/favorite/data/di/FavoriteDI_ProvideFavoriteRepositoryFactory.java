/*
 * Builds the FavoriteRepository that the add, delete, rename and list use-case factories draw on.
 * Each get() obtains a FavoriteRemoteDataSource from its provider and passes it to
 * FavoriteDI.INSTANCE.provideFavoriteRepository, which places the repository one step above the
 * remote data source in the chain.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.favorite.domain.abstraction.datasource.FavoriteRemoteDataSource;
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository;

public final class FavoriteDI_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  /**
   * This is a provider and not an instance, so the data source is requested only when a repository
   * is built.
   */
  private final Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider;

  public FavoriteDI_ProvideFavoriteRepositoryFactory(
      Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider) {
    this.favoriteRemoteDataSourceProvider = favoriteRemoteDataSourceProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(favoriteRemoteDataSourceProvider.get());
  }

  public static FavoriteDI_ProvideFavoriteRepositoryFactory create(
      Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider) {
    return new FavoriteDI_ProvideFavoriteRepositoryFactory(favoriteRemoteDataSourceProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(
      FavoriteRemoteDataSource favoriteRemoteDataSource) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideFavoriteRepository(favoriteRemoteDataSource));
  }
}
