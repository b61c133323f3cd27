/*
 * Builds FavoriteDetailViewModel from three use cases: renaming and deleting a favorite by id, and
 * looking up a menu by id. The factory holds their providers and calls all three in get each time
 * a view model is created, so objects are shared only if a provider is scoped.
 */
package module.feature.favorite.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.favorite.domain.usecase.DeleteFavoriteById;
import module.feature.favorite.domain.usecase.RenameFavoriteById;
import module.feature.menu.domain.usecase.GetMenuById;

public final class FavoriteDetailViewModel_Factory implements Factory<FavoriteDetailViewModel> {
  /**
   * Provider for the rename use case, which is the first constructor argument.
   */
  private final Provider<RenameFavoriteById> renameFavoriteByIdProvider;

  private final Provider<DeleteFavoriteById> deleteFavoriteByIdProvider;

  /**
   * Comes from the menu feature's domain layer rather than the favorite feature's.
   */
  private final Provider<GetMenuById> getMenuByIdProvider;

  public FavoriteDetailViewModel_Factory(
      Provider<RenameFavoriteById> renameFavoriteByIdProvider,
      Provider<DeleteFavoriteById> deleteFavoriteByIdProvider,
      Provider<GetMenuById> getMenuByIdProvider) {
    this.renameFavoriteByIdProvider = renameFavoriteByIdProvider;
    this.deleteFavoriteByIdProvider = deleteFavoriteByIdProvider;
    this.getMenuByIdProvider = getMenuByIdProvider;
  }

  @Override
  public FavoriteDetailViewModel get() {
    // Arguments follow the constructor order: rename, delete, then menu lookup.
    return newInstance(renameFavoriteByIdProvider.get(), deleteFavoriteByIdProvider.get(), getMenuByIdProvider.get());
  }

  public static FavoriteDetailViewModel_Factory create(
      Provider<RenameFavoriteById> renameFavoriteByIdProvider,
      Provider<DeleteFavoriteById> deleteFavoriteByIdProvider,
      Provider<GetMenuById> getMenuByIdProvider) {
    return new FavoriteDetailViewModel_Factory(renameFavoriteByIdProvider, deleteFavoriteByIdProvider, getMenuByIdProvider);
  }

  /**
   * Builds from ready instances without calling any provider.
   */
  public static FavoriteDetailViewModel newInstance(RenameFavoriteById renameFavoriteById,
      DeleteFavoriteById deleteFavoriteById, GetMenuById getMenuById) {
    return new FavoriteDetailViewModel(renameFavoriteById, deleteFavoriteById, getMenuById);
  }
}
