/*
 * Supplies RenameFavoriteById by resolving a FavoriteRepository through its provider and handing
 * it to FavoriteDI.INSTANCE.provideRenameFavoriteById. It follows the same single-dependency path
 * as the add and delete factories.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.favorite.domain.abstraction.repository.FavoriteRepository;
import module.feature.favorite.domain.usecase.RenameFavoriteById;

public final class FavoriteDI_ProvideRenameFavoriteByIdFactory implements Factory<RenameFavoriteById> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoriteDI_ProvideRenameFavoriteByIdFactory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public RenameFavoriteById get() {
    // A new provider lookup happens on every call, and this class stores nothing between calls.
    return provideRenameFavoriteById(favoriteRepositoryProvider.get());
  }

  public static FavoriteDI_ProvideRenameFavoriteByIdFactory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteDI_ProvideRenameFavoriteByIdFactory(favoriteRepositoryProvider);
  }

  public static RenameFavoriteById provideRenameFavoriteById(
      FavoriteRepository favoriteRepository) {
    // A null result from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideRenameFavoriteById(favoriteRepository));
  }
}
