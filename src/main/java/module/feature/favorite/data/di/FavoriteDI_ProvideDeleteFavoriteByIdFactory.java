/*
 * Produces DeleteFavoriteById by getting a FavoriteRepository from its provider and forwarding it
 * to FavoriteDI.INSTANCE.provideDeleteFavoriteById. create wires the factory into the graph, while
 * provideDeleteFavoriteById builds the use case directly from a repository already in hand.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.favorite.domain.abstraction.repository.FavoriteRepository;
import module.feature.favorite.domain.usecase.DeleteFavoriteById;

public final class FavoriteDI_ProvideDeleteFavoriteByIdFactory implements Factory<DeleteFavoriteById> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoriteDI_ProvideDeleteFavoriteByIdFactory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public DeleteFavoriteById get() {
    // This call does no caching, so whether the repository is shared depends only on the binding
    // behind the provider.
    return provideDeleteFavoriteById(favoriteRepositoryProvider.get());
  }

  public static FavoriteDI_ProvideDeleteFavoriteByIdFactory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteDI_ProvideDeleteFavoriteByIdFactory(favoriteRepositoryProvider);
  }

  public static DeleteFavoriteById provideDeleteFavoriteById(
      FavoriteRepository favoriteRepository) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideDeleteFavoriteById(favoriteRepository));
  }
}
