/*
 * Declares the one method a component implements to inject FavoriteDashboardFragment.
 */
package module.feature.favorite.presentation.fragment;

public interface FavoriteDashboardFragment_GeneratedInjector {
  void injectFavoriteDashboardFragment(FavoriteDashboardFragment favoriteDashboardFragment);
}
