/*
 * Load states of a favorite list. Only Success carries data. The other five are singleton objects,
 * so an exhaustive when must handle all six.
 */
package module.feature.favorite.domain.model

sealed class StatusFavorite {
    data class Success(val data: List<Favorite>) : StatusFavorite()
    object Empty : StatusFavorite()
    object Error : StatusFavorite()
    object Init : StatusFavorite()
    object Maintenance : StatusFavorite()
    object Offline : StatusFavorite()
}
