/*
 * Builds FavoriteDashboardViewModel from two favorite use cases, one that gets the category list
 * and one that gets the favorites by category. The factory keeps their providers and calls them
 * only in get, so every view model receives whatever each provider returns at that moment.
 */
package module.feature.favorite.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.favorite.domain.usecase.GetFavoriteCategoryList;
import module.feature.favorite.domain.usecase.GetFavoriteListByCategory;

public final class FavoriteDashboardViewModel_Factory implements Factory<FavoriteDashboardViewModel> {
  /**
   * Provider for the category-list use case, which is the first constructor argument.
   */
  private final Provider<GetFavoriteCategoryList> getFavoriteCategoryListProvider;

  private final Provider<GetFavoriteListByCategory> getFavoriteListByCategoryProvider;

  public FavoriteDashboardViewModel_Factory(
      Provider<GetFavoriteCategoryList> getFavoriteCategoryListProvider,
      Provider<GetFavoriteListByCategory> getFavoriteListByCategoryProvider) {
    this.getFavoriteCategoryListProvider = getFavoriteCategoryListProvider;
    this.getFavoriteListByCategoryProvider = getFavoriteListByCategoryProvider;
  }

  @Override
  public FavoriteDashboardViewModel get() {
    // Providers are called in constructor order: category list first, then list by category.
    return newInstance(getFavoriteCategoryListProvider.get(), getFavoriteListByCategoryProvider.get());
  }

  public static FavoriteDashboardViewModel_Factory create(
      Provider<GetFavoriteCategoryList> getFavoriteCategoryListProvider,
      Provider<GetFavoriteListByCategory> getFavoriteListByCategoryProvider) {
    return new FavoriteDashboardViewModel_Factory(getFavoriteCategoryListProvider, getFavoriteListByCategoryProvider);
  }

  /**
   * Builds directly from ready instances, with no provider calls involved.
   */
  public static FavoriteDashboardViewModel newInstance(
      GetFavoriteCategoryList getFavoriteCategoryList,
      GetFavoriteListByCategory getFavoriteListByCategory) {
    return new FavoriteDashboardViewModel(getFavoriteCategoryList, getFavoriteListByCategory);
  }
}
