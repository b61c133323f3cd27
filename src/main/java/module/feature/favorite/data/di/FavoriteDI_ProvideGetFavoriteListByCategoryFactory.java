/*
 * Provides GetFavoriteListByCategory by combining a FavoriteRepository with a
 * UserConfigRepository, both taken from providers when get() runs. They are forwarded to
 * FavoriteDI.INSTANCE.provideGetFavoriteListByCategory, and the two dependencies match those used
 * for the category-list use case.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository;
import module.feature.favorite.domain.usecase.GetFavoriteListByCategory;

public final class FavoriteDI_ProvideGetFavoriteListByCategoryFactory implements Factory<GetFavoriteListByCategory> {
  /**
   * The favorite repository is resolved on each get() with no local caching.
   */
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * This binding must exist in the enclosing component, or the graph will not resolve this
   * factory.
   */
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public FavoriteDI_ProvideGetFavoriteListByCategoryFactory(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GetFavoriteListByCategory get() {
    // The favorite repository is requested first, then the user config, as Java evaluates
    // arguments left to right.
    return provideGetFavoriteListByCategory(favoriteRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static FavoriteDI_ProvideGetFavoriteListByCategoryFactory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new FavoriteDI_ProvideGetFavoriteListByCategoryFactory(favoriteRepositoryProvider, userConfigRepositoryProvider);
  }

  public static GetFavoriteListByCategory provideGetFavoriteListByCategory(
      FavoriteRepository favoriteRepository, UserConfigRepository userConfigRepository) {
    // checkNotNullFromProvides stops a null use case from reaching any consumer.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideGetFavoriteListByCategory(favoriteRepository, userConfigRepository));
  }
}
