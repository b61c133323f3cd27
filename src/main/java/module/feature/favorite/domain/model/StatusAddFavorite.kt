/*
 * Result of adding a favorite. All three cases are singleton objects, so a when over them can be
 * exhaustive.
 */
package module.feature.favorite.domain.model

sealed class StatusAddFavorite {
    object Success : StatusAddFavorite()
    object ErrorLimit : StatusAddFavorite()
    object ErrorAlreadyExist : StatusAddFavorite()
}
