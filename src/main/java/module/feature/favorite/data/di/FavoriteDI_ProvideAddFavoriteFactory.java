/*
 * Supplies an AddFavorite use case to Dagger's object graph. get() takes a FavoriteRepository from
 * the injected provider and passes it to FavoriteDI.INSTANCE.provideAddFavorite. The class keeps
 * no built instance of its own.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.favorite.domain.abstraction.repository.FavoriteRepository;
import module.feature.favorite.domain.usecase.AddFavorite;

public final class FavoriteDI_ProvideAddFavoriteFactory implements Factory<AddFavorite> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoriteDI_ProvideAddFavoriteFactory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public AddFavorite get() {
    // The repository is fetched on every call, so one factory can serve many injections.
    return provideAddFavorite(favoriteRepositoryProvider.get());
  }

  public static FavoriteDI_ProvideAddFavoriteFactory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteDI_ProvideAddFavoriteFactory(favoriteRepositoryProvider);
  }

  public static AddFavorite provideAddFavorite(FavoriteRepository favoriteRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideAddFavorite(favoriteRepository));
  }
}
