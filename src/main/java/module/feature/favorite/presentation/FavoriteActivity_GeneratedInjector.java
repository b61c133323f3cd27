/*
 * Declares the one method that injects members into a FavoriteActivity.
 */
package module.feature.favorite.presentation;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(
      FavoriteActivity favoriteActivity);
}
