/*
 * Declares the one method a component implements to inject FavoriteDetailFragment.
 */
package module.feature.favorite.presentation.fragment;

public interface FavoriteDetailFragment_GeneratedInjector {
  void injectFavoriteDetailFragment(FavoriteDetailFragment favoriteDetailFragment);
}
