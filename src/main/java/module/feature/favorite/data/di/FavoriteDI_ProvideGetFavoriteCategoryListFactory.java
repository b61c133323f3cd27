/*
 * Supplies GetFavoriteCategoryList, the first use case in this set that needs two dependencies.
 * get() pulls a FavoriteRepository and a UserConfigRepository from their providers and passes both
 * to FavoriteDI.INSTANCE.provideGetFavoriteCategoryList.
 */
package module.feature.favorite.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository;
import module.feature.favorite.domain.usecase.GetFavoriteCategoryList;

public final class FavoriteDI_ProvideGetFavoriteCategoryListFactory implements Factory<GetFavoriteCategoryList> {
  /**
   * Leads to the favorite data chain through FavoriteRepository.
   */
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * This dependency is bound outside the favorite module, so the graph that uses this factory must
   * also provide UserConfigRepository.
   */
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public FavoriteDI_ProvideGetFavoriteCategoryListFactory(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GetFavoriteCategoryList get() {
    // The arguments are evaluated left to right, so the favorite repository is resolved before the
    // user config repository on every call.
    return provideGetFavoriteCategoryList(favoriteRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static FavoriteDI_ProvideGetFavoriteCategoryListFactory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new FavoriteDI_ProvideGetFavoriteCategoryListFactory(favoriteRepositoryProvider, userConfigRepositoryProvider);
  }

  public static GetFavoriteCategoryList provideGetFavoriteCategoryList(
      FavoriteRepository favoriteRepository, UserConfigRepository userConfigRepository) {
    // The module result passes a null check that throws a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(FavoriteDI.INSTANCE.provideGetFavoriteCategoryList(favoriteRepository, userConfigRepository));
  }
}
